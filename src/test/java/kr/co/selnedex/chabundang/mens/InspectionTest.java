/*
 * Robolectric tests for a home screen that holds a web view and four menu rows, and for the
 * screens those rows lead to. PostedWebView shadows every WebView here, so the test can read the
 * URL the page was given and control its back history. Navigation is followed by turning each
 * recorded intent into a real activity with start(). The guide and video screens are built
 * directly, because no row opens them.
 */
package kr.co.selnedex.chabundang.mens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;

import kr.co.selnedex.chabundang.AppTest;
import kr.co.selnedex.chabundang.PostedWebView;
import kr.co.selnedex.chabundang.R;

/**
 * This shadow applies to every activity built in this class, which is what lets Shadow.extract
 * return a PostedWebView for the home screen's web view.
 */
@Config(shadows = PostedWebView.class)
public class InspectionTest extends AppTest {

    /**
     * TITLES[i] is the expected detail title for list row i, so the order of this array must
     * follow the order of the row ids.
     */
    private static final String[] TITLES = {"정액 기초 검사", "정액 특수 검사", "인공수정", "체외수정",
            "정자동결", "미세적 수술 정자 채취"};

    /** Home (as the right menu opens it): its web page, summary, the two menus not open yet, back. */
    @Test
    public void homeShowsItsPageSummaryAndBackThroughHistory() {
        InspectionHomeActivity home = Robolectric.buildActivity(InspectionHomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InspectionHomeActivity.class)).setup().get();
        PostedWebView page = Shadow.extract(home.findViewById(R.id.wv_web_inspection));
        assertEquals("https://demo-app.example/main", page.postedUrl);

        click(home.findViewById(R.id.ll_inspection_home_guide));
        assertEquals("서비스 준비중입니다.", ShadowToast.getTextOfLatestToast());
        // Clearing the recorded toasts means the next assertion can only pass if the video row
        // shows its own toast, not one left over from the guide row.
        ShadowToast.reset();
        click(home.findViewById(R.id.ll_inspection_home_video));
        assertEquals("서비스 준비중입니다.", ShadowToast.getTextOfLatestToast());
        // peekNextStartedActivity does not consume the queue. Null here proves that neither the
        // guide row nor the video row started an activity.
        assertNull(shadowOf(home).peekNextStartedActivity());

        click(home.findViewById(R.id.ll_inspection_home_summary));
        Activity summary = start(shadowOf(home).getNextStartedActivity());
        assertTrue(text(summary, R.id.tv_inspection_summary)
                .startsWith("남성특수검사실은 정액채취실을 일컫는 장소로"));

        // While the page has history, back is passed to the web view and the activity stays open.
        // Once history is gone, back finishes the activity. The count stays at 1 because the
        // second back press does not call goBack.
        page.setCanGoBack(true);
        home.onBackPressed();
        assertEquals(1, page.getGoBackInvocations());
        assertFalse(home.isFinishing());
        page.setCanGoBack(false);
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    /** The list's six rows each open their own item's title and text. */
    @Test
    public void listRowsOpenTheirDetails() {
        InspectionHomeActivity home = Robolectric.buildActivity(InspectionHomeActivity.class).setup().get();
        click(home.findViewById(R.id.ll_inspection_home_list));
        Activity list = start(shadowOf(home).getNextStartedActivity());
        int[] rows = {R.id.ll_inspection_list_0, R.id.ll_inspection_list_1, R.id.ll_inspection_list_2,
                R.id.ll_inspection_list_3, R.id.ll_inspection_list_4, R.id.ll_inspection_list_5};
        for (int i = 0; i < rows.length; i++) {
            click(list.findViewById(rows[i]));
            // Each row's intent is removed as it is read, so iteration i only sees the screen that
            // row i opened.
            Activity detail = start(shadowOf(list).getNextStartedActivity());
            assertEquals(TITLES[i], text(detail, R.id.tv_inspection_list_detail_title));
            // Only the comment's presence is checked, not its wording.
            assertFalse(text(detail, R.id.tv_inspection_list_detail_comment).isEmpty());
        }
    }

    /** The guide and video screens, reached by no menu yet, open their layouts. */
    @Test
    public void guideAndVideoScreensOpen() {
        // isShown on the decor view confirms that the layout inflated and the window is visible
        // after setup.
        assertTrue(Robolectric.buildActivity(InspectionGuideActivity.class).setup().get()
                .getWindow().getDecorView().isShown());
        assertTrue(Robolectric.buildActivity(InspectionVideoActivity.class).setup().get()
                .getWindow().getDecorView().isShown());
    }

    /**
     * start() loads the class named in the intent's component and builds it with that same intent,
     * so the new screen receives the extras. A missing class becomes an AssertionError, and
     * asSubclass throws ClassCastException if the class is not an Activity.
     */
    private static Activity start(Intent intent) {
        Class<? extends Activity> screen;
        try {
            screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
