// Stand-in for Firebase's Deferred (w5.m_2): a registers a handler that runs once the component is available.
package w5;

public interface m_2 {
    void a(Object handler);
}
