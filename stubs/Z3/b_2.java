// Stand-in for Play services' optional API options marker (Z3.b_2).
package Z3;

public interface b_2 {
}
