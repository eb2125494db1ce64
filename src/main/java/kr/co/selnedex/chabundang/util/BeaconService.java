package kr.co.selnedex.chabundang.util;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import java.nio.ByteBuffer;
import java.util.UUID;

/**
 * Scans for the hospital's beacon with the platform's Bluetooth LE scanner and sets
 * Constant.isScanning once it is seen. serviceIntent is non-null while the service runs, so
 * MainChaActivity does not start it twice.
 */
public class BeaconService extends Service {
    private static final String TAG = "BeaconService";

    /**
     * The hospital beacon's iBeacon proximity UUID. Any major and minor of this UUID counts.
     */
    public static final UUID HOSPITAL_BEACON_UUID = UUID.fromString("5a4bcfce-174e-4bac-a814-092e77f6b7e5");

    /** Apple's company id, under which iBeacon frames are carried in the manufacturer data. */
    private static final int IBEACON_COMPANY_ID = 0x004C;

    public static Intent serviceIntent = null;

    private BluetoothLeScanner scanner;

    /**
     * Receives the scan results; any result carrying the hospital beacon's UUID sets the flag.
     */
    public final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            if (isHospitalBeacon(result)) {
                Log.d(TAG, "hospital beacon : " + result.getDevice());
                Constant.isScanning = true;
            }
        }

        @Override
        public void onScanFailed(int errorCode) {
            Log.d(TAG, "onScanFailed : " + errorCode);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();

        // No Bluetooth, or Bluetooth off: nothing is scanned.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null) {
            scanner = adapter.getBluetoothLeScanner();
        }
        if (scanner != null) {
            scanner.startScan(scanCallback);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        serviceIntent = intent;
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        serviceIntent = null;
        if (scanner != null) {
            try {
                scanner.stopScan(scanCallback);
            } catch (Exception e) {
                Log.d(TAG, "stopScan e : " + e.toString());
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * True when the result's manufacturer data is an iBeacon frame (0x02 0x15, then the 16-byte
     * UUID, major, minor and tx power) whose UUID is HOSPITAL_BEACON_UUID.
     */
    static boolean isHospitalBeacon(ScanResult result) {
        ScanRecord record = result.getScanRecord();
        if (record == null) return false;

        byte[] data = record.getManufacturerSpecificData(IBEACON_COMPANY_ID);
        if (data == null || data.length < 23 || data[0] != 0x02 || data[1] != 0x15) return false;

        ByteBuffer buffer = ByteBuffer.wrap(data, 2, 16);
        UUID uuid = new UUID(buffer.getLong(), buffer.getLong());
        return HOSPITAL_BEACON_UUID.equals(uuid);
    }
}
