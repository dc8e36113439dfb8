/*
 * A key/value row whose value is either text or an image. The setters return this so calls can be
 * chained. setValue and setImage each show their own view and hide the other, so the last one
 * called with non-empty input decides what appears. Empty input is ignored and leaves the row as
 * it was.
 */
package com.melbedor.monitor.wallet.view.component;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melbedor.monitor.advertiser.R;
import com.cynetor.libs.pic.ImageLoader;
import com.cynetor.libs.pic.ImageProxy;

public class TransferDetailView extends ConstraintLayout {
    private TextView keyView;
    private TextView valueView;
    private ImageView valueImageView;

    public TransferDetailView(Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        // Ensures the row holds only the one inflated layout.
        removeAllViews();
        View v = inflate(getContext(), R.layout.item_transfer_detail_view, null);
        // -1 is MATCH_PARENT width and -2 is WRAP_CONTENT height.
        v.setLayoutParams(new ConstraintLayout.LayoutParams(-1, -2));
        keyView = v.findViewById(R.id.tv_key);
        keyView.setGravity(Gravity.START);
        valueView = v.findViewById(R.id.tv_value);
        keyView.setGravity(Gravity.END);
        valueImageView = v.findViewById(R.id.iv_value);
        keyView.setGravity(Gravity.END);
        addView(v);
    }

    public TransferDetailView setImage(String tag, String url) {
        if (!TextUtils.isEmpty(url)) {
            valueImageView.setVisibility(VISIBLE);
            valueView.setVisibility(GONE);
            // Loads the image at a fixed 410×230 size, with a grey placeholder and grey error
            // colour. The url and tag are handed to the loader together.
            ImageLoader.with(ImageProxy.SizeType.CUSTOM_SIZE).into(valueImageView).size(410, 230).placeholder(R.color.color_D8D8D8)
                    .error(R.color.color_D8D8D8).load(url, tag).show();
        }
        return this;
    }

    public TransferDetailView setKey(String key) {
        if (!TextUtils.isEmpty(key)) {
            keyView.setText(key);
        }
        return this;
    }

    public TransferDetailView setValue(String value) {
        if (!TextUtils.isEmpty(value)) {
            valueView.setVisibility(VISIBLE);
            valueImageView.setVisibility(GONE);
            valueView.setText(value);
        }
        return this;
    }
}
