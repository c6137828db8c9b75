// Stand-in for the Google Mobile Ads FullScreenContentCallback: a = dismissed, c = failed to show, e = shown.
package x3;

public abstract class s_2 {
    public void a() {
    }

    public void c(X3.m_2 adError) {
    }

    public void e() {
    }
}
