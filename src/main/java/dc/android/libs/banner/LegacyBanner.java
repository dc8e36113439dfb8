/*
 * Pages through banner items in a ViewPager with a row of dots over its bottom edge. setBannerData
 * fills the items, builds a fresh adapter and dots and restarts the timer; the adapter inflates
 * one page per item and hands it to the image adapter and the click listener, and the page-change
 * listener keeps the dots in step. The timer runnable re-posts itself, and is started only while
 * attached and with more than one item.
 */
package dc.android.libs.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import dc.android.libs.banner.domain.IBaseBannerBean;
import dc.android.libs.banner.listener.OnSingleClickListener;
import dc.android.libs.banner.transformer.DefaultPageTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner that pages through its items: each page is the item layout, filled by the image adapter;
 * with more than one item it turns to the next page every {@link #INTERVAL} ms (after the last comes
 * the first) while shown, and dots under the pages mark the current one.
 */
public class LegacyBanner extends FrameLayout {
    public static final long INTERVAL = 5000;

    /**
     * data is the page's IBaseBannerBean and position is its index in the items.
     */
    public interface OnItemClickListener {
        void onItemClick(LegacyBanner banner, Object data, View view, int position);
    }

    /**
     * Called for each page view as it is created, to fill it from its item.
     */
    public interface ImageAdapter {
        void loadBanner(LegacyBanner banner, Object data, View view, int position);
    }

    private final ViewPager pager;
    private final LinearLayout points;
    /**
     * The banner's own list, cleared and refilled by setBannerData; the pager adapter reads it
     * directly.
     */
    private final List<IBaseBannerBean> items = new ArrayList<>();
    private int layoutId;
    private OnItemClickListener clickListener;
    private ImageAdapter imageAdapter;
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            // Example: with three items on page 2, (2 + 1) % 3 gives 0 and the pager goes back to
            // the first page.
            pager.setCurrentItem((pager.getCurrentItem() + 1) % items.size());
            // Re-posting keeps the loop going until removeCallbacks stops it.
            postDelayed(this, INTERVAL);
        }
    };

    public LegacyBanner(Context context) {
        this(context, null);
    }

    public LegacyBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setPageTransformer(false, new DefaultPageTransformer());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        points = new LinearLayout(context);
        points.setGravity(Gravity.CENTER);
        LayoutParams pointParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        pointParams.bottomMargin = 16;
        addView(points, pointParams);
        // Each selection, by swipe or by the timer, recolours the dots.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                markPoint(position);
            }
        });
    }

    public void setBannerData(int layoutId, List<? extends IBaseBannerBean> data) {
        this.layoutId = layoutId;
        // A null list leaves the banner empty.
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        // A new adapter each time, so the pages are rebuilt and the pager starts at the first
        // page, which markPoint(0) matches.
        pager.setAdapter(new BannerAdapter());
        points.removeAllViews();
        // One dot per item, each with its own GradientDrawable background that markPoint later
        // casts and recolours.
        for (int i = 0; i < items.size(); i++) {
            View point = new View(getContext());
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            point.setBackground(dot);
            // Dot size and margins are raw pixels, not scaled by density.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(12, 12);
            params.leftMargin = params.rightMargin = 6;
            points.addView(point, params);
        }
        markPoint(0);
        restartTurning();
    }

    public void setPointsIsVisible(boolean visible) {
        points.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        clickListener = listener;
    }

    public void loadImage(ImageAdapter adapter) {
        imageAdapter = adapter;
        // Before setBannerData there is no adapter, and the image adapter is simply used by pages
        // created later.
        if (pager.getAdapter() != null) {
            // Because getItemPosition answers POSITION_NONE, this destroys and re-creates every
            // page, so existing pages are loaded again with the new adapter.
            pager.getAdapter().notifyDataSetChanged();
        }
    }

    public int getCurrentItem() {
        return pager.getCurrentItem();
    }

    private void markPoint(int position) {
        // The current dot is white and the rest half-transparent white; a position beyond the dots
        // leaves them all dim.
        for (int i = 0; i < points.getChildCount(); i++) {
            ((GradientDrawable) points.getChildAt(i).getBackground()).setColor(i == position ? Color.WHITE : 0x80FFFFFF);
        }
    }

    private void restartTurning() {
        // Removing first keeps repeated calls from running two loops at once.
        removeCallbacks(turn);
        // The size check also keeps the modulo in turn away from zero; when the banner is not yet
        // attached, onAttachedToWindow starts the loop instead.
        if (items.size() > 1 && isAttachedToWindow()) {
            postDelayed(turn, INTERVAL);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartTurning();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopping the loop on detach keeps a banner that is off screen from turning pages.
        removeCallbacks(turn);
        super.onDetachedFromWindow();
    }

    private class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // Inflated without attaching, then added below, because the pager expects
            // instantiateItem to add the view itself.
            View view = LayoutInflater.from(getContext()).inflate(layoutId, container, false);
            final IBaseBannerBean item = items.get(position);
            if (imageAdapter != null) {
                imageAdapter.loadBanner(LegacyBanner.this, item, view, position);
            }
            // The item and position are fixed when the page is made, while clickListener is read
            // at click time, so a listener set later still applies.
            view.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (clickListener != null) {
                        clickListener.onItemClick(LegacyBanner.this, item, v, position);
                    }
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The object is the view returned by instantiateItem, which isViewFromObject also
            // relies on.
            container.removeView((View) object);
        }
    }
}
