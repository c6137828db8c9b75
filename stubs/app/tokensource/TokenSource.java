// Stand-in for the Firebase token providers a refresh waits on (not served).
package app.tokensource;

import app.async.Task;

public interface TokenSource {
    Task primary();

    Task secondary();
}
