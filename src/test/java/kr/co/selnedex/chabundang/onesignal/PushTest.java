/*
 * Tests for the push handlers. Each handler is given an OSNotification built by hand, with only
 * its additional data set. For the receive handler, the SYSTEM value chooses the ticket dialog's
 * layout: "1" shows a called number and desk, "2" shows a room to go to. Each call starts
 * DialogTicketActivity on the application, and openStarted builds it from that intent. An opened
 * notification is only logged and starts nothing.
 */
package kr.co.selnedex.chabundang.onesignal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import com.onesignal.OSNotification;
import com.onesignal.OSNotificationAction;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OSNotificationPayload;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import kr.co.selnedex.chabundang.AppTest;
import kr.co.selnedex.chabundang.R;
import kr.co.selnedex.chabundang.dialog.DialogTicketActivity;

/**
 * Pushes. No notification reaches this machine, so the test does the SDK's part: it hands the
 * handlers the app gives OneSignal a notification with the additional data the server sends.
 */
public class PushTest extends AppTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void deskAndRoomCallsOpenTheTicketScreen() throws Exception {
        // The handler is given the application, so the activities it starts are recorded on the
        // application's shadow, where openStarted reads them.
        CustomNotificationReceiveHandler handler = new CustomNotificationReceiveHandler(app);

        // With SYSTEM "1", CALL_NO fills the number, kioskName fills the title and DESK 2 is
        // placed into the desk-call comment checked below.
        handler.notificationReceived(notification(new JSONObject().put("SYSTEM", "1")
                .put("CALL_NO", "4").put("kioskName", "접수/수납").put("DESK", "2")));
        DialogTicketActivity desk = openStarted();
        Dialog ticket = ShadowDialog.getLatestDialog();
        assertTrue(ticket.findViewById(R.id.ll_dialog_ticket_number).isShown());
        assertEquals("4", text(ticket, R.id.tv_dialog_ticket_number));
        assertEquals("접수/수납", text(ticket, R.id.tv_dialog_ticket_number_title));
        assertEquals("2번 창구 호출하였습니다.", text(ticket, R.id.tv_dialog_ticket_comment));
        // Confirming both dismisses the dialog and finishes the activity that hosts it.
        click(ticket.findViewById(R.id.tv_dialog_ticket_confirm));
        assertFalse(ticket.isShowing());
        assertTrue(desk.isFinishing());

        // With SYSTEM "2", ROOM 3 is shown as "3번 진료실" in the arrival layout, that layout's title
        // is hidden and the button reads 확인.
        handler.notificationReceived(notification(new JSONObject().put("SYSTEM", "2")
                .put("DEPT", "IF").put("ROOM", "3").put("STATUS", "3")));
        openStarted();
        ticket = ShadowDialog.getLatestDialog();
        assertTrue(ticket.findViewById(R.id.ll_dialog_ticket_arrive).isShown());
        assertEquals("3번 진료실", text(ticket, R.id.tv_dialog_ticket_arrive_data));
        assertFalse(ticket.findViewById(R.id.tv_dialog_ticket_arrive_title).isShown());
        assertEquals("진료실로 이동하여 주시기 바랍니다.", text(ticket, R.id.tv_dialog_ticket_comment));
        assertEquals("확인", text(ticket, R.id.tv_dialog_ticket_confirm));
    }

    @Test
    public void anOpenedNotificationIsLogged() throws Exception {
        JSONObject data = new JSONObject().put("SYSTEM", "1").put("CALL_NO", "4");
        // The open result is assembled field by field, and its action type is set to Opened.
        OSNotificationOpenResult opened = new OSNotificationOpenResult();
        opened.notification = notification(data);
        opened.action = new OSNotificationAction();
        opened.action.type = OSNotificationAction.ActionType.Opened;

        new NotificationHandler(app).notificationOpened(opened);
        // The message must be "data : " followed by the JSON's string form, and it must be the
        // first log under the NotificationHandler tag.
        assertEquals("data : " + data, ShadowLog.getLogsForTag("NotificationHandler").get(0).msg);
        // Opening a notification must start no activity.
        assertNull(shadowOf(app).peekNextStartedActivity());
    }

    /**
     * Only payload.additionalData is filled in. Every other notification field is left at its
     * default.
     */
    private static OSNotification notification(JSONObject additionalData) {
        OSNotification notification = new OSNotification();
        notification.payload = new OSNotificationPayload();
        notification.payload.additionalData = additionalData;
        return notification;
    }

    /**
     * openStarted takes the next intent started on the application, checks that it targets
     * DialogTicketActivity, and builds that activity with the intent so its extras reach the
     * dialog.
     */
    private DialogTicketActivity openStarted() {
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(DialogTicketActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(DialogTicketActivity.class, started).setup().get();
    }
}
