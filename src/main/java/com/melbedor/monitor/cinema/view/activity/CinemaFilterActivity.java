/*
 * Lets the user edit the audience filters of a cinema search (gender, age bands, marital status
 * and a grid of consumption preferences) and hands the edited MapSearchBean back to the caller.
 * start passes the bean in under the "var1" extra, and initData parses the filter groups from a
 * bundled JSON asset, seeds the selection from the bean and paints every option. Each selection is
 * held in two places: the items' isSelect flags, which drive how each option is drawn, and the
 * fields genderValue, marriageValue, selectedAges and selectedConsume, which confirm turns into
 * the bean's strings. The click handlers read fields that initData sets, so initData must run
 * before any of them, and each toggle also logs a selected/unselected event through
 * StatisticsTracker.
 */
package com.melbedor.monitor.cinema.view.activity;

import android.content.Intent;
import android.content.res.AssetManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melbedor.base.BaseActivity;
import com.melbedor.common.util.ListUtils;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.cinema.view.adapter.CinemaFilterViewHolder;
import com.melbedor.monitor.domain.CinemaFilterBean;
import com.melbedor.monitor.domain.MapSearchBean;
import com.cynetor.libs.statistics.StatisticsTracker;
import dc.android.base.listener.ListActionListener;
import dc.android.base.activity.BasicActivity;
import dc.android.base.adapter.ItemAdapter;
import dc.android.base.adapter.wrapper.HeaderFooterAdapter;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements ListActionListener so that clicks in the consumption grid come back through
 * onClick(position, view); the listener is attached to the adapter in setupConsumeList.
 */
public class CinemaFilterActivity extends BaseActivity implements ListActionListener {

    /**
     * Each option is a clickable LinearLayout with a text and an icon; the layout's background,
     * the text colour and the icon tint together show whether that option is selected.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_woman)
    ImageView ivWoman;
    @BindView(R.id.tv_woman)
    TextView tvWoman;
    @BindView(R.id.layout_woman)
    LinearLayout layoutWoman;
    @BindView(R.id.iv_man)
    ImageView ivMan;
    @BindView(R.id.tv_man)
    TextView tvMan;
    @BindView(R.id.layout_man)
    LinearLayout layoutMan;
    @BindView(R.id.tv_age_25)
    TextView tvAge25;
    @BindView(R.id.iv_age_25)
    ImageView ivAge25;
    @BindView(R.id.layout_age_25)
    LinearLayout layoutAge25;
    @BindView(R.id.tv_age_26_35)
    TextView tvAge2635;
    @BindView(R.id.iv_age_26_35)
    ImageView ivAge2635;
    @BindView(R.id.layout_age_26_35)
    LinearLayout layoutAge2635;
    @BindView(R.id.tv_age_36_45)
    TextView tvAge3645;
    @BindView(R.id.iv_age_36_45)
    ImageView ivAge3645;
    @BindView(R.id.layout_age_36_45)
    LinearLayout layoutAge3645;
    @BindView(R.id.tv_age_46)
    TextView tvAge46;
    @BindView(R.id.iv_age_46)
    ImageView ivAge46;
    @BindView(R.id.layout_age_46)
    LinearLayout layoutAge46;
    @BindView(R.id.tv_married)
    TextView tvMarried;
    @BindView(R.id.iv_married)
    ImageView ivMarried;
    @BindView(R.id.layout_marriedn)
    LinearLayout layoutMarried;
    @BindView(R.id.tv_unmarried)
    TextView tvUnmarried;
    @BindView(R.id.iv_unmarried)
    ImageView ivUnmarried;
    @BindView(R.id.layout_unmarried)
    LinearLayout layoutUnmarried;
    /**
     * Grid of consumption items, four per row, filled by setupConsumeList.
     */
    @BindView(R.id.rv_consume_list)
    RecyclerView rvConsumeList;
    @BindView(R.id.tv_clean_setting)
    TextView tvCleanSetting;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;


    /**
     * Bean received under "var1"; it is null when the caller passed none, and confirm then creates
     * a fresh one.
     */
    private MapSearchBean searchBean;
    /**
     * genderValue and marriageValue hold the upload value of the one chosen option, or "" once
     * cleared; ageValue and consumerValue are comma-joined strings that are only read in initData
     * and rebuilt in confirm.
     */
    private String genderValue, marriageValue, ageValue, consumerValue;
    /**
     * Groups parsed from the asset and taken by position: 0 gender, 1 age, 2 marriage, 3
     * consumption.
     */
    private List<CinemaFilterBean> filterBeans;
    private CinemaFilterBean genderFilter;
    private CinemaFilterBean ageFilter;
    private CinemaFilterBean marriageFilter;
    private CinemaFilterBean consumeFilter;
    /**
     * Direct references to the two gender items and the two marriage items, so the toggles can
     * flip their flags without searching the lists.
     */
    private CinemaFilterBean.FilterItemListBean manItem;
    private CinemaFilterBean.FilterItemListBean womanItem;
    private CinemaFilterBean.FilterItemListBean marriedItem;
    private CinemaFilterBean.FilterItemListBean unmarriedItem;
    /**
     * The RecyclerView gets the wrapper rather than the inner adapter, so every refresh goes
     * through adapterWrapper.notifyDataSetChanged.
     */
    private HeaderFooterAdapter adapterWrapper;
    private ItemAdapter<CinemaFilterBean.FilterItemListBean> adapter;
    /**
     * Upload values of the chosen age and consumption items, kept in the order they were picked;
     * confirm joins them in that order.
     */
    private List<String> selectedAges = new ArrayList<>();
    private List<String> selectedConsume = new ArrayList<>();
    /**
     * Holds the same item objects as the consumption group's list, because addAll copies
     * references, so a flag set through one list is seen through the other.
     */
    private List<CinemaFilterBean.FilterItemListBean> consumeItems = new ArrayList<>();

    /**
     * Launches the screen for a result; the edited bean comes back in the result intent under the
     * same "var1" key.
     */
    public static void start(BasicActivity activity, int requestCode, MapSearchBean searchBean) {
        Intent intent = new Intent(activity, CinemaFilterActivity.class);
        intent.putExtra("var1", searchBean);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initLayout() {
        super.initLayout();
        initTitleBar(R.layout.activity_cinema_filter);
    }

    /**
     * Order matters here: the JSON must be parsed and the item references cached before any select
     * method runs, because those methods compare against the items' upload values.
     */
    @Override
    protected void initData() {
        super.initData();
        tvTitle.setText(getResources().getString(R.string.cinema_filter));
        tvTitle.setTextColor(getResources().getColor(R.color.color_222222));
        // With no bean all four values stay null; each select method then finds no match, and
        // every option is drawn unselected.
        searchBean = (MapSearchBean) getIntent().getSerializableExtra("var1");
        if (searchBean != null) {
            genderValue = searchBean.getGenderPreference();
            marriageValue = searchBean.getIsMarry();
            ageValue = searchBean.getGeneration();
            consumerValue = searchBean.getConsumerPreference();
        }
        Gson gson = new Gson();
        Type type = new TypeToken<List<CinemaFilterBean>>() {
        }.getType();
        // The asset must parse into a list of at least four groups, since the next lines index 0
        // to 3 without a size check.
        filterBeans = gson.fromJson(loadFilterJson(), type);
        genderFilter = filterBeans.get(0);
        ageFilter = filterBeans.get(1);
        marriageFilter = filterBeans.get(2);
        consumeFilter = filterBeans.get(3);


        //init marriage
        List<CinemaFilterBean.FilterItemListBean> marriageItems = marriageFilter.getFilterItemList();
        // Marriage group: index 0 is drawn as married and index 1 as unmarried.
        marriedItem = marriageItems.get(0);
        unmarriedItem = marriageItems.get(1);

        //init gender
        List<CinemaFilterBean.FilterItemListBean> genderItems = genderFilter.getFilterItemList();
        // Gender group: index 0 is drawn as woman and index 1 as man.
        womanItem = genderItems.get(0);
        manItem = genderItems.get(1);
        // selectGender only paints the views and stores genderValue; it does not set the gender
        // items' isSelect flags.
        selectGender(genderValue);
        // A stored generation such as "a,b" is split into ["a","b"], and each part is matched
        // against the four age upload values; when ListUtils.isEmpty reports it empty, null is
        // passed, which still repaints the age views.
        if (ListUtils.isEmpty(ageValue)) {
            selectAges(null);
        } else {
            selectAges(ageValue.split(","));
        }
        selectMarriage(marriageValue);
        // Same split as for ages; the null case still builds the grid, just with nothing
        // preselected.
        if (ListUtils.isEmpty(consumerValue)) {
            setupConsumeList(null);
        } else {
            setupConsumeList(consumerValue.split(","));
        }
    }

    /**
     * position indexes consumeItems directly. A flag of 0 becomes 1 and the item's value is
     * appended to selectedConsume; any other flag becomes 0 and its value is removed. The wrapper
     * is then notified so the grid redraws, and the new state is logged with the group's title and
     * the item's name.
     */
    @Override
    public void onClick(int position, View view) {
        CinemaFilterBean.FilterItemListBean item = consumeItems.get(position);
        if (item.getIsSelect() == 0) {
            item.setIsSelect(1);
            selectedConsume.add(item.getStringUploadServerValue());
        } else {
            item.setIsSelect(0);
            // List.remove(Object) drops only the first equal entry.
            selectedConsume.remove(item.getStringUploadServerValue());
        }
        adapterWrapper.notifyDataSetChanged();
        StatisticsTracker.onEvent(consumeFilter.getTalkingDataId(), item.getIsSelect() == 1 ? getResources().getString(R.string.selected) : getResources().getString(R.string.unselected), consumeFilter.getStringGroupTitle(), item.getStringName());
    }

    /**
     * One handler for every fixed option and for the two footer buttons and back; the view id
     * decides the action.
     */
    @OnClick({R.id.layout_marriedn,
            R.id.layout_unmarried,
            R.id.layout_woman,
            R.id.layout_man,
            R.id.layout_age_25,
            R.id.layout_age_26_35,
            R.id.layout_age_36_45,
            R.id.layout_age_46,
            R.id.tv_clean_setting,
            R.id.tv_confirm,
            R.id.iv_back})
    public void onViewClickedContent(View v) {
        // The age cases pass 0 to 3, which are the positions of the age items inside the age
        // group.
        switch (v.getId()) {
            case R.id.layout_marriedn:
                toggleMarriage(true);
                break;
            case R.id.layout_unmarried:
                toggleMarriage(false);
                break;
            case R.id.layout_woman:
                toggleGender(true);
                break;
            case R.id.layout_man:
                toggleGender(false);
                break;
            case R.id.layout_age_25:
                toggleAge(0);
                break;
            case R.id.layout_age_26_35:
                toggleAge(1);
                break;
            case R.id.layout_age_36_45:
                toggleAge(2);
                break;
            case R.id.layout_age_46:
                toggleAge(3);
                break;
            case R.id.tv_clean_setting:
                resetFilter();
                break;
            case R.id.tv_confirm:
                // Confirm writes all four filters into the bean and returns it with RESULT_OK.
                StatisticsTracker.onEvent("cinemaFliterPage_comfirm");
                // Creating a bean here means the result intent carries one even when the screen
                // was started without any.
                if (searchBean == null)
                    searchBean = new MapSearchBean();
                // set value for age
                if (ListUtils.isEmpty(selectedAges)) {
                    ageValue = "";
                } else {
                    StringBuffer buffer = new StringBuffer();
                    for (int i = 0; i < selectedAges.size(); i++) {
                        buffer.append(selectedAges.get(i));
                        if (i < selectedAges.size() - 1)
                            buffer.append(",");
                    }
                    ageValue = buffer.toString();
                }

                // set value for consume
                if (ListUtils.isEmpty(selectedConsume)) {
                    consumerValue = "";
                } else {
                    StringBuffer buffer = new StringBuffer();
                    for (int i = 0; i < selectedConsume.size(); i++) {
                        buffer.append(selectedConsume.get(i));
                        if (i < selectedConsume.size() - 1)
                            buffer.append(",");
                    }
                    consumerValue = buffer.toString();
                }

                // set value for gender and marriage
                searchBean.setGenderPreference(ListUtils.isEmpty(genderValue) ? "" : genderValue);
                searchBean.setGeneration(ListUtils.isEmpty(ageValue) ? "" : ageValue);
                searchBean.setIsMarry(ListUtils.isEmpty(marriageValue) ? "" : marriageValue);
                searchBean.setConsumerPreference(ListUtils.isEmpty(consumerValue) ? "" : consumerValue);
                // The bean goes back under "var1", the same key that start used to send it.
                Intent data = new Intent();
                data.putExtra("var1", searchBean);
                setResult(RESULT_OK, data);
                finish();
                break;
            // Back finishes without calling setResult, so edits made on the screen are not
            // returned; Android's default result code is RESULT_CANCELED.
            case R.id.iv_back:
                StatisticsTracker.onEvent("cinemaFliterPage_back");
                finish();
                break;
        }
    }

    /**
     * Paints both marriage options as unselected first, then highlights the one whose upload value
     * equals id. Any other id, including "" or null, leaves both unselected, because the item
     * value is the receiver of equals. id is stored as marriageValue in every case.
     */
    private void selectMarriage(String id) {
        layoutMarried.setBackground(getResources().getDrawable(R.drawable.shape_cinema_filter_unselect));
        tvMarried.setTextColor(getResources().getColor(R.color.color_A5BEF8));
        ivMarried.setColorFilter(getResources().getColor(R.color.color_A5BEF8));
        layoutUnmarried.setBackground(getResources().getDrawable(R.drawable.shape_cinema_filter_unselect));
        tvUnmarried.setTextColor(getResources().getColor(R.color.color_A5BEF8));
        ivUnmarried.setColorFilter(getResources().getColor(R.color.color_A5BEF8));
        if (marriedItem.getStringUploadServerValue().equals(id)) {
            layoutMarried.setBackground(getResources().getDrawable(R.drawable.shape_cinema_filter_select));
            tvMarried.setTextColor(getResources().getColor(R.color.color_1E386F));
            ivMarried.setColorFilter(getResources().getColor(R.color.color_1E386F));
        } else if (unmarriedItem.getStringUploadServerValue().equals(id)) {
            layoutUnmarried.setBackground(getResources().getDrawable(R.drawable.shape_cinema_filter_select));
            tvUnmarried.setTextColor(getResources().getColor(R.color.color_1E386F));
            ivUnmarried.setColorFilter(getResources().getColor(R.color.color_1E386F));
        }
        marriageValue = id;
    }

    /**
     * The two marriage options exclude each other: the other item's flag is always cleared first.
     * Tapping the chosen option again clears it and passes "", while tapping an unchosen one
     * selects it. The resulting state is then logged.
     */
    private void toggleMarriage(boolean isMarried) {
        if (isMarried) {
            unmarriedItem.setIsSelect(0);
            if (marriedItem.getIsSelect() == 1) {
                marriedItem.setIsSelect(0);
                selectMarriage("");
            } else {
                marriedItem.setIsSelect(1);
                selectMarriage(marriedItem.getStringUploadServerValue());
            }
            StatisticsTracker.onEvent(marriageFilter.getTalkingDataId(), marriedItem.getIsSelect() == 1 ? getResources().getString(R.string.selected) : getResources().getString(R.string.unselected), marriageFilter.getStringGroupTitle(), marriedItem.getStringName());
        } else {
            marriedItem.setIsSelect(0);
            if (unmarriedItem.getIsSelect() == 1) {
                unmarriedItem.setIsSelect(0);
                selectMarriage("");
            } else {
                unmarriedItem.setIsSelect(1);
                selectMarriage(unmarriedItem.getStringUploadServerValue());
            }
            StatisticsTracker.onEvent(marriageFilter.getTalkingDataId(), unmarriedItem.getIsSelect() == 1 ? getResources().getString(R.string.selected) : getResources().getString(R.string.unselected), marriageFilter.getStringGroupTitle(), unmarriedItem.getStringName());
        }
    }




    /**
     * Takes the consumption items from group 3, marks each item whose upload value matches an
     * incoming value, and records that value in selectedConsume. It then builds the adapter chain
     * and binds it to the grid; it is called once, from initData.
     */
    private void setupConsumeList(String[] values) {
        List<CinemaFilterBean.FilterItemListBean> items = consumeFilter.getFilterItemList();

        consumeItems.clear();
        consumeItems.addAll(items);
        if (values != null && values.length > 0) {
            for (int i = 0; i < values.length; i++) {
                String value = values[i];
                // Each incoming value is compared with every item, so a value that matches two
                // items marks both, and a value that matches none is ignored.
                for (int j = 0; j < consumeItems.size(); j++) {
                    CinemaFilterBean.FilterItemListBean bean = consumeItems.get(j);
                    if (bean.getStringUploadServerValue().equals(value)) {
                        bean.setIsSelect(1);
                        selectedConsume.add(bean.getStringUploadServerValue());
                    }
                }
            }
        }
        // The inner ItemAdapter holds the data, and HeaderFooterAdapter wraps it for the
        // RecyclerView.
        adapter = new ItemAdapter<>();
        adapterWrapper = new HeaderFooterAdapter(adapter);

        rvConsumeList.setLayoutManager(new GridLayoutManager(this, 4));
        rvConsumeList.setAdapter(adapterWrapper);
        // Item views are produced by CinemaFilterViewHolder, registered before the data is set.
        adapter.register(CinemaFilterViewHolder.class);
        adapter.setData(consumeItems);
        adapterWrapper.notifyDataSetChanged();
        // Clicks on grid items are routed to this activity's onClick(position, view).
        adapter.setOnItemClickListener(this);
    }

    /**
     * Works like selectMarriage for the two gender options: reset both, highlight the match, store
     * value as genderValue.
     */
    private void selectGender(String value) {
        layoutWoman.setBackground(getResources().getDrawable(R.drawable.shape_cinema_filter_unselect));
        tvWoman.setTextColor(getResources().getColor(R.color.color_A5BEF8));
        ivWoman.setColorFilter(getResources().getColor(R.color.color_A5BEF8));
        layoutMan.setBackground(getResources().getDrawable(R.drawable.shape_cinema_filter_unselect));
        tvMan.setTextColor(getResources().getColor(R.color.color_A5BEF8));
        ivMan.setColorFilter(getResources().getColor(R.color.color_A5BEF8));
        if (womanItem.getStringUploadServerValue().equals(value)) {
            layoutWoman.setBackground(getResources().getDrawable(R.drawable.shape_cinema_filter_select));
            tvWoman.setTextColor(getResources().getColor(R.color.color_1E386F));
            ivWoman.setColorFilter(getResources().getColor(R.color.color_1E386F));
        } else if (manItem.getStringUploadServerValue().equals(value)) {
            layoutMan.setBackground(getResources().getDrawable(R.drawable.shape_cinema_filter_select));
            tvMan.setTextColor(getResources().getColor(R.color.color_1E386F));
            ivMan.setColorFilter(getResources().getColor(R.color.color_1E386F));
        }
        genderValue = value;
    }

    /**
     * Gender works like marriage: at most one option is selected, and tapping the chosen one again
     * clears it to "". The other item's flag is cleared before the tapped one is flipped, and the
     * outcome is logged.
     */
    private void toggleGender(boolean isWoman) {
        if (isWoman) {
            manItem.setIsSelect(0);
            if (womanItem.getIsSelect() == 1) {
                womanItem.setIsSelect(0);
                selectGender("");
            } else {
                womanItem.setIsSelect(1);
                selectGender(womanItem.getStringUploadServerValue());
            }
            StatisticsTracker.onEvent(genderFilter.getTalkingDataId(), womanItem.getIsSelect() == 1 ? getResources().getString(R.string.selected) : getResources().getString(R.string.unselected), genderFilter.getStringGroupTitle(), womanItem.getStringName());
        } else {
            womanItem.setIsSelect(0);
            if (manItem.getIsSelect() == 1) {
                manItem.setIsSelect(0);
                selectGender("");
            } else {
                manItem.setIsSelect(1);
                selectGender(manItem.getStringUploadServerValue());
            }
            StatisticsTracker.onEvent(genderFilter.getTalkingDataId(), manItem.getIsSelect() == 1 ? getResources().getString(R.string.selected) : getResources().getString(R.string.unselected), genderFilter.getStringGroupTitle(), manItem.getStringName());
        }


    }

    /**
     * Matches each incoming value to one of the four age items by upload value, sets that item's
     * flag and records the value in selectedAges. The else-if chain stops at the first match, and
     * values that match no item are skipped.
     */
    private void selectAges(String[] values) {
        if (values != null && values.length > 0) {
            List<CinemaFilterBean.FilterItemListBean> ages = ageFilter.getFilterItemList();
            CinemaFilterBean.FilterItemListBean one = ages.get(0);
            CinemaFilterBean.FilterItemListBean two = ages.get(1);
            CinemaFilterBean.FilterItemListBean three = ages.get(2);
            CinemaFilterBean.FilterItemListBean four = ages.get(3);
            String oneVal = one.getStringUploadServerValue();
            String twoVal = two.getStringUploadServerValue();
            String threeVal = three.getStringUploadServerValue();
            String fourVal = four.getStringUploadServerValue();
            for (int i = 0; i < values.length; i++) {
                String value = values[i];
                if (oneVal.equals(value)) {
                    one.setIsSelect(1);
                    selectedAges.add(one.getStringUploadServerValue());
                } else if (twoVal.equals(value)) {
                    two.setIsSelect(1);
                    selectedAges.add(two.getStringUploadServerValue());
                } else if (threeVal.equals(value)) {
                    three.setIsSelect(1);
                    selectedAges.add(three.getStringUploadServerValue());
                } else if (fourVal.equals(value)) {
                    four.setIsSelect(1);
                    selectedAges.add(four.getStringUploadServerValue());
                }
            }
        }
        // -1 toggles nothing and only refreshes the age views
        toggleAge(-1);
    }

    /**
     * Flips the age item at position 0 to 3, updates selectedAges and logs the new state. Any
     * other position skips straight to repainting. Unlike gender and marriage, several age bands
     * can be selected at once.
     */
    private void toggleAge(int position) {
        List<CinemaFilterBean.FilterItemListBean> ages = ageFilter.getFilterItemList();
        CinemaFilterBean.FilterItemListBean one = ages.get(0);
        CinemaFilterBean.FilterItemListBean two = ages.get(1);
        CinemaFilterBean.FilterItemListBean three = ages.get(2);
        CinemaFilterBean.FilterItemListBean four = ages.get(3);
        switch (position) {
            case 0:
                if (one.getIsSelect() == 0) {
                    one.setIsSelect(1);
                    selectedAges.add(one.getStringUploadServerValue());
                } else {
                    one.setIsSelect(0);
                    selectedAges.remove(one.getStringUploadServerValue());
                }
                StatisticsTracker.onEvent(ageFilter.getTalkingDataId(), one.getIsSelect() == 1 ? getResources().getString(R.string.selected) : getResources().getString(R.string.unselected), ageFilter.getStringGroupTitle(), one.getStringName());
                break;
            case 1:
                if (two.getIsSelect() == 0) {
                    two.setIsSelect(1);
                    selectedAges.add(two.getStringUploadServerValue());
                } else {
                    two.setIsSelect(0);
                    selectedAges.remove(two.getStringUploadServerValue());
                }
                StatisticsTracker.onEvent(ageFilter.getTalkingDataId(), two.getIsSelect() == 1 ? getResources().getString(R.string.selected) : getResources().getString(R.string.unselected), ageFilter.getStringGroupTitle(), two.getStringName());
                break;
            case 2:
                if (three.getIsSelect() == 0) {
                    three.setIsSelect(1);
                    selectedAges.add(three.getStringUploadServerValue());
                } else {
                    three.setIsSelect(0);
                    selectedAges.remove(three.getStringUploadServerValue());
                }
                StatisticsTracker.onEvent(ageFilter.getTalkingDataId(), three.getIsSelect() == 1 ? getResources().getString(R.string.selected) : getResources().getString(R.string.unselected), ageFilter.getStringGroupTitle(), three.getStringName());
                break;
            case 3:
                if (four.getIsSelect() == 0) {
                    four.setIsSelect(1);
                    selectedAges.add(four.getStringUploadServerValue());
                } else {
                    four.setIsSelect(0);
                    selectedAges.remove(four.getStringUploadServerValue());
                }
                StatisticsTracker.onEvent(ageFilter.getTalkingDataId(), four.getIsSelect() == 1 ? getResources().getString(R.string.selected) : getResources().getString(R.string.unselected), ageFilter.getStringGroupTitle(), four.getStringName());
                break;
            default:

                break;
        }
        // The age labels are set from the items' names in the asset, not from the layout.
        tvAge25.setText(one.getStringName());
        tvAge2635.setText(two.getStringName());
        tvAge3645.setText(three.getStringName());
        tvAge46.setText(four.getStringName());
        // Each band is painted from its own flag: 0 gives the unselect shape with color_A5BEF8,
        // and any other value gives the select shape with color_1E386F.
        if (one.getIsSelect() == 0) {
            layoutAge25.setBackground(getResources().getDrawable(R.drawable.shape_cinema_filter_unselect));
            tvAge25.setTextColor(getResources().getColor(R.color.color_A5BEF8));
            ivAge25.setColorFilter(getResources().getColor(R.color.color_A5BEF8));
        } else {
            layoutAge25.setBackground(getResources().getDrawable(R.drawable.shape_cinema_filter_select));
            tvAge25.setTextColor(getResources().getColor(R.color.color_1E386F));
            ivAge25.setColorFilter(getResources().getColor(R.color.color_1E386F));
        }
        if (two.getIsSelect() == 0) {
            layoutAge2635.setBackground(getResources().getDrawable(R.drawable.shape_cinema_filter_unselect));
            tvAge2635.setTextColor(getResources().getColor(R.color.color_A5BEF8));
            ivAge2635.setColorFilter(getResources().getColor(R.color.color_A5BEF8));
        } else {
            layoutAge2635.setBackground(getResources().getDrawable(R.drawable.shape_cinema_filter_select));
            tvAge2635.setTextColor(getResources().getColor(R.color.color_1E386F));
            ivAge2635.setColorFilter(getResources().getColor(R.color.color_1E386F));
        }
        if (three.getIsSelect() == 0) {
            layoutAge3645.setBackground(getResources().getDrawable(R.drawable.shape_cinema_filter_unselect));
            tvAge3645.setTextColor(getResources().getColor(R.color.color_A5BEF8));
            ivAge3645.setColorFilter(getResources().getColor(R.color.color_A5BEF8));
        } else {
            layoutAge3645.setBackground(getResources().getDrawable(R.drawable.shape_cinema_filter_select));
            tvAge3645.setTextColor(getResources().getColor(R.color.color_1E386F));
            ivAge3645.setColorFilter(getResources().getColor(R.color.color_1E386F));
        }
        if (four.getIsSelect() == 0) {
            layoutAge46.setBackground(getResources().getDrawable(R.drawable.shape_cinema_filter_unselect));
            tvAge46.setTextColor(getResources().getColor(R.color.color_A5BEF8));
            ivAge46.setColorFilter(getResources().getColor(R.color.color_A5BEF8));
        } else {
            layoutAge46.setBackground(getResources().getDrawable(R.drawable.shape_cinema_filter_select));
            tvAge46.setTextColor(getResources().getColor(R.color.color_1E386F));
            ivAge46.setColorFilter(getResources().getColor(R.color.color_1E386F));
        }
    }

    /**
     * Clears every flag in the four groups and empties both selection lists, then repaints through
     * the select methods. The bean itself is changed only if confirm is pressed afterwards, and
     * confirm rebuilds ageValue and consumerValue from the emptied lists.
     */
    private void resetFilter() {
        StatisticsTracker.onEvent("cinemaFliterPage_reset");
        List<CinemaFilterBean.FilterItemListBean> genderItems = genderFilter.getFilterItemList();
        for (int i = 0; i < genderItems.size(); i++) {
            genderItems.get(i).setIsSelect(0);
        }

        List<CinemaFilterBean.FilterItemListBean> ageItems = ageFilter.getFilterItemList();
        for (int i = 0; i < ageItems.size(); i++) {
            ageItems.get(i).setIsSelect(0);
        }

        List<CinemaFilterBean.FilterItemListBean> marriageItems = marriageFilter.getFilterItemList();
        for (int i = 0; i < marriageItems.size(); i++) {
            marriageItems.get(i).setIsSelect(0);
        }

        for (int i = 0; i < consumeItems.size(); i++) {
            consumeItems.get(i).setIsSelect(0);
        }

        // The flags are cleared before the repaint calls below because toggleAge paints the age
        // views from those flags.
        selectedConsume.clear();
        selectedAges.clear();
        genderValue = "";
        marriageValue = "";
        selectGender("");
        selectAges(null);
        selectMarriage("");
        // The consumption items are drawn by the adapter, so the grid needs this notify to show
        // the cleared flags.
        adapterWrapper.notifyDataSetChanged();
    }


    /**
     * Reads the asset cinemaFilter.json as UTF-8 and concatenates its lines without newlines,
     * which leaves JSON structure intact. On an IOException the stack trace is printed and
     * whatever was read so far is returned.
     */
    private String loadFilterJson() {
        StringBuilder sb = new StringBuilder();
        AssetManager am = getAssets();
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(am.open("cinemaFilter.json"), "utf-8"));
            String line;
            while (null != (line = reader.readLine())) {
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }
}
