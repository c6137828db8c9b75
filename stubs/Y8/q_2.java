// Stand-in for jsoup's Node.
package Y8;

public class q_2 {
}
