/*
 * Outer adapter of the city picker: positions 0, 1 and 2 are the recent, area and hot-city
 * sections, and each later position is one pinyin group, so group i sits at position i + 3. Every
 * section row hosts a nested RecyclerView with a fresh AreaAdapter or CityListAdapter built at
 * bind time, and this class listens to those adapters and forwards each selection to its own
 * SectionCitySelectListener. scrollToSection uses the same position layout, and updateData swaps
 * in new pinyin, area and hot-city lists while the recent list stays as given to the constructor.
 */
package com.melbedor.situation.situation.view.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melbedor.common.util.ListUtils;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.situation.domain.CitySelectBean;

import java.util.List;

/**
 * 城市加载
 */

public class CitySelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements AreaAdapter.AreaSelectListener,
        CityListAdapter.CitySelectListener{

    private LayoutInflater inflater;
    private List<CitySelectBean.PinyinListBean> pinyinList;
    private SectionCitySelectListener listener;
    private Context context;
    private List<CitySelectBean.AreaListBean> areaList;
    private List<CitySelectBean.HotCityListBean> hotCityList;
    private List<CitySelectBean.AreaListBean> recentList;


    public CitySelectAdapter(List<CitySelectBean.PinyinListBean> pinyinList, Context context,List<CitySelectBean.AreaListBean> areaList, List<CitySelectBean.HotCityListBean> hotCityList , List<CitySelectBean.AreaListBean> recentList) {
        this.pinyinList = pinyinList;
        this.context = context;
        this.areaList = areaList;
        this.hotCityList = hotCityList;
        this.recentList = recentList;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Three fixed sections plus one row per pinyin group; pinyinList must not be null here. For
     * example, 20 groups give 23 rows.
     */
    @Override
    public int getItemCount() {
        return pinyinList.size() + 3;
    }

    /**
     * Positions 0 to 2 get view types 1 to 3; later positions fall back to the default type 0,
     * which onCreateViewHolder's default branch turns into a group row.
     */
    @Override
    public int getItemViewType(int position) {

        if (position==0){
            return 1;
        } else if (position==1){
            return 2;
        }else if (position==2){
            return 3;
        } else {
            return super.getItemViewType(position);
        }


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The three section types inflate the same layout; only the holder class differs, and
        // onBindViewHolder uses it to pick the content.
        switch (viewType) {
            case 1:
                return new RecentSectionHolder(inflater.inflate(R.layout.item_city_select_area, parent, false));
            case 2:
                return new AreaSectionHolder(inflater.inflate(R.layout.item_city_select_area, parent, false));

            case 3:
                return new HotCitySectionHolder(inflater.inflate(R.layout.item_city_select_area, parent, false));

            default:
                return new CityListSectionHolder(inflater.inflate(R.layout.item_city_select_list, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof RecentSectionHolder) {

            // With no recent entries the recent row's header and list are hidden instead of shown
            // empty.
            if (ListUtils.isEmpty(recentList)) {
                RecentSectionHolder areaHolder = ((RecentSectionHolder) holder);
                areaHolder.headerView.setVisibility(View.GONE);
                areaHolder.recyclerView.setVisibility(View.GONE);
            }else {
                // Null is passed for the lists AreaAdapter does not read under each type.
                AreaAdapter adapter = new AreaAdapter(null,null,recentList,1, context, this);
                RecentSectionHolder areaHolder = ((RecentSectionHolder) holder);
                areaHolder.headerView.setText("最近");
                areaHolder.recyclerView.setAdapter(adapter);
            }

        }else if (holder instanceof AreaSectionHolder) {

            AreaAdapter adapter = new AreaAdapter(null,areaList,null,2, context, this);
            AreaSectionHolder areaHolder = ((AreaSectionHolder) holder);
            areaHolder.recyclerView.setAdapter(adapter);
            areaHolder.headerView.setText("区域");
        } else if (holder instanceof HotCitySectionHolder) {
            AreaAdapter adapter = new AreaAdapter(hotCityList,null,null,3, context, this);
            HotCitySectionHolder hotCityHolder = ((HotCitySectionHolder) holder);
            hotCityHolder.recyclerView.setAdapter(adapter);
            hotCityHolder.headerView.setText("热门");
        } else if (holder instanceof CityListSectionHolder) {
            // Position minus 3 gives the pinyin group index; for example, position 5 shows group
            // 2.
            CityListSectionHolder cityListHolder = ((CityListSectionHolder) holder);
            cityListHolder.headerView.setText(pinyinList.get(position - 3).getHeadWord());
            cityListHolder.recyclerView.setAdapter(new CityListAdapter(pinyinList.get(position - 3).getCityList(), context, this));
        }
    }

    public void setOnCitySelectListener(SectionCitySelectListener listener) {
        this.listener = listener;
    }

    /**
     * Scrolls the given manager so the named section sits at the top: the three fixed headings map
     * to positions 0 to 2, and any other text is matched against each group's headWord, scrolling
     * to its index plus 3; if several groups match, the last scroll wins. Unmatched text leaves
     * the list where it is, and any exception is ignored.
     */
    public void scrollToSection(String section, LinearLayoutManager manager) {

        try {

            if ("最近".equals(section)) {

                manager.scrollToPositionWithOffset(0, 0);

            } else if ("区域".equals(section)) {

                manager.scrollToPositionWithOffset(1, 0);


            }else if ("热门".equals(section)) {

                manager.scrollToPositionWithOffset(2, 0);


            } else {

                for (int i = 0; i < pinyinList.size(); i++) {

                    if (pinyinList.get(i).getHeadWord().equals(section)) {

                        manager.scrollToPositionWithOffset(i + 3, 0);
                    }
                }
            }

        } catch (Exception e) {

        }

    }

    /**
     * The recent list is not replaced here; notifyDataSetChanged rebinds every row, which builds
     * new nested adapters.
     */
    public void updateData(List<CitySelectBean.PinyinListBean> pinyinList,List<CitySelectBean.AreaListBean> areaList,List<CitySelectBean.HotCityListBean> hotCityList) {
        this.pinyinList = pinyinList;
        this.areaList=areaList;
        this.hotCityList=hotCityList;
        notifyDataSetChanged();
    }

    /**
     * Receives selections from every nested adapter and passes them on unchanged; with no listener
     * set they are dropped.
     */
    @Override
    public void onCitySelect(String name, String id,int type) {
        if (listener != null) {
            listener.onCitySelect(name, id,type);
        }
    }

    public interface SectionCitySelectListener {
        void onCitySelect(String name, String id, int type);
    }

    /**
     * Three-column vertical grid with fixed size, set up the same way in the area and hot-city
     * holders.
     */
    class RecentSectionHolder extends RecyclerView.ViewHolder {
        TextView headerView;
        RecyclerView recyclerView;

        public RecentSectionHolder(View itemView) {
            super(itemView);
            recyclerView = ((RecyclerView) itemView.findViewById(R.id.rv_list));
            headerView = ((TextView) itemView.findViewById(R.id.tv_header));
            recyclerView.setLayoutManager(new GridLayoutManager(context, 3, LinearLayout.VERTICAL, false));
            recyclerView.setHasFixedSize(true);
        }

    }

    class AreaSectionHolder extends RecyclerView.ViewHolder {
        RecyclerView recyclerView;
        TextView headerView;

        public AreaSectionHolder(View itemView) {
            super(itemView);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.rv_list);
            headerView = ((TextView) itemView.findViewById(R.id.tv_header));
            recyclerView.setLayoutManager(new GridLayoutManager(context, 3, LinearLayout.VERTICAL, false));
            recyclerView.setHasFixedSize(true);
        }
    }

    class HotCitySectionHolder extends RecyclerView.ViewHolder {
        RecyclerView recyclerView;
        TextView headerView;

        public HotCitySectionHolder(View itemView) {
            super(itemView);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.rv_list);
            headerView = ((TextView) itemView.findViewById(R.id.tv_header));
            recyclerView.setLayoutManager(new GridLayoutManager(context, 3, LinearLayout.VERTICAL, false));
            recyclerView.setHasFixedSize(true);
        }
    }

    /**
     * Group rows use a vertical linear list instead of a grid.
     */
    class CityListSectionHolder extends RecyclerView.ViewHolder {
        TextView headerView;
        RecyclerView recyclerView;

        public CityListSectionHolder(View itemView) {
            super(itemView);
            recyclerView = ((RecyclerView) itemView.findViewById(R.id.rv_list));
            headerView = ((TextView) itemView.findViewById(R.id.tv_header));
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
        }
    }
}
