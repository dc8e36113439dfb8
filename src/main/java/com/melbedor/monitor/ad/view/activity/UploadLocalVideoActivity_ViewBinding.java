/*
 * ButterKnife binding for UploadLocalVideoActivity. The constructor finds each required view in
 * source and casts it into the activity's fields. Clicks on iv_back, tv_edit_local, tv_upload and
 * layout_img_contain go to setOnClick, and long presses on tv_edit_local go to setLongClick.
 * unbind undoes this by clearing the fields and the listeners, and it can succeed only once per
 * binding.
 */
package com.melbedor.monitor.ad.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class UploadLocalVideoActivity_ViewBinding implements Unbinder {
  private UploadLocalVideoActivity target;

  /**
   * The four clickable views are kept apart from the activity fields, so unbind can still detach
   * their listeners after it clears those fields.
   */
  private View viewIvBack;

  private View viewTvEditLocal;

  private View viewTvUpload;

  private View viewLayoutImgContain;

  public UploadLocalVideoActivity_ViewBinding(final UploadLocalVideoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and the message names the
    // field and the method. A layout that drops one of these ids therefore fails when binding, not
    // later.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'setOnClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a quick
    // double tap on a button reaches setOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etNameLocal = Utils.findRequiredViewAsType(source, R.id.et_name_local, "field 'etNameLocal'", EditText.class);
    target.tvTitleNumLocal = Utils.findRequiredViewAsType(source, R.id.tv_title_num_local, "field 'tvTitleNumLocal'", TextView.class);
    // tv_edit_local gets both a click listener and a long-click listener. The long-click result is
    // whatever setLongClick returns.
    view = Utils.findRequiredView(source, R.id.tv_edit_local, "field 'tvEditLocal', method 'setOnClick', and method 'setLongClick'");
    target.tvEditLocal = Utils.castView(view, R.id.tv_edit_local, "field 'tvEditLocal'", TextView.class);
    viewTvEditLocal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnClick(v);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.setLongClick();
      }
    });
    target.vvAd = Utils.findRequiredViewAsType(source, R.id.vv_ad, "field 'vvAd'", VideoView.class);
    view = Utils.findRequiredView(source, R.id.tv_upload, "field 'tvUpload' and method 'setOnClick'");
    target.tvUpload = Utils.castView(view, R.id.tv_upload, "field 'tvUpload'", TextView.class);
    viewTvUpload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnClick(v);
      }
    });
    target.ivCoverLocal = Utils.findRequiredViewAsType(source, R.id.iv_cover_local, "field 'ivCoverLocal'", ImageView.class);
    target.tvVideoLength = Utils.findRequiredViewAsType(source, R.id.tv_video_length, "field 'tvVideoLength'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_img_contain, "field 'layoutImgContain' and method 'setOnClick'");
    target.layoutImgContain = Utils.castView(view, R.id.layout_img_contain, "field 'layoutImgContain'", RelativeLayout.class);
    viewLayoutImgContain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    UploadLocalVideoActivity target = this.target;
    // target is nulled by the first call, so a second unbind throws instead of touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.etNameLocal = null;
    target.tvTitleNumLocal = null;
    target.tvEditLocal = null;
    target.vvAd = null;
    target.tvUpload = null;
    target.ivCoverLocal = null;
    target.tvVideoLength = null;
    target.layoutImgContain = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvEditLocal.setOnClickListener(null);
    viewTvEditLocal.setOnLongClickListener(null);
    viewTvEditLocal = null;
    viewTvUpload.setOnClickListener(null);
    viewTvUpload = null;
    viewLayoutImgContain.setOnClickListener(null);
    viewLayoutImgContain = null;
  }
}
