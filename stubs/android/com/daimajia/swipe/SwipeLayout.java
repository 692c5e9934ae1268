/*
 * Stand-in for com.daimajia.swipe.SwipeLayout of the swipe-layout library (its only Maven Central
 * build is made against the old support-library RecyclerView, not androidx): a layout whose last
 * child (the surface) slides left over its first child (the bottom view, e.g. a delete button)
 * when dragged, and back when dragged right.
 */
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeLayout extends FrameLayout {

    public interface OnOpenListener {
        void onOpen(SwipeLayout layout);
    }

    private boolean swipeEnabled = true;
    private boolean open;
    private float downX;
    private boolean dragging;
    private final int touchSlop;
    private OnOpenListener onOpenListener;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
    }

    public boolean isSwipeEnabled() {
        return swipeEnabled;
    }

    public void setOnOpenListener(OnOpenListener listener) {
        onOpenListener = listener;
    }

    public boolean isOpen() {
        return open;
    }

    public void open() {
        if (getChildCount() < 2) return;
        open = true;
        // In this stub the surface jumps by translation and never follows the finger during a drag
        // (onTouchEvent acts only on the lift), whereas the library's open() slides it with an
        // animation and its drag moves the surface with the finger.
        getSurfaceView().setTranslationX(-getChildAt(0).getWidth());
        if (onOpenListener != null) onOpenListener.onOpen(this);
    }

    public void close() {
        open = false;
        if (getChildCount() > 0) getSurfaceView().setTranslationX(0);
    }

    public View getSurfaceView() {
        return getChildAt(getChildCount() - 1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!swipeEnabled) return false;
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            dragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(event.getX() - downX) > touchSlop) {
            dragging = true;
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!swipeEnabled) return super.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            return true;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            float dx = event.getX() - downX;
            if (dx < -touchSlop) open();
            else if (dx > touchSlop) close();
            dragging = false;
        }
        return true;
    }
}
