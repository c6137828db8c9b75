// Stand-in for RecyclerView's AdapterHelper.UpdateOp: 1 add, 2 remove, 4 update, 8 move.
package recycler;

public class UpdateOp {
    public int command;
    public int positionStart;
    public int itemCount;
}
