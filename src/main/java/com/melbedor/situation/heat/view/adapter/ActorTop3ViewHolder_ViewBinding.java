/*
 * Links an ActorTop3ViewHolder to its row view by looking up its four views by id and assigning
 * them to the holder's fields. unbind nulls those fields and can only be called once.
 */
package com.melbedor.situation.heat.view.adapter;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class ActorTop3ViewHolder_ViewBinding implements Unbinder {
	private ActorTop3ViewHolder target;

	public ActorTop3ViewHolder_ViewBinding(ActorTop3ViewHolder target, View source) {
		this.target = target;

		target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
		target.tvNameCn = Utils.findRequiredViewAsType(source, R.id.tv_name_cn, "field 'tvNameCn'", TextView.class);
		target.tvNameEn = Utils.findRequiredViewAsType(source, R.id.tv_name_en, "field 'tvNameEn'", TextView.class);
		target.layoutItem = Utils.findRequiredViewAsType(source, R.id.layout_item, "field 'layoutItem'", ConstraintLayout.class);
	}

	@Override
	public void unbind() {
		ActorTop3ViewHolder target = this.target;
		// A second unbind finds target already null and throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.ivIcon = null;
		target.tvNameCn = null;
		target.tvNameEn = null;
		target.layoutItem = null;
	}
}
