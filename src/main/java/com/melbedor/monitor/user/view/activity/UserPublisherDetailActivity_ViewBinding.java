package com.melbedor.monitor.user.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class UserPublisherDetailActivity_ViewBinding implements Unbinder {
    private UserPublisherDetailActivity target;

    private View ivBackView;
    private View tvEditView;

    public UserPublisherDetailActivity_ViewBinding(final UserPublisherDetailActivity target, View source) {
        this.target = target;

        View view;
        // The description text appears in the exception thrown when iv_back is missing from
        // source.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // The clicked view is passed along so onClick can tell back from edit by its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // view is reused for the second clickable view, after the first was saved in ivBackView.
        view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onClick'");
        target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
        tvEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        UserPublisherDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before clearing the fields makes any later unbind throw instead of
        // repeating the work.
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.tvEdit = null;

        // Detaching the listeners releases the anonymous listeners' hold on the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvEditView.setOnClickListener(null);
        tvEditView = null;
    }
}
