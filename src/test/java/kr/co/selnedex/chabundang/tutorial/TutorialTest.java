/*
 * Walks TutorialActivity's six-page ViewPager and its two exits. For each position it selects the
 * page, idles, finds that page's fragment by its tutorialPosition argument, and compares title,
 * mockup drawable and subtitle with the TITLES and MOCKUPS entries at the same index. It then
 * checks that the exit icon goes to TermsActivity before login(), and that the bottom text goes to
 * MainChaActivity after it. Each exit also finishes the tutorial.
 */
package kr.co.selnedex.chabundang.tutorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.robolectric.Robolectric;

import kr.co.selnedex.chabundang.AppTest;
import kr.co.selnedex.chabundang.R;
import kr.co.selnedex.chabundang.main.cha.MainChaActivity;
import kr.co.selnedex.chabundang.patient.TermsActivity;

public class TutorialTest extends AppTest {

    /**
     * Indexed by page position, so both tables must keep six entries in page order to match the
     * adapter count asserted below.
     */
    private static final int[] TITLES = {R.string.tutorial_00_title, R.string.tutorial_01_title,
            R.string.tutorial_02_title, R.string.tutorial_03_title, R.string.tutorial_04_title,
            R.string.tutorial_05_title};
    private static final int[] MOCKUPS = {R.drawable.mockup_00, R.drawable.mockup_01, R.drawable.mockup_02,
            R.drawable.mockup_03, R.drawable.mockup_04, R.drawable.mockup_05};

    private static View page(TutorialActivity tutorial, int position) {
        // ViewPager keeps only pages near the current one attached, so the page is found by its
        // argument among the current fragments, not by its index in the list.
        for (Fragment f : tutorial.getSupportFragmentManager().getFragments()) {
            if (f.getArguments().getInt("tutorialPosition") == position) return f.getView();
        }
        // Thrown when no attached fragment carries the position; the test then fails with the page
        // number.
        throw new AssertionError("no page " + position);
    }

    @Test
    public void sixPagesThenTheExitsGoToTermsOrMain() {
        TutorialActivity tutorial = Robolectric.buildActivity(TutorialActivity.class).setup().get();
        ViewPager pager = tutorial.findViewById(R.id.vp_tutorial);
        assertEquals(6, pager.getAdapter().getCount());
        for (int position = 0; position < 6; position++) {
            // idle() runs pending main-looper work before the page for this position is looked up.
            pager.setCurrentItem(position);
            idle();
            View page = page(tutorial, position);
            TextView title = page.findViewById(R.id.tv_f_title);
            assertEquals(tutorial.getString(TITLES[position]), title.getText().toString());
            ImageView mockup = page.findViewById(R.id.iv_f_tutorial);
            // The mockup is checked through the drawable's Robolectric shadow, by the resource id
            // the drawable was created from.
            assertEquals(MOCKUPS[position], shadowOf(mockup.getDrawable()).getCreatedFromResId());
            TextView subtitle = page.findViewById(R.id.tv_f_subtitle);
            // The subtitle is on page 0 alone.
            assertEquals(position == 0, subtitle.isShown());
            if (position == 0) {
                assertEquals(tutorial.getString(R.string.tutorial_00_subtitle), subtitle.getText().toString());
            }
        }

        // Logged out, the exit icon goes to the terms.
        click(tutorial.findViewById(R.id.iv_tutorial_exit));
        assertEquals(TermsActivity.class.getName(),
                shadowOf(tutorial).getNextStartedActivity().getComponent().getClassName());
        assertTrue(tutorial.isFinishing());

        // Logged in, the bottom text goes to the main screen.
        login();
        // login() runs before this second activity is built, so it starts logged in; the first one
        // was built logged out.
        TutorialActivity again = Robolectric.buildActivity(TutorialActivity.class).setup().get();
        click(again.findViewById(R.id.tv_tutorial_bottom_text));
        assertEquals(MainChaActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }
}
