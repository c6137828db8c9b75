// Stand-in for Glide's MultiModelLoaderFactory.
package loader;

public interface LoaderRegistry {
    ModelLoader build(Class model, Class data);
}
