/*
 * Runs the booking screens against the test server with a patient logged in before every test.
 * Most flows open the date screen straight from an intent that carries a fixed department and
 * doctor, the same extras the department choice sends. Months and days are then changed through
 * step, which taps and then waits in settle for the server's answers and a short main-looper idle.
 * Cells are found by their text through cell. Dates are rebuilt with Calendar to predict month
 * labels, tinted days, and where a day sits in the month grid.
 */
package kr.co.selnedex.chabundang.reservation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import kr.co.selnedex.chabundang.AppTest;
import kr.co.selnedex.chabundang.R;
import kr.co.selnedex.chabundang.TestData;
import kr.co.selnedex.chabundang.dialog.DialogReservationReq;
import kr.co.selnedex.chabundang.hospital.DeptInfo;
import kr.co.selnedex.chabundang.main.cha.MainChaActivity;
import kr.co.selnedex.chabundang.patient.HistoryActivity;

/**
 * Booking from the right menu's reservation entry (a department and doctor, then a
 * date and time of the server's free ones), and the history entry that lists what was booked.
 */
public class ReservationTest extends AppTest {

    /**
     * Indexed by DAY_OF_WEEK minus one. Calendar numbers Sunday as 1, so index 0 is Sunday and
     * index 6 is Saturday.
     */
    private static final String WEEKDAYS = "일월화수목금토";

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void loggedIn() {
        login();
    }

    @Test
    public void aDepartmentAndADoctorLeadToTheDateScreen() throws Exception {
        ReservationHomeActivity home = Robolectric.buildActivity(ReservationHomeActivity.class,
                new Intent(app, ReservationHomeActivity.class)).setup().get();
        // Next with nothing chosen only shows a toast and starts nothing.
        click(home.findViewById(R.id.tv_reservation_home_next));
        assertEquals("진료과와 의료진을 선택해주세요.", ShadowToast.getTextOfLatestToast());

        ViewGroup doctors = home.findViewById(R.id.gv_reservation_home_dr);
        click(cell(home.findViewById(R.id.gv_reservation_home_dept), "산부인과"));
        // Doctors load from the server after a department is tapped, so their grid is empty until
        // the answer arrives.
        waitFor(() -> doctors.getChildCount() > 0);
        click(cell(doctors, "정**"));
        click(home.findViewById(R.id.tv_reservation_home_next));

        Intent date = shadowOf(home).getNextStartedActivity();
        assertEquals(ReservationDateActivity.class.getName(), date.getComponent().getClassName());
        // The intent carries both codes and names. These four values are the same ones openDates
        // sends.
        assertEquals("OG", date.getStringExtra("intent_deptcd"));
        assertEquals("1001149", date.getStringExtra("intent_meddr"));
        assertEquals("정**", date.getStringExtra("intent_drnm"));
        assertEquals("산부인과", date.getStringExtra("intent_deptnm"));
    }

    /** Cards of one to four lines, as real text lays them out: none is cut off or left out. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-mdpi")
    public void everyDoctorOfEveryDepartmentIsLaidOutWhole() throws Exception {
        ReservationHomeActivity home = open(ReservationHomeActivity.class);
        ViewGroup doctors = home.findViewById(R.id.gv_reservation_home_dr);
        View last = null;
        for (DeptInfo dept : TestData.getDeptData()) {
            click(cell(home.findViewById(R.id.gv_reservation_home_dept), dept.getDeptName()));
            // Waiting until no layout is requested means the child positions already reflect the
            // newly loaded doctors.
            waitFor(() -> !doctors.isLayoutRequested());
            // The department name is the failure message. The card count must equal the number of
            // test-data doctors for that department code.
            assertEquals(dept.getDeptName(), TestData.getDrData(dept.getDeptCode()).size(), doctors.getChildCount());
            last = doctors.getChildAt(doctors.getChildCount() - 1);
            // The last card must end inside the grid's content area so no card is cut off. For
            // example, a grid 500 high with 16 padding lets the last card's bottom reach at most
            // 484.
            assertTrue(dept.getDeptName(), last.getBottom() <= doctors.getHeight() - doctors.getPaddingBottom());
        }
        // last is the final card of the last department, and that department stays loaded, so the
        // card can still be tapped.
        click(last);
        click(home.findViewById(R.id.tv_reservation_home_next));
        Intent date = shadowOf(home).getNextStartedActivity();
        // The doctor name sent to the date screen must be the one printed on the tapped card.
        assertEquals(text(last, R.id.tv_item_reservation_dr_name), date.getStringExtra("intent_drnm"));
    }

    @Test
    public void theMonthGridMarksTheServersOpenDays() throws Exception {
        ReservationDateActivity screen = openDates();
        Calendar month = Calendar.getInstance();
        // This month, days up to and including today stay unmarked. The next month passes 0, so
        // every weekday there is open.
        assertMonth(screen, month, month.get(Calendar.DATE));

        step(screen.findViewById(R.id.iv_reservation_date_next_month));
        month.add(Calendar.MONTH, 1);
        assertMonth(screen, month, 0);
    }

    @Test
    public void previousMonthStopsAtTheCurrentOne() throws Exception {
        ReservationDateActivity screen = openDates();
        View prev = screen.findViewById(R.id.iv_reservation_date_prev_month);
        View next = screen.findViewById(R.id.iv_reservation_date_next_month);
        Calendar month = Calendar.getInstance();
        String now = label(month);
        month.add(Calendar.MONTH, 2);
        String later = label(month);

        // At the current month, prev does nothing.
        step(prev);
        assertEquals(now, text(screen, R.id.tv_reservation_date_month));
        step(next);
        step(next);
        assertEquals(later, text(screen, R.id.tv_reservation_date_month));
        step(prev);
        // Starting two months ahead, three prevs are tapped: two reach the current month and the
        // third is ignored.
        step(prev);
        step(prev);
        assertEquals(now, text(screen, R.id.tv_reservation_date_month));
    }

    @Test
    public void aDateATimeAndTheRequestBook() throws Exception {
        ReservationDateActivity screen = openDates();
        // No date or time is picked yet, so next only shows a toast.
        click(screen.findViewById(R.id.tv_reservation_date_next));
        assertEquals("예약 시간을 선택해주세요.", ShadowToast.getTextOfLatestToast());

        String date = pickFirstWeekdayOfNextMonth(screen);
        assertEquals(date, text(screen, R.id.tv_reservation_date_select));
        click(screen.findViewById(R.id.tv_reservation_date_next));
        // The count of 2 shows that the second tap, made with a date but no time, gave another
        // toast rather than a dialog.
        assertEquals(2, ShadowToast.shownToastCount());
        Dialog request = ask(screen, "0800");
        assertEquals("산부인과", text(request, R.id.tv_dialog_reservation_meddept));
        assertEquals("정**", text(request, R.id.tv_dialog_reservation_dr));
        // The dialog shows the picked date as the screen writes it, followed by the raw time code.
        assertEquals(date + " 0800", text(request, R.id.tv_dialog_reservation_date));
        click(request.findViewById(R.id.tv_dialog_reservation_req));
        // peekNextStartedActivity leaves the intent in place, so getNextStartedActivity below can
        // take it to build the completion screen.
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);

        ReservationCompleteActivity done = Robolectric.buildActivity(ReservationCompleteActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        assertEquals(PAT_NAME, text(done, R.id.tv_reservation_complete_pat_name));
        assertEquals("산부인과", text(done, R.id.tv_reservation_complete_dept_name));
        assertEquals("정**", text(done, R.id.tv_reservation_complete_dr_name));
        assertEquals(date + " 0800", text(done, R.id.tv_reservation_complete_reservation_date));
        click(done.findViewById(R.id.tv_reservation_complete_confirm));
        Intent main = shadowOf(done).getNextStartedActivity();
        assertEquals(MainChaActivity.class.getName(), main.getComponent().getClassName());
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        // The booked time is no longer offered for that day.
        ReservationDateActivity again = openDates();
        pickFirstWeekdayOfNextMonth(again);
        ViewGroup times = again.findViewById(R.id.gv_reservation_date_time);
        // 0800 was booked, so the first time offered for that day is now 0815.
        assertEquals("0815", ((TextView) times.getChildAt(0)).getText().toString());
    }

    @Test
    public void historyListsWhatWasBooked() throws Exception {
        // Before any booking, the empty-state view is shown.
        assertTrue(openHistory().findViewById(R.id.ll_history_list_none).isShown());

        ReservationDateActivity screen = openDates();
        String date = pickFirstWeekdayOfNextMonth(screen);
        click(ask(screen, "0930").findViewById(R.id.tv_dialog_reservation_req));
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);

        ListView list = openHistory().findViewById(R.id.lv_history_list);
        waitFor(() -> list.getChildCount() == 1);
        View row = list.getChildAt(0);
        // History writes the date differently: dashes become dots, the space and parentheses are
        // dropped, and 요일 follows the weekday letter.
        assertEquals(date.replace("-", ".").replace(" (", "").replace(")", "요일"),
                text(row, R.id.tv_item_history_date));
        // The time code 0930 is shown with a colon.
        assertEquals("09:30", text(row, R.id.tv_item_history_time));
        assertEquals("산부인과", text(row, R.id.tv_item_history_dept));
        assertEquals("정**", text(row, R.id.tv_item_history_dr));
    }

    /** A server that answers with an HTTP error: each list ends its loading and nothing is booked. */
    @Test
    public void serverErrorsEndTheLoadingAndBookNothing() throws Exception {
        // With every request answered by a 500, history shows the empty view, the date screen
        // stays open, and its loading ends.
        server.setErrorStatus(500);
        assertTrue(openHistory().findViewById(R.id.ll_history_list_none).isShown());
        assertFalse(openDates().isFinishing());
        assertLoadingDismissed();

        // Status 0 is set here before the picks, which then succeed.
        server.setErrorStatus(0);
        ReservationDateActivity screen = openDates();
        String date = pickFirstWeekdayOfNextMonth(screen);
        Dialog request = ask(screen, "0800");
        // The error is switched on again only after the picks, so only the booking request fails.
        server.setErrorStatus(500);
        click(request.findViewById(R.id.tv_dialog_reservation_req));
        settle();
        assertLoadingDismissed();
        // A failed booking starts no completion screen.
        assertNull(shadowOf(screen).getNextStartedActivity());

        // Tapping the picked day again reloads its times. substring(8, 10) takes the day digits
        // from the yyyy-MM-dd start, and parseInt drops a leading zero, so 05 becomes 5 and
        // matches the cell label.
        step(cell(screen.findViewById(R.id.gv_reservation_date), String.valueOf(Integer.parseInt(date.substring(8, 10)))));
        assertLoadingDismissed();
        // When the reload fails, the time grid is left with no cells.
        assertEquals(0, ((ViewGroup) screen.findViewById(R.id.gv_reservation_date_time)).getChildCount());
    }

    private HistoryActivity openHistory() throws Exception {
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class,
                new Intent(app, HistoryActivity.class)).setup().get();
        // The history list arrives from the server, so the screen is settled before callers read
        // it.
        settle();
        return history;
    }

    /** Taps the time, then next, and returns the request dialog. */
    private static Dialog ask(ReservationDateActivity screen, String time) {
        // Time cells are labelled with the raw time code, for example 0800.
        click(cell(screen.findViewById(R.id.gv_reservation_date_time), time));
        click(screen.findViewById(R.id.tv_reservation_date_next));
        Dialog request = ShadowDialog.getLatestDialog();
        // The latest dialog must be the booking request. A failed validation would have shown a
        // toast instead.
        assertTrue(request instanceof DialogReservationReq);
        return request;
    }

    /** Opens the date screen as the department and doctor choice does. */
    private ReservationDateActivity openDates() throws Exception {
        Intent intent = new Intent(app, ReservationDateActivity.class)
                .putExtra("intent_deptcd", "OG").putExtra("intent_meddr", "1001149")
                .putExtra("intent_drnm", "정**").putExtra("intent_deptnm", "산부인과");
        ReservationDateActivity screen = Robolectric.buildActivity(ReservationDateActivity.class, intent)
                .setup().get();
        settle();
        return screen;
    }

    /** Moves to next month, taps its first weekday and returns the date as the screen writes it. */
    private static String pickFirstWeekdayOfNextMonth(ReservationDateActivity screen) throws Exception {
        // Only next month is used, because this month's open days depend on today's date.
        step(screen.findViewById(R.id.iv_reservation_date_next_month));
        Calendar day = Calendar.getInstance();
        day.add(Calendar.MONTH, 1);
        day.set(Calendar.DATE, 1);
        // lead is the number of padding cells before day 1. A month starting on a Wednesday
        // (DAY_OF_WEEK 4) gets 3.
        int lead = day.get(Calendar.DAY_OF_WEEK) - 1;
        // The loop skips a weekend at the start of the month, because the server offers no weekend
        // days.
        while (day.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY || day.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
            day.add(Calendar.DATE, 1);
        }
        ViewGroup grid = screen.findViewById(R.id.gv_reservation_date);
        // Day d sits at child lead + d - 1. For example, lead 3 and day 2 give child 4.
        step(grid.getChildAt(lead + day.get(Calendar.DATE) - 1));
        // The format matches the screen's selection label: zero-padded month and day, then the
        // weekday letter.
        return String.format("%d-%02d-%02d (%c)", day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1,
                day.get(Calendar.DATE), WEEKDAYS.charAt(day.get(Calendar.DAY_OF_WEEK) - 1));
    }

    /**
     * The grid of the month: padding before day 1 up to its weekday, then each day, tinted when the
     * server has it free: a weekday (the stub opens no weekend), after today in today's month.
     */
    private static void assertMonth(ReservationDateActivity screen, Calendar month, int today) {
        assertEquals(label(month), text(screen, R.id.tv_reservation_date_month));
        Calendar day = (Calendar) month.clone();
        day.set(Calendar.DATE, 1);
        int lead = day.get(Calendar.DAY_OF_WEEK) - 1;
        ViewGroup grid = screen.findViewById(R.id.gv_reservation_date);
        for (int d = 1; d <= day.getActualMaximum(Calendar.DATE); d++) {
            day.set(Calendar.DATE, d);
            int weekday = day.get(Calendar.DAY_OF_WEEK);
            // A day is open only after today and on a weekday. A today of 0 therefore opens every
            // weekday of the month.
            boolean open = d > today && weekday != Calendar.SATURDAY && weekday != Calendar.SUNDAY;
            TextView cell = (TextView) grid.getChildAt(lead + d - 1);
            assertEquals(String.valueOf(d), cell.getText().toString());
            // A cell counts as marked only when its background came from the tint drawable. A null
            // background counts as unmarked.
            assertEquals("day " + d + " marked", open, cell.getBackground() != null
                    && shadowOf(cell.getBackground()).getCreatedFromResId() == R.drawable.bg_7_f9cee3);
        }
    }

    private static String label(Calendar month) {
        // Calendar counts months from 0, so one is added to get the month number on the label.
        return month.get(Calendar.YEAR) + "년 " + (month.get(Calendar.MONTH) + 1) + "월";
    }

    /** Taps, then waits for the server's answers as the loading dialog makes the user wait. */
    private static void step(View view) throws Exception {
        click(view);
        settle();
    }

    /** Waits until the screen's server answers are in and the grids are laid out with them. */
    private static void settle() throws Exception {
        awaitServer();
        // The 100 ms idle runs the main-thread work posted after the answers, such as the grid
        // updates.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    private static View cell(ViewGroup grid, String text) {
        for (int i = 0; i < grid.getChildCount(); i++) {
            View child = grid.getChildAt(i);
            TextView label = child instanceof TextView ? (TextView) child
                    : (TextView) child.findViewById(R.id.tv_item_reservation_dr_name);
            // Day and time cells are TextViews themselves. Doctor cards are layouts, and their
            // name TextView is looked up inside them.
            if (text.equals(label.getText().toString())) return child;
        }
        // A missing cell fails the test instead of returning null.
        throw new AssertionError("no cell " + text);
    }
}
