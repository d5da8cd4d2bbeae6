package cz.obrirel.libmapy.poi;

import android.text.TextUtils;

import java.io.File;

public class PoiUtils {

    /**
     * Takes path, relative to provided base and resolves it. NULL is returned when path is empty or resulting file does not exist.
     *
     * @param basePath directory structure
     * @param relativePath path to the icon, if empty result is NULL
     * @return null if path to poi image is empty or the file does not exist
     */
    public static String resolvePoiIconPath(String basePath, String relativePath) {
        // TextUtils.isEmpty also returns true for null, so a null path returns null.
        if (TextUtils.isEmpty(relativePath)) {
            return null;
        }

        // Plain concatenation with no separator added: basePath must end with one, e.g. "/icons/"
        // + "a.png".
        String filename = basePath + relativePath;
        // Existence is checked only here; the file can still disappear before it is used.
        if (!new File(filename).exists()) {
            return null;
        }
        return filename;
    }

}
