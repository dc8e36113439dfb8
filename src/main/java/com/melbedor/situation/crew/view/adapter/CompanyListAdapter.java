/*
 * Feeds an ExpandableListView with company categories as groups and their companies as children.
 * It reads from the list passed to its constructor, so the owner must call notifyDataSetChanged
 * after changing that list. Group and child rows are recycled through holders kept in each view's
 * tag. Every bind rewrites the text and the expand arrow, so recycled rows show current data.
 */
package com.melbedor.situation.crew.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.melbedor.monitor.advertiser.R;
import com.melbedor.situation.domain.CompanyListBean;

import dc.log.Logger;
import dc.android.common.util.AutoLayoutHelper;

import java.util.List;

public class CompanyListAdapter extends BaseExpandableListAdapter {

    private Context context;

    /**
     * This is the same list instance the caller passed in; clearing or filling it changes what
     * this adapter shows.
     */
    private List<CompanyListBean.CompanyCategoryBean> companyCategories;

    public CompanyListAdapter(Context context, List<CompanyListBean.CompanyCategoryBean> companyCategories) {
        this.context = context;
        this.companyCategories = companyCategories;
    }

    /**
     * Reaches straight into the category's company list, so a category whose list is null fails
     * here; getChildrenCount treats that case as zero children.
     */
    public CompanyListBean.CompanyBean getCompany(int groupPosition, int childPosition) {
        return companyCategories.get(groupPosition).getCompanyList().get(childPosition);
    }

    public CompanyListBean.CompanyCategoryBean getCategory(int groupPosition) {
        return companyCategories.get(groupPosition);
    }

    //Hold different views
    class CompanyGroupHolder {
        //title
        public TextView titleView;
        public ImageView expandIcon;
    }

    class CompanyChildHolder {
        //name
        public TextView nameView;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getCompany(groupPosition, childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are just positions, so they identify a row only within its current group and current
        // data.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        Logger.log(groupPosition, childPosition, isLastChild, convertView, parent);

        CompanyChildHolder childHolder;
        // A null convertView means there is no row to reuse, so one is inflated, scaled by
        // AutoLayoutHelper and given a holder. Otherwise the holder saved in its tag is reused and
        // the lookups are skipped.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_company_list_child, null);
            AutoLayoutHelper.auto(convertView);

            childHolder = new CompanyChildHolder();
            //child
            childHolder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(childHolder);
        } else {
            childHolder = (CompanyChildHolder) convertView.getTag();
        }

        List<CompanyListBean.CompanyBean> companyList = companyCategories.get(groupPosition).getCompanyList();

        if (companyList != null) {
            CompanyListBean.CompanyBean company = companyList.get(childPosition);
            childHolder.nameView.setText(company.getName());

        }

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<CompanyListBean.CompanyBean> companyBeanList = companyCategories.get(groupPosition).getCompanyList();

        // A category with a null list reports zero children, so the list never asks for rows it
        // cannot fill.
        if (companyBeanList == null) return 0;
        return companyBeanList.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return getCategory(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return companyCategories.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        CompanyGroupHolder groupHolder;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_company_list_group, null);
            AutoLayoutHelper.auto(convertView);

            groupHolder = new CompanyGroupHolder();

            //Group
            groupHolder.titleView = (TextView) convertView.findViewById(R.id.tv_title);
            groupHolder.expandIcon = (ImageView) convertView.findViewById(R.id.iv_expand);
            convertView.setTag(groupHolder);
        } else {
            groupHolder = (CompanyGroupHolder) convertView.getTag();
        }

        // Both branches must set the icon, because a recycled header may last have been drawn for
        // a group in the other state.
        if (isExpanded) {
            groupHolder.expandIcon.setImageResource(R.drawable.expand_up);
        } else {
            groupHolder.expandIcon.setImageResource(R.drawable.expand_down);
        }

        groupHolder.titleView.setText(companyCategories.get(groupPosition).getTitle());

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
