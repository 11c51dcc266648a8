/*
 * Wraps a platform LocaleList behind LocaleListInterface. Equality, hashing and text all delegate
 * to the wrapped list, so the wrapper's equals and hashCode stay consistent with each other.
 */
package app.compat;

import android.os.LocaleList;

public final class LocaleListWrapper implements LocaleListInterface {
    public final LocaleList localeList;

    public LocaleListWrapper(Object localeList) {
        // The argument is cast immediately, so passing anything other than a LocaleList fails here
        // with ClassCastException.
        this.localeList = (LocaleList) localeList;
    }

    @Override
    public final boolean equals(Object other) {
        LocaleList otherLocaleList = ((LocaleListWrapper) other).localeList;
        return this.localeList.equals(otherLocaleList);
    }

    @Override
    public final int hashCode() {
        return this.localeList.hashCode();
    }

    @Override
    public final String toString() {
        return this.localeList.toString();
    }
}
