// Stand-in for the image loader's fit-center transformation.
package scaling;

public class FitTransform {
}
