// Stand-in for a Google Analytics measurement component bound to its session; nothing is sent anywhere.
package components;

import analytics.Logger;
import analytics.PersistedConfig;
import analytics.Session;
import analytics.Utils;

public class ScopedComponent {
    public Object host;
    public boolean initialized;

    public ScopedComponent(Object host) {
        this.host = host;
    }

    public void initialize() {
        initialized = true;
    }

    public void checkOnWorkerThread() {
    }

    public void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public Logger log() {
        return ((Session) host).logger;
    }

    public PersistedConfig prefs() {
        return ((Session) host).persistedConfig;
    }

    public Utils utils() {
        return ((Session) host).utils;
    }
}
