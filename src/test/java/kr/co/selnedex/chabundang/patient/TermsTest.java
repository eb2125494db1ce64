/*
 * Covers the terms agreement screen, reached from the main screen's card dialog. Rows 0 and 1 are
 * required before confirm opens the mobile ticket form. Row 2 is tied to the location permission
 * and row 3 to Bluetooth, and each becomes checked only once the system grants it. The all row
 * sets and clears every row and also follows their state. A box counts as checked by the resource
 * its image was created from, and the detail icons open a page screen whose int extra selects the
 * page.
 */
package kr.co.selnedex.chabundang.patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.webkit.WebView;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import kr.co.selnedex.chabundang.AppTest;
import kr.co.selnedex.chabundang.PostedWebView;
import kr.co.selnedex.chabundang.R;
import kr.co.selnedex.chabundang.main.cha.MainChaActivity;

public class TermsTest extends AppTest {

    private static final String REFUSED = "필수 약관에 동의해주셔야 서비스 이용이 가능합니다.";

    private static boolean checked(Activity terms, int id) {
        ImageView box = terms.findViewById(id);
        // A row counts as checked only when its image was built from the on-state check box
        // drawable. Any other drawable reads as unchecked.
        return shadowOf(box.getDrawable()).getCreatedFromResId() == R.drawable.check_box_on_ed47b0;
    }

    @Test
    public void theCardDialogLeadsToTermsWhoseConfirmNeedsRowsZeroAndOne() {
        MainChaActivity main = Robolectric.buildActivity(MainChaActivity.class).setup().get();
        idle();
        click(main.findViewById(R.id.iv_main_cha_left_menu));
        click(main.findViewById(R.id.tv_left_menu_comment));
        // select_1 answers yes in the card dialog, which starts the terms screen.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_select_1));
        Intent toTerms = shadowOf(main).getNextStartedActivity();
        assertEquals(TermsActivity.class.getName(), toTerms.getComponent().getClassName());

        // The terms screen is built from the captured intent, so it starts exactly as the main
        // screen would start it.
        TermsActivity terms = Robolectric.buildActivity(TermsActivity.class, toTerms).setup().get();
        // With only row 0 checked, confirm is refused and starts nothing.
        click(terms.findViewById(R.id.iv_terms_check_0));
        click(terms.findViewById(R.id.tv_terms_confirm));
        assertEquals(REFUSED, ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(terms).getNextStartedActivity());

        // Tapping the row layout checks the box, just as tapping the image does.
        click(terms.findViewById(R.id.ll_terms_1));
        assertTrue(checked(terms, R.id.iv_terms_check_1));
        click(terms.findViewById(R.id.tv_terms_confirm));
        assertEquals(MobileTicketActivity.class.getName(),
                shadowOf(terms).getNextStartedActivity().getComponent().getClassName());
        assertTrue(terms.isFinishing());
    }

    @Test
    public void optionalRowsFollowPermissionAndBluetoothAndTheAllRowSetsEveryRow() {
        TermsActivity terms = Robolectric.buildActivity(TermsActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(terms);

        // Row 2: the location permission is asked; a refusal leaves it, a grant checks it.
        click(terms.findViewById(R.id.ll_terms_2));
        // The recorded request carries the request code. That code is passed back below so the
        // screen can match the answer to its own request.
        ShadowActivity.PermissionsRequest ask = shadow.getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, ask.requestedPermissions[0]);
        // A denied result leaves row 2 unchecked.
        terms.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertFalse(checked(terms, R.id.iv_terms_check_2));
        // The grant is set on the application as well as in the result array, so both sources
        // agree when the screen reads them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        terms.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(checked(terms, R.id.iv_terms_check_2));

        // Row 3: with Bluetooth off the system is asked to turn it on; only RESULT_OK checks it.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        click(terms.findViewById(R.id.ll_terms_3));
        // The enable request is started for a result. receiveResult feeds the answer back with the
        // matching request code.
        Intent enable = shadow.getNextStartedActivityForResult().intent;
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, enable.getAction());
        shadow.receiveResult(enable, Activity.RESULT_CANCELED, null);
        assertFalse(checked(terms, R.id.iv_terms_check_3));
        // Tapping the check image starts the same enable request again.
        click(terms.findViewById(R.id.iv_terms_check_3));
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        assertTrue(checked(terms, R.id.iv_terms_check_3));
        // With Bluetooth on, the row toggles at once.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // With Bluetooth already on, the tap unchecks row 3 directly and sends no request.
        click(terms.findViewById(R.id.ll_terms_3));
        assertFalse(checked(terms, R.id.iv_terms_check_3));

        // The all-row checks every row; unchecking one row clears it, checking it again sets it.
        click(terms.findViewById(R.id.ll_terms_all));
        for (int id : new int[]{R.id.iv_terms_check_0, R.id.iv_terms_check_1, R.id.iv_terms_check_2,
                R.id.iv_terms_check_3, R.id.iv_terms_check_all}) {
            assertTrue(checked(terms, id));
        }
        // Unchecking row 0 clears the all row. Checking it again restores the all row, because
        // every row is checked once more.
        click(terms.findViewById(R.id.ll_terms_0));
        assertFalse(checked(terms, R.id.iv_terms_check_all));
        click(terms.findViewById(R.id.ll_terms_0));
        assertTrue(checked(terms, R.id.iv_terms_check_all));
        // Tapped again it clears every row, and confirm is refused.
        click(terms.findViewById(R.id.iv_terms_check_all));
        assertFalse(checked(terms, R.id.iv_terms_check_0));
        assertFalse(checked(terms, R.id.iv_terms_check_2));
        // With every row cleared, the required rows are missing, so confirm shows the refusal and
        // the screen stays open.
        click(terms.findViewById(R.id.tv_terms_confirm));
        assertEquals(REFUSED, ShadowToast.getTextOfLatestToast());
        assertFalse(terms.isFinishing());
    }

    @Test
    public void withoutBluetoothRowThreeStaysUnchecked() {
        // With no Bluetooth adapter reported, tapping row 3 neither checks the row nor asks the
        // system.
        ShadowBluetoothAdapter.setIsBluetoothSupported(false);
        TermsActivity terms = Robolectric.buildActivity(TermsActivity.class).setup().get();
        click(terms.findViewById(R.id.ll_terms_3));
        assertFalse(checked(terms, R.id.iv_terms_check_3));
        assertNull(shadowOf(terms).getNextStartedActivityForResult());
    }

    @Test
    @Config(shadows = PostedWebView.class)
    public void detailIconsOpenTheirPages() {
        TermsActivity terms = Robolectric.buildActivity(TermsActivity.class).setup().get();
        // Row 1 shows the mobile ticket page (2), row 2 the location page (1).
        int[][] iconToPage = {{R.id.iv_terms_detail_0, 0}, {R.id.iv_terms_detail_1, 2}, {R.id.iv_terms_detail_2, 1}};
        for (int[] pair : iconToPage) {
            click(terms.findViewById(pair[0]));
            Intent detail = shadowOf(terms).getNextStartedActivity();
            assertEquals(TermsDetailActivity.class.getName(), detail.getComponent().getClassName());
            // The default of -1 matches no page index, so a missing extra fails the check.
            assertEquals(pair[1], detail.getIntExtra("intent_terms", -1));
        }

        Intent toLocation = new Intent(terms, TermsDetailActivity.class).putExtra("intent_terms", 1);
        TermsDetailActivity page = Robolectric.buildActivity(TermsDetailActivity.class, toLocation).setup().get();
        WebView web = page.findViewById(R.id.wv_web_terms);
        // PostedWebView is the shadow installed by @Config. Shadow.extract returns it for this
        // WebView, and postedUrl holds the URL that was handed to the WebView.
        PostedWebView shadowWeb = (PostedWebView) Shadow.extract(web);
        assertEquals("https://app.example/terms/terms-location", shadowWeb.postedUrl);
        click(page.findViewById(R.id.iv_terms_detail_close));
        assertTrue(page.isFinishing());
    }
}
