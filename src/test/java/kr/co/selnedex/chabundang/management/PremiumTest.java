/*
 * Robolectric tests for a screen of four tappable rows and for a dialog built on the main screen.
 * The row test presses, releases and clicks each row in turn on one activity. Each release checks
 * that the highlight is gone and the text colour is restored. Each click checks the WebActivity
 * intent and its intent_code extra. The dialog test logs in and builds the main screen. It reads
 * the right menu fragment's private handler by reflection and passes it to the dialog, so the
 * dialog's choices start pages from the main activity.
 */
package kr.co.selnedex.chabundang.management;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import kr.co.selnedex.chabundang.AppTest;
import kr.co.selnedex.chabundang.R;
import kr.co.selnedex.chabundang.WebActivity;
import kr.co.selnedex.chabundang.dialog.DialogPreminumManagementService;
import kr.co.selnedex.chabundang.main.cha.MainChaActivity;
import kr.co.selnedex.chabundang.main.cha.fragment.MainRightFragment;

public class PremiumTest extends AppTest {

    /** Each row: its layout, pink highlight, text, and the web code its click opens. */
    private static final int[][] ROWS = {
            {R.id.rl_management_food_layout, R.id.iv_management_food_pink, R.id.tv_management_food, 14},
            {R.id.rl_management_food_video_layout, R.id.iv_management_food_video_pink, R.id.tv_management_food_video, 16},
            {R.id.rl_management_mind_layout, R.id.iv_management_mind_pink, R.id.tv_management_mind, 13},
            {R.id.rl_management_video_layout, R.id.iv_management_video_pink, R.id.tv_management_video, 15},
    };

    /** A press shows the row pink with white text, the release restores it and the click opens its page. */
    @Test
    public void rowPressHighlightsAndClickOpensItsPage() {
        // setup() runs the activity through create, start and resume, so the row listeners are
        // attached before any touch is dispatched.
        PreminumManagementActivity screen = Robolectric.buildActivity(PreminumManagementActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PreminumManagementActivity.class)).setup().get();
        // All rows share one screen, so each row's started intent must be taken off the queue
        // before the next row is clicked, or a later row would read an earlier row's intent.
        for (int[] row : ROWS) {
            View layout = screen.findViewById(row[0]);
            View pink = screen.findViewById(row[1]);
            TextView text = screen.findViewById(row[2]);

            // The arguments are downTime 0, eventTime 0, action, x 0, y 0 and metaState 0: a press
            // at the view's corner. The highlight must show on the press alone, before any
            // release.
            layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
            assertEquals(View.VISIBLE, pink.getVisibility());
            assertEquals(Color.WHITE, text.getCurrentTextColor());
            // Only the mind row has a second text line, and it must also turn white while pressed.
            if (row[0] == R.id.rl_management_mind_layout) {
                assertEquals(Color.WHITE, ((TextView) screen.findViewById(R.id.tv_management_mind_sub)).getCurrentTextColor());
            }

            // The UP at the same point ends the press and also completes a click, so this one
            // event both restores the row and opens its page.
            layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
            // Pending main-thread work runs before the restore checks, so anything the release
            // posts has taken effect.
            idle();
            assertEquals(View.GONE, pink.getVisibility());
            assertEquals(Color.parseColor("#3f3f3f"), text.getCurrentTextColor());

            // getNextStartedActivity removes the intent it returns, so the intent each row checks
            // is the one its own click started.
            Intent web = shadowOf(screen).getNextStartedActivity();
            assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
            assertEquals(row[3], web.getIntExtra("intent_code", -1));
        }
    }

    /** The dialog's two choices, through the right menu's handler, open codes 13 and 14; it stays open. */
    @Test
    public void dialogChoicesOpenMindAndFoodPages() throws Exception {
        // The server is set to return no popup before the main screen is built.
        server.setPopup(null, null);
        login();
        MainChaActivity main = Robolectric.buildActivity(MainChaActivity.class).setup().get();
        idle();
        // The field is private, so it is read by reflection. getDeclaredField throws
        // NoSuchFieldException if the field is renamed, which fails the test.
        Field handler = MainRightFragment.class.getDeclaredField("handler");
        handler.setAccessible(true);
        DialogPreminumManagementService dialog = new DialogPreminumManagementService(main,
                (Handler) handler.get(rightMenu(main)));
        dialog.show();

        click(dialog.findViewById(R.id.tv_dialog_pms_mindfull));
        // Started activities are read from main's shadow, so the dialog must route its choices
        // through the handler to the main activity.
        assertEquals(13, shadowOf(main).getNextStartedActivity().getIntExtra("intent_code", -1));
        click(dialog.findViewById(R.id.tv_dialog_pms_nutririon));
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(14, web.getIntExtra("intent_code", -1));
        assertTrue(dialog.isShowing());
    }

    /**
     * frame_main_cha holds a container fragment, and its child fragment manager holds the pages.
     * The first MainRightFragment found there is returned, and an AssertionError is thrown if none
     * has been created yet.
     */
    private static MainRightFragment rightMenu(MainChaActivity main) {
        Fragment composite = main.getSupportFragmentManager().findFragmentById(R.id.frame_main_cha);
        for (Fragment page : composite.getChildFragmentManager().getFragments()) {
            if (page instanceof MainRightFragment) return (MainRightFragment) page;
        }
        throw new AssertionError("right menu page not created");
    }
}
