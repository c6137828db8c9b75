// Stand-in for jsoup's Element.
package Y8;

public class l extends q_2 {
}
