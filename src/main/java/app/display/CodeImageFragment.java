/*
 * Shows a code string as an image. onCreateView inflates the layout, checks that both the image
 * and title views exist, and reads the title, code and format from the fragment arguments. It then
 * asks ViewUtils.encodeAsBitmap to render the image. In landscape it hides the title and sets the
 * window brightness to full, and in portrait it shows the title and goes back to the default
 * brightness. A tap listener is then attached to the image.
 */
package app.display;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.textview.MaterialTextView;

import com.google.zxing.WriterException;
import ui.FragmentBinding;
import util.ViewUtils;

//this fragment shows the generated code in the image form
@SuppressLint("SourceLockedOrientationActivity")
public final class CodeImageFragment extends Fragment {

    /**
     * This is assigned only after both required views are found, so it stays null if onCreateView
     * throws.
     */
    public FragmentBinding binding;
    public String code, format;
    public final static int ZERO = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutInflater layoutInflater = getLayoutInflater();
        // The container is ignored and the view is not attached, because the fragment machinery
        // adds the returned root itself.
        View view = layoutInflater.inflate(2131492912, null, false);
        // This records which view lookup is running, so the exception below can name the exact
        // view that is missing.
        int missingId = 2131296468;
        ImageView codeImage = (ImageView) ViewUtils.findChildViewById(view, 2131296468);
        if (codeImage != null) {
            // It is updated before the second lookup, so a failure there reports the title's ID
            // instead of the image's.
            missingId = 2131296695;
            MaterialTextView titleText = (MaterialTextView) ViewUtils.findChildViewById(view, 2131296695);
            if (titleText != null) {
                binding = new FragmentBinding((ConstraintLayout) view, codeImage, titleText, 22);
                //fetching code posted as an argument
                BaseBundle arguments = getArguments();
                // Without arguments, the title, code and format are all null and are passed on as
                // null.
                String title = arguments != null ? arguments.getString("title") : null;
                code = arguments != null ? arguments.getString("code") : null;
                format = arguments != null ? arguments.getString("") : null;
                //showing the title
                ((MaterialTextView) binding.title).setText(title);

                //generate code image for view
                try {
                    // If encoding fails in any way, the image is cleared, so a stale bitmap is
                    // never shown.
                    Bitmap bitmap = ViewUtils.encodeAsBitmap(1024, code, format);
                    ((ImageView) binding.image).setImageBitmap(bitmap);
                } catch (WriterException exception) {
                    // WriterException and IllegalArgumentException both show the same toast. Any
                    // other Exception only prints a stack trace. IllegalArgumentException must be
                    // caught before Exception, or the code does not compile.
                    Toast.makeText(requireActivity(),"Invalid Format",Toast.LENGTH_SHORT).show();
                    ((ImageView) binding.image).setImageBitmap(null);
                } catch (IllegalArgumentException exception) {
                    ((ImageView) binding.image).setImageBitmap(null);
                    Toast.makeText(requireActivity(),"Invalid Format",Toast.LENGTH_SHORT).show();
                } catch (Exception exception) {
                    ((ImageView) binding.image).setImageBitmap(null);
                    exception.printStackTrace();
                }

                //if the device is in landscape make the screen max bright for crisp scanning of codes
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    //hide the title in landscape mode
                    ((MaterialTextView) binding.title).setVisibility(ViewGroup.GONE);
                    //make the screen bright for better visibility of the code
                    Window window = requireActivity().getWindow();
                    WindowManager.LayoutParams layoutParams = window != null ? window.getAttributes() : null;
                    // A brightness of 1f requests full screen brightness.
                    if (layoutParams != null) layoutParams.screenBrightness = 1f;
                } else {
                    //show the title
                    ((MaterialTextView) binding.title).setVisibility(ViewGroup.VISIBLE);

                    //make the screen standard bright
                    Window window = requireActivity().getWindow();
                    WindowManager.LayoutParams layoutParams = window != null ? window.getAttributes() : null;
                    // A brightness of -1f asks the window to use the user's normal brightness
                    // setting.
                    if (layoutParams != null) layoutParams.screenBrightness = -1f;
                }

                ((ImageView) binding.image).setOnClickListener(new OrientationToggleListener(6, this));
                // The root returned here is the same view that was inflated above.
                return (ConstraintLayout) binding.root;
            }
        }
        // The lookup is reached only when a required view is absent, and it turns the recorded ID
        // into a readable resource name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
