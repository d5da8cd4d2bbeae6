/*
 * Reads the device's total RAM from the kernel's /proc/meminfo file.
 */
package cz.obrirel.libmapy.util;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public final class SystemUtils {

    private SystemUtils() {
    }

    /**
     * Total RAM of the device in bytes, from /proc/meminfo; 0 when it can't be read.
     */
    public static long getTotalRAM() {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/meminfo"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.startsWith("MemTotal:")) {
                    // The MemTotal value is given in kB. For example, "MemTotal: 3809036 kB" has
                    // every non-digit stripped, then 3809036 * 1024 gives bytes.
                    return Long.parseLong(line.replaceAll("[^0-9]", "")) * 1024L;
                }
            }
        } catch (IOException | NumberFormatException e) {
            return 0;
        }
        return 0;
    }
}
