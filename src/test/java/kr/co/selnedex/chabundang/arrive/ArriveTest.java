/*
 * Tests ArriveActivity against the stub server: listing the entries, confirming arrival for two of
 * them, and what closes the screen or ends its loading. The @Before sets the static scanning flag,
 * launches the app once, grants location and Bluetooth and stores a login. Each test therefore
 * opens the screen as if already inside the hospital. confirm walks the two dialogs of one
 * confirmation: the DialogDefault question, then the DialogTicket that the server's answer opens.
 */
package kr.co.selnedex.chabundang.arrive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

/** Arrival confirmation, opened from the right menu's second entry inside the hospital. */
public class ArriveTest extends AppTest {

    /**
     * The Robolectric application, whose shadow grants the location permission for the screens
     * opened later.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void launchedInsideTheHospital() throws Exception {
        // Constant.isScanning is static and outlives a test, so it is set here rather than
        // assumed; with it false the screen closes, as the second test shows.
        Constant.isScanning = true;
        // The launch sets up push (OneSignal), whose id a confirmation asks for.
        launchApp();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        login();
    }

    @Test
    public void listsTodayAndConfirmsArrivals() throws Exception {
        ArriveActivity screen = open(ArriveActivity.class);
        GridView grid = screen.findViewById(R.id.gv_arrive_list);
        // The list comes from the server, so the looper runs until the grid has three children;
        // rows 0 and 1 are confirmed below.
        waitFor(() -> grid.getChildCount() == 3);
        assertEquals("난임센터", text(grid.getChildAt(0), R.id.tv_item_arrive_none_location));
        assertEquals("초음파 검사실", text(grid.getChildAt(1), R.id.tv_item_arrive_none_location));

        // A room call (system 2) is titled by its room, another by its department.
        Dialog ticket = confirm(grid, 0);
        // Row 0 is a system 2 entry, so its data line is the room and its title the department.
        assertEquals("3번 진료실", text(ticket, R.id.tv_dialog_ticket_arrive_data));
        assertEquals("난임센터", text(ticket, R.id.tv_dialog_ticket_arrive_title));
        assertEquals("호출 준비중입니다.", text(ticket, R.id.tv_dialog_ticket_comment));
        click(ticket.findViewById(R.id.tv_dialog_ticket_confirm));
        ticket = confirm(grid, 1);
        assertEquals("초음파 검사실", text(ticket, R.id.tv_dialog_ticket_arrive_data));
        assertEquals("호출 준비중입니다.", text(ticket, R.id.tv_dialog_ticket_comment));
        click(ticket.findViewById(R.id.tv_dialog_ticket_confirm));

        // The grid refreshes after the confirmations; the wait view showing on row 1 marks that
        // both have come back.
        waitFor(() -> grid.getChildAt(1).findViewById(R.id.ll_item_arrive_wait).isShown());
        assertEquals("3번 호출 준비중입니다.", text(grid.getChildAt(0), R.id.tv_item_arrive_wait_waiting_message));
        assertEquals("호출 준비중입니다.", text(grid.getChildAt(1), R.id.tv_item_arrive_wait_waiting_message));

        click(screen.findViewById(R.id.iv_arrive_back));
        Intent main = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainChaActivity.class.getName(), main.getComponent().getClassName());
        // Back returns to the main screen with FLAG_ACTIVITY_CLEAR_TOP, so the screens above it
        // are dropped instead of a new main screen being stacked.
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void locationBluetoothAndTheHospitalAreChecked() throws Exception {
        // Leaves location and Bluetooth granted, so the remaining check only concerns the
        // in-hospital test.
        assertLocationAndBluetoothClose(ArriveActivity.class);

        // Unlike number tickets, no patient number stands in for the beacon scan.
        Constant.isScanning = false;
        // With no scan running, the screen closes with the in-hospital toast.
        assertClosed(open(ArriveActivity.class), "원내에서 사용가능합니다.");
    }

    /** A server that answers with an HTTP error: the list ends its loading, a confirmation asks again. */
    @Test
    public void serverErrorsEndTheLoadingAndAskToTryAgain() throws Exception {
        // Every server answer is an HTTP 500 until the status is set back to 0.
        server.setErrorStatus(500);
        ArriveActivity failed = open(ArriveActivity.class);
        awaitServer();
        assertLoadingDismissed();
        // A failed list does not close the screen; it only ends the loading.
        assertFalse(failed.isFinishing());

        server.setErrorStatus(0);
        GridView grid = open(ArriveActivity.class).findViewById(R.id.gv_arrive_list);
        waitFor(() -> grid.getChildCount() == 3);
        // The error is switched on only after the list has loaded, so the failure hits the
        // confirmation call.
        server.setErrorStatus(500);
        click(grid.getChildAt(0));
        // Select 1 accepts the arrival question and starts the call that now fails.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_select_1));
        awaitServer();
        assertLoadingDismissed();
        assertEquals("다시 시도하여 주시기 바랍니다.", ShadowToast.getTextOfLatestToast());
    }

    /** Taps an entry, confirms 도착확인 and returns the ticket dialog the server's answer opens. */
    private static Dialog confirm(GridView grid, int row) throws Exception {
        click(grid.getChildAt(row));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask instanceof DialogDefault);
        assertEquals("도착확인을 하시겠습니까?", text(ask, R.id.tv_dialog_comment));
        click(ask.findViewById(R.id.tv_dialog_select_1));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof DialogTicket);
        return ShadowDialog.getLatestDialog();
    }
}
