// Stand-in for jsoup's Evaluator: a tells whether element matches under root.
package a9;

public interface m_2 {
    boolean a(Y8.l root, Y8.l element);
}
