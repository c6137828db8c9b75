// Stand-in for Crashlytics' static session data (F5.l0_2).
package F5;

public final class l0_2 {
}
