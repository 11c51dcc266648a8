/*
 * Holds fixed references to an inflated layout's root, image and title views together with an int
 * kind, with no checks on any of them.
 */
package ui;

import android.view.View;

//the views of an inflated layout that its fragment reads
public final class FragmentBinding {
    public final View root, image, title;
    public final int kind;

    public FragmentBinding(View root, View image, View title, int kind) {
        this.root = root;
        this.image = image;
        this.title = title;
        this.kind = kind;
    }
}
