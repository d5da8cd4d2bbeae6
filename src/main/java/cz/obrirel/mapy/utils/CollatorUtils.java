package cz.obrirel.mapy.utils;

import java.text.Collator;

/**
 * Chooses a Collator from a language code. Only "cs" gets the Czech rules, and a null code throws.
 */
public class CollatorUtils {

    public static Collator getInstance(String locale) {
        if (locale.equals("cs")) {
            return CzechCollator.getInstance();
        } else {
            return Collator.getInstance();
        }
    }
}
