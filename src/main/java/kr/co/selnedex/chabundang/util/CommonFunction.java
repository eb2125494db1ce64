package kr.co.selnedex.chabundang.util;

import android.content.Context;

/**
 * Small helpers shared by screens through BaseActivity and BaseFragment.
 */
public class CommonFunction {

    /**
     * Converts dp to whole pixels for the display's density, rounded to the nearest pixel.
     */
    public int dpToPx(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return Math.round(dp * density);
    }
}
