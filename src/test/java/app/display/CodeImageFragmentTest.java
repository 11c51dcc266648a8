/*
 * Runs the launcher activity end to end and checks the fragment's title, the window brightness,
 * and that the image decodes back to the text it was given, in both orientations and when encoding
 * fails.
 */
package app.display;

import static org.junit.Assert.*;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import ui.FragmentBinding;

@RunWith(RobolectricTestRunner.class)
public class CodeImageFragmentTest {

    static ActivityController<MainActivity> launch(String title, String code, String format) {
        Intent intent = new Intent().putExtra("title", title).putExtra("code", code).putExtra("", format);
        // setup drives the activity through create, start and resume, so the fragment's views
        // exist when the test reads them.
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    static FragmentBinding binding(MainActivity activity) {
        // The only fragment is the one MainActivity added, and its binding field is read directly.
        return ((CodeImageFragment) activity.getSupportFragmentManager().getFragments().get(0)).binding;
    }

    static Bitmap image(MainActivity activity) {
        // In the failure test a BitmapDrawable must still be present with a null bitmap, so these
        // casts hold in every case.
        return ((BitmapDrawable) ((ImageView) binding(activity).image).getDrawable()).getBitmap();
    }

    /**
     * This fits only launches with title "Wi-Fi" and code "hello", since both values are fixed
     * below.
     */
    static void assertShown(MainActivity activity, boolean landscape) throws Exception {
        FragmentBinding binding = binding(activity);
        assertEquals("Wi-Fi", ((android.widget.TextView) binding.title).getText().toString());
        assertEquals(landscape ? View.GONE : View.VISIBLE, binding.title.getVisibility());
        // Landscape must force full brightness 1, while portrait keeps -1, which means no
        // brightness override.
        assertEquals(landscape ? 1f : -1f, activity.getWindow().getAttributes().screenBrightness, 0f);
        Bitmap bitmap = image(activity);
        assertEquals(1024, bitmap.getWidth());
        assertEquals(1024, bitmap.getHeight());
        int[] pixels = new int[1024 * 1024];
        bitmap.getPixels(pixels, 0, 1024, 0, 0, 1024, 1024);
        // Decoding the pixels with ZXing proves the image is a readable QR code and not just the
        // right size.
        BinaryBitmap scanned = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(1024, 1024, pixels)));
        assertEquals("hello", new QRCodeReader().decode(scanned).getText());
    }

    @Test
    public void showsTitleAndCode() throws Exception {
        assertShown(launch("Wi-Fi", "hello", "QR_CODE").get(), false);
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void clickTurnsSidewaysAndBack() throws Exception {
        ActivityController<MainActivity> controller = launch("Wi-Fi", "hello", "QR_CODE");
        binding(controller.get()).image.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, controller.get().getRequestedOrientation());

        // Requesting an orientation does not rotate the Robolectric device, so the test switches
        // qualifiers and sends the configuration change itself, which recreates the activity.
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();
        assertShown(controller.get(), true);

        binding(controller.get()).image.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, controller.get().getRequestedOrientation());
    }

    @Test
    public void invalidFormatShowsToastAndNoImage() {
        // Two failing inputs: an unknown format name, and 8000 characters that will not fit in a
        // QR code.
        for (String[] codeAndFormat : new String[][] {{"hello", "NOT_A_FORMAT"}, {"x".repeat(8000), "QR_CODE"}}) {
            // The reset ensures a toast left over from the previous case cannot satisfy the
            // assertion.
            ShadowToast.reset();
            MainActivity activity = launch("Wi-Fi", codeAndFormat[0], codeAndFormat[1]).get();
            assertEquals("Invalid Format", ShadowToast.getTextOfLatestToast());
            assertNull(image(activity));
        }
    }
}
