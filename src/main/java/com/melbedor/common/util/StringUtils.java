/*
 * Null-tolerant text helpers for emptiness, concatenation, number parsing and formatting, URL
 * encoding and substring search. Most methods turn null into "" and return a fallback instead of
 * throwing. toInt falls back to 0, and the formatters fall back to the input text.
 */
package com.melbedor.common.util;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import dc.android.common.AppContext;

public class StringUtils {

    public static boolean isEmpty(Object o) {
        // Delegates to ListUtils, so collections and maps are judged too, not only text.
        return ListUtils.isEmpty(o);
    }

    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    /**
     * The text of o, or "" for null.
     */
    public static String nullToEmpty(Object o) {
        return o == null ? "" : o.toString();
    }

    public static String textOrDefault(String text, int resId) {
        // Blank but non-empty text such as " " is kept.
        return isEmpty(text) ? AppContext.getContext().getString(resId) : text;
    }

    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            // Null parts add nothing, e.g. concat("a", null, 1) gives "a1".
            sb.append(nullToEmpty(part));
        }
        return sb.toString();
    }

    /**
     * The items joined with ",", as the API takes id lists; "" for none.
     */
    public static String concat(List<?> items) {
        StringBuilder sb = new StringBuilder();
        if (items != null) {
            for (Object item : items) {
                // A comma goes before every item after the first, so [1, 2, 3] gives "1,2,3". A
                // null item still takes its slot, giving "1,,3".
                if (sb.length() > 0) {
                    sb.append(',');
                }
                sb.append(nullToEmpty(item));
            }
        }
        return sb.toString();
    }

    /**
     * The number in text, or 0 when it is not one.
     */
    public static int toInt(String text) {
        try {
            // Decimals, values beyond int range and null all end in the caught exception and give
            // 0.
            return Integer.parseInt(text.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static String encode(String text) {
        try {
            // URLEncoder writes a space as "+", in form-encoding style.
            return URLEncoder.encode(nullToEmpty(text), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform supports UTF-8, so this fallback is not reached in practice.
            return text;
        }
    }

    public static String decode(String text) {
        try {
            return URLDecoder.decode(nullToEmpty(text), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return text;
        }
    }

    /**
     * Groups the digits by thousands: "12345" gives "12,345".
     */
    public static String formatNumber(String number) {
        try {
            // Text with a decimal point does not parse as a long and is returned as given.
            return new DecimalFormat("#,###").format(Long.parseLong(number.trim()));
        } catch (Exception e) {
            return nullToEmpty(number);
        }
    }

    /**
     * An amount with two decimals: "12.5" gives "12.50".
     */
    public static String formatAmount(String amount) {
        try {
            return new DecimalFormat("0.00").format(Double.parseDouble(amount.trim()));
        } catch (Exception e) {
            return nullToEmpty(amount);
        }
    }

    /**
     * Start positions of every occurrence of keyword in text.
     */
    public static List<Integer> indexesOf(String keyword, String text) {
        List<Integer> indexes = new ArrayList<>();
        // An empty keyword would match at every position, so it returns no positions.
        if (isEmpty(keyword) || text == null) return indexes;
        // The search resumes after each match, so overlaps are not counted: "aa" in "aaaa" gives 0
        // and 2.
        for (int i = text.indexOf(keyword); i >= 0; i = text.indexOf(keyword, i + keyword.length())) {
            indexes.add(i);
        }
        return indexes;
    }

    public static int countOccurrences(String text, String part) {
        return indexesOf(part, text).size();
    }
}
