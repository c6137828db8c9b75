// Stand-in for the image loader's scale strategies.
package scaling;

public enum ScaleStrategy {
    FIT
}
