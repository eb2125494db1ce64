/*
 * Covers MainChaActivity, the three-page main screen with a briefing pager, left and right menus
 * and a popup, against the stub server. Statics are reset before each test because the scanning
 * flag and the beacon service intent outlive a test. start builds the screen and runs the looper;
 * startLoggedIn also stores a login and waits until the barcode layout shows. post writes tickets,
 * arrivals and reservations into the stub server over plain HTTP before the screen is built, so
 * the briefing cards reflect them. Most checks read the intent the screen started last and compare
 * its class and extras.
 */
package kr.co.selnedex.chabundang.main.cha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Scanner;

import kr.co.selnedex.chabundang.AppTest;
import kr.co.selnedex.chabundang.R;
import kr.co.selnedex.chabundang.WebActivity;
import kr.co.selnedex.chabundang.arrive.ArriveActivity;
import kr.co.selnedex.chabundang.dialog.DialogDefault;
import kr.co.selnedex.chabundang.dialog.DialogMainPopup;
import kr.co.selnedex.chabundang.hospital.VideoActivity;
import kr.co.selnedex.chabundang.management.PreminumManagementActivity;
import kr.co.selnedex.chabundang.mens.InspectionHomeActivity;
import kr.co.selnedex.chabundang.number.NumberActivity;
import kr.co.selnedex.chabundang.patient.BigBarcodeActivity;
import kr.co.selnedex.chabundang.patient.ExamActivity;
import kr.co.selnedex.chabundang.patient.HistoryActivity;
import kr.co.selnedex.chabundang.patient.TermsActivity;
import kr.co.selnedex.chabundang.reservation.ReservationHomeActivity;
import kr.co.selnedex.chabundang.setting.SettingActivity;
import kr.co.selnedex.chabundang.tutorial.TutorialChaActivity;
import kr.co.selnedex.chabundang.util.BeaconService;
import kr.co.selnedex.chabundang.util.Constant;

public class MainChaTest extends AppTest {
    /**
     * Title of the DialogDefault that every gated entry shows when no login is stored.
     */
    private static final String TICKET_DIALOG = "모바일 진찰권 발급 후\n이용 가능합니다.";

    private MainChaActivity main;

    @Before
    public void resetStatics() {
        // A double back sets isScanning false and other tests set it true, so each test starts
        // with scanning off and no beacon service intent.
        Constant.isScanning = false;
        BeaconService.serviceIntent = null;
    }

    /**
     * Builds a new screen on each call; a test may call it more than once, and main then refers to
     * the newest.
     */
    private MainChaActivity start() {
        main = Robolectric.buildActivity(MainChaActivity.class).setup().get();
        idle();
        return main;
    }

    /** Starts logged in and waits for the server's main data to fill the briefing. */
    private MainChaActivity startLoggedIn() throws Exception {
        login();
        start();
        // The looper runs until the barcode layout is visible; with a server error it still
        // appears, which aServerErrorLeavesTheLoginCard depends on.
        waitFor(() -> view(R.id.ll_main_cha_barcode_layout).getVisibility() == View.VISIBLE);
        return main;
    }

    private View view(int id) {
        return main.findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private Intent next() {
        return shadowOf(main).getNextStartedActivity();
    }

    private static void assertScreen(Class<? extends Activity> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    private ViewPager pager(int id) {
        return (ViewPager) view(id);
    }

    /** A text of the briefing card at position, a page the pager holds, as the card shows it. */
    private String card(int position, int id) {
        ViewPager cards = pager(R.id.vp_main_cha_briefing);
        // instantiateItem returns the fragment the adapter holds for that position, so cards that
        // are off screen can be read too; the card must already have its view.
        Fragment card = (Fragment) cards.getAdapter().instantiateItem(cards, position);
        return ((TextView) card.getView().findViewById(id)).getText().toString();
    }

    private static Dialog shownDialog() {
        // Fails unless the most recent dialog is showing; earlier dialogs are not looked at.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /** Asserts the logged-out ticket dialog is up, then answers it (select 0 아니오, 1 예). */
    private static void answerTicketDialog(int select) {
        Dialog dialog = shownDialog();
        assertTrue(dialog instanceof DialogDefault);
        assertEquals(TICKET_DIALOG, text(dialog, R.id.tv_dialog_title));
        // Either answer closes the dialog; 0 leaves no screen started and 1 leads to the terms
        // screen, as the tests check.
        click(dialog.findViewById(select == 0 ? R.id.tv_dialog_select_0 : R.id.tv_dialog_select_1));
        assertFalse(dialog.isShowing());
    }

    private static long popupsShown() {
        // Counts DialogMainPopup instances among all dialogs shown during the test, so an
        // unchanged count means no new popup appeared.
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof DialogMainPopup).count();
    }

    /** Puts state into the stub server the way the app's own calls do. */
    private void post(String path, String json) throws Exception {
        // Paths are appended directly to server.getAddress(), so they are written without a
        // leading slash.
        HttpURLConnection c = (HttpURLConnection) new URL(server.getAddress() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (Scanner in = new Scanner(c.getInputStream(), "UTF-8")) {
            // The whole reply is read as one token through the \A delimiter and must contain
            // "0000"; any other reply fails the test before the screen is built.
            assertTrue(in.useDelimiter("\\A").next().contains("\"0000\""));
        }
    }

    @Test
    public void threePagesOpenOnTheCentreAndBackTwiceExits() {
        start();
        ViewPager pages = pager(R.id.vp_main_cha_horizontal);
        // The horizontal pager opens on its middle page 1; the left menu is page 0 and the right
        // menu page 2.
        assertEquals(1, pages.getCurrentItem());
        click(view(R.id.iv_main_cha_left_menu));
        assertEquals(0, pages.getCurrentItem());
        click(view(R.id.iv_left_menu_close));
        assertEquals(1, pages.getCurrentItem());
        click(view(R.id.iv_main_cha_right_menu));
        assertEquals(2, pages.getCurrentItem());
        click(view(R.id.iv_main_right_menu_close));
        assertEquals(1, pages.getCurrentItem());

        // The first back only shows the toast; the second finishes the screen.
        main.onBackPressed();
        assertEquals("한번더 뒤로가기를 누르면 종료됩니다.", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        Constant.isScanning = true;
        // isScanning is set just before the second back so the check shows that the exit also
        // turns scanning off.
        main.onBackPressed();
        assertTrue(main.isFinishing());
        assertFalse(Constant.isScanning);
    }

    @Test
    public void briefingLoggedOutOffersThePatientCard() {
        start();
        // Logged out, the briefing pager holds only the not-login card, and the barcode and
        // indicators stay hidden.
        assertEquals(1, pager(R.id.vp_main_cha_briefing).getAdapter().getCount());
        assertEquals(View.GONE, view(R.id.ll_main_cha_barcode_layout).getVisibility());
        assertEquals(View.GONE, view(R.id.ll_main_cha_indicator_layout).getVisibility());

        click(view(R.id.item_ll_main_cha_brief_not_login));
        answerTicketDialog(1);
        assertScreen(TermsActivity.class, next());
    }

    /** Logged out, coming back to the main screen (as when a screen over it closes) keeps the one card. */
    @Test
    public void aLoggedOutReturnStillOffersThePatientCard() {
        ActivityController<MainChaActivity> screen = Robolectric.buildActivity(MainChaActivity.class).setup();
        main = screen.get();
        // Runs the lifecycle that a screen closing over this one causes, after which the pager
        // must still hold its one card.
        screen.pause().stop().restart().start().resume();
        idle();
        assertEquals(1, pager(R.id.vp_main_cha_briefing).getAdapter().getCount());
        click(view(R.id.item_ll_main_cha_brief_not_login));
        answerTicketDialog(1);
        assertScreen(TermsActivity.class, next());
    }

    @Test
    public void briefingLoggedInShowsTheBarcodeAndTheServersCards() throws Exception {
        // Clears the stub's popup so no popup dialog covers the screen while its views are
        // clicked.
        server.setPopup(null, null);
        // One number ticket, one arrival and one reservation are stored; with the greeting card
        // they make the four cards checked below.
        post("api/number/request", "{\"patNo\":\"" + PAT_NO + "\",\"kioskIp\":\"10.15.20.13\",\"menu\":\"1\"}");
        post("api/arrival/request", "{\"patient\":\"" + PAT_NO + "\",\"system\":\"2\",\"dept\":\"IF\"}");
        post("api/reservation/request", "{\"patNo\":\"" + PAT_NO + "\",\"deptCode\":\"OG\","
                + "\"doctorCode\":\"1001095\",\"date\":\"2030-01-07 0900\",\"time\":\"0900\"}");
        startLoggedIn();

        assertEquals(PAT_NO, text(R.id.tv_main_cha_barcode));
        assertTrue(((ImageView) view(R.id.iv_main_cha_barcode)).getDrawable() != null);
        assertEquals(View.VISIBLE, view(R.id.ll_main_cha_indicator_layout).getVisibility());
        ViewPager cards = pager(R.id.vp_main_cha_briefing);
        assertEquals(4, cards.getAdapter().getCount());

        assertEquals(PAT_NAME + "님", card(0, R.id.item_tv_main_cha_brief_login_patname));
        // Up on the first card stays at 0, and later down on the last card stays at 3: the
        // indicators stop at the ends instead of wrapping.
        click(view(R.id.iv_main_cha_indicator_up));
        assertEquals(0, cards.getCurrentItem());
        click(view(R.id.iv_main_cha_indicator_down));
        // Card 1 is the number ticket, with the kiosk menu's location and the number the stub
        // issued.
        assertEquals("접수/수납", card(1, R.id.item_tv_main_cha_brief_number_ticket_location));
        assertEquals("대기번호 4", card(1, R.id.item_tv_main_cha_brief_number_ticket_title));
        click(view(R.id.iv_main_cha_indicator_down));
        // Card 2 is the system 2 arrival, titled by its department.
        assertEquals("난임센터", card(2, R.id.item_tv_main_cha_brief_arrival_location));
        assertEquals("호출 준비중입니다.", card(2, R.id.item_tv_main_cha_brief_arrival_title));
        click(view(R.id.iv_main_cha_indicator_down));
        // The reservation's 2030-01-07 at 0900 shows as a dotted date with its weekday and as
        // 09:00.
        assertEquals("2030.01.07월요일", card(3, R.id.item_tv_main_cha_brief_date));
        assertEquals("09:00", card(3, R.id.item_tv_main_cha_brief_time));
        assertEquals("산부인과", card(3, R.id.item_tv_main_cha_brief_title));
        click(view(R.id.iv_main_cha_indicator_down));
        assertEquals(3, cards.getCurrentItem());
        click(view(R.id.iv_main_cha_indicator_up));
        assertEquals(2, cards.getCurrentItem());

        // The barcode layout opens the large barcode screen.
        click(view(R.id.ll_main_cha_barcode_layout));
        assertScreen(BigBarcodeActivity.class, next());
    }

    /** A server error on the main data still ends the loading, with the login card. */
    @Test
    public void aServerErrorLeavesTheLoginCard() throws Exception {
        // With every answer failing, startLoggedIn still reaches the barcode layout, and only the
        // login card stays in the pager.
        server.setErrorStatus(500);
        startLoggedIn();
        assertLoadingDismissed();
        assertEquals(1, pager(R.id.vp_main_cha_briefing).getAdapter().getCount());
    }

    /** Each resume asks the server again, and the cards already made show its new data. */
    @Test
    public void aResumeRemakesTheCardsFromTheNewData() throws Exception {
        server.setPopup(null, null);
        post("api/arrival/request", "{\"patient\":\"" + PAT_NO + "\",\"system\":\"2\",\"dept\":\"IF\"}");
        login();
        ActivityController<MainChaActivity> screen = Robolectric.buildActivity(MainChaActivity.class).setup();
        main = screen.get();
        // Here the looper runs until no server call is left, instead of waiting on the barcode,
        // because the check is on card 1's content.
        awaitServer();
        assertEquals("난임센터", card(1, R.id.item_tv_main_cha_brief_arrival_location));

        post("api/number/request", "{\"patNo\":\"" + PAT_NO + "\",\"kioskIp\":\"10.15.20.13\",\"menu\":\"1\"}");
        // Pause and resume bring a new request for the main data; the new ticket then takes
        // position 1, ahead of the arrival.
        screen.pause().resume();
        awaitServer();
        assertEquals(3, pager(R.id.vp_main_cha_briefing).getAdapter().getCount());
        assertEquals("접수/수납", card(1, R.id.item_tv_main_cha_brief_number_ticket_location));
    }

    @Test
    public void popupShowsOncePerRunUntilNotToday() throws Exception {
        // The stub answers a logged-in start with a popup; its image opens WebActivity with code
        // 17 and the link address, and closes the popup.
        startLoggedIn();
        assertEquals(1, popupsShown());
        Dialog popup = shownDialog();
        click(popup.findViewById(R.id.iv_main_popup_img));
        Intent web = next();
        assertScreen(WebActivity.class, web);
        assertEquals(17, web.getIntExtra("intent_code", -1));
        assertEquals("https://www.example.com/", web.getStringExtra("intent_web_url"));
        assertFalse(popup.isShowing());

        // A second start in the same run shows no new popup while the main_popup_this_time pref is
        // still set.
        startLoggedIn();
        assertEquals(1, popupsShown());

        // The next launch clears the "this time" flag; "not today" then keeps it away today.
        prefs().edit().putBoolean("main_popup_this_time", false).commit();
        startLoggedIn();
        assertEquals(2, popupsShown());
        click(shownDialog().findViewById(R.id.tv_main_popup_do_not_show_today));
        // Not today stores today's date as yyyyMMdd; with that stored, a start with the this-time
        // flag cleared still shows no popup.
        assertEquals(new SimpleDateFormat("yyyyMMdd").format(new Date()),
                prefs().getString("main_popup_do_not_show_date", ""));
        prefs().edit().putBoolean("main_popup_this_time", false).commit();
        startLoggedIn();
        assertEquals(2, popupsShown());
    }

    @Test
    public void leftMenuRoutesAndGreeting() throws Exception {
        start();
        // Logged out, the greeting line asks for a card, and a tap on it opens the ticket
        // question.
        assertEquals("모바일 진찰권을 발급해주세요.", text(R.id.tv_left_menu_comment));
        click(view(R.id.tv_left_menu_comment));
        answerTicketDialog(1);
        assertScreen(TermsActivity.class, next());

        click(view(R.id.iv_left_menu_setting));
        assertScreen(SettingActivity.class, next());
        click(view(R.id.ll_left_menu_0));
        Intent tutorial = next();
        assertScreen(TutorialChaActivity.class, tutorial);
        // The tutorial is told it was opened from this menu by the value 1.
        assertEquals(1, tutorial.getIntExtra("intent_tutorial_from_where", -1));
        // Left menu items 1 to 7 open WebActivity with codes 5 to 11 in order, so item 1 carries 5
        // and item 7 carries 11.
        int[] webMenus = {R.id.ll_left_menu_1, R.id.ll_left_menu_2, R.id.ll_left_menu_3,
                R.id.ll_left_menu_4, R.id.ll_left_menu_5, R.id.ll_left_menu_6, R.id.ll_left_menu_7};
        for (int i = 0; i < webMenus.length; i++) {
            click(view(webMenus[i]));
            Intent web = next();
            assertScreen(WebActivity.class, web);
            assertEquals(5 + i, web.getIntExtra("intent_code", -1));
        }
        // Item 8 opens an external ACTION_VIEW link instead of a screen of the app.
        click(view(R.id.ll_left_menu_8));
        Intent link = next();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://ivf.m.clinic.example:451", link.getDataString());

        server.setPopup(null, null);
        startLoggedIn();
        assertEquals(PAT_NAME + "님의 가정에 행복을 기원합니다.", text(R.id.tv_left_menu_comment));
        // Logged in, tapping the greeting opens no dialog, so the count of shown dialogs stays the
        // same.
        int dialogs = ShadowDialog.getShownDialogs().size();
        click(view(R.id.tv_left_menu_comment));
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void rightMenuLoggedOutGatesMenusBehindTheTicketDialog() {
        start();
        assertEquals(View.GONE, view(R.id.ll_right_barcode_layout).getVisibility());
        // These right-menu entries need a login: answer 0 closes the question and nothing opens;
        // answer 1 on the first entry leads to the terms screen.
        int[] gated = {R.id.ll_right_menu_0, R.id.ll_right_menu_1, R.id.ll_right_menu_2, R.id.ll_right_menu_3,
                R.id.ll_right_menu_4, R.id.ll_right_menu_5, R.id.ll_right_menu_premium_management_service};
        for (int id : gated) {
            click(view(id));
            answerTicketDialog(0);
            assertNull(next());
        }
        click(view(R.id.ll_right_menu_0));
        answerTicketDialog(1);
        assertScreen(TermsActivity.class, next());

        // The inspection and payment entries open without a login; payment carries code 0.
        click(view(R.id.ll_right_menu_mens_inspection));
        assertScreen(InspectionHomeActivity.class, next());
        click(view(R.id.ll_right_menu_6));
        Intent payment = next();
        assertScreen(WebActivity.class, payment);
        assertEquals(0, payment.getIntExtra("intent_code", -1));
        for (int id : new int[] {R.id.ll_right_menu_7, R.id.ll_right_menu_8}) {
            // The toast record is reset so the check sees a toast from this tap and not one left
            // from an earlier tap.
            ShadowToast.reset();
            click(view(id));
            assertEquals("서비스 준비중입니다.", ShadowToast.getTextOfLatestToast());
            assertNull(next());
        }
    }

    @Test
    public void rightMenuLoggedInOpensEachScreen() throws Exception {
        server.setPopup(null, null);
        startLoggedIn();
        assertEquals(PAT_NO, text(R.id.tv_main_right_menu_barcode));
        // menus and screens are parallel arrays: each entry must line up with the screen at the
        // same index, and the barcode layout comes last.
        int[] menus = {R.id.ll_right_menu_0, R.id.ll_right_menu_1, R.id.ll_right_menu_2, R.id.ll_right_menu_3,
                R.id.ll_right_menu_4, R.id.ll_right_menu_5, R.id.ll_right_menu_premium_management_service,
                R.id.ll_right_barcode_layout};
        Class<?>[] screens = {NumberActivity.class, ArriveActivity.class, ReservationHomeActivity.class,
                HistoryActivity.class, ExamActivity.class, VideoActivity.class, PreminumManagementActivity.class,
                BigBarcodeActivity.class};
        for (int i = 0; i < menus.length; i++) {
            click(view(menus[i]));
            // getNextStartedActivity returns null if a tap opened nothing, which fails the
            // comparison here.
            assertEquals(screens[i].getName(), next().getComponent().getClassName());
        }
    }
}
