// Stand-in for Firebase's EncodingException.
package P5;

public class b_2 extends java.io.IOException {
    public b_2(String message) {
        super(message);
    }
}
