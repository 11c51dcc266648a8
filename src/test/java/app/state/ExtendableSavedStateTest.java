/*
 * Checks that an ExtendableSavedState keeps its named bundles and its super state through a parcel
 * round trip.
 */
package app.state;

import static org.junit.Assert.*;

import android.os.Bundle;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExtendableSavedStateTest {

    @Test
    public void statesSurviveAParcel() {
        Bundle superState = new Bundle();
        superState.putString("text", "typed");
        // The super state goes in through the constructor and must come back from getSuperState.
        ExtendableSavedState state = new ExtendableSavedState(superState);
        Bundle first = new Bundle();
        first.putInt("count", 3);
        Bundle second = new Bundle();
        second.putString("name", "sheet");
        state.states.put("first", first);
        state.states.put("second", second);

        Parcel parcel = Parcel.obtain();
        // writeParcelable writes the class name first, which readParcelable uses to find the
        // class's CREATOR.
        parcel.writeParcelable(state, 0);
        // Rewinding to the start is required, or reading would begin past the written data.
        parcel.setDataPosition(0);
        ExtendableSavedState read = parcel.readParcelable(getClass().getClassLoader());

        // Exactly two entries must come back, with none lost or added.
        assertEquals(2, read.states.size());
        assertEquals(3, read.states.get("first").getInt("count"));
        assertEquals("sheet", read.states.get("second").getString("name"));
        assertEquals("typed", ((Bundle) read.getSuperState()).getString("text"));
    }
}
