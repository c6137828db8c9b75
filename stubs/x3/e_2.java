// Stand-in for the Google Mobile Ads AdRequest.
package x3;

public class e_2 {
    public e_2(s1.e_2 builder) {
    }
}
