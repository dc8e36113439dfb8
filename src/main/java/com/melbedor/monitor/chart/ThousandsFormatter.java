/*
 * Formats chart values as whole numbers with digit grouping. getFormattedValue turns the float
 * into text, and formatThousands parses it with US rules and reformats it with "#,###" using the
 * default locale's separator. For example, 1234.0 becomes "1,234" where the separator is a comma.
 * Empty or unparseable input gives an empty string.
 */
package com.melbedor.monitor.chart;

import android.text.TextUtils;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;

public class ThousandsFormatter extends ValueFormatter {

    /**
     * 格式化
     */
    @Override
    public String getFormattedValue(float value) {
        return formatThousands(String.valueOf(value));
    }

    /**
     * 千分符格式化
     *
     * @param str 原始数值
     */
    public String formatThousands(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        String resultStr = "";
        NumberFormat nf = NumberFormat.getInstance(Locale.US);
        try {
            DecimalFormat df = new DecimalFormat("#,###");
            resultStr = df.format(nf.parse(str));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return resultStr;
    }
}
