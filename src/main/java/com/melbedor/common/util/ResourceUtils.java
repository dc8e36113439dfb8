/*
 * Every lookup goes through the application context from CoreApplication, so callers need no
 * Context of their own.
 */
package com.melbedor.common.util;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.melbedor.base.CoreApplication;

/**
 * 资源读取: 以应用 Context 按资源 id 取值
 */
public class ResourceUtils {

    public static String getString(int resId, Object... args) {
        // Without args the plain getString is used, so a literal % in the string is not read as a
        // format specifier.
        return args.length == 0 ? CoreApplication.getContext().getString(resId) : CoreApplication.getContext().getString(resId, args);
    }

    public static int getColor(int resId) {
        // ContextCompat chooses the theme-aware call on newer platforms and the older one below
        // them.
        return ContextCompat.getColor(CoreApplication.getContext(), resId);
    }

    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(CoreApplication.getContext(), resId);
    }

    public static int[] getArray(int resId) {
        return CoreApplication.getContext().getResources().getIntArray(resId);
    }
}
