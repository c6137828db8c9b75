// Stand-in for the Google Mobile Ads AdRequest.Builder.
package s1;

public class e_2 {
    public e_2(int kind) {
    }
}
