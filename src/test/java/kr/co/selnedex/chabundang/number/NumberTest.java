/*
 * Robolectric tests for the number-ticket screen, run against AppTest's fake server. Before each
 * test, the app is launched, fine location is granted, Bluetooth is switched on and the user logs
 * in. The tests open the queue list, issue tickets through a confirm dialog that leads to a ticket
 * dialog, and check the two-ticket limit both on the client and on the server. They also check the
 * location, Bluetooth and in-hospital gates, and how HTTP errors are shown. Constant.isScanning is
 * static state shared by all tests and is reset before each one.
 */
package kr.co.selnedex.chabundang.number;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.widget.GridView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import kr.co.selnedex.chabundang.AppTest;
import kr.co.selnedex.chabundang.R;
import kr.co.selnedex.chabundang.dialog.DialogDefault;
import kr.co.selnedex.chabundang.dialog.DialogTicket;
import kr.co.selnedex.chabundang.main.cha.MainChaActivity;
import kr.co.selnedex.chabundang.util.Constant;

/** Number tickets, opened from the right menu's first entry (login, location, Bluetooth). */
public class NumberTest extends AppTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void launchedAndLoggedIn() throws Exception {
        // One test sets this static flag to true, so resetting it here stops that value leaking
        // into the next test.
        Constant.isScanning = false;
        // The launch sets up push (OneSignal), whose id an issue asks for.
        launchApp();
        // Permission and Bluetooth are granted up front so the screen's entry checks pass. The
        // gating test checks the failing cases on its own.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        login();
    }

    @Test
    public void listsTheQueuesAndIssuesTwoTickets() throws Exception {
        NumberActivity screen = openList();
        GridView grid = screen.findViewById(R.id.gv_number_ticket_list);
        // These values and the ticket numbers below come from the fake server's queue data.
        assertEquals("접수/수납", text(grid.getChildAt(0), R.id.tv_item_number_ticket_none_location));
        assertEquals("3명 대기", text(grid.getChildAt(0), R.id.tv_item_number_ticket_none_waiting_number));

        Dialog ticket = issue(grid, 0);
        assertEquals("4", text(ticket, R.id.tv_dialog_ticket_number));
        assertEquals("접수/수납", text(ticket, R.id.tv_dialog_ticket_number_title));
        assertEquals("호출을 잠시만 기다려 주세요.", text(ticket, R.id.tv_dialog_ticket_comment));
        click(ticket.findViewById(R.id.tv_dialog_ticket_confirm));
        // Confirming switches the first row to its waiting layout asynchronously, so the test
        // polls until that layout is shown before reading the held number.
        waitFor(() -> grid.getChildAt(0).findViewById(R.id.ll_item_number_ticket_wait).isShown());
        assertEquals("4", text(grid.getChildAt(0), R.id.tv_item_number_ticket_wait_my_number));

        assertEquals("1", text(issue(grid, 1), R.id.tv_dialog_ticket_number));
        // A third tap is refused on the client with a toast. The latest dialog is still the
        // DialogTicket, which proves no new confirm dialog (a DialogDefault) was opened.
        click(grid.getChildAt(2));
        assertEquals("최대 발급 가능한 번호표는 2개입니다.", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog() instanceof DialogTicket);

        // Once a ticket is issued, back leads to the main screen.
        click(screen.findViewById(R.id.iv_number_ticket_back));
        Intent main = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainChaActivity.class.getName(), main.getComponent().getClassName());
        // Only the CLEAR_TOP bit is checked. Other flags may also be set.
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void theServersRefusalAndTheHeldTicketsLimitIssuing() throws Exception {
        // This first list is loaded and kept before any ticket exists, so its screen still shows
        // zero held tickets.
        GridView before = openList().findViewById(R.id.gv_number_ticket_list);
        GridView grid = openList().findViewById(R.id.gv_number_ticket_list);
        issue(grid, 0);
        issue(grid, 1);

        // A list loaded before the two tickets lets a third be asked for: the server refuses it.
        click(before.getChildAt(2));
        // tv_dialog_select_1 is the confirm choice of the issuing dialog, as in issue().
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_select_1));
        // The refusal arrives as a server answer, so the test waits for its toast.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("번호표는 최대 2개까지 발급 가능합니다.", ShadowToast.getTextOfLatestToast());

        // A list loaded after them shows the held tickets and counts them to the limit.
        GridView after = openList().findViewById(R.id.gv_number_ticket_list);
        assertEquals("1", text(after.getChildAt(1), R.id.tv_item_number_ticket_wait_my_number));
        // The current dialog is captured so assertSame can prove the refused tap opened no new
        // dialog.
        Dialog shown = ShadowDialog.getLatestDialog();
        click(after.getChildAt(2));
        assertEquals("최대 발급 가능한 번호표는 2개입니다.", ShadowToast.getTextOfLatestToast());
        assertSame(shown, ShadowDialog.getLatestDialog());
    }

    @Test
    public void locationBluetoothAndTheHospitalAreChecked() throws Exception {
        assertLocationAndBluetoothClose(NumberActivity.class);

        // Another patient passes only when the beacon scan has seen the hospital.
        prefs().edit().putString("patno", "10000001").commit();
        // With the scan flag still false, a different patient number closes the screen with the
        // in-hospital toast.
        assertClosed(open(NumberActivity.class), "원내에서 사용가능합니다.");
        Constant.isScanning = true;
        assertFalse(openList().isFinishing());
    }

    /** A server that answers with an HTTP error: the list shows its failure, issuing says so. */
    @Test
    public void serverErrorsShowTheEmptyListAndTheIssueFailure() throws Exception {
        // Status 500 makes the fake server answer every request with an HTTP error. Status 0
        // restores normal answers.
        server.setErrorStatus(500);
        NumberActivity failed = open(NumberActivity.class);
        awaitServer();
        assertLoadingDismissed();
        assertTrue(failed.findViewById(R.id.ll_number_ticket_list_none).isShown());

        server.setErrorStatus(0);
        GridView grid = openList().findViewById(R.id.gv_number_ticket_list);
        // The error is switched on only after the list has loaded, so only the issuing request
        // fails.
        server.setErrorStatus(500);
        click(grid.getChildAt(0));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_select_1));
        awaitServer();
        assertLoadingDismissed();
        assertEquals("번호표 발급 실패하였습니다.", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The tests tap rows 0 to 2, so openList waits until more than two queue rows have been laid
     * out.
     */
    private NumberActivity openList() throws Exception {
        NumberActivity screen = open(NumberActivity.class);
        GridView grid = screen.findViewById(R.id.gv_number_ticket_list);
        waitFor(() -> grid.getChildCount() > 2);
        return screen;
    }

    /** Taps a queue, confirms 발급 and returns the ticket dialog the server's answer opens. */
    private static Dialog issue(GridView grid, int row) throws Exception {
        click(grid.getChildAt(row));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask instanceof DialogDefault);
        assertEquals("번호표를 발급 하시겠습니까?", text(ask, R.id.tv_dialog_comment));
        click(ask.findViewById(R.id.tv_dialog_select_1));
        // The ticket dialog opens only after the server answers, so the method polls for it.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof DialogTicket);
        return ShadowDialog.getLatestDialog();
    }
}
