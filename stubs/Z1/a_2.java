// Stand-in for Glide's FactoryPools.Factory.
package Z1;

public interface a_2 {
    Object k();
}
