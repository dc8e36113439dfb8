/*
 * A wrapping row layout for price chips. onMeasure measures each child, then layoutChildren places
 * them left to right and starts a new row when a child would pass the right edge. Each child's
 * final rectangle is stored in its view tag. onLayout reads those tags back, so it relies on a
 * measure pass having run first and takes over the children's tags. setData fills the layout with
 * one TextView chip per RecommendPriceBean. A tapped chip is highlighted, the others are reset,
 * and the bean is reported. resetChildStyles puts every chip back to the unselected look.
 */
package com.melbedor.monitor.plan.view.component;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melbedor.common.util.ListUtils;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.RecommendPriceBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FlowLayout extends ViewGroup {

    /**
     * When no listener is set, taps on chips neither highlight nor report anything.
     */
    OnItemClickListener listener;

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Walks the children with a left cursor, the top of the current row and that row's height. It
     * returns the content width and height under the keys allChildWidth and allChildHeight.
     */
    private Map<String, Integer> layoutChildren(int width) {
        boolean oneLine = true;
        int left = getPaddingLeft();
        int top = getPaddingTop();

        int lineHeight = 0;

        for (int i = 0, j = getChildCount(); i < j; ++i) {
            View child = getChildAt(i);

            // Place the child.
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();

            // Every child must carry MarginLayoutParams. setData's LinearLayout.LayoutParams
            // qualifies.
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();

            int childRight = left + childWidth + lp.leftMargin + lp.rightMargin;
            int childBottom = top + childHeight + lp.topMargin + lp.bottomMargin;

            // The row height grows by this child before the wrap check. A wrapping child therefore
            // also counts toward the height of the row it leaves.
            lineHeight = Math.max(lineHeight, childBottom - top);

            // Wraps when the right edge, including margins, passes width. For example, with width
            // 500 and chips 200 wide plus a 30 right margin, the edges fall at 230 and 460, and a
            // third chip (690) starts a new row.
            if (childRight > width) {
                left = getPaddingLeft() + getPaddingRight();
                top += lineHeight;
                lineHeight = childHeight + lp.topMargin + lp.bottomMargin;
                oneLine = false;
            }

            childRight = left + childWidth + lp.leftMargin + lp.rightMargin;
            childBottom = top + childHeight + lp.topMargin + lp.bottomMargin;

            // The stored rectangle excludes the margins. Its left and top are offset by the left
            // and top margins.
            child.setTag(new Rect((left + lp.leftMargin), (top + lp.topMargin), childRight - lp.rightMargin, childBottom - lp.bottomMargin));

            left += childWidth + lp.leftMargin + lp.rightMargin;

        }
        Map<String, Integer> map = new HashMap<>();
        // On a single row the width is the final cursor, which is the summed widths and margins
        // plus the left padding. Once any row wraps, the full available width is reported.
        if (oneLine)
            map.put("allChildWidth", left);
        else
            map.put("allChildWidth", width);
        // The height is the last row's top plus its height plus the bottom padding.
        map.put("allChildHeight", top + lineHeight + getPaddingBottom());
        return map;
    }

    public void resetChildStyles (){
        if (getChildCount() > 0){
            for (int i = 0; i < getChildCount(); i++) {
                TextView childView = (TextView) getChildAt(i);
                if (childView != null){
                    childView.setTextColor(getResources().getColor(R.color.color_ABB3C8));
                    childView.setBackground(getResources().getDrawable(R.drawable.shape_radius_100_stroke_2_b4c1d3));
                }
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            Rect rect = (Rect) getChildAt(i).getTag();
            // The positions come from the tags written in the most recent onMeasure.
            child.layout(rect.left,rect.top,rect.right,rect.bottom);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured against this view's own specs, without subtracting margins.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int width = 0;
        int height = 0;
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // The wrap limit is the spec width less the right padding.
        int allWidth = widthSize - getPaddingRight();

        Map<String, Integer> layoutChildrenSize = layoutChildren(allWidth);


        if (widthMode == MeasureSpec.EXACTLY) {
            // Parent has told us how big to be. So be it.
            width = widthSize;
        } else {
            // With an UNSPECIFIED width mode the measured width stays 0.
            if (widthMode == MeasureSpec.AT_MOST) {
                width = layoutChildrenSize.get("allChildWidth");
            }
        }
        if (heightMode == MeasureSpec.EXACTLY) {
            // Parent has told us how big to be. So be it.
            height = heightSize;
        } else {
            height = layoutChildrenSize.get("allChildHeight");
        }
        setMeasuredDimension(width, height);
    }


    public void setData(List<RecommendPriceBean> priceList) {
        if (!ListUtils.isEmpty(priceList)) {
            // One params object is shared by every chip. It gives 30 px top and right margins, in
            // raw pixels.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 30, 30, 0);

            // Existing chips are replaced only when the list is non-empty. An empty or null list
            // leaves the current chips in place.
            removeAllViews();

            for (int i = 0; i < priceList.size(); i++) {
                RecommendPriceBean recommendPriceBean = priceList.get(i);
                TextView tvPrice = new TextView(getContext());
                tvPrice.setPadding(30, 25, 30, 25);
                tvPrice.setText(recommendPriceBean.getPriceRegionShow());
                tvPrice.setSingleLine();
                tvPrice.setEllipsize(TextUtils.TruncateAt.END);
                tvPrice.setTextColor(getResources().getColor(R.color.color_ABB3C8));
                tvPrice.setBackground(getResources().getDrawable(R.drawable.shape_radius_100_stroke_2_b4c1d3));
                tvPrice.setLayoutParams(layoutParams);
                tvPrice.setGravity(Gravity.CENTER);

                // Each chip's listener keeps its bean and index, which are used for highlighting
                // and reporting.
                tvPrice.setOnClickListener(new ItemClickListener(recommendPriceBean, i));

                addView(tvPrice, layoutParams);

            }
        }

    }

    private class ItemClickListener implements View.OnClickListener {

        private RecommendPriceBean bean;
        private int position;

        public ItemClickListener(RecommendPriceBean recommendPriceBean, int position) {
            this.bean = recommendPriceBean;
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            // All children are assumed to be TextViews. The chip at this listener's index gets the
            // selected colors and every other chip is reset, before the bean is passed on.
            if (listener != null) {
                //遍历里面的children 清楚状态
                if (getChildCount() > 0){
                    for (int i = 0; i < getChildCount(); i++) {
                        TextView childView = (TextView) getChildAt(i);
                        if (childView != null){
                            if (i == position){
                                childView.setTextColor(getResources().getColor(R.color.color_784401));
                                childView.setBackground(getResources().getDrawable(R.drawable.shape_radius_100_solid_ffce8d));
                            }else {
                                childView.setTextColor(getResources().getColor(R.color.color_ABB3C8));
                                childView.setBackground(getResources().getDrawable(R.drawable.shape_radius_100_stroke_2_b4c1d3));
                            }

                        }
                    }
                }
                listener.onItemClick(bean);
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(RecommendPriceBean bean);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.listener = itemClickListener;
    }


}
