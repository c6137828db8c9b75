// Stand-in for AppCompat's PopupMenu as its menu callback reads it: clickListener is the item-click listener.
package support;

public class PopupHolder {
    public Object clickListener;
}
