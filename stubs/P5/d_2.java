// Stand-in for Firebase's ObjectEncoder.
package P5;

public interface d_2 {
    void a(Object value, S5.f_2 context) throws java.io.IOException;
}
