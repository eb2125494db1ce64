/*
 * Drives the exam list screen against the test server. The list must hold only the rooms that
 * count as exams for the current patient, with a status text that depends on whether an arrival
 * was confirmed. A server error must end the loading and leave the list empty. Rows are read by
 * asking the adapter for position 0 directly, so no layout pass is needed.
 */
package kr.co.selnedex.chabundang.patient;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import kr.co.selnedex.chabundang.AppTest;
import kr.co.selnedex.chabundang.R;
import kr.co.selnedex.chabundang.api.NetRetrofit;
import kr.co.selnedex.chabundang.arrive.ArrivalInfo;

public class ExamTest extends AppTest {

    /** Of the patient's arrivals of today (IF, US, OR) only the ultrasound room is an exam. */
    @Test
    public void showsTodaysExamRooms() throws Exception {
        login();
        ListView list = openExams();
        waitFor(() -> list.getCount() == 1);
        assertEquals("초음파 검사실", text(list, R.id.tv_item_exam_location));
        assertEquals("도착확인 전입니다.", text(list, R.id.tv_item_exam_status));
    }

    /** The radiology room is an exam too; a confirmed arrival shows its status text. */
    @Test
    public void radiologyAndConfirmedStatus() throws Exception {
        // The login preferences are written by hand with another patient number instead of calling
        // login(). The list is then loaded for that patient, whose exam is the radiology room.
        prefs().edit().putBoolean("login", true).putString("patno", "10000001").commit();
        ListView radiology = openExams();
        waitFor(() -> radiology.getCount() == 1);
        assertEquals("영상의학과", text(radiology, R.id.tv_item_exam_location));

        ArrivalInfo arrival = new ArrivalInfo();
        arrival.setPatient(PAT_NO);
        arrival.setSystem("3");
        arrival.setDept("US");
        // Posts an ultrasound arrival for PAT_NO through the app's own Retrofit service. The call
        // is synchronous through execute(), so the arrival is stored before the screen is opened
        // again.
        NetRetrofit.getInstance().getService().requestArrival(arrival).execute();
        login();
        ListView confirmed = openExams();
        waitFor(() -> confirmed.getCount() == 1);
        assertEquals("호출 준비중입니다.", text(confirmed, R.id.tv_item_exam_status));
    }

    @Test
    public void aServerErrorEndsTheLoading() throws Exception {
        login();
        // The error is set before the screen is built, so the screen's very first request fails.
        server.setErrorStatus(500);
        ListView list = openExams();
        awaitServer();
        assertLoadingDismissed();
        assertEquals(0, list.getCount());
    }

    /** Opens the screen with the intent of the right menu's exam entry. */
    private static ListView openExams() {
        return Robolectric.buildActivity(ExamActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ExamActivity.class))
                .setup().get().findViewById(R.id.lv_exam_list);
    }

    private static String text(ListView list, int id) {
        // getView with a null convertView inflates a fresh row for position 0. Callers first wait
        // for a count of 1, because position 0 does not exist before the data arrives.
        View row = list.getAdapter().getView(0, null, list);
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
