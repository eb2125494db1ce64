/*
 * Stand-in for the SimpleSideDrawer library, which no package registry serves: a small working
 * left drawer with the members the app calls. It puts itself between the activity's content
 * frame and the layout set there, keeps a "behind" view under it, and toggling slides the layout
 * aside to show the behind view.
 */
package com.navdrawer;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SimpleSideDrawer extends FrameLayout {
    private static final float BEHIND_WIDTH = 0.8f;

    private final FrameLayout mBehind;
    private final View mAbove;
    private boolean mOpened;

    public SimpleSideDrawer(Activity activity) {
        super(activity);
        ViewGroup content = activity.findViewById(android.R.id.content);
        mAbove = content.getChildAt(0);
        content.removeView(mAbove);

        mBehind = new FrameLayout(activity);
        mBehind.setVisibility(View.GONE);
        addView(mBehind, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(mAbove);
        content.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public View setLeftBehindContentView(int layoutId) {
        mBehind.removeAllViews();
        return LayoutInflater.from(getContext()).inflate(layoutId, mBehind, true);
    }

    public void toggleLeftDrawer() {
        mOpened = !mOpened;
        mBehind.setVisibility(mOpened ? View.VISIBLE : View.GONE);
        mAbove.setTranslationX(mOpened ? getWidth() * BEHIND_WIDTH : 0);
    }
}
