// Stand-in for RecyclerView.Adapter as a plain type (recycler.Holder, also adapters.Holder and holders.Holder); O0.I_2 implements it.
package recycler;

public interface Holder {
    void notifyDataSetChanged();

    default void notifyChanged() {
        notifyDataSetChanged();
    }
}
