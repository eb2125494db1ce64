package kr.co.selnedex.chabundang.patient;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.BarcodeFormat;

import kr.co.selnedex.chabundang.BaseActivity;
import kr.co.selnedex.chabundang.R;

/**
 * The stored patient number ("patno") as a large CODE_128 barcode, with the number under it.
 */
public class BigBarcodeActivity extends BaseActivity {

    @BindView(R.id.iv_big_barcode_close) ImageView iv_big_barcode_close;
    @BindView(R.id.iv_big_barcode) ImageView iv_big_barcode;
    @BindView(R.id.tv_big_barcode) TextView tv_big_barcode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_barcode);

        init();
    }

    private void init() {

        ButterKnife.bind(this);

        setBarcode();

    }

    /**
     * 환자번호로 큰 바코드 이미지 생성
     */
    private void setBarcode() {
        // As on the main screens, any exception while encoding (an empty "patno" among them) leaves
        // both the image and the number text unset.
        try {
            // CODE_128 at 320 x 120 dp, converted to pixels for the current screen density.
            Bitmap bitmap = barcodeMaker.encodeAsBitmap(prefs.getString("patno", ""), BarcodeFormat.CODE_128,
                    commonFunction.dpToPx(this, 320), commonFunction.dpToPx(this, 120));
            iv_big_barcode.setImageBitmap(bitmap);
            tv_big_barcode.setText(prefs.getString("patno", ""));
        } catch (Exception e) {
        }
    }

    @OnClick(R.id.iv_big_barcode_close)
    void onClickClose() {

        finish();

    }
}
