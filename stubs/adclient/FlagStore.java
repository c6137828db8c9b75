// Stand-in for the ad SDK's flag store; every flag reads its default.
package adclient;

public class FlagStore {
    public static final FlagStore current = new FlagStore();
    public final Reader reader = new Reader();

    public static class Reader {
        public Object read(Object flag) {
            return Boolean.FALSE;
        }
    }
}
