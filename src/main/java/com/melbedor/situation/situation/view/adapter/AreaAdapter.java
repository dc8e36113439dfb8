/*
 * Grid item adapter for one section of the city picker, chosen by the type given to the
 * constructor: 1 shows recent entries, 2 shows areas, any other value shows hot cities. Each item
 * is a single name view whose click reports name, code and a type number to the
 * AreaSelectListener. Only the list matching the type is read, so callers pass null for the other
 * two.
 */
package com.melbedor.situation.situation.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melbedor.monitor.advertiser.R;
import com.melbedor.situation.domain.CitySelectBean;

import java.util.List;

/**
 * 城市加载区域
 */

public class AreaAdapter extends RecyclerView.Adapter {

    public interface AreaSelectListener {
        void onCitySelect(String name, String id, int type);
    }

    private LayoutInflater inflater;
    private List<CitySelectBean.AreaListBean> areaList;
    private List<CitySelectBean.HotCityListBean> hotCityList;
    private AreaSelectListener listener;
    /**
     * Section selector fixed at construction; it also decides which click handler each item gets.
     */
    private int type;
    private List<CitySelectBean.AreaListBean> recentList;

    public AreaAdapter(List<CitySelectBean.HotCityListBean> hotCityList,List<CitySelectBean.AreaListBean> areaList,List<CitySelectBean.AreaListBean> recentList , int type, Context context, AreaSelectListener listener) {
        this.hotCityList = hotCityList;
        this.areaList = areaList;
        this.recentList = recentList;
        this.type = type;
        this.listener = listener;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Areas report type 1 when their code is "quanguo" and type 2 otherwise, so the receiver can
     * tell that code apart from other areas.
     */
    private void onAreaClicked(CitySelectBean.AreaListBean area, View view) {
        int type=2;

        if ("quanguo".equals(area.getCode())){
            type=1;
        }else {
            type=2;
        }
        if (listener != null) {
            listener.onCitySelect(area.getName(), area.getCode(),type);
        }
    }

    /**
     * Hot cities always report type 3, the same number CityListAdapter reports for cities.
     */
    private void onHotCityClicked(CitySelectBean.HotCityListBean city, View view) {
        if (listener != null) {
            listener.onCitySelect(city.getCityName(), city.getCityId(),3);
        }
    }

    /**
     * Recent entries report the type stored with them, so a reselected place keeps the type it was
     * saved with.
     */
    private void onAreaTypeClicked(CitySelectBean.AreaListBean city, View view) {
        if (listener != null) {
            listener.onCitySelect(city.getName(),city.getCode(),city.getType());
        }
    }

    /**
     * Counts only the list for the current type; a null list counts as zero, so no rows are bound
     * for it.
     */
    @Override
    public int getItemCount() {


        if (type==1){

            return recentList != null ? recentList.size() : 0;
        }else if (type==2){

            return areaList != null ? areaList.size() : 0;

        }else {

            return hotCityList != null ? hotCityList.size() : 0;

        }

    }

    public AreaViewHolder createAreaViewHolder(ViewGroup parent, int viewType) {
        return new AreaViewHolder(inflater.inflate(R.layout.item_city_select_area_item, parent, false));
    }

    /**
     * Position indexes the list chosen by type; getItemCount keeps it in range for that list.
     */
    public void bindAreaViewHolder(AreaViewHolder holder, int position) {


        if (type==1){

            CitySelectBean.AreaListBean areaListBean = recentList.get(position);
            holder.nameView.setText(areaListBean.getName());
            holder.nameView.setOnClickListener(v -> onAreaTypeClicked(areaListBean, v));

        }else if (type==2){

            CitySelectBean.AreaListBean areaListBean = areaList.get(position);
            holder.nameView.setText(areaListBean.getName());
            holder.nameView.setOnClickListener(v -> onAreaClicked(areaListBean, v));

        }else {
            CitySelectBean.HotCityListBean hotCityListBean = hotCityList.get(position);
            holder.nameView.setText(hotCityListBean.getCityName());
            holder.nameView.setOnClickListener(v -> onHotCityClicked(hotCityListBean, v));
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createAreaViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindAreaViewHolder((AreaViewHolder) holder, position);
    }

    class AreaViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;

        private AreaViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.tv_city);
        }
    }
}
