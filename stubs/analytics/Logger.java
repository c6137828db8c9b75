// Stand-in for the Google Analytics measurement logger; its channels log nothing.
package analytics;

import logging.LogChannel;

public class Logger {
    public final LogChannel error = new LogChannel();
    public final LogChannel warning = new LogChannel();
    public final LogChannel info = new LogChannel();
    public final LogChannel verbose = new LogChannel();
    public final LogChannel debug = new LogChannel();
    public final LogChannel alert = new LogChannel();
    public final LogChannel internalError = new LogChannel();

    public static AppIdValue wrapAppId(String appId) {
        return appId == null ? null : new AppIdValue(appId);
    }
}
