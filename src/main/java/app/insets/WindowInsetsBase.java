/*
 * Default insets implementation behind WindowInsetsCompat, keeping a back-reference to its owning
 * wrapper. Every inset getter here yields EdgeInsets.NONE, the getters that return a
 * WindowInsetsCompat return that owner, and the setters and onViewAttached do nothing, so a
 * subclass changes behaviour by overriding them. equals and hashCode use the same five values, so
 * equal objects hash alike.
 */
package app.insets;

import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import graphics.EdgeInsets;

import java.util.Objects;

public class WindowInsetsBase {
    public static final WindowInsetsCompat CONSUMED;
    /**
     * The owning WindowInsetsCompat, returned by the three getters below.
     */
    public final WindowInsetsCompat mInsets;

    static {
        WindowInsetsBuilderBase insetsBuilderBase;
        // The builder matches the SDK level: 30 and up, 29, or anything lower. CONSUMED is what
        // the chain of three calls on the built insets' implementations returns.
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 30) {
            insetsBuilderBase = new BuilderApi30();
        } else if (sdk >= 29) {
            insetsBuilderBase = new BuilderApi29();
        } else {
            insetsBuilderBase = new BuilderApi20();
        }
        CONSUMED = insetsBuilderBase.build().mImpl.getSystemInsets().mImpl.getStableInsets().mImpl.getMandatoryInsets();
    }

    public WindowInsetsBase(WindowInsetsCompat insets) {
        mInsets = insets;
    }

    public WindowInsetsCompat getSystemInsets() {
        return mInsets;
    }

    public WindowInsetsCompat getStableInsets() {
        return mInsets;
    }

    public WindowInsetsCompat getMandatoryInsets() {
        return mInsets;
    }

    public void onViewAttached(@NonNull View v) {
    }

    @Nullable
    public DialogBinding getDisplayCutout() {
        return null;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (!(o instanceof WindowInsetsBase)) return false;
        WindowInsetsBase other = (WindowInsetsBase) o;
        // isConsumed and isRound are compared first, and Objects.equals lets two null cutouts
        // count as equal.
        return !((isConsumed() != other.isConsumed())
                || (isRound() != other.isRound())
                || (!Objects.equals(getSystemWindowInsets(), other.getSystemWindowInsets()))
                || (!Objects.equals(getTappableElementInsets(), other.getTappableElementInsets()))
                || (!Objects.equals(getDisplayCutout(), other.getDisplayCutout())));
    }

    @NonNull
    public EdgeInsets getInsetsForType(int type) {
        return EdgeInsets.NONE;
    }

    @NonNull
    public EdgeInsets getSystemGestureInsets() {
        // Gesture, mandatory gesture and waterfall insets all fall back to getSystemWindowInsets,
        // so a subclass that overrides only that method changes all three.
        return getSystemWindowInsets();
    }

    @NonNull
    public EdgeInsets getTappableElementInsets() {
        return EdgeInsets.NONE;
    }

    @Override
    public int hashCode() {
        return Objects.hash(isConsumed(), isRound(), getSystemWindowInsets(), getTappableElementInsets(), getDisplayCutout());
    }

    @NonNull
    public EdgeInsets getMandatorySystemGestureInsets() {
        return getSystemWindowInsets();
    }

    @NonNull
    public EdgeInsets getSystemWindowInsets() {
        return EdgeInsets.NONE;
    }

    @NonNull
    public EdgeInsets getWaterfallInsets() {
        return getSystemWindowInsets();
    }

    @NonNull
    public WindowInsetsCompat inset(int left, int top, int right, int bottom) {
        // The amounts are ignored here, and any inset request on this base yields the shared
        // CONSUMED instance.
        return CONSUMED;
    }

    public boolean isRound() {
        return false;
    }

    public boolean isConsumed() {
        return false;
    }

    public void setInsetsArray(EdgeInsets[] insetsArray) {
    }

    public void setRootWindowInsets(@Nullable WindowInsetsCompat rootWindowInsets) {
    }

    public void setStableInsets(@NonNull EdgeInsets stableInsets) {
    }
}
