/*
 * Feeds an ExpandableListView with staff categories as groups and lays out each group's people two
 * per child row. Row n shows the person at index 2n on the left and, when one exists, the person
 * at 2n+1 on the right. getChildrenCount rounds the count up to match, so an odd count leaves the
 * last row with only its left half. Views are recycled through holders kept in tags. Every bind
 * rewrites the texts, images, right-half visibility and expand arrow.
 */
package com.melbedor.situation.crew.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melbedor.monitor.advertiser.R;
import com.melbedor.situation.domain.StaffListBean;
import com.cynetor.libs.pic.ImageProxy;
import com.cynetor.libs.pic.ImageLoader;

import dc.log.Logger;
import dc.android.common.util.AutoLayoutHelper;

import java.util.List;

public class StaffListAdapter extends BaseExpandableListAdapter {

    private Context context;

    /**
     * Shared with the caller, not copied; the owner must notify after changing it.
     */
    private List<StaffListBean.StaffCategoryBean> staffCategories;

    public StaffListAdapter(Context context, List<StaffListBean.StaffCategoryBean> staffCategories) {
        this.context = context;
        this.staffCategories = staffCategories;
    }

    /**
     * A category with a null staff list fails here, while getChildrenCount treats that case as
     * zero rows.
     */
    public StaffListBean.StaffBean getStaff(int groupPosition, int childPosition) {
        return staffCategories.get(groupPosition).getStaffList().get(childPosition);
    }

    public StaffListBean.StaffCategoryBean getStaffCategory(int groupPosition) {
        return staffCategories.get(groupPosition);
    }

    //Hold different views
    class StaffGroupHolder {
        //title
        public TextView titleView;
        public ImageView expandIcon;
    }

    /**
     * Holds both halves of a two-person row: the left fields are always filled, and the right
     * fields only when the row has a second person.
     */
    class StaffChildHolder {
        //left cover_staff
        public LinearLayout staffLayout;
        public RelativeLayout leftLayout;
        public ImageView leftHeadIcon;
        public TextView leftStageName;
        public TextView leftForeignName;
        public TextView leftCharacterName;

        //right cover_staff
        public RelativeLayout rightLayout;
        public ImageView rightHeadIcon;
        public TextView rightStageName;
        public TextView rightForeignName;
        public TextView rightCharacterName;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getStaff(groupPosition, childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are row positions, not staff indexes; row n covers two people.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        Logger.log(groupPosition, childPosition, isLastChild, convertView, parent);

        StaffChildHolder childHolder;
        // Inflation, auto scaling and the lookups happen only for a new row. Each half's views are
        // searched under layout_staff and then inside that half's own container.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_staff_list_child, null);
            AutoLayoutHelper.auto(convertView);

            childHolder = new StaffChildHolder();

            //child
            childHolder.staffLayout = (LinearLayout) convertView.findViewById(R.id.layout_staff);

            childHolder.leftLayout = (RelativeLayout) childHolder.staffLayout.findViewById(R.id.layout_staff_left);
            childHolder.leftHeadIcon = (ImageView) childHolder.leftLayout.findViewById(R.id.iv_head_left);
            childHolder.leftStageName = (TextView) childHolder.leftLayout.findViewById(R.id.tv_name_stage_left);
            childHolder.leftForeignName = (TextView) childHolder.leftLayout.findViewById(R.id.tv_name_foreign_left);
            childHolder.leftCharacterName = (TextView) childHolder.leftLayout.findViewById(R.id.tv_name_character_left);

            childHolder.rightLayout = (RelativeLayout) childHolder.staffLayout.findViewById(R.id.layout_staff_right);
            childHolder.rightHeadIcon = (ImageView) childHolder.rightLayout.findViewById(R.id.iv_head_right);
            childHolder.rightStageName = (TextView) childHolder.rightLayout.findViewById(R.id.tv_name_stage_right);
            childHolder.rightForeignName = (TextView) childHolder.rightLayout.findViewById(R.id.tv_name_foreign_right);
            childHolder.rightCharacterName = (TextView) childHolder.rightLayout.findViewById(R.id.tv_name_character_right);

            convertView.setTag(childHolder);
        } else {
            childHolder = (StaffChildHolder) convertView.getTag();
        }

        List<StaffListBean.StaffBean> staffList = staffCategories.get(groupPosition).getStaffList();

        if (staffList != null) {
            // For example, a group of 5 has rows 0 to 2; row 2 reads index 4 on the left and,
            // since 5 is not below 5, hides the right half.
            StaffListBean.StaffBean staffBeanLeft = staffList.get(2 * childPosition);
            // The head image is requested at the 2:3 size type with corner value 10, showing
            // layer_default_actor while loading and on error. Both the url and its source come
            // from the icon entry.
            ImageLoader.with(ImageProxy.SizeType.RATIO_2_3).into(childHolder.leftHeadIcon).corner(10).load(staffBeanLeft.getIconUrl().getUrl(), staffBeanLeft.getIconUrl().getSource()).placeholder(R.drawable.layer_default_actor).error(R.drawable.layer_default_actor).show();
            childHolder.leftStageName.setText(staffBeanLeft.getStageName());
            childHolder.leftForeignName.setText(staffBeanLeft.getForeignName());
            childHolder.leftCharacterName.setText(staffBeanLeft.getCharacterName());

            if (2 * childPosition + 1 < staffList.size()) {//有右边的
                // Visibility is set back to VISIBLE every time, because this row may have been
                // reused from a last row whose right half was hidden.
                childHolder.rightLayout.setVisibility(View.VISIBLE);

                StaffListBean.StaffBean staffBeanRight = staffList.get(2 * childPosition + 1);
                ImageLoader.with(ImageProxy.SizeType.RATIO_2_3).into(childHolder.rightHeadIcon).corner(10).load(staffBeanRight.getIconUrl().getUrl(), staffBeanRight.getIconUrl().getSource()).placeholder(R.drawable.layer_default_actor).error(R.drawable.layer_default_actor).show();
                childHolder.rightStageName.setText(staffBeanRight.getStageName());
                childHolder.rightForeignName.setText(staffBeanRight.getForeignName());
                childHolder.rightCharacterName.setText(staffBeanRight.getCharacterName());
            } else {
                childHolder.rightLayout.setVisibility(View.GONE);
            }
        }

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<StaffListBean.StaffBean> staffBeanList = staffCategories.get(groupPosition).getStaffList();

        if (staffBeanList == null) return 0;

        // Half the size rounded up: 4 people give 2 rows and 5 give 3.
        return staffBeanList.size() % 2 == 0 ? staffBeanList.size() / 2 : staffBeanList.size() / 2 + 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return getStaffCategory(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return staffCategories.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        StaffGroupHolder groupHolder;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_staff_list_group, null);
            AutoLayoutHelper.auto(convertView);

            groupHolder = new StaffGroupHolder();

            //Group
            groupHolder.titleView = (TextView) convertView.findViewById(R.id.tv_title);
            groupHolder.expandIcon = (ImageView) convertView.findViewById(R.id.iv_expand);
            convertView.setTag(groupHolder);
        } else {
            groupHolder = (StaffGroupHolder) convertView.getTag();
        }

        // Set in both branches because a recycled header may come from a group in the opposite
        // state.
        if (isExpanded) {
            groupHolder.expandIcon.setImageResource(R.drawable.expand_up);
        } else {
            groupHolder.expandIcon.setImageResource(R.drawable.expand_down);
        }

        groupHolder.titleView.setText(staffCategories.get(groupPosition).getTitle());

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
