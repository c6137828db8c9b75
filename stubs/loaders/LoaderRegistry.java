// Stand-in for Glide's MultiModelLoaderFactory.
package loaders;

public interface LoaderRegistry {
    ModelLoader buildLoader(Class model, Class data);
}
