/*
 * Returns the leading letter of a text by language; Czech treats "ch" as one letter, and any code
 * other than exactly "cs" gets the one-character default.
 */
package cz.obrirel.mapy.offlinemanager.catalogue.util;

public class FirstCharacterParser {

    public static IFirstCharacterParser getInstance(String languageCode) {
        if (languageCode.equals("cs")) { // Czech parser
            return new CzechFirstCharacterParser();
        }

        return new DefaultFirstCharacterParser();
    }

    public interface IFirstCharacterParser {
        String getFirstCharacter(String text);
    }

    private static final class DefaultFirstCharacterParser implements IFirstCharacterParser {
        @Override
        public String getFirstCharacter(String text) {
            return text.substring(0, 1);
        }
    }

    private static final class CzechFirstCharacterParser implements IFirstCharacterParser {

        private static final String CH_CHARACTER = "ch";

        @Override
        public String getFirstCharacter(String text) {
            // The lowercase test also matches "Ch" and "CH", but the two returned characters keep
            // their case, so "Chata" gives "Ch"; an empty text throws from substring.
            if (text.toLowerCase().startsWith(CH_CHARACTER)) {
                return text.substring(0, 2);
            }

            return text.substring(0, 1);
        }
    }

}
