// Stand-in for Glide's FactoryPools.Resetter.
package Z1;

public interface c_2 {
    void h(Object item);
}
