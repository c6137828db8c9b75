// Stand-in for the Google Analytics presenter that flushes its session.
package host;

public class Presenter {
    public final Session session = new Session();

    public static class Session {
        public void flush() {
        }
    }
}
