// Shim: reaches StaggeredGridLayoutManager's package-private gap check (served recyclerview) for the merged copy of its gap task.
package androidx.recyclerview.widget;

public final class StaggeredGridAccess {
    public static boolean checkForGaps(StaggeredGridLayoutManager layoutManager) {
        return layoutManager.checkForGaps();
    }
}
