// Stand-in for the Google Analytics task that logs an event on the scheduler; it goes nowhere.
package events;

import android.os.Bundle;

public class Event implements Runnable {
    public final Object owner;
    public final String appId;
    public final String name;
    public final Bundle parameters;

    public Event(Object owner, String appId, String name, Bundle parameters) {
        this.owner = owner;
        this.appId = appId;
        this.name = name;
        this.parameters = parameters;
    }

    @Override
    public void run() {
    }
}
