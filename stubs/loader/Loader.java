// Stand-in for Glide's ModelLoaderFactory.
package loader;

public interface Loader {
    ModelLoader create(LoaderRegistry registry);
}
