// Shim for com.bumptech.glide.request.Request (requests.LoadRequest).
package requests;

import com.bumptech.glide.request.Request;

public interface LoadRequest extends Request {
}
