/*
 * Checks the beacon scan chain. The main screen starts RestartService, which starts BeaconService.
 * An iBeacon advertisement with the hospital UUID, passed to the service's scan callback, sets
 * Constant.isScanning; other advertisements leave it false. advertisement() builds raw advertising
 * bytes and lets ScanRecord parse them, so the callback gets a parsed record as from a scan.
 * Constant.isScanning and BeaconService.serviceIntent are static and outlive each test, so
 * resetStatics clears them before every test.
 */
package kr.co.selnedex.chabundang.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Intent;
import android.os.SystemClock;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.nio.ByteBuffer;
import java.util.UUID;

import kr.co.selnedex.chabundang.AppTest;
import kr.co.selnedex.chabundang.main.cha.MainChaActivity;

public class BeaconServiceTest extends AppTest {

    @Before
    public void resetStatics() {
        // The first test expects the main screen to start RestartService, and a second main screen
        // starts none while the scan runs, so a flag left true by another test would change the
        // outcome.
        Constant.isScanning = false;
        BeaconService.serviceIntent = null;
    }

    /** An advertisement as a beacon sends it: flags, then the iBeacon frame of uuid, major 1, minor 2. */
    private static ScanResult advertisement(UUID uuid) {
        // Sized to hold exactly the 9 header bytes, the 16 UUID bytes and the 5 trailing bytes: 9
        // + 16 + 5 = 30.
        ByteBuffer bytes = ByteBuffer.allocate(30);
        bytes.put(new byte[] {0x02, 0x01, 0x06, 0x1A, (byte) 0xFF, 0x4C, 0x00, 0x02, 0x15});
        // ByteBuffer writes big-endian by default, so the UUID's most significant half goes first.
        bytes.putLong(uuid.getMostSignificantBits()).putLong(uuid.getLeastSignificantBits());
        bytes.put(new byte[] {0x00, 0x01, 0x00, 0x02, (byte) 0xC5});
        // -60 is the signal strength given to the result. The device address is fixed, so the
        // results in these tests differ only in their record.
        return new ScanResult(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:AA:BB"),
                ScanRecord.parseFromBytes(bytes.array()), -60, SystemClock.elapsedRealtimeNanos());
    }

    private static BeaconService startBeaconService(Intent intent) {
        // startCommand(0, 1) delivers the given intent with flags 0 and start id 1, after
        // create().
        return Robolectric.buildService(BeaconService.class, intent).create().startCommand(0, 1).get();
    }

    @Test
    public void mainScreenStartsTheScanAndTheHospitalBeaconSetsIsScanning() {
        MainChaActivity main = Robolectric.buildActivity(MainChaActivity.class).setup().get();
        Intent restart = shadowOf(main).getNextStartedService();
        assertEquals(RestartService.class.getName(), restart.getComponent().getClassName());
        // Clearing here keeps this start from being read as the second main screen's at the end.
        shadowOf(main).clearStartedServices();

        RestartService restartService = Robolectric.buildService(RestartService.class, restart)
                .create().startCommand(0, 1).get();
        Intent beacon = shadowOf(restartService).getNextStartedService();
        assertEquals(BeaconService.class.getName(), beacon.getComponent().getClassName());

        BeaconService service = startBeaconService(beacon);
        assertNotNull(BeaconService.serviceIntent);
        // The callback is called directly with the service's own hospital UUID; no real Bluetooth
        // scan runs.
        service.scanCallback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, advertisement(BeaconService.HOSPITAL_BEACON_UUID));
        assertTrue(Constant.isScanning);

        // With the scan running, the main screen starts no second service.
        MainChaActivity again = Robolectric.buildActivity(MainChaActivity.class).setup().get();
        // Null means the second main screen started no service at all, with isScanning already
        // true from the line above.
        assertNull(shadowOf(again).getNextStartedService());
    }

    @Test
    public void otherAdvertisementsLeaveIsScanningFalse() {
        BeaconService service = startBeaconService(new Intent());
        ScanCallback callback = service.scanCallback;
        // First an iBeacon frame with a different UUID, then a record with flags only and no
        // manufacturer data; neither may set the flag.
        callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, advertisement(UUID.fromString("e2c56db5-dffb-48d2-b060-d0f5a71096e0")));
        byte[] flagsOnly = {0x02, 0x01, 0x06};
        callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, new ScanResult(
                BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:AA:BC"),
                ScanRecord.parseFromBytes(flagsOnly), -70, SystemClock.elapsedRealtimeNanos()));
        assertFalse(Constant.isScanning);
    }
}
