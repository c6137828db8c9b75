// Stand-in for Play services' API client key (W3.b_2).
package W3;

public final class b_2 {
    public final int id;

    public b_2(int id) {
        this.id = id;
    }
}
