// Stand-in for a Play services task callable (internal, not served).
package handlers;

public interface TaskSource {
    Object getResult() throws Exception;
}
