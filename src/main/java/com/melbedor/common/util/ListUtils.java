/*
 * Emptiness and format checks for input. isEmpty treats null, zero-length text and empty
 * collections or maps as empty; any other object, such as an array, counts as non-empty.
 */
package com.melbedor.common.util;

import java.util.Collection;
import java.util.Map;

public class ListUtils {

    /**
     * True for null, empty text, an empty collection or map.
     */
    public static boolean isEmpty(Object o) {
        if (o == null) return true;
        if (o instanceof CharSequence) return ((CharSequence) o).length() == 0;
        if (o instanceof Collection) return ((Collection<?>) o).isEmpty();
        return o instanceof Map && ((Map<?, ?>) o).isEmpty();
    }

    public static boolean isNotEmail(String text) {
        return text == null || !text.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+");
    }

    public static boolean isNotPhone(String text) {
        // Exactly eleven digits starting with 1; spaces, dashes or a country prefix fail.
        return text == null || !text.matches("1\\d{10}");
    }
}
