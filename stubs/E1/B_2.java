// Stand-in for Glide's Resource.
package E1;

public interface B_2 {
    Object get();
}
