package kr.co.selnedex.chabundang.main.cha;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/*
    세로 방향으로 페이지를 넘기는 ViewPager.
 */

public class VerticalViewPager extends ViewPager {
    public VerticalViewPager(Context context) {
        this(context, null);
    }

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Vertical scrollability is reported through the base pager's horizontal check, because the
     * base pager still pages along its own X axis internally.
     */
    @Override
    public boolean canScrollVertically(int direct) {
        return super.canScrollHorizontally(direct);
    }

    /**
     * The transformer turns the base horizontal slide into a vertical one. OVER_SCROLL_NEVER turns
     * off the edge effect the base pager would otherwise show.
     */
    private void init() {
        setPageTransformer(true, new VerticalPageTransformer());
        setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    private static final class VerticalPageTransformer implements ViewPager.PageTransformer {

        @Override
        public void transformPage(View view, float position) {

            int pageWidth = view.getWidth();
            int pageHeight = view.getHeight();

            if (position < -1) { // [-Infinity,-1)
                // This page is way off-screen to the left.
                view.setAlpha(0);

            } else if (position <= 1) { // [-1,1]
                // Pages within one page of the centre stay fully opaque, and everything farther
                // away is hidden.
                view.setAlpha(1);

                // Counteract the default slide transition
                view.setTranslationX(pageWidth * -position);

                //set Y position to swipe in from top
                float yPosition = position * pageHeight;
                // The page moves by position times its height. For example, position 0.5 with
                // height 800 shifts it down 400 px.
                view.setTranslationY(yPosition);

            } else { // (1,+Infinity]
                // This page is way off-screen to the right.
                view.setAlpha(0);
            }
        }
    }

    /**
     * Swaps the X and Y coordinates of your touch event.
     */
    private MotionEvent flipXY(MotionEvent ev) {
        // Maps Y across the height to X across twice the width, and X back the other way. The
        // mapping is its own inverse. With width 500 and height 1000, (100, 400) becomes (400,
        // 100), and flipping again restores (100, 400). The event is changed in place.
        float width = getWidth() * 2;
        float height = getHeight();
        float newX = (ev.getY() / height) * width;
        float newY = (ev.getX() / width) * height;
        ev.setLocation(newX, newY);
        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The base pager sees swapped coordinates, so its horizontal drag detection reacts to
        // vertical finger movement.
        boolean intercepted = super.onInterceptTouchEvent(flipXY(ev));
        flipXY(ev);  //return touch coordinates to original reference frame for any child views
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean consumed = super.onTouchEvent(flipXY(ev));
        flipXY(ev);  //return touch coordinates to original reference frame for any child views
        return consumed;
    }

    /**
     * Always false, so neither parents nor children treat this pager as scrolling sideways.
     */
    @Override
    public boolean canScrollHorizontally(int direction) {
        return false;
    }
}
