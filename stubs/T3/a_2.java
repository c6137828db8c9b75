// Stand-in for Glide's ResourceTranscoder: h transcodes a resource with options.
package T3;

public interface a_2 {
    E1.B_2 h(E1.B_2 toTranscode, B1.i_2 options);
}
