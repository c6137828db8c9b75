// Stand-in for a Firebase component's options; x is its setting.
package H3;

public class a_2 {
    public Object x;
}
