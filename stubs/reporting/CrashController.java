// Stand-in for Firebase Crashlytics' crash controller; crashes are reported nowhere.
package reporting;

import concurrency.SerialExecutor;

public class CrashController {
    public final Worker backgroundWorker = new Worker();

    public static class Worker {
        public final SerialExecutor executor = new SerialExecutor();
    }
}
