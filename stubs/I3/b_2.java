// Stand-in for the Google Mobile Ads load callback (AdLoadCallback): b = failed to load, d = loaded.
package I3;

public abstract class b_2 {
    public void b(x3.j_2 loadAdError) {
    }

    public void d(Object ad) {
    }
}
