package com.melbedor.monitor.plan.view.component;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 数字输入 小于1000的过滤器
 */

public class NumberInputFilter implements InputFilter {

    /**
     * Accepts only the digits 0 to 9; signs and decimal points are rejected.
     */
    Pattern numberPattern = Pattern.compile("([0-9])*");

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        //把输入的 character拼接到 已有字符串上面
        String inputText = source.toString();
        String targetText = dest.toString();
        //如果输入的字符串是空的，直接返回空
        if (TextUtils.isEmpty(inputText)) {
            // Deletions arrive as an empty source, and returning empty lets them go through.
            return "";
        }
        //必须是数字
        if (!numberPattern.matcher(source).matches()) {
            return "";
        }


        StringBuilder stringBuilder = new StringBuilder();
        // Builds the candidate text by replacing dstart..dend with the input. For example, "99"
        // plus "9" gives 999, which is accepted. One more "9" gives 9999, which is refused.
        String substring1 = targetText.substring(0, dstart);
        String substring2 = targetText.substring(dend, targetText.length());
        stringBuilder.append(substring1).append(inputText).append(substring2);

        double v = Double.parseDouble(stringBuilder.toString());

        //不能大于或等于1000
        if (v >= 1000) {
            // Returning the replaced range unchanged rejects the edit and keeps the existing text.
            return dest.subSequence(dstart, dend);
        }

        return inputText;
    }
}
