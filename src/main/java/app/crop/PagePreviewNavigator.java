/*
 * Serves two separate uses through shared fields. The adapter constructor makes it a list
 * navigator: items is an ArrayList and position is the current index, clamped by advance and
 * onItemsChanged. The other constructor makes it a range search over an input stream: items holds
 * the x_2 seeker, chunkIndex holds a t_2, and position is the smallest range worth searching.
 * seekTo builds the search state in current, and searchFrom narrows it until it returns a position
 * through resolveOffset.
 */
package app.crop;

import app.preview.AbsBatchPagesPreviewActivity;

import com.google.android.gms.internal.ads.H_2;
import com.google.android.gms.internal.ads.is;
import com.google.android.gms.internal.ads.t_2;
import com.google.android.gms.internal.ads.u_2;
import com.google.android.gms.internal.ads.v_2;
import com.google.android.gms.internal.ads.w;
import com.google.android.gms.internal.ads.x_2;
import com.google.android.gms.internal.ads.z_2;

import java.util.ArrayList;

public abstract class PagePreviewNavigator {
    public Object current;
    public Object items;
    public int position;
    public final Object chunkIndex;

    public PagePreviewNavigator(v_2 chunkSource, x_2 progressListener, long timestampUs,
                               long dataEndPosition, long contentLength, long chunkCount, long firstChunkPosition, int position) {
        this.items = progressListener;
        this.position = position;
        this.chunkIndex = new t_2(chunkSource, timestampUs, dataEndPosition, contentLength, chunkCount, firstChunkPosition);
    }

    /**
     * A new search state is built only when there is none or the timestamp differs, so repeated
     * calls for the same time keep any narrowing already done.
     */
    public void seekTo(long timestampUs) {
        u_2 params = (u_2) this.current;
        if (params == null || params.a != timestampUs) {
            t_2 seekMap = (t_2) this.chunkIndex;
            long target = seekMap.a.h(timestampUs);
            long ceilingPosition = seekMap.e;
            long step = seekMap.f;
            long ceilingTime = seekMap.c;
            long floorPosition = seekMap.d;

            // The new state starts with a zero d and takes its bounds from the t_2 fields. h is
            // computed from those values by u_2.a.
            u_2 obj = new u_2(0);
            obj.a = timestampUs;
            obj.b = target;
            obj.d = 0L;
            obj.e = ceilingTime;
            obj.f = floorPosition;
            obj.g = ceilingPosition;
            obj.c = step;
            obj.h = u_2.a(target, 0L, ceilingTime, floorPosition, ceilingPosition, step);

            this.current = obj;
        }
    }

    public PagePreviewNavigator(AbsBatchPagesPreviewActivity adapter) {
        this.position = 0;
        this.items = new ArrayList();
        this.chunkIndex = adapter;
    }

    /* Narrows the searched range step by step until it is small enough or the target is found */
    public int searchFrom(z_2 input, H_2 outputPosition) {
        long nextPosition;
        x_2 seeker;

        // Each loop iteration narrows the range floor-to-ceiling. For example, f = 1000, g = 5000
        // and position = 100 give a range of 4000, so the search goes on.
        while (true) {
            u_2 params = (u_2) this.current;
            is.F(params);
            long floorPosition = params.f;
            long ceilingPosition = params.g;
            nextPosition = params.h;
            long range = ceilingPosition - floorPosition;
            long minRange = this.position;
            seeker = (x_2) this.items;

            // Once the range is at most the threshold, the state is cleared and the result
            // resolves to the floor position.
            if (range <= minRange) {
                this.current = null;
                seeker.f();
                return resolveOffset(input, floorPosition, outputPosition);
            }

            // This is the distance from the input's current offset A to the next probe position.
            long gapSize = nextPosition - input.A;

            // Only skip ahead within a limited distance; otherwise request a new position
            if (gapSize < 0L || gapSize > 262144L) {
                return resolveOffset(input, nextPosition, outputPosition);
            }
            input.k((int) gapSize);
            input.C = 0;

            w result = seeker.e(input, params.b);
            int resultType = result.a;
            // A result type of -3 ends the loop, and the search resolves at the current probe
            // position.
            if (resultType == -3) {
                break;
            }
            long resultTime = result.b;
            long resultPosition = result.c;
            // Type -2 moves the floor fields (d and f) up to the result, while -1 moves the
            // ceiling fields (e and g) down. Any other type is final.
            if (resultType == -2) {
                params.d = resultTime;
                params.f = resultPosition;
            } else if (resultType != -1) {
                long gap = resultPosition - input.A;

                // Skipping forward only happens within the same 256 KiB window. Otherwise
                // resolveOffset reports a seek.
                if (gap >= 0L && gap <= 262144L) {
                    input.k((int) gap);
                }
                this.current = null;
                seeker.f();
                return resolveOffset(input, resultPosition, outputPosition);
            } else {
                params.e = resultTime;
                params.g = resultPosition;
            }
            // After either bound moves, the next probe position is recomputed from the updated
            // fields.
            params.h = u_2.a(params.b, params.d, params.e, params.f, params.g, params.c);
        }

        this.current = null;
        seeker.f();
        return resolveOffset(input, nextPosition, outputPosition);
    }

    /**
     * Returns 0 when the input is already at prev. Otherwise it stores prev in currentPosition.a
     * and returns 1; for example, with A = 800 and prev = 1200 it writes 1200 and returns 1.
     */
    public static final int resolveOffset(z_2 input,
                                    long prev, H_2 currentPosition) {
        if (prev == input.A) {
            return 0;
        } else {
            currentPosition.a = prev;
            return 1;
        }
    }

    public int getCount() {
        // This needs items to be the ArrayList set by the adapter constructor.
        return ((ArrayList) this.items).size();
    }

    /** After a removal, a position past the end moves back to the last index. */
    public void onItemsChanged() {
        // With an empty list, getCount() - 1 is -1, so position becomes -1.
        if (this.position > getCount() - 1) {
            this.position = getCount() - 1;
        }
    }

    public void advance() {
        // With three items and position 2, the increment gives 3, which is clamped back to 2, so
        // the position stays on the last page.
        if (++this.position > getCount() - 1) {
            this.position = getCount() - 1;
        }
    }

}
