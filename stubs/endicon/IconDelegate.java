// Stand-in for Material's end icon delegate (package-private in Material).
package endicon;

public interface IconDelegate {
    void animateIcon(boolean checked);
}
