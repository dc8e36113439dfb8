/*
 * Trims reloaded pages so that items already shown are not appended twice.
 */
package com.melbedor.common.util;

import java.util.List;

public class PageUtils {

    /**
     * The part of a loaded page not yet in items: a page requested again after a short last page
     * starts with the items.size() % pageSize already shown.
     */
    public static <T> List<T> nextPage(List<T> items, int pageSize, List<T> page) {
        // E.g. pageSize 10, 23 items shown and a page of 5: 23 % 10 = 3, so entries 3 and 4 are
        // returned. min keeps subList valid when the page is shorter.
        return page.subList(Math.min(items.size() % pageSize, page.size()), page.size());
    }
}
