/*
 * Drives a paged preview of document pages, keeping a navigator adapter's position in step with a
 * lockable view pager, its arrows and its counter. Two helper listeners own the bars: the bottom
 * one enters an edit mode that locks swiping, and the top one leaves it once the subclass reports
 * the preview ready. Back leaves edit mode first; otherwise it returns the page list with a
 * cancelled result. A background handler thread is made on demand and stopped in onDestroy.
 */
package app.preview;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import analytics.Analytics;
import app.base.BaseActivity;
import app.crop.PagePreviewNavigator;
import app.ui.LoadingActivity;

import com.example.test.Ui.Common.LockableViewPager;

import java.util.ArrayList;

public abstract class AbsBatchPagesPreviewActivity extends LoadingActivity implements View.OnClickListener {
    public ImageView nextButton;
    public ImageView prevButton;
    public TextView pageCounter;
    /**
     * The constructor fixes this to true; it decides whether the extra button is shown and hidden
     * along with the bottom bars.
     */
    public final boolean showExtraButton;
    public final PreviewNavListener topListener;
    public final BottomBarListener bottomListener;
    public LockableViewPager pager;
    public Handler backgroundHandler;
    /**
     * Keeps its own position, which the click handlers move together with the pager's current
     * item.
     */
    public PagePreviewNavigator pagerAdapter;
    public View backButton;

    /**
     * Fills in the view fields of both listeners directly, so neither should handle clicks before
     * this runs. It ends in preview mode, with the preview and bottom bars visible and the top bar
     * hidden.
     */
    @Override
    public void setupViews(Bundle savedInstanceState) {
        Analytics.logScreen(this, "batch_pages_preview_screen");
        prevButton = (ImageView)findViewById(2131361818);
        nextButton = (ImageView)findViewById(2131361816);
        backButton = findViewById(2131361810);
        pageCounter = (TextView)findViewById(2131361817);
        pager = (LockableViewPager)findViewById(2131361820);
        pagerAdapter = createAdapter();

        BottomBarListener b = bottomListener;
        AbsBatchPagesPreviewActivity a = b.activity;
        b.toolbar = (LinearLayout)a.findViewById(2131361814);
        b.bottomBar = (RelativeLayout)a.findViewById(2131361813);
        b.extraButton = a.findViewById(2131361819);
        b.previewBar = (RelativeLayout)a.findViewById(2131361809);
        if (a.getIntent().hasExtra("isPDFtoImg")) {
            boolean isPDFtoImg = a.getIntent().getBooleanExtra("isPDFtoImg", false);
        }
        b.toolbar.setOnClickListener(b);
        b.extraButton.setOnClickListener(b);
        PreviewNavListener t = topListener;
        BaseActivity host = t.activity;
        t.topBar = (RelativeLayout)host.findViewById(2131361811);
        View showButton = host.findViewById(2131361812);
        t.showButton = showButton;
        showButton.setOnClickListener(t);
        b.previewBar.setVisibility(View.VISIBLE);
        b.bottomBar.setVisibility(View.VISIBLE);
        if (a.showExtraButton) {
            b.extraButton.setVisibility(View.VISIBLE);
        }
        t.topBar.setVisibility(View.INVISIBLE);
    }

    /**
     * Called once from setupViews to supply the navigator that the arrows, counter and back result
     * read.
     */
    public abstract PagePreviewNavigator createAdapter();

    public abstract boolean isPreviewReady();

    public abstract void onDiscard();

    public abstract void onEnterEditMode();

    public AbsBatchPagesPreviewActivity() {
        showExtraButton = true;
        topListener = new PreviewNavListener(this);
        bottomListener = new BottomBarListener(this);
    }

    /**
     * Starts a HandlerThread on first use and reuses its handler afterwards, until onDestroy
     * clears it.
     */
    public final Handler getBackgroundHandler() {
        Handler h = backgroundHandler;
        if (h == null) {
            HandlerThread t = new HandlerThread("AbsBatchPagesPreviewActivity background");
            t.start();
            Looper l = t.getLooper();
            h = new Handler(l);
            backgroundHandler = h;
        }
        return h;
    }

    @Override
    public void onClick(View v) {
        // Ignores every click while the inherited dialog flag is set.
        if (dialogShown) {
            return;
        }
        int i = v.getId();
        if (i == 2131361810) {
            onBackPressed();
        } else if (v.getId() == 2131361816) {
            PagePreviewNavigator p = pagerAdapter;
            if (p.position != p.getCount() - 1) {
                pagerAdapter.advance();
                LockableViewPager viewPager = pager;
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            }
        } else if (v.getId() == 2131361818) {
            PagePreviewNavigator adapter = pagerAdapter;
            // Previous does nothing at position 0; otherwise it steps the navigator back, clamped
            // at 0, and moves the pager one item left.
            if (adapter.position != 0) {
                int position = adapter.position - 1;
                adapter.position = position;
                if (position < 0) {
                    adapter.position = 0;
                }
                LockableViewPager viewPager = pager;
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
            }
        }
    }

    /**
     * Greys the next arrow on the last page and the previous arrow on the first, and shows a
     * one-based counter. At position 2 of 5 pages both arrows are black and the text reads 3/5.
     */
    public final void updatePageUi() {
        int color;
        int color2;
        PagePreviewNavigator p = pagerAdapter;
        if (p.position == p.getCount() - 1) {
            color = Color.parseColor("#AAAAAA");
        } else {
            color = Color.parseColor("#000000");
        }
        nextButton.setColorFilter(color);
        if (p.position == 0) {
            color2 = Color.parseColor("#AAAAAA");
        } else {
            color2 = Color.parseColor("#000000");
        }
        prevButton.setColorFilter(color2);
        TextView t = pageCounter;
        t.setText(new StringBuilder().append(p.position + 1).append("/").append(p.getCount()).toString());
    }

    @Override
    public final void onBackPressed() {
        // While swiping is locked the screen is in edit mode, so back acts like the top bar's show
        // button instead of closing the screen.
        if (pager.getSwipeLocked()) {
            PreviewNavListener t = topListener;
            t.onClick(t.showButton);
        } else {
            // Returns the navigator's items and current name to the caller with RESULT_CANCELED,
            // then runs the default back handling.
            Intent i = new Intent();
            PagePreviewNavigator p = pagerAdapter;
            i.putParcelableArrayListExtra("DOC_PICTURE_LIST_KEY", (ArrayList)p.items);
            i.putExtra("DOC_NAME_KEY", (String)p.current);
            setResult(Activity.RESULT_CANCELED, i);
            super.onBackPressed();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Handler h = backgroundHandler;
        if (h != null) {
            // quitSafely lets messages that are already due finish. Clearing the field lets a
            // later getBackgroundHandler call start a new thread.
            h.getLooper().quitSafely();
            backgroundHandler = null;
        }
    }
}
