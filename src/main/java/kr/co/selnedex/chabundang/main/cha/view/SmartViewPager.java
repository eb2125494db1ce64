package kr.co.selnedex.chabundang.main.cha.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 가로축 스크롤과 충돌 문제 해결을 위한 뷰 페이저 (충돌 방향 결정용)
 */
public class SmartViewPager extends ViewPager {
    /* 제스처 디텍터 (가로 스크롤 vs 세로 스크롤 인식용) */
    private GestureDetector mGestureDetector;
    /* 가로 방향으로 락 상태를 나타냄 */
    private boolean mIsLockOnHorizontalAxis = false;

    /**
     * Only the XML constructor exists, so this pager can be created from a layout but not from
     * code with just a Context.
     */
    public SmartViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGestureDetector = new GestureDetector(context, new XScrollDetector());
    }

    /**
     * 터치 이벤트 수신 처리
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // 만약 LOCK 한 상태가 아니면, (GESTURE_DETECTOR 로부터 가져옴)
        if (!mIsLockOnHorizontalAxis) {
            // Once a horizontal scroll is seen, the detector is skipped until ACTION_UP, so the
            // lock holds for the rest of the gesture.
            mIsLockOnHorizontalAxis = mGestureDetector.onTouchEvent(event);
        }

        // 액션 업 상태에서는
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // 가로 축 스크롤 상태를 해제하고
            mIsLockOnHorizontalAxis = false;
        }

        // 터치 이벤트 인터셉트 처리를 부모에보낼 것인가 결정
        getParent().requestDisallowInterceptTouchEvent(mIsLockOnHorizontalAxis);
        return super.onTouchEvent(event);
    }

    /**
     * Returns true only when the horizontal step is strictly larger than the vertical one. Ties
     * count as vertical.
     */
    private class XScrollDetector extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // 가로축 스크롤과 세로축 스크롤을 비교해서 더 큰 버에 의해 판별함
            return (Math.abs(distanceX) > Math.abs(distanceY));
        }
    }
}
