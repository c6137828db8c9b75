/*
 * Wraps platform WindowInsets with an implementation chosen by SDK level (30, 29, 28, or older),
 * and every per-side getter reads that implementation's system window insets. inset subtracts
 * amounts from those insets and rebuilds through a builder for the same level. toWindowInsets
 * gives the platform object back only when the implementation holds one. Equality and hashing
 * delegate to the implementation.
 */
package app.insets;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import graphics.EdgeInsets;

import java.util.Objects;
import java.util.WeakHashMap;

public final class WindowInsetsCompat {
    public static WindowInsetsCompat CONSUMED;
    public final WindowInsetsBase mImpl;

    static {
        // On 30 and above the consumed instance comes from WindowInsetsImpl30, and otherwise from
        // WindowInsetsBase's static block.
        CONSUMED = Build.VERSION.SDK_INT >= 30
                ? WindowInsetsImpl30.CONSUMED
                : WindowInsetsBase.CONSUMED;
    }

    public WindowInsetsCompat() {
        // With the base implementation every side reads from EdgeInsets.NONE, and toWindowInsets
        // returns null because WindowInsetsBase holds no platform insets.
        this.mImpl = new WindowInsetsBase(this);
    }

    public WindowInsetsCompat(@NonNull WindowInsets insets) {
        WindowInsetsBase base;
        if (Build.VERSION.SDK_INT >= 30) {
            base = new WindowInsetsImpl30(this, insets);
        } else if (Build.VERSION.SDK_INT >= 29) {
            base = new WindowInsetsImpl29(this, insets);
        } else if (Build.VERSION.SDK_INT >= 28) {
            base = new WindowInsetsImpl28(this, insets);
        } else {
            base = new WindowInsetsImpl20(this, insets);
        }
        mImpl = base;
    }

    @NonNull
    public static EdgeInsets subtractInsets(@NonNull EdgeInsets insets, int deltaLeft, int deltaTop, int deltaRight, int deltaBottom) {
        // Each side is reduced and floored at 0, so (10, 20, 30, 40) minus (5, 25, 0, 50) gives
        // (5, 0, 30, 0); a negative delta grows that side.
        int maxLeft = Math.max(0, insets.left - deltaLeft);
        int maxTop = Math.max(0, insets.top - deltaTop);
        int maxRight = Math.max(0, insets.right - deltaRight);
        int maxBottom = Math.max(0, insets.bottom - deltaBottom);
        // When no side changes, as when every delta is 0, the same object is returned instead of a
        // new one.
        return ((maxLeft == insets.left) && (maxTop == insets.top) && (maxRight == insets.right) && (maxBottom == insets.bottom))
                ? insets
                : EdgeInsets.of(maxLeft, maxTop, maxRight, maxBottom);
    }

    @NonNull
    public static WindowInsetsCompat toWindowInsetsCompat(@Nullable View view, @NonNull WindowInsets insets) {
        // requireNonNull rejects null insets with a NullPointerException before any wrapping.
        WindowInsetsCompat compat = new WindowInsetsCompat(Objects.requireNonNull(insets));
        // Root insets and the root view are passed to the implementation only for an attached
        // view; a null or detached view gets the plain wrapper.
        if ((view != null) && view.isAttachedToWindow()) {
            WeakHashMap map = ViewCompatHelper.tagMap;
            WindowInsetsCompat rootInsets = MediaScanCallback.getRootInsets(view);
            compat.mImpl.setRootWindowInsets(rootInsets);
            compat.mImpl.onViewAttached(view.getRootView());
        }
        return compat;
    }

    public final int getBottom() {
        return mImpl.getSystemWindowInsets().bottom;
    }

    public final int getLeft() {
        return mImpl.getSystemWindowInsets().left;
    }

    public final int getRight() {
        return mImpl.getSystemWindowInsets().right;
    }

    public final int getTop() {
        return mImpl.getSystemWindowInsets().top;
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (!(o instanceof WindowInsetsCompat)) return false;
        WindowInsetsBase other = ((WindowInsetsCompat) o).mImpl;
        return Objects.equals(mImpl, other);
    }

    @NonNull
    public final WindowInsetsCompat inset(int left, int top, int right, int bottom) {
        WindowInsetsBuilderBase builder;
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 30) {
            builder = new BuilderApi30(this);
        } else if (sdk >= 29) {
            builder = new BuilderApi29(this);
        } else {
            builder = new BuilderApi20(this);
        }
        // The reduced system window insets are set on a builder created from this wrapper, and the
        // result is a new instance.
        EdgeInsets insets = subtractInsets(mImpl.getSystemWindowInsets(), left, top, right, bottom);
        builder.setInsets(insets);
        return builder.build();
    }

    @Nullable
    public final WindowInsets toWindowInsets() {
        WindowInsetsBase base = mImpl;
        if (base instanceof HasPlatformInsets) {
            return ((HasPlatformInsets) base).platformInsets;
        }
        return null;
    }

    @Override
    public final int hashCode() {
        WindowInsetsBase base = mImpl;
        return (base == null) ? 0 : base.hashCode();
    }
}
