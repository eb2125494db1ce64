/*
 * Drives MainActivity, the screen with a barcode area and three fold-out sections, through its
 * logged-in and logged-out states. Login and a stored number ticket are written to the prefs
 * before the screen is built, so what it shows on setup comes from them. The helpers read texts,
 * visibility and the resource each dropdown icon was made from. Each click hands back the intent
 * of the screen it started, so its target class and intent_code extra can be compared. Opening one
 * section closes the others, which the tests confirm through visibility and icon checks.
 */
package kr.co.selnedex.chabundang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import kr.co.selnedex.chabundang.arrive.ArriveActivity;
import kr.co.selnedex.chabundang.number.NumberActivity;
import kr.co.selnedex.chabundang.patient.BigBarcodeActivity;
import kr.co.selnedex.chabundang.patient.MobileTicketActivity;
import kr.co.selnedex.chabundang.reservation.ReservationHomeActivity;

public class MainActivityTest extends AppTest {

    /**
     * Set by each test; the helpers always read from the MainActivity it holds last.
     */
    private MainActivity main;

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private boolean shown(int id) {
        return main.findViewById(id).isShown();
    }

    private int icon(int id) {
        // Robolectric's drawable shadow records the resource id an image was created from, so the
        // open and closed icons can be compared by id.
        return shadowOf(((ImageView) main.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** Clicks the view and returns the screen it opened. */
    private Intent open(int id) {
        click(main.findViewById(id));
        // Takes the started intent off the queue, so each check sees only the screen this click
        // opened; it is null when the click opened none.
        return shadowOf(main).getNextStartedActivity();
    }

    private void assertOpens(Class<?> screen, int id) {
        assertEquals(screen.getName(), open(id).getComponent().getClassName());
    }

    @Test
    public void loggedInTheBarcodeTicketAndOneSectionAtATimeOpenTheirScreens() {
        login();
        // A stored ticket of number 12 with 3 people waiting, which section 1 shows in place of
        // its no-number view.
        prefs().edit().putInt("number", 12).putString("number_location", "채혈실").putInt("number_count", 3).commit();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertEquals(PAT_NAME, text(R.id.tv_main_layout_0_patname));
        assertNotNull(((ImageView) main.findViewById(R.id.iv_main_layout_0_barcode)).getDrawable());
        assertFalse(shown(R.id.rl_main_layout_0_off));
        // Tapping the on area swaps it for the schedule, and tapping the schedule swaps it back.
        click(main.findViewById(R.id.ll_main_layout_0_on));
        assertTrue(shown(R.id.ll_main_layout_0_schedule));
        click(main.findViewById(R.id.ll_main_layout_0_schedule));
        assertTrue(shown(R.id.ll_main_layout_0_on));
        assertOpens(BigBarcodeActivity.class, R.id.iv_main_barcode);

        // Section 1: the stored ticket, the ticket and arrival entries; area 0 gives way.
        click(main.findViewById(R.id.ll_main_layout_1));
        // Opening section 1 hides area 0, and its dropdown icon switches to the ws variant.
        assertFalse(shown(R.id.rl_main_layout_0));
        assertEquals(R.drawable.btn_dropdown_ws, icon(R.id.iv_main_layout_1_dropdown));
        assertFalse(shown(R.id.ll_main_layout_1_body_none_number));
        assertEquals("채혈실", text(R.id.tv_main_layout_1_body_number_location));
        assertEquals("12", text(R.id.tv_main_layout_1_body_number_number));
        // The stored count 3 is shown with a waiting suffix, not as a bare number.
        assertEquals("3명 대기", text(R.id.tv_main_layout_1_body_number_count));
        assertOpens(NumberActivity.class, R.id.ll_main_layout_1_ticket);
        assertOpens(ArriveActivity.class, R.id.ll_main_layout_1_arrive);

        // Section 2 closes section 1: payment (code 0) and reservation.
        click(main.findViewById(R.id.ll_main_layout_2));
        assertFalse(shown(R.id.ll_main_layout_1_body));
        assertEquals(R.drawable.btn_dropdown_w, icon(R.id.iv_main_layout_1_dropdown));
        assertEquals(R.drawable.btn_dropdown_ws, icon(R.id.iv_main_layout_2_dropdown));
        Intent payment = open(R.id.ll_main_layout_2_payment);
        assertEquals(WebActivity.class.getName(), payment.getComponent().getClassName());
        // The default of -1 makes a missing extra fail the check instead of passing as 0.
        assertEquals(0, payment.getIntExtra("intent_code", -1));
        assertOpens(ReservationHomeActivity.class, R.id.ll_main_layout_2_rsv);

        // Section 3: certificates (code 1); tapped again it closes and area 0 is back.
        click(main.findViewById(R.id.ll_main_layout_3));
        assertFalse(shown(R.id.ll_main_layout_2_body));
        assertEquals(1, open(R.id.ll_main_layout_3_cert).getIntExtra("intent_code", -1));
        // A second tap on the open section closes it; with no section open, area 0 shows again.
        click(main.findViewById(R.id.ll_main_layout_3));
        assertFalse(shown(R.id.ll_main_layout_3_body));
        assertEquals(R.drawable.btn_dropdown_w, icon(R.id.iv_main_layout_3_dropdown));
        assertTrue(shown(R.id.rl_main_layout_0));
    }

    @Test
    public void loggedOutTheOffLayoutsAskForACard() {
        // No login is stored, so the off layouts show and their entries lead to
        // MobileTicketActivity.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(shown(R.id.ll_main_layout_0_on));
        assertEquals("진료카드를 발급 받으시기 바랍니다.", text(R.id.tv_side_menu_message));
        assertOpens(MobileTicketActivity.class, R.id.ll_main_layout_0_pat_card);

        click(main.findViewById(R.id.ll_main_layout_2));
        assertFalse(shown(R.id.ll_main_layout_2_body_on));
        assertOpens(MobileTicketActivity.class, R.id.ll_main_layout_2_pat_card);
    }

    @Test
    public void theDrawerItemsOpenTheirPagesAndSettingsClearsTheLogin() {
        login();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(PAT_NAME + "님의 쾌유를 기원합니다.", text(R.id.tv_side_menu_message));
        click(main.findViewById(R.id.ll_main_layout_1));
        // Logged in but with no number in the prefs, section 1 shows its no-number view.
        assertTrue(shown(R.id.ll_main_layout_1_body_none_number));
        assertFalse(shown(R.id.ll_main_layout_1_body_number));

        // The drawer items are not shown until the side menu icon is tapped.
        assertFalse(shown(R.id.ll_side_menu_1));
        click(main.findViewById(R.id.iv_main_sidemenu));
        // Each drawer item is paired with the intent_code that the WebActivity it opens must
        // carry.
        int[][] itemToCode = {{R.id.ll_side_menu_1, 5}, {R.id.ll_side_menu_2, 6}, {R.id.ll_side_menu_3, 7},
                {R.id.ll_side_menu_4, 8}, {R.id.ll_side_menu_5, 9}, {R.id.ll_side_menu_6, 10},
                {R.id.ll_side_menu_7, 11}, {R.id.ll_side_menu_9, 3}, {R.id.ll_side_menu_10, 4}};
        for (int[] pair : itemToCode) {
            Intent page = open(pair[0]);
            assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(pair[1], page.getIntExtra("intent_code", -1));
        }

        // The settings icon clears the login flag, starts MainActivity again and finishes the
        // current screen; the new screen is built from that intent and shows the off layout.
        Intent again = open(R.id.iv_side_menu_setting);
        assertFalse(prefs().getBoolean("login", false));
        assertEquals(MainActivity.class.getName(), again.getComponent().getClassName());
        assertTrue(main.isFinishing());
        main = Robolectric.buildActivity(MainActivity.class, again).setup().get();
        assertTrue(shown(R.id.rl_main_layout_0_off));
    }
}
