package app.insets;

/**
 * Holds a screen's bound views (root and three children, under the names each screen reads) and,
 * for the splash app-open ad, the activity and the loaded ad.
 */
public final class AdHolder {
    public Object activity;
    public Object loadedAd;
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object mergePdfButton;
    public final Object backButton;
    public final Object recyclerView;
    public final Object tabLayout;

    public AdHolder(Object first, Object second, Object third, Object fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.mergePdfButton = second;
        this.backButton = third;
        this.recyclerView = fourth;
        this.tabLayout = third;
        this.kind = kind;
    }
}
