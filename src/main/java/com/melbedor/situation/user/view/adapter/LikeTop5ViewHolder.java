/*
 * Binds one list item into a row that shows either a grid of up to six stats or a single target
 * card. bind stores the adapter and position, then bindRow chooses the mode. A non-empty stat list
 * goes to bindStats. Otherwise the card is drawn by bindCustomMade when the item has a background
 * image, or by bindGeneral when it does not, and bindValues then fills the bottom value strip.
 * bindRow sets the textColor and customMade fields before bindValues reads them, so that order
 * must hold. Clicks on the card, the six stat cells and the check-more text go through
 * onViewClicked to the adapter's item click listener, together with the stored position.
 */
package com.melbedor.situation.user.view.adapter;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melbedor.common.util.ListUtils;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.ImageBean;
import com.melbedor.situation.domain.LikeTop5ListBean;
import com.cynetor.libs.pic.ImageLoader;
import com.cynetor.libs.pic.ImageProxy;
import dc.android.base.listener.ListActionListener;
import dc.android.common.util.AutoLayoutHelper;
import dc.android.base.adapter.ItemAdapter;
import dc.android.base.annotation.ItemLayout;
/**
 * Holds row state between bind and click: each bind overwrites position, adapter and colors, so a
 * click reports the state of the most recent bind.
 */
@ItemLayout(R.layout.item_like_top5)
public class LikeTop5ViewHolder extends ItemAdapter.ViewHolder<LikeTop5ListBean.LikeTop5Bean> {

    /**
     * Adapter position from the latest bind; onViewClicked passes it to the listener so the
     * callback can tell which item was tapped.
     */
    private int position;
    /**
     * ARGB color parsed from the item's text color in bindRow, falling back to opaque white when
     * parsing fails; bindCustomMade and bindValues both read it.
     */
    private int textColor;
    /**
     * True when the last single-card bind had a background image; bindValues reads it to choose
     * between textColor and the fixed color resources.
     */
    private boolean customMade;
    /**
     * Holds the adapter given to bind; onViewClicked asks it for the item click listener on each
     * click instead of caching the listener.
     */
    private ItemAdapter clickListener;

    /**
     * ButterKnife.bind fills the annotated fields and wires the click handler through
     * LikeTop5ViewHolder_ViewBinding before the layout helper runs over the same view tree.
     */
    public LikeTop5ViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        AutoLayoutHelper.auto(itemView);
    }

    /**
     * The view fields below are assigned by the binding class from ids in item_like_top5 and
     * nulled by its unbind, which is why they have package access rather than private.
     */
    @BindView(R.id.tv_like)
    TextView tvLike;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.layout_single)
    View layoutSingle;
    @BindView(R.id.layout_state)
    View layoutState;
    @BindView(R.id.layout_general)
    LinearLayout layoutGeneral;
    @BindView(R.id.layout_poster)
    LinearLayout layoutPoster;
    @BindView(R.id.tv_general_name)
    TextView tvGeneralName;
    @BindView(R.id.tv_general_name_foreign)
    TextView tvGeneralNameForeign;
    @BindView(R.id.layout_custom_made)
    LinearLayout layoutCustomMade;
    @BindView(R.id.iv_gradient)
    ImageView ivGradient;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_name_foreign)
    TextView tvNameForeign;
    @BindView(R.id.layout_target_value)
    LinearLayout layoutTargetValue;
    /**
     * Name and number pairs zero to five hold stat list entries by their index; bindStats fills
     * only as many pairs as the list has entries.
     */
    @BindView(R.id.tv_zero_name)
    TextView tvZeroName;
    @BindView(R.id.tv_zero_number)
    TextView tvZeroNumber;
    @BindView(R.id.tv_one_name)
    TextView tvOneName;
    @BindView(R.id.tv_one_number)
    TextView tvOneNumber;
    @BindView(R.id.tv_two_name)
    TextView tvTwoName;
    @BindView(R.id.tv_two_number)
    TextView tvTwoNumber;
    @BindView(R.id.tv_three_name)
    TextView tvThreeName;
    @BindView(R.id.tv_three_number)
    TextView tvThreeNumber;
    @BindView(R.id.tv_four_name)
    TextView tvFourName;
    @BindView(R.id.tv_four_number)
    TextView tvFourNumber;
    @BindView(R.id.tv_five_name)
    TextView tvFiveName;
    @BindView(R.id.tv_five_number)
    TextView tvFiveNumber;
    /**
     * Clickable stat cells; onViewClicked hands the matching cell to the listener so it can tell
     * which cell was tapped.
     */
    @BindView(R.id.layout_zero)
    LinearLayout layoutZero;
    @BindView(R.id.layout_one)
    LinearLayout layoutOne;
    @BindView(R.id.layout_two)
    LinearLayout layoutTwo;
    @BindView(R.id.layout_three)
    LinearLayout layoutThree;
    @BindView(R.id.layout_four)
    LinearLayout layoutFour;
    @BindView(R.id.layout_five)
    LinearLayout layoutFive;
    @BindView(R.id.tv_check_more)
    TextView tvCheckMore;

    /**
     * Fills the custom-made card: the names in textColor, and the item's background image at a 670
     * by 800 design size, scaled, with corner radius 30, using the same rounded shape as
     * placeholder and error. Requires getBgImgUrl to be non-null, which bindRow checks, and
     * textColor to be parsed first.
     */
    private void bindCustomMade(LikeTop5ListBean.LikeTop5Bean item) {
        tvName.setText(item.getTargetName());
        tvNameForeign.setText(item.getForeignName());
        tvName.setTextColor(textColor);
        tvNameForeign.setTextColor(textColor);
        ImageBean urlBean = item.getBgImgUrl();
        ImageLoader.with(ImageProxy.SizeType.CUSTOM_SIZE)
                .into(ivBg).corner(30)
                .size(AutoLayoutHelper.scaleWidth(670), AutoLayoutHelper.scaleHeight(800))
                .placeholder(R.drawable.shape_radius_30_solid_d9dced).error(R.drawable.shape_radius_30_solid_d9dced)
                .load(urlBean.getUrl(), urlBean.getSource()).show();
    }

    /**
     * Fills the general card. The names use a fixed color; the target type then chooses the poster
     * child view, the gradient put in ivBg, the placeholder and the aspect ratio. Types 1, 5 and 6
     * use 1:1 and types 2 to 4 use 2:3. Any other type adds no poster view.
     */
    private void bindGeneral(LikeTop5ListBean.LikeTop5Bean item, android.content.Context context) {
        tvGeneralName.setText(item.getTargetName());
        tvGeneralNameForeign.setText(item.getForeignName());
        tvGeneralName.setTextColor(context.getResources().getColor(R.color.color_E611104F));
        tvGeneralNameForeign.setTextColor(context.getResources().getColor(R.color.color_E611104F));
        ImageBean iconUrlBean = item.getIconUrl();
        // Clears the previous poster so that binding this holder again does not stack child views.
        layoutPoster.removeAllViews();
        View childLayout = null;
        ImageView ivPost = null;
        TextView tvPrice;
        // Defaults for the cases that don't override them: type 6 keeps this music placeholder,
        // and only type 5 turns on circle cropping.
        int placeholder = R.drawable.layer_default_music;
        ImageProxy.SizeType sizeType = ImageProxy.SizeType.CUSTOM_SIZE;
        boolean circle = false;
        switch (item.getTargetType()) {
            case 1:
                childLayout = LayoutInflater.from(context).inflate(R.layout.item_image_brand, null);
                ivPost = (ImageView) childLayout.findViewById(R.id.iv_poster);
                placeholder = R.drawable.layer_default_music;
                sizeType = ImageProxy.SizeType.RATIO_1_1;
                ivBg.setImageDrawable(context.getResources().getDrawable(R.drawable.shape_gradient_like_brand));
                break;
            case 2:
            case 3:
            case 4:
                childLayout = LayoutInflater.from(context).inflate(R.layout.item_image_actor, null);
                ivPost = (ImageView) childLayout.findViewById(R.id.iv_poster);
                // Within the 2:3 group the type only picks the gradient and placeholder: 2 uses
                // the actor drawables, 3 the movie ones, 4 the tv ones.
                int type = item.getTargetType();
                if (type == 3) {
                    ivBg.setImageDrawable(context.getResources().getDrawable(R.drawable.shape_gradient_like_movie));
                    placeholder = R.drawable.layer_default_movie;
                } else if (type == 2) {
                    ivBg.setImageDrawable(context.getResources().getDrawable(R.drawable.shape_gradient_like_actor));
                    placeholder = R.drawable.layer_default_actor;
                } else {
                    ivBg.setImageDrawable(context.getResources().getDrawable(R.drawable.shape_gradient_like_tv));
                    placeholder = R.drawable.layer_default_tv;
                }

                sizeType = ImageProxy.SizeType.RATIO_2_3;
                break;
            case 5:
                childLayout = LayoutInflater.from(context).inflate(R.layout.item_image_music_song, null);
                ivPost = (ImageView) childLayout.findViewById(R.id.iv_poster);
                placeholder = R.drawable.layer_default_circle_music;
                sizeType = ImageProxy.SizeType.RATIO_1_1;
                ivBg.setImageDrawable(context.getResources().getDrawable(R.drawable.shape_gradient_like_music));
                circle = true;
                break;
            case 6:
                childLayout = LayoutInflater.from(context).inflate(R.layout.item_image_music_album, null);
                ivPost = (ImageView) childLayout.findViewById(R.id.iv_poster);
                tvPrice = (TextView) childLayout.findViewById(R.id.tv_price);
                // The price label is hidden when getIconShow is empty and shows that text
                // otherwise.
                if (ListUtils.isEmpty(item.getIconShow())) {
                    tvPrice.setVisibility(View.GONE);
                } else {
                    tvPrice.setVisibility(View.VISIBLE);
                    tvPrice.setText(item.getIconShow());
                }
                sizeType = ImageProxy.SizeType.RATIO_1_1;
                ivBg.setImageDrawable(context.getResources().getDrawable(R.drawable.shape_gradient_like_music));
                break;
            default:
                // Unknown types leave childLayout null, so nothing is added to layoutPoster below.
                placeholder = R.drawable.drawable_tab_layout;
                ivPost = null;
                break;
        }
        // With an icon URL the loader shows the placeholder while loading and again on error;
        // without one the placeholder is set directly, so the poster still shows the default art
        // for its type.
        if (iconUrlBean != null) {
            // Song items (type 5) are cropped to a circle; all other types get corner radius 16.
            if (circle) {
                ImageLoader.with(sizeType)
                        .into(ivPost).circle(true)
                        .placeholder(placeholder).error(placeholder)
                        .load(iconUrlBean.getUrl(), iconUrlBean.getSource()).show();
            } else {
                ImageLoader.with(sizeType)
                        .into(ivPost).corner(16)
                        .placeholder(placeholder).error(placeholder)
                        .load(iconUrlBean.getUrl(), iconUrlBean.getSource()).show();
            }
        } else if (ivPost != null) {
            ivPost.setImageDrawable(context.getResources().getDrawable(placeholder));
        }

        AutoLayoutHelper.auto(childLayout);
        // Adds the poster only when a type case inflated one.
        if (childLayout != null) {
            layoutPoster.addView(childLayout);
        }
    }

    /**
     * Writes each stat's title and display value into the cell with the same index. Entries past
     * index 5 match no case and are dropped, and cells beyond the list's length keep the text they
     * already had. Example: a list of three fills cells zero, one and two only.
     */
    private void bindStats(java.util.List<LikeTop5ListBean.LikeTop5Bean.StatListBean> statLists) {
        int size = statLists.size();
        for (int index = 0; index < size; index++) {
            LikeTop5ListBean.LikeTop5Bean.StatListBean statListBean = statLists.get(index);
            String name = statListBean.getStatTitle();
            String number = statListBean.getStatValueShow();
            // titles longer than three characters get a smaller text size
            switch (index) {
                case 0:
                    tvZeroName.setText(name);
                    tvZeroNumber.setText(number);
                    break;
                case 1:
                    tvOneName.setText(name);
                    tvOneNumber.setText(number);
                    break;
                case 2:
                    // Only cells two to five are resized: a title "Views" (5 characters) or "Fans"
                    // (4) gets scaled size 24, while "Top" (3) gets 34. An empty title skips the
                    // resize and keeps the size from an earlier bind.
                    if (!ListUtils.isEmpty(name)) {
                        if (name.length() > 3) {
                            tvTwoName.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoLayoutHelper.scaleSize(24));
                        } else {
                            tvTwoName.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoLayoutHelper.scaleSize(34));
                        }
                    }
                    tvTwoName.setText(name);
                    tvTwoNumber.setText(number);
                    break;
                case 3:
                    if (!ListUtils.isEmpty(name)) {
                        if (name.length() > 3) {
                            tvThreeName.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoLayoutHelper.scaleSize(24));
                        } else {
                            tvThreeName.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoLayoutHelper.scaleSize(34));
                        }
                    }
                    tvThreeName.setText(name);
                    tvThreeNumber.setText(number);
                    break;
                case 4:
                    if (!ListUtils.isEmpty(name)) {
                        if (name.length() > 3) {
                            tvFourName.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoLayoutHelper.scaleSize(24));
                        } else {
                            tvFourName.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoLayoutHelper.scaleSize(34));
                        }
                    }
                    tvFourName.setText(name);
                    tvFourNumber.setText(number);
                    break;
                case 5:
                    if (!ListUtils.isEmpty(name)) {
                        if (name.length() > 3) {
                            tvFiveName.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoLayoutHelper.scaleSize(24));
                        } else {
                            tvFiveName.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoLayoutHelper.scaleSize(34));
                        }
                    }
                    tvFiveName.setText(name);
                    tvFiveNumber.setText(number);
                    break;
            }
        }
    }

    /**
     * Rebuilds the bottom strip from the value list: one inflated row per entry with title, value
     * and change text, an arrow showing the change direction, and a divider 1 pixel wide between
     * neighbors. It reads customMade and textColor, so bindRow must set them first. An empty list
     * leaves the strip with no children.
     */
    private void bindValues(java.util.List<LikeTop5ListBean.LikeTop5Bean.ValueListBean> values, android.content.Context context) {
        layoutTargetValue.removeAllViews();
        if (!ListUtils.isEmpty(values)) {
            int size = values.size();
            for (int index = 0; index < size; index++) {
                LikeTop5ListBean.LikeTop5Bean.ValueListBean valueListBean = values.get(index);
                View valueLayout = LayoutInflater.from(context).inflate(R.layout.item_like_top5_bottom_value, null);
                TextView tvTitle = (TextView) valueLayout.findViewById(R.id.tv_title);
                TextView tvValue = (TextView) valueLayout.findViewById(R.id.tv_value);
                TextView tvRank = (TextView) valueLayout.findViewById(R.id.tv_rank);
                ImageView ivRank = (ImageView) valueLayout.findViewById(R.id.iv_rank);
                tvTitle.setText(valueListBean.getKey());
                tvValue.setText(valueListBean.getValue());
                tvRank.setText(valueListBean.getWaveChangeShow());
                AutoLayoutHelper.auto(valueLayout);
                // Change type 1 shows the up arrow and type 2 the down arrow; any other value
                // hides the arrow.
                ivRank.setVisibility(View.VISIBLE);
                if (valueListBean.getWaveChangeType() == 1) {
                    ivRank.setImageDrawable(context.getResources().getDrawable(R.drawable.up_arrow));
                } else if (valueListBean.getWaveChangeType() == 2) {
                    ivRank.setImageDrawable(context.getResources().getDrawable(R.drawable.down_arrow));
                } else {
                    ivRank.setVisibility(View.GONE);
                }
                // In custom-made mode all three texts and the arrow tint use textColor. Otherwise
                // the title and change text use color_A111104F, and the value and arrow tint use
                // color_E611104F.
                int color;
                if (customMade) {
                    tvTitle.setTextColor(textColor);
                    tvValue.setTextColor(textColor);
                    tvRank.setTextColor(textColor);
                    color = textColor;
                } else {
                    tvTitle.setTextColor(context.getResources().getColor(R.color.color_A111104F));
                    tvValue.setTextColor(context.getResources().getColor(R.color.color_E611104F));
                    tvRank.setTextColor(context.getResources().getColor(R.color.color_A111104F));
                    color = context.getResources().getColor(R.color.color_E611104F);
                }
                ivRank.setColorFilter(color);

                // Every entry gets weight 1, so the entries take equal shares of the strip's
                // leftover space.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.weight = 1;
                valueLayout.setLayoutParams(params);
                layoutTargetValue.addView(valueLayout);
                // A divider follows every entry but the last, so 3 values give value, divider,
                // value, divider, value. The divider is drawn in textColor in both modes.
                if (index < values.size() - 1) {
                    View dividerLine = new View(context);
                    dividerLine.setBackgroundColor(textColor);
                    LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT);
                    dividerLine.setLayoutParams(linearParams);
                    layoutTargetValue.addView(dividerLine);
                }
            }
        }
    }


    /**
     * Chooses the row layout. With any stats, only the stat grid is shown. Otherwise the single
     * card is shown and textColor is parsed; the custom-made or general branch runs next, and
     * bindValues then fills the strip.
     */
    private void bindRow(LikeTop5ListBean.LikeTop5Bean item, ItemAdapter adapter, android.content.Context context, int position) {

        java.util.List<LikeTop5ListBean.LikeTop5Bean.StatListBean> statLists = item.getStatList();
        tvLike.setText(item.getLikeTitle());
        if (ListUtils.isEmpty(statLists)) {
            layoutSingle.setVisibility(View.VISIBLE);
            layoutState.setVisibility(View.GONE);
            java.util.List<LikeTop5ListBean.LikeTop5Bean.ValueListBean> values = item.getValueList();
            try {
                // Color.parseColor throws for strings it can't read; such an item falls back to
                // opaque white 0xffffffff.
                textColor = Color.parseColor(item.getTextColor());
            } catch (Exception e) {
                textColor = 0xffffffff;
            }
            // A background image selects the custom-made card; customMade is set here, before
            // bindValues runs below.
            if (item.getBgImgUrl() != null) {
                layoutGeneral.setVisibility(View.GONE);
                layoutCustomMade.setVisibility(View.VISIBLE);
                bindCustomMade(item);
                customMade = true;
                tvLike.setTextColor(textColor);
                ivGradient.setVisibility(View.VISIBLE);
            } else {
                layoutGeneral.setVisibility(View.VISIBLE);
                layoutCustomMade.setVisibility(View.GONE);
                ivGradient.setVisibility(View.GONE);
                bindGeneral(item, context);
                customMade = false;
                tvLike.setTextColor(context.getResources().getColor(R.color.color_11104F));
            }
            bindValues(values, context);
        } else {
            layoutSingle.setVisibility(View.GONE);
            layoutState.setVisibility(View.VISIBLE);
            bindStats(statLists);
        }
    }

    @Override
    public void bind(LikeTop5ListBean.LikeTop5Bean item, ItemAdapter adapter, android.content.Context context, int position) {
        // Stored before binding so that a later click reports this item's position through this
        // adapter.
        this.clickListener = adapter;
        this.position = position;
        bindRow(item, adapter, context, position);
    }

    /**
     * Dispatches by view id to the adapter's item click listener, passing the stored position and
     * the bound field for that id. The listener is fetched on each click, so it is whichever one
     * the adapter holds at that moment.
     */
    @OnClick({R.id.layout_single, R.id.layout_zero, R.id.layout_one, R.id.layout_two, R.id.layout_three, R.id.layout_four, R.id.layout_five, R.id.tv_check_more})
    public void onViewClicked(View view) {
        ListActionListener listener = clickListener.getOnItemClickListener();
        switch (view.getId()) {
            case R.id.layout_five:
                listener.onClick(position, layoutFive);
                break;
            case R.id.layout_four:
                listener.onClick(position, layoutFour);
                break;
            case R.id.layout_one:
                listener.onClick(position, layoutOne);
                break;
            case R.id.layout_single:
                listener.onClick(position, layoutSingle);
                break;
            case R.id.layout_three:
                listener.onClick(position, layoutThree);
                break;
            case R.id.layout_two:
                listener.onClick(position, layoutTwo);
                break;
            case R.id.layout_zero:
                listener.onClick(position, layoutZero);
                break;
            case R.id.tv_check_more:
                listener.onClick(position, tvCheckMore);
                break;
        }
    }
}
