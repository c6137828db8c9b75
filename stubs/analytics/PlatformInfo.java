// Stand-in for the Google Analytics measurement platform info component.
package analytics;

import components.ScopedComponent;

public class PlatformInfo extends ScopedComponent {
    public PlatformInfo(Object host) {
        super(host);
    }
}
