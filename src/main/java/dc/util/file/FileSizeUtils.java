package dc.util.file;

import java.io.File;

public class FileSizeUtils {

    /**
     * Size in bytes of a file, or of everything under a folder.
     */
    public static long getFileSize(File file) {
        File[] children = file.listFiles();
        if (children == null) return file.length();
        long size = 0;
        for (File child : children) {
            size += getFileSize(child);
        }
        return size;
    }
}
