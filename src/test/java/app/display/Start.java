/*
 * Runs the app once in Robolectric through the test's launch helper, renders the whole window to a
 * PNG file and reports the result on standard output.
 */
package app.display;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

//the app's start in Robolectric, its host here, outside the test run (README): launches the launcher activity with
//-Dtitle, -Dcode and -Dformat as extras, writes the screen to target/screen.png and prints the title shown and any toast
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        MainActivity activity = CodeImageFragmentTest.launch(System.getProperty("title"), System.getProperty("code"),
                System.getProperty("format")).get();
        View screen = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; createBitmap throws if that size is
        // zero.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory, and the target directory must
        // already exist or the stream constructor throws FileNotFoundException.
        File file = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        TextView title = activity.findViewById(R.id.title);
        System.out.println("screen: " + file.getAbsolutePath());
        // In landscape the title is gone, so "(hidden)" is printed in place of its text.
        System.out.println("title: " + (title.getVisibility() == View.VISIBLE ? title.getText() : "(hidden)"));
        // If no toast was shown this prints "null".
        System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
    }
}
