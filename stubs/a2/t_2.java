// Stand-in for the image cropper's callback that receives the chosen picture source.
package a2;

public interface t_2 {
    void e(s_2 source);
}
