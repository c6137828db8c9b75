// Stand-in for Glide's ModelLoaderFactory, in the form the merged bridge implements.
package loaders;

public interface Loader {
    ModelLoader build(LoaderRegistry registry);
}
