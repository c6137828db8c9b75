// Stand-in for Glide's Options.
package B1;

public class i_2 {
}
