/*
 * Stand-in for com.daimajia.swipe.SwipeLayout of the AndroidSwipeLayout library
 * (com.daimajia.swipe:library, not served by any registry), written from the list rows that use it
 * (RestaurantListAdapter, RecommendationListAdapter, AlgoliaResultBaseViewHolder and their
 * _ViewBinding classes), with only what they need: a FrameLayout whose first child is the bottom
 * view (the actions, laid at the right edge) and whose last child is the surface. Dragging the
 * surface to the left by touch reveals the bottom view; released past half of it, the row opens,
 * otherwise it closes. open, close and toggle do the same from code; setSwipeEnabled(false) stops
 * dragging by touch.
 */
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

public class SwipeLayout extends FrameLayout {

    private static final long ANIMATION_DURATION = 200;

    private final int touchSlop;

    private boolean swipeEnabled = true;
    private boolean opened;
    private boolean dragging;
    private float downX;
    private float downY;
    private float downOffset;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
    }

    public void open() {
        open(true);
    }

    public void open(boolean smooth) {
        opened = true;
        moveSurface(-dragDistance(), smooth);
    }

    public void close() {
        close(true);
    }

    public void close(boolean smooth) {
        opened = false;
        moveSurface(0, smooth);
    }

    public void toggle(boolean smooth) {
        if (opened) {
            close(smooth);
        } else {
            open(smooth);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View bottomView = getBottomView();
        if (bottomView != null) {
            int end = getWidth() - getPaddingRight();
            bottomView.layout(end - bottomView.getMeasuredWidth(), bottomView.getTop(), end,
                    bottomView.getBottom());
        }
        // The bottom view's width is known only now; an open row shows all of it.
        View surface = getSurfaceView();
        if (surface != null && opened && !dragging) {
            surface.animate().cancel();
            surface.setTranslationX(-dragDistance());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnabled || getSurfaceView() == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startGesture(ev);
                return false;
            case MotionEvent.ACTION_MOVE:
                return checkDragStart(ev);
            default:
                dragging = false;
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnabled || getSurfaceView() == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startGesture(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (checkDragStart(ev)) {
                    float offset = downOffset + ev.getX() - downX;
                    getSurfaceView().setTranslationX(Math.max(-dragDistance(), Math.min(0, offset)));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (getSurfaceView().getTranslationX() < -dragDistance() / 2f) {
                        open(true);
                    } else {
                        close(true);
                    }
                }
                return true;
            default:
                return true;
        }
    }

    private void startGesture(MotionEvent ev) {
        downX = ev.getX();
        downY = ev.getY();
        downOffset = getSurfaceView().getTranslationX();
        dragging = false;
    }

    /** A gesture becomes a drag once it has moved sideways more than the touch slop. */
    private boolean checkDragStart(MotionEvent ev) {
        if (!dragging) {
            float dx = Math.abs(ev.getX() - downX);
            float dy = Math.abs(ev.getY() - downY);
            if (dx > touchSlop && dx > dy) {
                dragging = true;
                getSurfaceView().animate().cancel();
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
            }
        }
        return dragging;
    }

    private void moveSurface(float offset, boolean smooth) {
        View surface = getSurfaceView();
        if (surface == null) {
            return;
        }
        surface.animate().cancel();
        if (smooth) {
            surface.animate().translationX(offset).setDuration(ANIMATION_DURATION);
        } else {
            surface.setTranslationX(offset);
        }
    }

    private int dragDistance() {
        View bottomView = getBottomView();
        return bottomView == null ? 0 : bottomView.getMeasuredWidth();
    }

    private View getBottomView() {
        return getChildCount() < 2 ? null : getChildAt(0);
    }

    private View getSurfaceView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }
}
