// Shim for Play services' Tasks.whenAll (served) over the first commit's task wrapper app.async.Task.
package app.asyncutil;

import app.async.Task;

public final class Tasks {
    public static Task whenAll(Task... tasks) {
        com.google.android.gms.tasks.Task[] served = new com.google.android.gms.tasks.Task[tasks.length];
        for (int i = 0; i < tasks.length; i++) {
            served[i] = tasks[i].task;
        }
        return new Task(com.google.android.gms.tasks.Tasks.whenAll(served));
    }
}
