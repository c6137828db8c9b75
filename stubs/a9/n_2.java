// Stand-in for jsoup's NodeVisitor: k is head (node entered), e is tail (node left).
package a9;

public interface n_2 {
    void k(Y8.q_2 node, int depth);

    void e(Y8.q_2 node, int depth);
}
