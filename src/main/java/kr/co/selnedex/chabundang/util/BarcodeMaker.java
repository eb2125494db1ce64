/*
 * Turns ZXing's bit matrix into a Bitmap, one pixel per cell, black where the matrix is set.
 */
package kr.co.selnedex.chabundang.util;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

/**
 * Draws a barcode as a black-on-white Bitmap from ZXing's bit matrix.
 */
public class BarcodeMaker {

    public Bitmap encodeAsBitmap(String contents, BarcodeFormat format, int width, int height) throws WriterException {
        // Any WriterException from ZXing, such as contents the format cannot encode, is passed on
        // to the caller.
        BitMatrix matrix = new MultiFormatWriter().encode(contents, format, width, height);
        int matrixWidth = matrix.getWidth();
        int matrixHeight = matrix.getHeight();
        // The matrix's own size is used rather than width and height, so the pixel array and the
        // Bitmap always match what ZXing produced.
        int[] pixels = new int[matrixWidth * matrixHeight];
        for (int y = 0; y < matrixHeight; y++) {
            int offset = y * matrixWidth;
            for (int x = 0; x < matrixWidth; x++) {
                // Rows are stored one after another. For a 300-wide matrix, cell (5, 2) lands at
                // 2*300+5 = 605.
                pixels[offset + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }

        Bitmap bitmap = Bitmap.createBitmap(matrixWidth, matrixHeight, Bitmap.Config.ARGB_8888);
        // The stride equals the row width because the array has no padding between rows.
        bitmap.setPixels(pixels, 0, matrixWidth, 0, 0, matrixWidth, matrixHeight);
        return bitmap;
    }
}
