/*
 * Exercises the mobile ticket form. Confirm checks the fields one by one and shows a toast for the
 * first bad one. After that a yes/no question comes before the request is sent. The server's
 * answer either stores the patient in preferences and restarts the main screen, or keeps the form
 * open with a message. The helpers chain: form builds the screen and fills it, and confirm taps
 * through the question and hands back the loading dialog, so a test can check that the dialog is
 * closed afterwards.
 */
package kr.co.selnedex.chabundang.patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import kr.co.selnedex.chabundang.AppTest;
import kr.co.selnedex.chabundang.R;
import kr.co.selnedex.chabundang.main.cha.MainChaActivity;

public class MobileTicketTest extends AppTest {

    private static MobileTicketActivity form(String name, String birth, String phone, String patNo) {
        MobileTicketActivity form = Robolectric.buildActivity(MobileTicketActivity.class).setup().get();
        fill(form, name, birth, phone, patNo);
        return form;
    }

    private static void fill(MobileTicketActivity form, String name, String birth, String phone, String patNo) {
        ((EditText) form.findViewById(R.id.et_mobile_ticket_name)).setText(name);
        ((EditText) form.findViewById(R.id.et_mobile_ticket_birth)).setText(birth);
        ((EditText) form.findViewById(R.id.et_mobile_ticket_phone)).setText(phone);
        ((EditText) form.findViewById(R.id.et_mobile_ticket_patno)).setText(patNo);
    }

    /**
     * Reads the message text from the shared dialog layout that both the question and the cancel
     * prompt use.
     */
    private static String comment(Dialog dialog) {
        return text(dialog, R.id.tv_dialog_comment);
    }

    /** Taps confirm and 예 in the question that follows; returns the loading dialog then shown. */
    private static Dialog confirm(MobileTicketActivity form) {
        click(form.findViewById(R.id.tv_mobile_ticket_confirm));
        // The latest dialog is the question opened by the tap. Its select_1 button answers yes;
        // select_0 answers no.
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("입력하신 정보로 모바일 진찰권을\n발급하시겠습니까?", comment(ask));
        click(ask.findViewById(R.id.tv_dialog_select_1));
        // After yes, the latest dialog is a new one: the loading dialog shown while the request
        // runs.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void aRegistryPatientIsStoredAndTheMainScreenOpens() throws Exception {
        MobileTicketActivity form = form(PAT_NAME, "19880512", "01012345678", PAT_NO);
        confirm(form);
        waitFor(form::isFinishing);

        Intent main = shadowOf(form).getNextStartedActivity();
        assertEquals(MainChaActivity.class.getName(), main.getComponent().getClassName());
        // CLEAR_TOP brings back the existing main screen and drops the screens above it, instead
        // of stacking a second copy.
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(prefs().getBoolean("login", false));
        assertEquals(PAT_NO, prefs().getString("patno", null));
        assertEquals(PAT_NAME, prefs().getString("patname", null));
        assertEquals("19880512", prefs().getString("pat_birth", null));
        assertEquals("01012345678", prefs().getString("pat_phone", null));
    }

    @Test
    public void eachEmptyOrShortFieldGivesItsToast() {
        MobileTicketActivity form = form("", "", "", "");
        // Each row makes exactly one field invalid. The lengths show the limits: a 7-digit birth
        // date and a 9-digit phone number are refused. The same form is refilled each round, so
        // the toast checked is the one from that round's tap.
        String[][] cases = {
                {"", "19880512", "01012345678", PAT_NO, "이름을 입력해주세요."},
                {PAT_NAME, "1988051", "01012345678", PAT_NO, "생년월일을 정확히 입력해주세요."},
                {PAT_NAME, "19880512", "010123456", PAT_NO, "휴대폰 번호를 정확히 입력해주세요."},
                {PAT_NAME, "19880512", "01012345678", "", "환자등록번호를 입력해주세요."}};
        for (String[] c : cases) {
            fill(form, c[0], c[1], c[2], c[3]);
            click(form.findViewById(R.id.tv_mobile_ticket_confirm));
            assertEquals(c[4], ShadowToast.getTextOfLatestToast());
        }
        // A failed validation never opens the question dialog.
        assertNull(ShadowDialog.getLatestDialog());

        // A ten-digit number (a landline) is long enough: the question is asked.
        fill(form, "이민정", "19750830", "0317801234", "10000003");
        click(form.findViewById(R.id.tv_mobile_ticket_confirm));
        assertEquals("입력하신 정보로 모바일 진찰권을\n발급하시겠습니까?", comment(ShadowDialog.getLatestDialog()));
    }

    @Test
    public void aWrongPatientOrNoAnswerIsRefusedWithTheMessage() throws Exception {
        // Another patient's phone number.
        MobileTicketActivity form = form(PAT_NAME, "19880512", "01098765432", PAT_NO);
        // The server refuses a phone number that belongs to another patient. The loading dialog
        // must close, and no login may be stored.
        Dialog loading = confirm(form);
        waitFor(() -> "입력 정보를 다시 확인하여 주시기 바랍니다.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(loading.isShowing());
        assertFalse(form.isFinishing());
        assertFalse(prefs().getBoolean("login", false));

        // With the server stopped, the request gets no answer at all. That must produce the retry
        // message instead of the refusal.
        server.stop();
        confirm(form);
        waitFor(() -> "다시 시도하여 주시기 바랍니다.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(loading.isShowing());
        assertFalse(form.isFinishing());
        // getNextStartedActivity takes the recorded intent off the queue. Null here means neither
        // attempt started any screen.
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void cancelAsksFirstAndOnlyYesCloses() {
        MobileTicketActivity form = form("", "", "", "");
        click(form.findViewById(R.id.tv_mobile_ticket_cancel));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("모바일 진찰권 발급을\n취소하시겠습니까?", comment(ask));
        // select_0 answers no. It only closes the dialog and keeps the form.
        click(ask.findViewById(R.id.tv_dialog_select_0));
        assertFalse(ask.isShowing());
        assertFalse(form.isFinishing());

        // The back arrow asks the same question. Answering yes finishes the form.
        click(form.findViewById(R.id.iv_mobile_ticket_back));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_select_1));
        assertTrue(form.isFinishing());
    }
}
