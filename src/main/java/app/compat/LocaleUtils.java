package app.compat;

import java.util.Locale;

import text.LocaleHelper;

public abstract class LocaleUtils {

    public static Locale forLanguageTag(String languageTag) {
        return Locale.forLanguageTag(languageTag);
    }

    public static final Locale[] PSEUDO_LOCALES =
            new Locale[] {new Locale("", ""), new Locale("", "")};

    public static boolean matchesLocale(Locale locale, Locale requestedLocale) {
        if (locale.equals(requestedLocale)) {
            return true;
        }
        if (!locale.getLanguage().equals(requestedLocale.getLanguage())) {
            return false;
        }
        // Now we know languages match, handle special cases for pseudo-locales.
        for (Locale pseudo : PSEUDO_LOCALES) {
            if (pseudo.equals(locale)) {
                return false;
            }
        }
        for (Locale pseudo : PSEUDO_LOCALES) {
            if (pseudo.equals(requestedLocale)) {
                return false;
            }
        }
        // If all else fails, check the script of the expanded locale
        String script = LocaleHelper.getScript(LocaleHelper.addLikelySubtags(LocaleHelper.forLocale(locale)));
        if (script.isEmpty()) {
            // If the user's locale doesn't have a script we fall back to matching by region.
            String region = locale.getCountry();
            return region.isEmpty() || region.equals(requestedLocale.getCountry());
        } else {
            // Try matching by script
            String requestedLocaleScript = LocaleHelper.getScript(
                    LocaleHelper.addLikelySubtags(LocaleHelper.forLocale(requestedLocale)));
            return script.equals(requestedLocaleScript);
        }
    }
}
