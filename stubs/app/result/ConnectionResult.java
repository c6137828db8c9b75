// Stand-in for Play services' ConnectionResult (internal use, not served here).
package app.result;

public final class ConnectionResult {
    public final int statusCode;

    public ConnectionResult(int statusCode) {
        this.statusCode = statusCode;
    }
}
