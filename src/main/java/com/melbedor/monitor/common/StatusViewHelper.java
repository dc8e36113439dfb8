/*
 * Turns status codes into a display type and styles a status TextView for that type. mapStatusCode
 * yields 0, 1 or 2; bindStatusView picks a background and text color for types 1 and 2 and a
 * neutral style for any other type, then sets the text and visibility.
 */
package com.melbedor.monitor.common;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.melbedor.monitor.advertiser.R;

import com.melbedor.common.util.StringUtils;

/**
 * 状态View帮助类
 */

public class StatusViewHelper {

    /**
     * 映射代码
     */
    public static int mapStatusCode(int currentType, int status) {
        int resultCode;
        // Type 2 gives 2 when status is 1 and 0 otherwise; any other type gives 1 whatever the
        // status, e.g. (2, 1) gives 2, (2, 5) gives 0 and (3, 0) gives 1.
        if (currentType == 2) {
            resultCode = status == 1 ? 2 : 0;
        } else {
            resultCode = 1;
        }
        return resultCode;
    }

    /**
     * 绑定Status View
     *
     * @param context  上下文
     * @param type     类型
     * @param statusTv status View
     * @param value    value
     */
    public static void bindStatusView(Context context, TextView statusTv, int type, String value) {
        int resId;
        int colorId;
        switch (type) {
            case 1:
                resId = R.drawable.shape_radius13_b_f89d06;
                colorId = R.color.color_F89D06;
                break;
            case 2:
                resId = R.drawable.shape_radius13_b_5ca3e9;
                colorId = R.color.color_5CA3E9;
                break;
            default:
                resId = R.drawable.shape_radius13_b_899ab3;
                colorId = R.color.color_899AB3;
                break;
        }
        statusTv.setBackgroundResource(resId);
        statusTv.setTextColor(context.getResources().getColor(colorId));
        statusTv.setText(value);
        // INVISIBLE keeps the view's space in the layout; the view shows only for a positive type
        // with non-empty text, so type 0 hides it even when the text is set.
        statusTv.setVisibility(hasValidValue(type, value) ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * 是否是有效的类型
     *
     * @param type 类型
     * @return true 有效
     */
    public static boolean isValidType(int type) {
        return 2 == type || 3 == type || 5 == type;
    }

    public static boolean hasValidValue(int type, String value) {
        return type > 0 && !StringUtils.isEmpty(value);
    }

}
