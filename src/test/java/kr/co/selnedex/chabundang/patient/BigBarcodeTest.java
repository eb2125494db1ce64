/*
 * Checks that the barcode screen, opened after login, shows the stored patient number twice: as
 * text, and as a barcode image that a CODE_128 reader decodes back to the same number. It also
 * checks that the close icon finishes the screen.
 */
package kr.co.selnedex.chabundang.patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.oned.Code128Reader;

import org.junit.Test;
import org.robolectric.Robolectric;

import kr.co.selnedex.chabundang.AppTest;
import kr.co.selnedex.chabundang.R;

public class BigBarcodeTest extends AppTest {

    @Test
    public void theStoredPatientNumberIsShownAsABigBarcode() throws Exception {
        login();
        BigBarcodeActivity big = Robolectric.buildActivity(BigBarcodeActivity.class).setup().get();
        assertEquals(PAT_NO, text(big, R.id.tv_big_barcode));

        // The image reads back as the patient number in CODE_128.
        Bitmap barcode = ((BitmapDrawable) ((ImageView) big.findViewById(R.id.iv_big_barcode)).getDrawable()).getBitmap();
        // getPixels writes one int per pixel, row by row, using the bitmap width as the stride.
        // The array must therefore hold width times height entries, which is the layout
        // RGBLuminanceSource expects.
        int[] pixels = new int[barcode.getWidth() * barcode.getHeight()];
        barcode.getPixels(pixels, 0, barcode.getWidth(), 0, 0, barcode.getWidth(), barcode.getHeight());
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(barcode.getWidth(), barcode.getHeight(), pixels)));
        // HybridBinarizer turns the luminance into black and white for the one-dimensional reader.
        // decode throws when it finds no CODE_128 symbol, which fails the test.
        assertEquals(PAT_NO, new Code128Reader().decode(image).getText());

        click(big.findViewById(R.id.iv_big_barcode_close));
        assertTrue(big.isFinishing());
    }
}
