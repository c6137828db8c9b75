// Stand-in for the rich-text editor's image transition options (factory: the cross-fade settings).
package transitions;

public class ImageOptions {
    public Object factory;
}
