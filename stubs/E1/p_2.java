// Stand-in for Glide's bitmap pool.
package E1;

public interface p_2 {
}
