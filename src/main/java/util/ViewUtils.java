/*
 * Static view helpers that share no state: one finds a view by id below a given view, the other
 * renders text as a black-and-white barcode bitmap through ZXing.
 */
package util;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

public abstract class ViewUtils {

    //the child of view, or a view inside one of its children, that has the id; null if none has it
    public static View findChildViewById(View view, int id) {
        // A plain view has no children, so this returns null even when the view's own id matches.
        if (!(view instanceof ViewGroup)) return null;
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            // findViewById checks the child itself and its descendants, but the starting view is
            // never matched.
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) return found;
        }
        return null;
    }

    //code drawn black on white in the barcode format that format names
    public static Bitmap encodeAsBitmap(int size, String code, String format) throws WriterException {
        // valueOf throws IllegalArgumentException for an unknown format name, and the writer
        // throws WriterException when the text cannot be encoded, for example if it is too long.
        BitMatrix matrix = new MultiFormatWriter().encode(code, BarcodeFormat.valueOf(format), size, size);
        // The writer decides the matrix size, so dimensions come from the matrix and not from
        // size.
        int width = matrix.getWidth(), height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Pixels are stored row by row: with width 1024, point (3, 2) goes to index 2 *
                // 1024 + 3 = 2051.
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }
}
