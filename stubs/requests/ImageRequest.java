// Shim: Glide's image request as a target sees it: a load request (com.bumptech.glide.request.Request) told the target's size.
package requests;

import com.bumptech.glide.request.Request;

public interface ImageRequest extends Request {
    void onSizeReady(int width, int height);
}
