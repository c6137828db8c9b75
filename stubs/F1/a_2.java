// Stand-in for Glide's bitmap pool as the drawable transcoder holds it.
package F1;

public interface a_2 {
}
