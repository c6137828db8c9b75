// Stand-in for a write-completion listener.
package Z4;

public interface b_2 {
}
