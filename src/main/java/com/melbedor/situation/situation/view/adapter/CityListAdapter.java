/*
 * Vertical list adapter for the cities of one pinyin group; each row shows a city name and, when
 * clicked, reports its name, id and type 3 to the CitySelectListener.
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
 * 城市加载
 */

public class CityListAdapter extends RecyclerView.Adapter {

    public interface CitySelectListener {
        void onCitySelect(String name, String id, int type);
    }

    private LayoutInflater inflater;
    private List<CitySelectBean.PinyinListBean.CityListBean> cityList;
    private CitySelectListener listener;

    public CityListAdapter(List<CitySelectBean.PinyinListBean.CityListBean> cityList,
                           Context context,
                           CitySelectListener listener) {
        this.cityList = cityList;
        this.listener = listener;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * The type is always 3, matching hot-city clicks in AreaAdapter, so both paths look the same
     * to the listener.
     */
    private void onCityClicked(CitySelectBean.PinyinListBean.CityListBean city, View view) {

        if (listener != null) {
            listener.onCitySelect(city.getCityName(), city.getCityId(),3);
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return cityList == null ? 0 : cityList.size();
    }

    public CityViewHolder2 createCityViewHolder(ViewGroup parent, int viewType) {
        return new CityViewHolder2(inflater.inflate(R.layout.item_city_select_list_item, parent, false));
    }

    public void bindCityViewHolder(CityViewHolder2 holder, int position) {

        // Guards against a null list, though getItemCount already reports zero then.
        if (cityList == null) {
            return;
        }
        final CitySelectBean.PinyinListBean.CityListBean city = cityList.get(position);
        holder.cityNameView.setText(city.getCityName());
        holder.cityNameView.setOnClickListener(v -> onCityClicked(city, v));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createCityViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindCityViewHolder((CityViewHolder2) holder, position);
    }

    /**
     * Holds the name view looked up once per inflated row, so binding only sets text and the click
     * handler.
     */
    class CityViewHolder2 extends RecyclerView.ViewHolder {

        TextView cityNameView;

        public CityViewHolder2(View itemView) {
            super(itemView);
            cityNameView = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }
}
