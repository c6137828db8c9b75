// Stand-in for Glide's FactoryPools.Poolable: b gives its state verifier, whose a marks it released.
package Z1;

public interface b_2 {
    State b();

    class State {
        public boolean a;
    }
}
