/*
 * Checks the DialogActivity that the app's two-choice questions open for a result. The extras it
 * is started with decide which texts and buttons show, and the button tapped sets the result code.
 * One test follows a question asked from a left-menu fragment through the dialog and back to the
 * main screen, which then opens the patient card screen. The other covers the one-button layout
 * and the taps that finish with RESULT_CANCELED.
 */
package kr.co.selnedex.chabundang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import kr.co.selnedex.chabundang.main.cha.MainChaActivity;
import kr.co.selnedex.chabundang.main.cha.fragment.MainLeftFragment;
import kr.co.selnedex.chabundang.patient.MobileTicketActivity;

public class DialogActivityTest extends AppTest {

    /**
     * The left menu is a child page of the fragment in frame_main_cha, not a direct fragment of
     * the activity, so it is searched for among that fragment's children; the test fails when no
     * such page exists.
     */
    private static MainLeftFragment leftMenu(MainChaActivity main) {
        Fragment composite = main.getSupportFragmentManager().findFragmentById(R.id.frame_main_cha);
        for (Fragment page : composite.getChildFragmentManager().getFragments()) {
            if (page instanceof MainLeftFragment) return (MainLeftFragment) page;
        }
        throw new AssertionError("no left menu page");
    }

    @Test
    public void confirmReturnsFirstUserAndTheFragmentOpensThePatientCard() {
        MainChaActivity main = Robolectric.buildActivity(MainChaActivity.class).setup().get();
        // Runs the work the main screen posted during setup before the fragment is looked up.
        idle();
        // The card question as BaseActivity.moveToMobileTicket words it, asked from a fragment.
        leftMenu(main).showCustomDialog(main, "모바일 진찰권 발급 후\n이용 가능합니다.",
                "모바일 진찰권을 발급하시겠습니까?", null, "아니오", "예", null);
        // The question is started from the main screen for a result; its intent and request code
        // are kept so the answer can be fed back.
        ShadowActivity.IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();

        // Robolectric starts no activity by itself, so the dialog is built from the captured
        // intent, whose extras carry the texts checked below.
        DialogActivity dialog = Robolectric.buildActivity(DialogActivity.class, asked.intent).setup().get();
        assertEquals("모바일 진찰권 발급 후\n이용 가능합니다.", text(dialog, R.id.tv_dialog_title));
        assertEquals("모바일 진찰권을 발급하시겠습니까?", text(dialog, R.id.tv_dialog_comment));
        // With a title and a comment but no sub text, both the sub line and the single confirm
        // button stay hidden.
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_dialog_sub).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_dialog_select_confirm).getVisibility());
        assertEquals("아니오", text(dialog, R.id.tv_dialog_select_0));
        // The second choice is the affirmative one and finishes the dialog with RESULT_FIRST_USER.
        click(dialog.findViewById(R.id.tv_dialog_select_1));
        assertTrue(dialog.isFinishing());
        assertEquals(Activity.RESULT_FIRST_USER, shadowOf(dialog).getResultCode());

        // The dialog's result goes back under the original request code; on RESULT_FIRST_USER the
        // main screen opens MobileTicketActivity.
        shadowOf(main).receiveResult(asked.intent, shadowOf(dialog).getResultCode(), null);
        assertEquals(MobileTicketActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void oneButtonModeAndTheTapsThatCancel() {
        // A sub text plus a confirm label switches to one-button mode: the title is hidden and the
        // two-choice row is gone, even though a first choice is also supplied.
        Intent oneButton = new Intent().putExtra("intent_dialog_sub", "안내").putExtra("intent_dialog_select_0", "아니오")
                .putExtra("intent_dialog_select_confirm", "확인");
        DialogActivity single = Robolectric.buildActivity(DialogActivity.class, oneButton).setup().get();
        assertEquals(View.GONE, single.findViewById(R.id.tv_dialog_title).getVisibility());
        assertEquals("안내", text(single, R.id.tv_dialog_sub));
        assertEquals(View.GONE, single.findViewById(R.id.ll_dialog_select_layout).getVisibility());
        assertEquals("확인", text(single, R.id.tv_dialog_select_confirm));
        click(single.findViewById(R.id.tv_dialog_select_confirm));
        assertEquals(Activity.RESULT_FIRST_USER, shadowOf(single).getResultCode());

        // The first choice and a tap beside the card close without a result.
        Intent twoChoices = new Intent().putExtra("intent_dialog_select_0", "아니오").putExtra("intent_dialog_select_1", "예");
        // Each tap gets a freshly built dialog, because the previous one is already finishing.
        for (int id : new int[]{R.id.tv_dialog_select_0, R.id.view_dialog_bg}) {
            DialogActivity dialog = Robolectric.buildActivity(DialogActivity.class, twoChoices).setup().get();
            click(dialog.findViewById(id));
            assertTrue(dialog.isFinishing());
            assertEquals(Activity.RESULT_CANCELED, shadowOf(dialog).getResultCode());
        }
    }
}
