/*
 * Places the code image fragment in the window's content view, passing on the launch extras, and
 * does so only on a fresh start.
 */
package app.display;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

//the launcher: shows the code image screen with the extras it was started with as its arguments
public final class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the existing fragment, so adding another
        // here would stack a second copy over it.
        if (savedInstanceState != null) return;
        CodeImageFragment fragment = new CodeImageFragment();
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
    }
}
