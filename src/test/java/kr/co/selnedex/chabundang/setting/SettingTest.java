/*
 * Walks the settings screen, opened from the main screen's left menu. The screen shows the app
 * version and opens the patient info screen with the stored login data. Logout clears the login
 * preferences and returns to a cleared main screen. With no login, the patient info row starts
 * nothing.
 */
package kr.co.selnedex.chabundang.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;

import kr.co.selnedex.chabundang.AppTest;
import kr.co.selnedex.chabundang.R;
import kr.co.selnedex.chabundang.main.cha.MainChaActivity;
import kr.co.selnedex.chabundang.patient.PatientInfoActivity;

public class SettingTest extends AppTest {

    @Test
    public void settingsShowTheVersionAndThePatientAndClearTheLogin() throws Exception {
        login();
        // Birth date and phone are written after login() so the info screen has values to show.
        prefs().edit().putString("pat_birth", "19880512").putString("pat_phone", "01012345678").commit();
        server.setPopup(null, null);
        MainChaActivity main = Robolectric.buildActivity(MainChaActivity.class).setup().get();
        idle();
        click(main.findViewById(R.id.iv_main_cha_left_menu));
        click(main.findViewById(R.id.iv_left_menu_setting));
        Intent toSettings = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), toSettings.getComponent().getClassName());

        // The settings screen is built from the captured intent, just as the menu starts it.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, toSettings).setup().get();
        assertEquals("1.0.0", text(settings, R.id.tv_setting_version));

        click(settings.findViewById(R.id.ll_setting_patient_info));
        Intent toInfo = shadowOf(settings).getNextStartedActivity();
        assertEquals(PatientInfoActivity.class.getName(), toInfo.getComponent().getClassName());
        // Settings stays open underneath the info screen.
        assertFalse(settings.isFinishing());
        PatientInfoActivity info = Robolectric.buildActivity(PatientInfoActivity.class, toInfo).setup().get();
        assertEquals(PAT_NAME, text(info, R.id.tv_patient_info_name));
        assertEquals("19880512", text(info, R.id.tv_patient_info_birth));
        assertEquals("01012345678", text(info, R.id.et_patient_info_phone));
        assertEquals(PAT_NO, text(info, R.id.tv_patient_info_patno));
        // Confirm only closes the info screen.
        click(info.findViewById(R.id.tv_patient_info_confirm));
        assertTrue(info.isFinishing());

        click(settings.findViewById(R.id.ll_setting_logout));
        // Logout removes both the login flag and the patient number.
        assertFalse(prefs().getBoolean("login", false));
        assertNull(prefs().getString("patno", null));
        Intent toMain = shadowOf(settings).getNextStartedActivity();
        assertEquals(MainChaActivity.class.getName(), toMain.getComponent().getClassName());
        // CLEAR_TOP returns to the existing main screen and drops the settings above it, and
        // settings finishes as well.
        assertTrue((toMain.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(settings.isFinishing());
    }

    @Test
    public void loggedOutThePatientInfoRowOpensNothing() {
        // login() is not called here, so the preferences hold no login.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(settings.findViewById(R.id.ll_setting_patient_info));
        assertNull(shadowOf(settings).getNextStartedActivity());
    }
}
