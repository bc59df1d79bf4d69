/*
 * A ViewPager whose swipe paging can be switched off; it starts disabled, and setCanScroll(true)
 * hands touches back to normal ViewPager handling.
 */
package com.brasavio.xghdjj.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * Describe:可以让viewpager禁止滑动
 */
public class CustomScrollViewPager extends ViewPager {


    private boolean isCanScroll = false;

    public CustomScrollViewPager(Context context) {
        super(context);
    }

    public CustomScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // While disabled the short-circuit skips the superclass entirely, so no drag is
        // intercepted and children keep receiving touch events.
        return isCanScroll && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return isCanScroll && super.onTouchEvent(event);
    }
    public void setCanScroll(boolean scroll) {
        this.isCanScroll = scroll;
    }
}
