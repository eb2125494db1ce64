/*
 * Opens TutorialChaActivity with each value of intent_tutorial_from_where and checks every way
 * out. From the splash (0), close, back and never-show each lead to MainChaActivity and finish,
 * and only never-show stores tutorial_never_show. From the menu (1), the never-show button is
 * hidden and close and back just finish. Each case builds a fresh activity, because an exit
 * finishes the previous one.
 */
package kr.co.selnedex.chabundang.tutorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import kr.co.selnedex.chabundang.AppTest;
import kr.co.selnedex.chabundang.R;
import kr.co.selnedex.chabundang.main.cha.MainChaActivity;

public class TutorialChaTest extends AppTest {

    /** The overlay as the splash (0) or the left menu's "앱 사용 안내" (1) opens it. */
    private static TutorialChaActivity open(int fromWhere) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TutorialChaActivity.class);
        intent.putExtra("intent_tutorial_from_where", fromWhere);
        // setup() takes the activity through resume, so its views exist and can be clicked right
        // away.
        return Robolectric.buildActivity(TutorialChaActivity.class, intent).setup().get();
    }

    private static void back(TutorialChaActivity tutorial) {
        // A single ACTION_DOWN back key is enough for the exits asserted here; idle() then runs
        // whatever work the key posted before the checks.
        tutorial.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
    }

    private static void assertOpenedMain(TutorialChaActivity tutorial) {
        assertEquals(MainChaActivity.class.getName(),
                shadowOf(tutorial).getNextStartedActivity().getComponent().getClassName());
        assertTrue(tutorial.isFinishing());
    }

    @Test
    public void neverShowFromTheSplashStoresTheFlagAndOpensMain() {
        TutorialChaActivity tutorial = open(0);
        click(tutorial.findViewById(R.id.tv_tutorial_never_show));
        assertTrue(prefs().getBoolean("tutorial_never_show", false));
        assertOpenedMain(tutorial);
    }

    @Test
    public void closeAndBackFromTheSplashOpenMainWithoutTheFlag() {
        TutorialChaActivity tutorial = open(0);
        click(tutorial.findViewById(R.id.tv_tutorial_close));
        assertOpenedMain(tutorial);

        tutorial = open(0);
        back(tutorial);
        assertOpenedMain(tutorial);
        // Checked only after both exits, which shows that neither close nor back wrote the flag.
        assertFalse(prefs().getBoolean("tutorial_never_show", false));
    }

    @Test
    public void fromTheMenuNeverShowIsHiddenAndCloseAndBackReturn() {
        TutorialChaActivity tutorial = open(1);
        assertEquals(View.GONE, tutorial.findViewById(R.id.tv_tutorial_never_show).getVisibility());
        click(tutorial.findViewById(R.id.tv_tutorial_close));
        assertTrue(tutorial.isFinishing());
        // From the menu the activity finishes without starting anything, leaving the screen that
        // opened it in front.
        assertNull(shadowOf(tutorial).getNextStartedActivity());

        tutorial = open(1);
        back(tutorial);
        assertTrue(tutorial.isFinishing());
        assertNull(shadowOf(tutorial).getNextStartedActivity());
    }
}
