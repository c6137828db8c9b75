// Stand-in for Glide's resource transcoder registry entry.
package U1;

public interface f_2 {
}
