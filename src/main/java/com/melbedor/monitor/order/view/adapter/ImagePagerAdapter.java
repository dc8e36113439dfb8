/*
 * Shows a ViewPager with one full-screen ImageView per ImageBean. Each image is loaded through
 * ImageLoader at the screen's width and height, and the same drawable serves as both the
 * placeholder and the error image. Pages are built on demand in instantiateItem, added to the
 * container and returned as the page key. That is why isViewFromObject compares by identity and
 * destroyItem removes that same view. Taps on any page go to a single optional listener.
 */
package com.melbedor.monitor.order.view.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.ImageBean;
import com.cynetor.libs.pic.ImageLoader;
import com.cynetor.libs.pic.ImageProxy;

import dc.android.common.util.ScreenUtil;

import java.util.List;

public class ImagePagerAdapter extends PagerAdapter {

    private final List<ImageBean> images;
    private final Context context;

    public ImagePagerAdapter(Context context, List<ImageBean> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the pager gets zero pages. instantiateItem reads images
        // without this check.
        return images == null ? 0 : images.size();
    }

    /**
     * Read when a tap happens, not when the page is built, so a listener set after pages exist
     * still gets taps from them.
     */
    ImageClickListener listener;

    public void setListener(ImageClickListener listener) {
        this.listener = listener;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final ImageBean imageBean = images.get(position);
        ImageView view = new ImageView(context);

        ImageLoader.with(context, ImageProxy.SizeType.CUSTOM_SIZE)
                .size(ScreenUtil.getScreenWidth(context), ScreenUtil.getScreenHeight(context))
                .into(view)
                .load(imageBean.getUrl(), imageBean.getSource())
                .placeholder(context.getResources().getDrawable(R.drawable.default_upload_img))
                .error(context.getResources().getDrawable(R.drawable.default_upload_img))
                .show();

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the tap is ignored.
                if (listener != null) listener.onImageClicked();
            }
        });

        container.addView(view);
        // ViewPager hands this same view back to destroyItem and isViewFromObject as the page key.
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    public interface ImageClickListener {
        void onImageClicked();
    }
}
