/*
 * File helpers. They resolve a file or content uri to a path, test and create files, copy a stream
 * to disk while reporting progress, and hash a file with MD5. saveFile runs on the caller's
 * thread: it calls onProgress after every chunk and ends with exactly one call to onError or
 * onComplete.
 */
package com.melbedor.common.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.melbedor.common.AppConfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class FileUtils {

    public interface DownloadCallback {
        void onProgress(long loadedSize);

        void onComplete(String filePath);

        void onError(String message);
    }

    public static String getInternalDir(Context context) {
        return context.getFilesDir().getAbsolutePath();
    }

    /**
     * The file path of a file or media content uri, or null.
     */
    public static String getPath(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) return uri.getPath();
        // The DATA column holds the file path behind media uris. A provider without that column
        // throws or returns no row, and both cases give null.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean exists(String path) {
        return path != null && new File(path).exists();
    }

    /**
     * A file of length 0 counts as empty, e.g. a file created by createFile and never written.
     */
    public static boolean isNotEmpty(String path) {
        return exists(path) && new File(path).length() > 0;
    }

    /**
     * A new empty file of that name in AppConfig.baseDir.
     */
    public static File createFile(String name) {
        File file = new File(AppConfig.baseDir, name);
        try {
            // mkdirs creates any missing folders first. createNewFile does nothing when the file
            // already exists, so an existing file is returned with its content.
            file.getParentFile().mkdirs();
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * Copies the stream into path, telling the bytes written so far.
     */
    public static void saveFile(InputStream in, String path, DownloadCallback callback) {
        File file = new File(path);
        file.getParentFile().mkdirs();
        // Both streams are closed on every path, including the stream the caller passed in.
        try (InputStream input = in; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            long loaded = 0;
            for (int n; (n = input.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
                // loaded is the running total, e.g. chunks of 8192 and 100 bytes report 8192 and
                // then 8292.
                callback.onProgress(loaded += n);
            }
        } catch (IOException e) {
            // On failure the partly written file stays at path.
            callback.onError(e.getMessage());
            return;
        }
        // Reached only after both streams closed without error, so the file is complete when
        // onComplete runs.
        callback.onComplete(path);
    }

    public static byte[] getMd5(String path) throws NoSuchAlgorithmException, IOException {
        MessageDigest digest = MessageDigest.getInstance("MD5");
        try (InputStream in = new FileInputStream(path)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                digest.update(buffer, 0, n);
            }
        }
        // Returns the raw 16-byte digest; any hex form is up to the caller.
        return digest.digest();
    }
}
