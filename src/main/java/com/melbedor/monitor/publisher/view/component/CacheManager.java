/*
 * Measures and empties the app's internal and external cache folders. getCacheSize sums both trees
 * recursively and formats the byte total; clearCache removes everything inside them.
 */
package com.melbedor.monitor.publisher.view.component;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/** Size and clearing of the app's cache folders (internal and external). */
public class CacheManager {

    /** Total size as text: "0K" when empty, else K, M or G with up to two decimals. */
    public static String getCacheSize(Context context) {
        double size = sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir());
        if (size < 1024) {
            // Any non-empty cache under 1024 bytes is shown as "1K".
            return size == 0 ? "0K" : "1K";
        }
        String[] units = {"K", "M", "G"};
        int unit = -1;
        // Divides at least once and stops below 1024 or at G: 1,048,576 bytes gives 1 M, and 1536
        // bytes gives 1.5 K.
        do {
            size /= 1024;
            unit++;
        } while (size >= 1024 && unit < units.length - 1);
        // The pattern drops trailing zeros and a bare point, so "1.50" becomes "1.5" and "2.00"
        // becomes "2".
        return String.format(Locale.US, "%.2f", size).replaceAll("\\.?0+$", "") + units[unit];
    }

    public static void clearCache(Context context) {
        delete(context.getCacheDir());
        delete(context.getExternalCacheDir());
    }

    /**
     * A null or missing path counts as 0, since getExternalCacheDir may be null; a failed listing
     * also adds nothing.
     */
    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    /** Empties a folder, keeping the folder itself. */
    private static void delete(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Each child is emptied before it is deleted, because File.delete does not remove a
            // non-empty folder; for a plain file the listing is null, so the inner call returns at
            // once.
            delete(child);
            child.delete();
        }
    }
}
