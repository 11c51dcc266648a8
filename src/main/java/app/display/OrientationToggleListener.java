/*
 * Each click flips the host activity's requested orientation to the opposite of the orientation
 * the current configuration reports.
 */
package app.display;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.View;

import androidx.fragment.app.Fragment;

//the click on a fragment's code image (6): turns its activity between landscape and portrait
public final class OrientationToggleListener implements View.OnClickListener {
    public final int kind;
    public final Fragment fragment;

    public OrientationToggleListener(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // requireActivity throws IllegalStateException if the fragment is not attached when the
        // click arrives.
        Activity activity = fragment.requireActivity();
        // The current configuration decides, not the last requested orientation, so square or
        // undefined orientations count as not landscape and the click requests landscape.
        boolean landscape = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        activity.setRequestedOrientation(landscape
                ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }
}
