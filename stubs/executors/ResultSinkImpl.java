// Stand-in for a Play services task completion source (internal, not served): keeps the outcome.
package executors;

import results.ResultSink;

public class ResultSinkImpl implements ResultSink {
    public Object result;
    public Exception exception;

    @Override
    public synchronized void setResult(Object result) {
        this.result = result;
    }

    @Override
    public synchronized void setException(Exception e) {
        this.exception = e;
    }
}
