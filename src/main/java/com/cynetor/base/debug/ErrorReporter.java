/*
 * Logs each reported Throwable and, once init has set the file, appends a millisecond timestamp
 * and the stack trace to it.
 */
package com.cynetor.base.debug;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

/**
 * Writes reported errors to errors.log in the app's files folder.
 */
public class ErrorReporter {
    private static File logFile;

    public static void init(Context context) {
        logFile = new File(context.getFilesDir(), "errors.log");
    }

    public static void report(Throwable e) {
        Log.e("ErrorReporter", "report", e);
        // Before init only the logcat entry is written.
        if (logFile == null) return;
        // true opens the file in append mode, so earlier reports are kept; a failed write is
        // dropped and report never throws.
        try (PrintWriter writer = new PrintWriter(new FileWriter(logFile, true))) {
            writer.println(System.currentTimeMillis());
            e.printStackTrace(writer);
        } catch (IOException ignored) {
        }
    }
}
