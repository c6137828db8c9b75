// Stand-in for Glide's GIF drawable transcoder.
package Q1;

public interface c_2 {
    E1.B_2 h(E1.B_2 toTranscode, B1.i_2 options);
}
