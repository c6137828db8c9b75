// Stand-in for Glide's bitmap-bytes transcoder.
package E1;

public interface j_2 {
    B_2 h(B_2 toTranscode, B1.i_2 options);
}
