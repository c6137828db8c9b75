// Stand-in for the rich-text editor's image placeholder options, handed on to Glide's RequestOptions.
package options;

import com.bumptech.glide.request.RequestOptions;

public class PlaceholderOptions {
    public RequestOptions options = new RequestOptions();

    public PlaceholderOptions placeholder(int resource) {
        options = options.placeholder(resource);
        return this;
    }

    public PlaceholderOptions error(int resource) {
        options = options.error(resource);
        return this;
    }
}
