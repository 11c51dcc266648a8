/*
 * Robolectric tests that pin down three compatibility helpers: locale matching by language and
 * then script, equality of a locale list wrapper, and a cancellation signal that fires its
 * listener only once.
 */
package app.compat;

import static org.junit.Assert.*;

import android.os.LocaleList;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CompatTest {

    /**
     * Both arguments are parsed as BCP 47 tags, so each case reads as two plain strings.
     */
    static boolean matches(String locale, String requested) {
        return LocaleUtils.matchesLocale(Locale.forLanguageTag(locale), Locale.forLanguageTag(requested));
    }

    @Test
    public void matchesLocaleByLanguageThenScript() {
        assertTrue(matches("en-US", "en-US"));
        assertFalse(matches("en-US", "fr-FR"));
        // Same language and script with only the region differing still counts as a match.
        assertTrue(matches("en-US", "en-GB"));
        // zh-TW and zh-CN share a language but have the likely scripts Hant and Hans, so they must
        // not match.
        assertFalse(matches("zh-TW", "zh-CN"));
    }

    @Test
    public void localeListWrapperComparesTheWrappedList() {
        LocaleListWrapper list = new LocaleListWrapper(LocaleList.forLanguageTags("en-US,fr"));
        LocaleListWrapper same = new LocaleListWrapper(LocaleList.forLanguageTags("en-US,fr"));
        // The same locales in another order form a different list, so the wrapper must not compare
        // as equal.
        LocaleListWrapper other = new LocaleListWrapper(LocaleList.forLanguageTags("fr,en-US"));
        assertEquals(list, same);
        assertEquals(list.hashCode(), same.hashCode());
        assertEquals(list.toString(), same.toString());
        assertNotEquals(list, other);
    }

    @Test
    public void cancelCallsListenerOnce() {
        // One counter per listener, so calls to the first and second listeners can be told apart.
        int[] calls = new int[2];
        CancellationSignal signal = new CancellationSignal();
        signal.setOnCancelListener(() -> calls[0]++);
        signal.cancel();
        signal.cancel();
        assertEquals(1, calls[0]);
        assertTrue(signal.cancelled);
        // A listener set after cancellation must be called at once, exactly once.
        signal.setOnCancelListener(() -> calls[1]++);
        assertEquals(1, calls[1]);
        signal.setOnCancelListener(null);
        assertNull(signal.listener);
    }
}
