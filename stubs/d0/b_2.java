// Stand-in for androidx.core's Pools.Pool: a acquires, c releases.
package d0;

public interface b_2 {
    Object a();

    boolean c(Object item);
}
