// Shim for Play services' Task (app.async.Task): wraps the served task; then is continueWith, addOnSuccessListener hands on.
package app.async;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.concurrent.Executor;

public final class Task {
    public final com.google.android.gms.tasks.Task task;

    public Task(com.google.android.gms.tasks.Task task) {
        this.task = task;
    }

    public Task then(Executor executor, Continuation continuation) {
        return new Task(task.continueWith(executor, continuation));
    }

    public Task addOnSuccessListener(Executor executor, OnSuccessListener listener) {
        task.addOnSuccessListener(executor, listener);
        return this;
    }
}
