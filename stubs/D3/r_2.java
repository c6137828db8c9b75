// Stand-in for the Google Mobile Ads wrapper that carries a FullScreenContentCallback to the ad.
package D3;

public class r_2 {
    public final x3.s_2 callback;

    public r_2(x3.s_2 callback) {
        this.callback = callback;
    }
}
