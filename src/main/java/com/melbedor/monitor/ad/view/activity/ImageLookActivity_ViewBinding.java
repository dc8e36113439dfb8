/*
 * Binds ImageLookActivity. ivImageContent is assigned from the source view, and a debounced click
 * on tv_back calls onClick. unbind nulls the field, removes that listener and throws if it is
 * called a second time.
 */
package com.melbedor.monitor.ad.view.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class ImageLookActivity_ViewBinding implements Unbinder {
  private ImageLookActivity target;

  private View backView;

  public ImageLookActivity_ViewBinding(ImageLookActivity target, View source) {
    this.target = target;

    View view;
    target.ivImageContent = Utils.findRequiredViewAsType(source, R.id.iv_image_content, "field 'ivImageContent'", ImageView.class);
    // tv_back is only a click target, never an activity field, so it is held in backView for
    // unbind to clear.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ImageLookActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImageContent = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
