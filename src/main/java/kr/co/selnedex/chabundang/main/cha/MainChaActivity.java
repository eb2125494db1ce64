/*
 * Sets up the main screen. On creation it inflates the activity layout, puts a
 * CentralCompositeFragment into the frame_main_cha container and makes sure a beacon service is
 * running. The service check reads the static BeaconService.serviceIntent. When that is null a
 * service is started: RestartService in the foreground on Android O and later, BeaconService
 * directly below that. Otherwise the existing intent is reused. The back key needs two presses
 * within two seconds to finish the activity, and the second press also clears Constant.isScanning.
 */
package kr.co.selnedex.chabundang.main.cha;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import kr.co.selnedex.chabundang.BaseActivity;
import kr.co.selnedex.chabundang.R;
import kr.co.selnedex.chabundang.main.cha.fragment.CentralCompositeFragment;
import kr.co.selnedex.chabundang.util.BeaconService;
import kr.co.selnedex.chabundang.util.Constant;
import kr.co.selnedex.chabundang.util.RestartService;

public class MainChaActivity extends BaseActivity
{
    private Intent serviceIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_cha);
        // init must run after setContentView, because ButterKnife binding and the fragment replace
        // both look up views, including frame_main_cha, in the inflated layout.
        init();
    }

    private void init()
    {
        ButterKnife.bind(this);
        changeFragment(new CentralCompositeFragment());

        Log.d(TAG, "init");

        /**
         * Beacon 서비스 시작
         */
        if (BeaconService.serviceIntent == null) {
            // startForegroundService exists only from API 26 (Build.VERSION_CODES.O), so older
            // versions call startService instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                serviceIntent = new Intent(MainChaActivity.this, RestartService.class);
                startForegroundService(serviceIntent);
            } else {
                serviceIntent = new Intent(MainChaActivity.this, BeaconService.class);
                startService(serviceIntent);
            }
        } else {
            serviceIntent = BeaconService.serviceIntent;
        }

        try {
            // This builds a fresh BeaconService intent, replacing whatever the block above stored,
            // and repeats the null check on BeaconService.serviceIntent. Any exception thrown
            // while starting a service is caught and logged.
            serviceIntent = new Intent(MainChaActivity.this, BeaconService.class);

            // 서비스가 있는지 확인합니다.

            if (BeaconService.serviceIntent == null) {
                Log.d(TAG, "1");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Log.d(TAG, "2");
                    serviceIntent = new Intent(MainChaActivity.this, RestartService.class);
                    startForegroundService(serviceIntent);

                } else {
                    Log.d(TAG, "3");
                    startService(serviceIntent);

                }
            } else {
                Log.d(TAG, "4");

                serviceIntent = BeaconService.serviceIntent;

            }
        } catch (Exception e) {
            Log.d(TAG, e.getMessage());
        }


    }

    @Override
    protected void onResume()
    {
        super.onResume();
    }

    /**
     * Each call replaces whatever fragment currently sits in frame_main_cha.
     */
    private void changeFragment(Fragment fragment)
    {
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frame_main_cha, fragment);
        transaction.commit();
    }

    long backKeyPressedTime;
    @Override
    public void onBackPressed()
    {
        // backKeyPressedTime starts at 0, so the first press shows the toast. For example, a press
        // at 10,000 ms stores 10,000. A second press at 11,500 ms is not past 12,000, so the
        // activity finishes. A press at 12,500 ms would instead restart the two-second window.
        if(System.currentTimeMillis() > backKeyPressedTime + 2000){
            backKeyPressedTime = System.currentTimeMillis();
            Toast.makeText(this, "한번더 뒤로가기를 누르면 종료됩니다.",Toast.LENGTH_SHORT).show();
        } else {
            Constant.isScanning = false;
            finish();
        }
    }
}
