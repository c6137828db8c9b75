// Stand-in for a Google Analytics conditional user property.
package analytics;

public class ConditionalProperty {
    public String appId;
    public UserProperty userProperty;

    public static class UserProperty {
        public Object value;

        public Object value() {
            return value;
        }
    }
}
