/*
 * Rebuilds ExtendableSavedState objects from a parcel by handing all reading to that class's
 * parcel constructor, with or without a class loader.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.state.ExtendableSavedState;

//the Parcelable creator of the class that its number stands for: 10 is ExtendableSavedState
public final class ArrayCreator implements Parcelable.ClassLoaderCreator<ExtendableSavedState> {
    public final int type;

    public ArrayCreator(int type) {
        this.type = type;
    }

    @Override
    public final ExtendableSavedState createFromParcel(Parcel in, ClassLoader loader) {
        // The loader is passed through so the constructor can resolve classes stored inside the
        // saved state.
        return new ExtendableSavedState(in, loader);
    }

    @Override
    public final ExtendableSavedState createFromParcel(Parcel in) {
        return new ExtendableSavedState(in, null);
    }

    @Override
    public final ExtendableSavedState[] newArray(int size) {
        // newArray returns an array filled with nulls, as the Parcelable contract expects.
        return new ExtendableSavedState[size];
    }
}
