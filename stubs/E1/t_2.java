// Stand-in for Glide's decode options holder.
package E1;

public class t_2 {
}
