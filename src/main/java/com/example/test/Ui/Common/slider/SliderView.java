package com.example.test.Ui.Common.slider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.documents.DocumentAdapter;
import app.task.TaskRunnable;
import common.BuilderWrapper;
import listeners.CameraStateListener;

/**
 * Horizontal strip of capture-mode titles. The selected title is kept in the middle; TaskRunnable
 * 25 pads the sides once the view has its width, then scrolls to the pending or middle item.
 */
public class SliderView extends RecyclerView {
    public final Model model = new Model();
    public boolean initialized;
    public boolean isScrolling;
    public boolean swipeLocked;
    public int pendingPosition = -1;
    public int selectedIndex = -1;
    public CameraStateListener onItemSelectedListener;

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        model.density = context;
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        setClipToPadding(false);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                isScrolling = newState != SCROLL_STATE_IDLE;
            }
        });
        post(new TaskRunnable(this, 25));
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);
        if (adapter instanceof DocumentAdapter) {
            DocumentAdapter documentAdapter = (DocumentAdapter) adapter;
            BuilderWrapper wrapper = new BuilderWrapper(0);
            wrapper.target = this;
            documentAdapter.setClickListener(wrapper);
            model.items = documentAdapter.getItems();
        }
    }

    public void setOnItemSelectedListener(CameraStateListener listener) {
        this.onItemSelectedListener = listener;
    }

    public void setSwipeLocked(boolean locked) {
        this.swipeLocked = locked;
    }

    /** Selects index; before the first layout it is kept as the pending position. */
    public void setSelectedIndex(int index) {
        if (!initialized) {
            pendingPosition = index;
            selectedIndex = index;
            return;
        }
        scrollToPosition(index, true);
    }

    /** A tapped title: scrolls to it and tells the listener, which shows its tab. */
    public void scrollToItem(int position, boolean smooth) {
        scrollToPosition(position, smooth);
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(position);
        }
    }

    /** Brings item position to the centre of the strip. */
    public void scrollToPosition(int position, boolean smooth) {
        if (position < 0 || position >= model.items.size()) {
            return;
        }
        selectedIndex = position;
        if (smooth) {
            smoothScrollToPosition(position);
        } else {
            ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(position, 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return !swipeLocked && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return !swipeLocked && super.onTouchEvent(event);
    }

    /** The titles and the context whose density sizes the items. */
    public static final class Model {
        public Context density;
        public ArrayList items = new ArrayList();
    }
}
