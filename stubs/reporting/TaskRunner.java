// Stand-in for the ad SDK's overlay event reporter; events go nowhere.
package reporting;

import java.util.Map;

public class TaskRunner {
    public String overlayId;
    public Object overlayState;
    public boolean overlayOpen;

    public void dispatchEvent(Map parameters, String event) {
    }
}
