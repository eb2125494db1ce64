/*
 * Runs a consent screen of four agreement rows plus an all-rows toggle, and lets the user continue
 * only once rows 0 and 1 are checked. Every change funnels into termsStatus, which updates the
 * shared checkTerms and checkAllTerms state, redraws each checkbox image and recolors the confirm
 * button from canPass. Rows 0 and 1 toggle directly. Row 2 toggles only through the fine-location
 * permission callback, and row 3 only when Bluetooth is on or the system enable request returns
 * RESULT_OK. Confirm reads canPass to choose between moving on to MobileTicketActivity and showing
 * a toast.
 */
package kr.co.selnedex.chabundang.patient;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import kr.co.selnedex.chabundang.BaseActivity;
import kr.co.selnedex.chabundang.R;

public class TermsActivity extends BaseActivity {

  @BindView(R.id.iv_terms_back)
  ImageView iv_terms_back;

  @BindView(R.id.iv_terms_check_all)
  ImageView iv_terms_check_all;
  @BindView(R.id.ll_terms_all)
  LinearLayout ll_terms_all;

  @BindView(R.id.iv_terms_check_0)
  ImageView iv_terms_check_0;
  @BindView(R.id.ll_terms_0)
  LinearLayout ll_terms_0;
  @BindView(R.id.iv_terms_detail_0)
  ImageView iv_terms_detail_0;

  @BindView(R.id.iv_terms_check_1)
  ImageView iv_terms_check_1;
  @BindView(R.id.ll_terms_1)
  LinearLayout ll_terms_1;
  @BindView(R.id.iv_terms_detail_1)
  ImageView iv_terms_detail_1;

  @BindView(R.id.iv_terms_check_2)
  ImageView iv_terms_check_2;
  @BindView(R.id.ll_terms_2)
  LinearLayout ll_terms_2;
  @BindView(R.id.iv_terms_detail_2)
  ImageView iv_terms_detail_2;

  @BindView(R.id.iv_terms_check_3)
  ImageView iv_terms_check_3;
  @BindView(R.id.ll_terms_3)
  LinearLayout ll_terms_3;

  @BindView(R.id.tv_terms_confirm)
  TextView tv_terms_confirm;

  /**
   * One flag per row, sized 4 in init; every index passed to termsStatus must stay below that.
   */
  boolean[] checkTerms;
  /**
   * Tracks whether all four flags are set; termsStatus keeps it in step after each change.
   */
  boolean checkAllTerms = false;

  BluetoothAdapter bluetoothAdapter;
  private static final int REQUEST_ENABLE_BT = 2;
  private static final int PERMISSION_REQUEST_FINE_LOCATION = 456;
  /**
   * True only when rows 0 and 1 are both checked; recomputed at the end of every termsStatus call
   * and read by onClickTermsConfirm.
   */
  boolean canPass = false;

  @SuppressLint("MissingPermission")
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_terms);
    init();
  }

  private void init() {
    ButterKnife.bind(this);
    checkTerms = new boolean[4];
    // Null on a device without Bluetooth, which onClickTerms3 checks before using it.
    bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
  }

  /**
   * index is ignored when all is true, which is why onClickTermsAll passes -1.
   */
  private void termsStatus(int index, boolean all) {
    if (all) {
      // The all toggle flips its own state and copies it to every row, so from {T,T,F,F} with
      // checkAllTerms false one tap checks all four and a second tap clears all four. This path
      // skips the permission and Bluetooth steps that rows 2 and 3 otherwise need.
      checkAllTerms = !checkAllTerms;
      for (int i = 0; i < checkTerms.length; i++) {
        checkTerms[i] = checkAllTerms;
      }
    } else {
      checkTerms[index] = !checkTerms[index];
      // Recomputes the all flag from scratch: toggling row 3 in {T,T,T,F} gives all true, so the
      // all box turns on as well.
      checkAllTerms = true;
      for (int i = 0; i < checkTerms.length; i++) {
        if (!checkTerms[i]) {
          checkAllTerms = false;
          break;
        }
      }
    }

    if (checkTerms[0]) {
      iv_terms_check_0.setImageResource(R.drawable.check_box_on_ed47b0);
    } else {
      iv_terms_check_0.setImageResource(R.drawable.check_box_off);
    }
    if (checkTerms[1]) {
      iv_terms_check_1.setImageResource(R.drawable.check_box_on_ed47b0);
    } else {
      iv_terms_check_1.setImageResource(R.drawable.check_box_off);
    }
    if (checkTerms[2]) {
      iv_terms_check_2.setImageResource(R.drawable.check_box_on_ed47b0);
    } else {
      iv_terms_check_2.setImageResource(R.drawable.check_box_off);
    }
    if (checkTerms[3]) {
      iv_terms_check_3.setImageResource(R.drawable.check_box_on_ed47b0);
    } else {
      iv_terms_check_3.setImageResource(R.drawable.check_box_off);
    }
    if (checkAllTerms) {
      iv_terms_check_all.setImageResource(R.drawable.check_box_on_ed47b0);
    } else {
      iv_terms_check_all.setImageResource(R.drawable.check_box_off);
    }

    // Rows 2 and 3 do not affect canPass, so they are optional for continuing.
    if (checkTerms[0] && checkTerms[1]) {
      canPass = true;
    } else {
      canPass = false;
    }

    if (canPass) {
      tv_terms_confirm.setBackgroundResource(R.drawable.bg_26_eb5da3);
    } else {
      tv_terms_confirm.setBackgroundResource(R.drawable.bg_26_cbcbcb);
    }
  }

  @SuppressLint("NonConstantResourceId")
  @OnClick({R.id.iv_terms_back})
  void onClickBack() {
    finish();
  }

  @SuppressLint("NonConstantResourceId")
  @OnClick({R.id.ll_terms_0, R.id.iv_terms_check_0})
  void onClickTerms0() {
    termsStatus(0, false);
  }

  @SuppressLint("NonConstantResourceId")
  @OnClick({R.id.ll_terms_1, R.id.iv_terms_check_1})
  void onClickTerms1() {
    termsStatus(1, false);
  }

  @SuppressLint("NonConstantResourceId")
  @OnClick({R.id.ll_terms_2, R.id.iv_terms_check_2})
  void onClickTerms2() {
    // Below API 23 (M) this tap does nothing, so row 2 cannot be checked on its own there.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSION_REQUEST_FINE_LOCATION);
    }
  }

  @SuppressLint("NonConstantResourceId")
  @OnClick({R.id.ll_terms_3, R.id.iv_terms_check_3})
  void onClickTerms3() {
    // A turning-on state counts as on. Any other state sends the system enable request, and row 3
    // then toggles in onActivityResult. A device without Bluetooth leaves row 3 as it is.
    if (bluetoothAdapter == null) {
      return;
    }
    if (bluetoothAdapter.getState() == BluetoothAdapter.STATE_TURNING_ON || bluetoothAdapter.getState() == BluetoothAdapter.STATE_ON) {
      termsStatus(3, false);
    } else if (!bluetoothAdapter.isEnabled()) {
      Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
      startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
    }
  }

  @SuppressLint("NonConstantResourceId")
  @OnClick({R.id.ll_terms_all, R.id.iv_terms_check_all})
  void onClickTermsAll() {
    termsStatus(-1, true);
  }

  @SuppressLint("NonConstantResourceId")
  @OnClick({R.id.iv_terms_detail_0})
  void onClickTermsDetail0() {
    moveToDetail(0);
  }

  @SuppressLint("NonConstantResourceId")
  @OnClick({R.id.iv_terms_detail_1})
  void onClickTermsDetail1() {
    // Row 1's detail button sends 2 and row 2's sends 1 as intent_terms, so the value does not
    // follow row order.
    moveToDetail(2);
  }

  @SuppressLint("NonConstantResourceId")
  @OnClick({R.id.iv_terms_detail_2})
  void onClickTermsDetail2() {
    moveToDetail(1);
  }

  /**
   * Opens TermsDetailActivity with the detail number in the intent_terms extra; this screen is not
   * finished, so returning comes back to it.
   */
  private void moveToDetail(int detail) {
    Intent intent = new Intent(TermsActivity.this, TermsDetailActivity.class);
    intent.putExtra("intent_terms", detail);
    startActivity(intent);
  }

  @SuppressLint("NonConstantResourceId")
  @OnClick({R.id.tv_terms_confirm})
  void onClickTermsConfirm() {
    if (canPass) {
      moveToActivity(TermsActivity.this, MobileTicketActivity.class, 1);
    } else {
      // The toast tells the user that the required terms must be agreed to before the service can
      // be used.
      Toast.makeText(getApplicationContext(), "필수 약관에 동의해주셔야 서비스 이용이 가능합니다.", Toast.LENGTH_SHORT).show();
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    switch (requestCode) {
      case REQUEST_ENABLE_BT:
        switch (resultCode) {
          case RESULT_OK:
            // Only a RESULT_OK reply toggles row 3; a refused enable request leaves it unchanged.
            termsStatus(3, false);
        }
        break;
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    switch (requestCode) {
      case PERMISSION_REQUEST_FINE_LOCATION:
        // Any grant toggles row 2, so tapping row 2 again while the permission is already held
        // unchecks it. A denial or an empty result leaves the row as it is.
        if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_DENIED)
          termsStatus(2, false);
        break;
      default:
        // Request codes other than the location one are passed to the parent class.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        break;
    }
  }
}
