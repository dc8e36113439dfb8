/*
 * Restricts an amount field to digits and one decimal point, with at most two decimal places and a
 * value no larger than Integer.MAX_VALUE. filter returns the typed text to accept it, an empty
 * string to reject it, or other text to put in its place.
 */
package com.melbedor.monitor.wallet.view.component;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AmountInputFilter implements InputFilter {

    Pattern numberPattern = Pattern.compile("([0-9]|\\.)*");

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dStart, int dEnd) {
        String sourceText = source.toString();
        String destText = dest.toString();
        //验证删除等按键
        if (TextUtils.isEmpty(sourceText)) {
            // Deleting the leading digit of "5.3" would leave ".3". Returning "0" in place of the
            // deleted text gives "0.3" instead.
            if (dStart == 0 && destText.indexOf(".") == 1) {
                return "0";
            }
            return "";
        }
        //验证输入值
        Matcher matcher = numberPattern.matcher(source);
        if (destText.contains(".")) {
            if (!matcher.matches()) {
                return "";
            } else {
                if (".".equals(source)) {
                    return "";
                }
                int index = destText.indexOf(".");
                // Example: for dest "12.34" the dot is at index 2 and the length is 5. Since 5 - 2
                // = 3 exceeds 2, typing after the dot is rejected, while typing before it is still
                // allowed.
                if (destText.trim().length() - index > 2 && dStart > index) {
                    return "";
                }
            }

        } else {
            if (!matcher.matches()) {
                return "";
            } else {
                if (".".equals(source) && dStart == 0) {
                    return "";
                }
            }
        }
        //最大值判断
        double sumText;
        try {
            sumText = Double.parseDouble(destText.substring(0, dStart) + sourceText + destText.substring(dEnd, destText.length()));
        } catch (NumberFormatException e) {
            return "";
        }
        if (sumText > Integer.MAX_VALUE) {
            // Returning the span being replaced leaves the field unchanged.
            return dest.subSequence(dStart, dEnd);
        }
        return sourceText;
    }
}
