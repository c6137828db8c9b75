// Stand-in for a Play services task completion source (internal, not served).
package results;

public interface ResultSink {
    void setResult(Object result);

    void setException(Exception e);
}
