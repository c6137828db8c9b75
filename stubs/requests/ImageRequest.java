// Shim: Glide's image request as a target sees it: a load request (requests.LoadRequest) told the target's size.
package requests;

public interface ImageRequest extends LoadRequest {
    void onSizeReady(int width, int height);
}
