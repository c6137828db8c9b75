// Stand-in for the ad SDK's query-info callback.
package adinfo;

public interface AdInfoCallback {
    void onFailure(String error);
}
