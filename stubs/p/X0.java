// Stand-in for Firebase Crashlytics' user-metadata holder (p.X0): the rollout list (C) and the workers (y).
package p;

public final class X0 {
    public final Object C;
    public final Object y;

    public X0(Object rolloutsList, Object workers) {
        this.C = rolloutsList;
        this.y = workers;
    }
}
