/*
 * Saves a view's super state together with a map of named Bundles, so several components can each
 * store their own state under a string key. writeToParcel writes the parent state, then the entry
 * count, then all keys, then all bundles in index order. The Parcel constructor reads them back in
 * that same order and rebuilds the map.
 */
package app.state;

import androidx.collection.SimpleArrayMap;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.ArrayCreator;

import androidx.customview.view.AbsSavedState;

public final class ExtendableSavedState extends AbsSavedState {
    public final SimpleArrayMap<String, Bundle> states;

    public ExtendableSavedState(Parcelable superState) {
        super(superState);
        // A new state starts with an empty map, and callers add their bundles before it is
        // parcelled.
        this.states = new SimpleArrayMap<>();
    }

    public ExtendableSavedState(Parcel in, ClassLoader loader) {
        super(in, loader);
        // These reads must match the order in writeToParcel exactly, because a Parcel has no field
        // names, and any mismatch reads the wrong data.
        int size = in.readInt();
        String[] keys = new String[size];
        in.readStringArray(keys);
        Bundle[] states = new Bundle[size];
        in.readTypedArray(states, Bundle.CREATOR);
        // The map is sized up front for the known entry count.
        this.states = new SimpleArrayMap<>(size);

        for(int i = 0; i < size; ++i) {
            // Pairs are matched by position, so keys[i] belongs to states[i]. If a key repeats,
            // the later bundle replaces the earlier one.
            this.states.put(keys[i], states[i]);
        }

    }

    @Override
    public final String toString() {
        return "ExtendableSavedState{" + Integer.toHexString(System.identityHashCode(this)) + " states=" + this.states + "}";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        int size = this.states.size();
        dest.writeInt(size);
        String[] keys = new String[size];
        Bundle[] data = new Bundle[size];

        // Copying by index keeps each key and its bundle at the same position in the two parallel
        // arrays.
        for(int i = 0; i < size; ++i) {
            keys[i] = this.states.keyAt(i);
            data[i] = this.states.valueAt(i);
        }

        dest.writeStringArray(keys);
        // A flags value of 0 is passed here, not the caller's flags.
        dest.writeTypedArray(data, 0);
    }

    public static final Parcelable.Creator<ExtendableSavedState> CREATOR = new ArrayCreator(10);
}
