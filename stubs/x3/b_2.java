// Stand-in for the Google Mobile Ads AdListener: a = clicked, b = failed to load, f = impression, h = loaded, j = opened, y = closed.
package x3;

public abstract class b_2 {
    public void a() {
    }

    public void b(j_2 loadAdError) {
    }

    public void f() {
    }

    public void h() {
    }

    public void j() {
    }

    public void y() {
    }
}
