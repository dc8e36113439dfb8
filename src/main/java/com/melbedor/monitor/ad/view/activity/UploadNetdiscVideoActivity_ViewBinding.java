/*
 * Connects an UploadNetdiscVideoActivity to the views of its inflated layout. The constructor
 * finds each required view by id, casts it into the matching field of the activity, and sends
 * clicks on the back icon, cover image, image container and upload text to the one
 * onViewClickedTitle handler through debouncing listeners. Those four clickable views are also
 * kept here so their listeners can be removed later. unbind is meant to run once after
 * construction: it clears the activity's fields and the listeners, and a second call throws
 * because target is already null.
 */
package com.melbedor.monitor.ad.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class UploadNetdiscVideoActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which then serves as the one-time guard against clearing twice.
     */
    private UploadNetdiscVideoActivity target;

    /**
     * Held only so unbind can detach the click listener from each clickable view, since each
     * listener keeps a reference to the activity.
     */
    private View ivBackView;
    private View tvUploadView;
    private View ivCoverView;
    private View layoutImgContainView;

    public UploadNetdiscVideoActivity_ViewBinding(final UploadNetdiscVideoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the layout, and the description string
        // names the field and method in that error message.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClickedTitle'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClickedTitle(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.etLink = Utils.findRequiredViewAsType(source, R.id.et_link, "field 'etLink'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_cover, "field 'ivCover' and method 'onViewClickedTitle'");
        target.ivCover = Utils.castView(view, R.id.iv_cover, "field 'ivCover'", ImageView.class);
        ivCoverView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClickedTitle(v);
            }
        });
        target.etNameNet = Utils.findRequiredViewAsType(source, R.id.et_name_net, "field 'etNameNet'", EditText.class);
        target.tvTitleNumNet = Utils.findRequiredViewAsType(source, R.id.tv_title_num_net, "field 'tvTitleNumNet'", TextView.class);
        target.tvModify = Utils.findRequiredViewAsType(source, R.id.tv_modify, "field 'tvModify'", TextView.class);
        // The container and the cover image inside it both call onViewClickedTitle, so the handler
        // has to tell them apart by the view it receives.
        view = Utils.findRequiredView(source, R.id.layout_img_contain, "field 'layoutImgContain' and method 'onViewClickedTitle'");
        target.layoutImgContain = Utils.castView(view, R.id.layout_img_contain, "field 'layoutImgContain'", RelativeLayout.class);
        layoutImgContainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClickedTitle(v);
            }
        });
        target.layoutNoTransform = Utils.findRequiredViewAsType(source, R.id.layout_no_transform, "field 'layoutNoTransform'", RelativeLayout.class);
        target.tvNoTransform = Utils.findRequiredViewAsType(source, R.id.tv_no_transform, "field 'tvNoTransform'", TextView.class);
        target.layoutTransform = Utils.findRequiredViewAsType(source, R.id.layout_transform, "field 'layoutTransform'", RelativeLayout.class);
        target.tvTransform = Utils.findRequiredViewAsType(source, R.id.tv_transform, "field 'tvTransform'", TextView.class);
        // The upload text is bound only for its click, so no activity field receives it and
        // tvUploadView is its sole reference here.
        view = Utils.findRequiredView(source, R.id.tv_upload, "method 'onViewClickedTitle'");
        tvUploadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClickedTitle(v);
            }
        });
    }

    @Override
    public void unbind() {
        UploadNetdiscVideoActivity target = this.target;
        // Reading target into a local first lets the fields below be cleared after this.target has
        // already been nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.etLink = null;
        target.ivCover = null;
        target.etNameNet = null;
        target.tvTitleNumNet = null;
        target.tvModify = null;
        target.layoutImgContain = null;
        target.layoutNoTransform = null;
        target.tvNoTransform = null;
        target.layoutTransform = null;
        target.tvTransform = null;

        // Removing the listeners drops the captured activity reference from views that may outlive
        // the binding.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ivCoverView.setOnClickListener(null);
        ivCoverView = null;
        layoutImgContainView.setOnClickListener(null);
        layoutImgContainView = null;
        tvUploadView.setOnClickListener(null);
        tvUploadView = null;
    }
}
