/*
 * Captures views into bitmaps, copies and saves them as PNG, and stitches several captured screens
 * into one tall image. merge expects pages of equal width taken while scrolling, where the last,
 * shorter scroll repeats rows already captured.
 */
package com.melbedor.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

public class BitmapUtils {

    /**
     * What the view shows now, at its size.
     */
    public static Bitmap viewToBitmap(View view, Context context) {
        // createBitmap throws when the view has not been laid out, because its width or height is
        // then 0.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static Bitmap copy(Bitmap bitmap) {
        // false makes the copy immutable.
        return bitmap.copy(bitmap.getConfig(), false);
    }

    /**
     * Writes a PNG into the app's pictures folder.
     */
    public static void saveBitmap(Context context, Bitmap bitmap) {
        // The timestamp in the name keeps successive captures from overwriting each other inside
        // the app-specific external folder.
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "screenshot_" + System.currentTimeMillis() + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stacks the pages into one image of contentHeight; of a last partial page only its bottom
     * remainderHeight rows are new.
     */
    public static Bitmap merge(List<Bitmap> pages, int contentHeight, int remainderHeight) {
        // The width comes from the first page, so an empty list throws here.
        Bitmap result = Bitmap.createBitmap(pages.get(0).getWidth(), contentHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        int top = 0;
        for (int i = 0; i < pages.size(); i++) {
            Bitmap page = pages.get(i);
            // E.g. pages 1000 tall, contentHeight 2300, remainderHeight 300: the first two pages
            // draw 1000 rows each at top 0 and 1000, and the third draws only its source rows
            // 700..1000 into 2000..2300.
            int h = remainderHeight > 0 && i == pages.size() - 1 ? remainderHeight : page.getHeight();
            canvas.drawBitmap(page, new Rect(0, page.getHeight() - h, page.getWidth(), page.getHeight()), new Rect(0, top, page.getWidth(), top + h), null);
            top += h;
        }
        return result;
    }
}
