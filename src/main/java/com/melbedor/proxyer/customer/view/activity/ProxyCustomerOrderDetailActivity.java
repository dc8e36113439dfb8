/*
 * Shows one customer order's details in sections: status, basic info, covered cinemas and movies,
 * the linked ad video, cost and dates. start() passes the order number and source as intent
 * extras, and initData reads them, wires the cinema and movie lists, and attaches a detail
 * presenter and a cancel presenter to this activity. loadData fetches the order by number, and
 * showContent then pulls the stored detail bean and hands each sub-bean to a show method that
 * fills or hides its views. The movie and cinema lists are kept in fields so item clicks can map a
 * position back to an id, and sourceFrom decides how finish leaves the screen.
 */
package com.melbedor.proxyer.customer.view.activity;

import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbedor.base.LoadingActivity;
import com.melbedor.common.util.ListUtils;
import com.melbedor.common.util.StringUtils;
import com.melbedor.common.util.ToastUtils;
import com.melbedor.common.util.UrlBuilder;
import com.melbedor.monitor.VsfApplication;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.CoverMovieBean;
import com.melbedor.monitor.domain.ImageBean;
import com.melbedor.monitor.domain.KeyValueBean;
import com.melbedor.monitor.nav.WebBridge;
import com.melbedor.monitor.order.view.popup.PhotoBrowsePopup;
import com.melbedor.monitor.order.view.adapter.CoverMovieViewHolder;
import com.melbedor.monitor.wallet.contract.PasswordPresenter;
import com.melbedor.monitor.wallet.contract.PasswordView;
import com.melbedor.monitor.wallet.presenter.WithdrawPresenter;
import com.melbedor.proxyer.clipboard.ClipboardUtils;
import com.melbedor.proxyer.customer.contract.CustomerOrderDetailPresenter;
import com.melbedor.proxyer.customer.contract.CustomerOrderDetailView;
import com.melbedor.proxyer.customer.presenter.CustomerOrderPresenter;
import com.melbedor.proxyer.customer.view.adapter.ProxyCustomerCoverCinemaViewHolder;
import com.melbedor.proxyer.domain.ProxyCustomerOrderDetailBean;
import com.cynetor.libs.statistics.StatisticsTracker;
import com.cynetor.libs.pic.ImageProxy;
import com.cynetor.libs.pic.ImageUrlBean;

import dc.android.base.adapter.ItemAdapter;
import dc.android.base.adapter.wrapper.HeaderFooterAdapter;
import dc.android.core.fragment.BaseFragment;
import dc.android.base.listener.ListActionListener;
import dc.android.base.activity.BasicActivity;
import dc.android.common.util.AutoLayoutHelper;
import dc.android.loading.LoadingHelper;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * Acts as the view for both presenters attached in initData; its callbacks close loadingDialog and
 * then toast, reload or finish.
 */
public class ProxyCustomerOrderDetailActivity extends LoadingActivity implements PasswordView, CustomerOrderDetailView {

    @BindView(R.id.ivStatusIconTop)
    ImageView ivStatusIconTop;
    @BindView(R.id.tvOrderTopStatus)
    TextView tvOrderTopStatus;
    @BindView(R.id.tvOrderTopTip)
    TextView tvOrderTopTip;
    @BindView(R.id.tv_pay_top)
    TextView tvPayTop;
    @BindView(R.id.tv_monitor_top)
    TextView tvMonitorTop;
    @BindView(R.id.tv_report_top)
    TextView tvReportTop;
    @BindView(R.id.tv_again_put_top)
    TextView tvAgainPutTop;
    @BindView(R.id.tv_related_ad_top)
    TextView tvRelatedAdTop;
    @BindView(R.id.layoutOrderInfo)
    LinearLayout layoutOrderInfo;
    @BindView(R.id.tvOrderName)
    TextView tvOrderName;
    @BindView(R.id.tvCinemaCount)
    TextView tvCinemaCount;
    @BindView(R.id.rvCinemaList)
    RecyclerView rvCinemaList;
    @BindView(R.id.tv_cinema_all)
    TextView tvCinemaAll;
    @BindView(R.id.layoutCoverCinema)
    LinearLayout layoutCoverCinema;
    @BindView(R.id.tvMovieCount)
    TextView tvMovieCount;
    @BindView(R.id.rvMovieList)
    RecyclerView rvMovieList;
    @BindView(R.id.vCoverMovie)
    View vCoverMovie;
    @BindView(R.id.layoutCoverMovie)
    LinearLayout layoutCoverMovie;
    @BindView(R.id.iv_ad_image)
    ImageView ivAdImage;
    @BindView(R.id.iv_ad_play)
    ImageView ivPlayBtn;
    @BindView(R.id.tvAdName)
    TextView tvAdName;
    @BindView(R.id.tvRelatedAdText)
    TextView tvRelatedAdText;
    @BindView(R.id.tvAdTime)
    TextView tvAdTime;
    @BindView(R.id.tv_related_ad)
    TextView tvRelatedAd;
    @BindView(R.id.v_ad)
    View vAdLine;
    @BindView(R.id.layout_ad)
    ConstraintLayout layoutAd;
    @BindView(R.id.layout_order_amount)
    LinearLayout layoutOrderAmount;
    @BindView(R.id.vPlayOrderAmountLine)
    View vOrderAmountLine1;
    @BindView(R.id.vOrderAmountLine2)
    View vOrderAmountLine2;
    @BindView(R.id.tv_bill)
    TextView tvBill;
    @BindView(R.id.tv_duse_text)
    TextView tvDuseText;
    @BindView(R.id.tv_duse_text2)
    TextView tvDuse;
    @BindView(R.id.layout_bill_duse)
    LinearLayout layoutBillDuse;
    @BindView(R.id.vOrderAmountLine3)
    View vOrderAmountLine3;
    @BindView(R.id.tvAdTimeLength)
    TextView tvAdTimeLength;
    @BindView(R.id.tc_ad_text)
    TextView tvAdText;
    @BindView(R.id.tvCinemaText)
    TextView tvCinemaText;
    @BindView(R.id.tvMovieText)
    TextView tvMovieText;
    @BindView(R.id.layout_order_time_info)
    LinearLayout layoutOrderTimeInfo;
    @BindView(R.id.vLineOrderInfo)
    View vLineOrderInfo;
    @BindView(R.id.backImage)
    ImageView ivBack;
    @BindView(R.id.customService)
    ImageView ivCustomService;
    @BindView(R.id.tvCancelOrder)
    TextView tvCancelOrder;


    /**
     * Read from the "var1" extra in initData and onNewIntent; it is null when the extra is
     * missing, and loadData and every order-based click use it.
     */
    private String orderNo;
    /**
     * Read from the "var2" extra; finish compares it with "orderList" to choose how the screen
     * closes.
     */
    private String sourceFrom;
    /**
     * Each ItemAdapter holds the rows and is wrapped by a HeaderFooterAdapter set on the
     * RecyclerView, so data goes to the inner adapter and notifyDataSetChanged to the outer one.
     */
    private ItemAdapter movieDataAdapter;
    private HeaderFooterAdapter movieRecyclerAdapter;
    private ItemAdapter cinemaDataAdapter;
    private HeaderFooterAdapter cinemaRecyclerAdapter;

    /**
     * The detail presenter loads the order and keeps the bean that showContent reads; the cancel
     * presenter is typed as PasswordPresenter but built as a WithdrawPresenter.
     */
    private CustomerOrderDetailPresenter orderDetailPresenter;
    private PasswordPresenter cancelOrderPresenter;

    /**
     * Created in initData before either presenter, because every presenter callback calls dismiss
     * on it.
     */
    private LoadingHelper loadingDialog;
    /**
     * The same list object passed to movieDataAdapter, so a clicked position indexes it directly;
     * it stays null until showMovieList gets a non-empty bean.
     */
    private ArrayList<CoverMovieBean.MovieBean> movieList;
    private List<ProxyCustomerOrderDetailBean.CinemaListInfoBean.CinemaBean> cinemaList;
    /**
     * Read only by showAdVideo to choose how an empty ad section is drawn; false unless assigned.
     */
    private boolean relatedAdMode;
    /**
     * Set by showAdVideo from the ad bean and opened by the play button; null until an ad bean has
     * been shown.
     */
    private String videoUrl;

    /**
     * Only a BasicActivity or BaseFragment caller starts the screen; any other object does nothing.
     * Request code 1 pairs with the RESULT_OK set after a successful cancel.
     */
    public static void start(Object object, String orderNo, String sourceFrom) {

        // The application context lets callers without an activity context build the intent; the
        // extras are read back under the same "var1" and "var2" keys.
        Intent intent = new Intent(VsfApplication.getContext(), ProxyCustomerOrderDetailActivity.class);

        intent.putExtra("var1", orderNo);
        intent.putExtra("var2", sourceFrom);

        // Only these two base types expose startActivityForResult here, so any other caller object
        // returns without starting anything.
        if (object instanceof BasicActivity) {
            ((BasicActivity) object).startActivityForResult(intent, 1);
        } else if (object instanceof BaseFragment) {
            ((BaseFragment) object).startActivityForResult(intent, 1);
        }
    }

    @OnClick({R.id.backImage, R.id.customService})
    public void onTitleClicked(View view) {
        // Each title action logs its statistics event before acting; the back button goes through
        // the overridden finish, so its sourceFrom rule applies here too.
        switch (view.getId()) {
            case R.id.backImage: {
                StatisticsTracker.onEvent("orderDetail_back");
                finish();
                break;
            }
            case R.id.customService: {
                StatisticsTracker.onEvent("orderDetail_service");
                WebBridge.startBrowser("https://chat.icsoc.net/user-iframe.html?channel_key=YOUR_CHANNEL_KEY&init=1");
                break;
            }
        }
    }


    /**
     * Only a screen opened from the order list closes normally; from any other source, including a
     * null sourceFrom, leaving goes through WebBridge.startP2(0) instead. The back button and
     * showEmpty() both end up here.
     */
    @Override
    public void finish() {
        if ("orderList".equals(sourceFrom)) {
            super.finish();
        } else {
            WebBridge.startP2(0);
        }
    }

    @OnClick({R.id.tv_pay_top,
            R.id.tv_monitor_top,
            R.id.tv_report_top,
            R.id.tv_again_put_top,
            R.id.tv_related_ad_top,
            R.id.iv_ad_play,
            R.id.tv_related_ad,
            R.id.tv_related_ad_text,
            R.id.tv_cinema_all,
            R.id.tv_bill})
    public void onViewClickedContent(View view) {
        // Every content button logs its own event; the three related-ad entries open the same
        // related-ad list for orderNo but log different event names, so their sources stay
        // distinct in statistics.
        switch (view.getId()) {
            case R.id.tv_pay_top: {
                StatisticsTracker.onEvent("orderDetail_btn_pay");
                break;
            }
            case R.id.tv_monitor_top: {
                StatisticsTracker.onEvent("orderDetail_btn_monitor");
                WebBridge.startReportAdMonitorList(orderNo);
                break;
            }
            case R.id.tv_report_top: {
                StatisticsTracker.onEvent("orderDetail_btn_reportDetail");
                // The report path is built by joining "report/detail/" with orderNo; for an order
                // "A1" UrlBuilder.build receives "report/detail/A1".
                WebBridge.startBrowser(UrlBuilder.build(StringUtils.concat(new Object[]{"report/detail/", orderNo})));
                break;
            }
            case R.id.tv_again_put_top: {
                // Opens self-help planning with zero for both ids and "orderDetail" as the source
                // tag.
                WebBridge.startPlanSelfHelp(0L, 0L, "orderDetail");
                break;
            }
            case R.id.tv_related_ad_top: {
                StatisticsTracker.onEvent("orderDetail_btn_associateAD");
                WebBridge.startRelatedAdList((Object) this, orderNo);
                break;
            }
            case R.id.tv_related_ad_text: {
                StatisticsTracker.onEvent("orderDetail_ad_associateAD");
                WebBridge.startRelatedAdList((Object) this, orderNo);
                break;
            }
            case R.id.tv_related_ad: {
                StatisticsTracker.onEvent("orderDetail_ad_changeAD");
                WebBridge.startRelatedAdList((Object) this, orderNo);
                break;
            }
            case R.id.iv_ad_play: {
                StatisticsTracker.onEvent("orderDetail_ad_viewAD");
                // videoUrl is whatever the last showAdVideo call stored, so it is null if no ad
                // bean has been shown.
                WebBridge.openUrlExternally(this, videoUrl);
                break;
            }
            case R.id.tv_cinema_all: {
                StatisticsTracker.onEvent("orderDetail_allcinema");
                WebBridge.startOrderCoverCinemaList(orderNo);
                break;
            }
            case R.id.tv_bill: {
                // billImages is refilled by showOrderCost, and the popup opens, anchored on
                // tvAdName, only when at least one bill image exists.
                if (!ListUtils.isEmpty(billImages)) {
                    PhotoBrowsePopup photoBrowsePopup = new PhotoBrowsePopup(this);
                    photoBrowsePopup.showPhotos(billImages);
                    photoBrowsePopup.showWindow(tvAdName);
                }
                break;
            }
        }
    }


    /**
     * Maps a tapped movie row to its detail page; position indexes movieList, so position 2 opens
     * "movie/detail/" followed by the third movie's id.
     */
    private class MovieItemClickListener implements ListActionListener {
        @Override
        public void onClick(int position, View view) {
            StatisticsTracker.onEvent("orderDetail_tofilmDetail");
            if (!ListUtils.isEmpty(movieList)) {
                WebBridge.startBrowser(UrlBuilder.build(StringUtils.concat(new Object[]{"movie/detail/", movieList.get(position).getMovieId()})));
            }
        }
    }

    /**
     * Same mapping for cinemas: position indexes cinemaList, the list given to cinemaDataAdapter,
     * and builds "cinema/detail/" plus that cinema's id.
     */
    private class CinemaItemClickListener implements ListActionListener {
        @Override
        public void onClick(int position, View view) {
            StatisticsTracker.onEvent("orderDetail_tocinemaDetail");
            if (!ListUtils.isEmpty(cinemaList)) {
                WebBridge.startBrowser(UrlBuilder.build(StringUtils.concat(new Object[]{"cinema/detail/", cinemaList.get(position).getCinemaId()})));
            }
        }
    }

    @Override
    protected void initLayout() {
        super.initLayout();
        // createView builds the content from the activity and fragment layouts, and initViews
        // receives it together with the A5BEF8 colour resource.
        initViews(true, createView(R.layout.activity_order_detail, R.layout.fragment_order_detail), true, getResources().getColor(R.color.color_A5BEF8));
    }

    @Override
    protected void initData() {
        super.initData();

        // Must exist before the presenters are attached, since their callbacks dismiss it.
        loadingDialog = new LoadingHelper(this);

        orderNo = getIntent().getStringExtra("var1");
        sourceFrom = getIntent().getStringExtra("var2");

        // Cinemas use a vertical list; registering ProxyCustomerCoverCinemaViewHolder tells the
        // item adapter which holder renders each row.
        cinemaDataAdapter = new ItemAdapter<>();
        cinemaRecyclerAdapter = new HeaderFooterAdapter(cinemaDataAdapter);
        rvCinemaList.setLayoutManager(new LinearLayoutManager(this));
        rvCinemaList.setAdapter(cinemaRecyclerAdapter);
        cinemaDataAdapter.register(ProxyCustomerCoverCinemaViewHolder.class);
        cinemaDataAdapter.setOnItemClickListener(new ProxyCustomerOrderDetailActivity.CinemaItemClickListener());

        movieDataAdapter = new ItemAdapter<>();
        movieRecyclerAdapter = new HeaderFooterAdapter(movieDataAdapter);
        // Movies scroll horizontally, unlike the vertical cinema list above.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvMovieList.setLayoutManager(manager);
        rvMovieList.setAdapter(movieRecyclerAdapter);
        movieDataAdapter.register(CoverMovieViewHolder.class);
        movieDataAdapter.setOnItemClickListener(new ProxyCustomerOrderDetailActivity.MovieItemClickListener());

        // attachView receives this activity twice, once per parameter, so the presenter calls back
        // into the show and error methods below.
        orderDetailPresenter = new CustomerOrderPresenter<>();
        orderDetailPresenter.attachView(this, this);
        orderDetailPresenter.loadOrderDetail();

        cancelOrderPresenter = new WithdrawPresenter<>();
        cancelOrderPresenter.attachView(this, this);
        cancelOrderPresenter.init();
        // Schedules a refresh through the base class after both presenters are ready; showProgress
        // uses the same call to reload after a cancel.
        refreshDelayed();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // A pull or scheduled refresh reaches loadData, which fetches the current orderNo again.
        loadData();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // When the activity is reused for a new intent, only the extras are re-read and the order
        // reloaded; the adapters and presenters from initData stay in place.
        super.onNewIntent(intent);
        orderNo = intent.getStringExtra("var1");
        sourceFrom = intent.getStringExtra("var2");
        loadData();
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Fetches by the current orderNo; the result arrives later through showContent, showError
        // or showEmpty.
        orderDetailPresenter.loadOrderDetailById(orderNo);
    }


    @Override
    public void showContent() {
        super.showContent();

        // The presenter must already hold a detail bean here, because its getters are called
        // without a null check; the sub-beans may be null and each show method handles that
        // itself.
        ProxyCustomerOrderDetailBean orderDetailBean = orderDetailPresenter.getOrderDetail();

        ProxyCustomerOrderDetailBean.OrderStatusInfoBean orderStatusInfoBean = orderDetailBean.getOrderStatusInfo();
        ProxyCustomerOrderDetailBean.OrderInfoBean orderInfoBean = orderDetailBean.getOrderInfo();
        ProxyCustomerOrderDetailBean.CinemaListInfoBean cinemaListInfoBean = orderDetailBean.getCinemaListInfo();
        ProxyCustomerOrderDetailBean.MovieListInfoBean movieListInfoBean = orderDetailBean.getMovieListInfo();
        ProxyCustomerOrderDetailBean.AdVideoInfoBean adVideoInfoBean = orderDetailBean.getAdVideoInfo();
        ProxyCustomerOrderDetailBean.OrderCostInfoBean orderCostInfoBean = orderDetailBean.getOrderCostInfo();
        ProxyCustomerOrderDetailBean.OrderDateInfoBean orderDateInfoBean = orderDetailBean.getOrderDateInfo();

        showOrderStatus(orderStatusInfoBean);
        showOrderBasicInfo(orderInfoBean);
        showCinemaList(cinemaListInfoBean);
        showMovieList(movieListInfoBean);
        showAdVideo(adVideoInfoBean);
        showOrderCost(orderCostInfoBean);
        showOrderDate(orderDateInfoBean);
    }

    /**
     * With no status bean only the five top buttons are hidden and the texts keep their old
     * values; with one, the texts are set and the same buttons are hidden. tvCancelOrder ends GONE
     * in both cases.
     */
    private void showOrderStatus(ProxyCustomerOrderDetailBean.OrderStatusInfoBean orderStatusInfoBean) {
        if (orderStatusInfoBean == null) {
            tvPayTop.setVisibility(View.GONE);
            tvMonitorTop.setVisibility(View.GONE);
            tvReportTop.setVisibility(View.GONE);
            tvAgainPutTop.setVisibility(View.GONE);
            tvRelatedAdTop.setVisibility(View.GONE);
        } else {

            tvOrderTopStatus.setText(orderStatusInfoBean.getOrderStatusShow());
            tvOrderTopTip.setText(orderStatusInfoBean.getOrderTip());
            // The tip line collapses when the tip text is empty, so no blank gap is left under the
            // status.
            tvOrderTopTip.setVisibility(ListUtils.isEmpty(orderStatusInfoBean.getOrderTip()) ? View.GONE : View.VISIBLE);

            tvPayTop.setVisibility(View.GONE);
            tvMonitorTop.setVisibility(View.GONE);
            tvReportTop.setVisibility(View.GONE);
            tvAgainPutTop.setVisibility(View.GONE);
            tvRelatedAdTop.setVisibility(View.GONE);
            tvCancelOrder.setVisibility(View.VISIBLE);
        }
        tvCancelOrder.setVisibility(View.GONE);
    }

    private void showOrderBasicInfo(ProxyCustomerOrderDetailBean.OrderInfoBean orderInfoBean) {
        // When ListUtils.isEmpty reports the bean empty, nothing changes, so rows from an earlier
        // load stay on screen.
        if (!ListUtils.isEmpty(orderInfoBean)) {
            tvOrderName.setText(orderInfoBean.getOrderName());
            fillKeyValueLayout(layoutOrderInfo, orderInfoBean.getAttributeList());
        }
    }

    /**
     * The cinema section shows only when both the bean and its list are non-empty; the early
     * return skips the hide at the end, and every other case falls through to it.
     */
    private void showCinemaList(ProxyCustomerOrderDetailBean.CinemaListInfoBean cinemaListInfoBean) {
        if (!ListUtils.isEmpty(cinemaListInfoBean)) {
            cinemaList = cinemaListInfoBean.getCinemaList();
            // The count text is set whenever the bean is present, even if the list then turns out
            // empty and the section is hidden.
            tvCinemaCount.setText(cinemaListInfoBean.getCinemaAllCountShow());
            if (!ListUtils.isEmpty(cinemaList)) {
                layoutCoverCinema.setVisibility(View.VISIBLE);
                rvCinemaList.setVisibility(View.VISIBLE);
                cinemaDataAdapter.setData(cinemaList);
                cinemaRecyclerAdapter.notifyDataSetChanged();
                return;
            }
        }
        layoutCoverCinema.setVisibility(View.GONE);
        rvCinemaList.setVisibility(View.GONE);
    }

    private void showMovieList(ProxyCustomerOrderDetailBean.MovieListInfoBean movieListInfoBean) {
        // Same rule as the cinema section, with the divider vCoverMovie shown or hidden together
        // with the movie list.
        if (!ListUtils.isEmpty(movieListInfoBean)) {
            movieList = movieListInfoBean.getMovieList();
            tvMovieCount.setText(movieListInfoBean.getMovieListAllCountShow());
            if (!ListUtils.isEmpty(movieList)) {
                layoutCoverMovie.setVisibility(View.VISIBLE);
                rvMovieList.setVisibility(View.VISIBLE);
                vCoverMovie.setVisibility(View.VISIBLE);
                movieDataAdapter.setData(movieList);
                movieRecyclerAdapter.notifyDataSetChanged();
                return;
            }
        }
        layoutCoverMovie.setVisibility(View.GONE);
        rvMovieList.setVisibility(View.GONE);
        vCoverMovie.setVisibility(View.GONE);
    }

    private void showOrderDate(ProxyCustomerOrderDetailBean.OrderDateInfoBean orderDateInfoBean) {
        // A null date bean returns early and leaves the previously filled date rows in place.
        if (orderDateInfoBean == null) {
            return;
        }
        fillKeyValueLayout(layoutOrderTimeInfo, orderDateInfoBean.getAttributeList());
    }

    private final int invalidId = -1;
    private final List<ImageBean> billImages = new ArrayList<>();

    /**
     * With no cost bean the whole money block is hidden by looking up its id; otherwise the
     * key-value rows, bill button, payment name and payment value are filled one by one.
     */
    private void showOrderCost(ProxyCustomerOrderDetailBean.OrderCostInfoBean orderCostInfoBean) {

        if (orderCostInfoBean == null) {
            findViewById(R.id.layout_proxy_money_info).setVisibility(View.GONE);
            return;
        }

        fillKeyValueLayout(layoutOrderAmount, orderCostInfoBean.getAttributeList());

        // Cleared on every call so a reload replaces the bill images instead of adding to the
        // previous ones.
        billImages.clear();
        if (ListUtils.isEmpty(orderCostInfoBean.getHuiKuanDanJuImgUrlList())) {
            tvBill.setVisibility(View.GONE);
        } else {
            tvBill.setVisibility(View.VISIBLE);
            billImages.addAll(orderCostInfoBean.getHuiKuanDanJuImgUrlList());
        }

        if (ListUtils.isEmpty(orderCostInfoBean.getPayKeyName())) {
            tvDuseText.setVisibility(View.GONE);
        } else {
            tvDuseText.setVisibility(View.VISIBLE);
            tvDuseText.setText(orderCostInfoBean.getPayKeyName());
        }

        if (ListUtils.isEmpty(orderCostInfoBean.getPayKeyValue())) {
            tvDuse.setVisibility(View.GONE);
        } else {
            tvDuse.setVisibility(View.VISIBLE);
            tvDuse.setText(orderCostInfoBean.getPayKeyValue());
        }


        // The bill and payment row hides only when all three parts are empty; for example, an
        // empty name, a value of "100" and no images still keep it visible.
        if (ListUtils.isEmpty(orderCostInfoBean.getPayKeyName()) && ListUtils.isEmpty(orderCostInfoBean.getPayKeyValue()) && ListUtils.isEmpty(orderCostInfoBean.getHuiKuanDanJuImgUrlList())) {
            layoutBillDuse.setVisibility(View.GONE);
        } else {
            layoutBillDuse.setVisibility(View.VISIBLE);
        }

        // The second amount divider is hidden whatever the cost data holds.
        vOrderAmountLine2.setVisibility(View.GONE);

    }

    /**
     * Rebuilds a container from key-value pairs, one inflated row per non-empty entry; the order,
     * date and cost sections all share it.
     */
    private void fillKeyValueLayout(LinearLayout layout, List<KeyValueBean> keyValueBeans) {
        // Old rows are removed before the empty check, so an empty or null list leaves the
        // container blank instead of stale.
        layout.removeAllViews();
        if (ListUtils.isEmpty(keyValueBeans)) {
            return;
        }
        for (int i = 0; i < keyValueBeans.size(); i++) {
            // Inflated without a parent, then scaled by AutoLayoutHelper before its text views are
            // looked up.
            View view = LayoutInflater.from(this).inflate(R.layout.item_order_detail_layout, null);
            AutoLayoutHelper.auto(view);
            TextView tvKey = view.findViewById(R.id.tv_key);
            TextView tvValue = view.findViewById(R.id.tv_value);
            KeyValueBean keyValueBean = keyValueBeans.get(i);
            // An entry that ListUtils.isEmpty reports empty is skipped; the row already inflated
            // for it is simply dropped.
            if (ListUtils.isEmpty(keyValueBean)) {
                continue;
            }
            tvKey.setText(keyValueBean.getKeyName());
            tvValue.setText(keyValueBean.getValueName());
            layout.addView(view);

            // the order number row can be copied
            if (getString(R.string.order_num).equals(keyValueBean.getKeyName())) {
                showCopyPopup(layout, keyValueBean.getValueName());
            }
        }
    }

    /**
     * The ad block is made visible first, then hidden again only when there is no ad bean and
     * relatedAdMode is false; with relatedAdMode true, only the related-ad prompt text stays
     * visible.
     */
    private void showAdVideo(ProxyCustomerOrderDetailBean.AdVideoInfoBean adVideoInfoBean) {
        layoutAd.setVisibility(View.VISIBLE);
        if (ListUtils.isEmpty(adVideoInfoBean)) {
            if (!relatedAdMode) {
                layoutAd.setVisibility(View.GONE);
            } else {
                tvAdName.setVisibility(View.GONE);
                tvAdTime.setVisibility(View.GONE);
                ivPlayBtn.setVisibility(View.GONE);
                tvRelatedAd.setVisibility(View.GONE);
                vAdLine.setVisibility(View.GONE);
                tvRelatedAdText.setVisibility(View.VISIBLE);
            }
        } else {
            tvRelatedAdText.setVisibility(View.GONE);
            ImageUrlBean videoCoverUrl = adVideoInfoBean.getVideoCoverUrl();
            // The cover loads at 690 by 388 with the same poster drawable as placeholder and error
            // image; a null cover URL leaves ivAdImage as it was.
            if (videoCoverUrl != null) {
                com.cynetor.libs.pic.ImageLoader.with(ImageProxy.SizeType.CUSTOM_SIZE).into(ivAdImage).size(690, 388)
                        .load(videoCoverUrl.getUrl(), videoCoverUrl.getSource())
                        .placeholder(getResources().getDrawable(R.drawable.ad_no_poster_large_2))
                        .error(getResources().getDrawable(R.drawable.ad_no_poster_large_2))
                        .show();
            }
            tvAdName.setVisibility(View.VISIBLE);
            tvAdTime.setVisibility(View.VISIBLE);
            vAdLine.setVisibility(View.VISIBLE);
            ivPlayBtn.setVisibility(View.VISIBLE);
            tvAdName.setText(adVideoInfoBean.getVideoName());
            tvAdTime.setText(adVideoInfoBean.getVideoSpec());
            // Stored for the play button; tvRelatedAd stays hidden whether or not an ad exists.
            this.videoUrl = adVideoInfoBean.getVideoUrl();
            tvRelatedAd.setVisibility(View.GONE);

        }
    }

    @Override
    public void showCodeSent() {
        // Closes the dialog and reloads the order so the screen shows its latest state.
        loadingDialog.dismiss();
        loadData();
    }

    @Override
    public void showProgress() {
        // Reports a successful cancel, reloads through refreshDelayed and sets RESULT_OK, so the
        // caller that used request code 1 in start sees the change.
        String cancelSuccess = getResources().getString(R.string.cancel_order_success);
        ToastUtils.show(this, cancelSuccess);
        loadingDialog.dismiss();
        refreshDelayed();
        setResult(RESULT_OK);
    }

    @Override
    public void showOrderInfo(String result) {
        loadingDialog.dismiss();
        ToastUtils.show(this, result);
    }

    @Override
    public void showError(String message) {
        loadingDialog.dismiss();
        ToastUtils.show(this, message);
    }

    @Override
    public void showEmpty() {
        // When the order loads as empty, the screen closes through the overridden finish, so a
        // source other than "orderList" goes to WebBridge.startP2(0).
        loadingDialog.dismiss();
        finish();
    }

    @Override
    public void showMessage(String result) {
        loadingDialog.dismiss();
        ToastUtils.show(this, result);
    }

    /**
     * Registers click-to-copy on the given view with the text to copy; showCopySuccess runs after
     * a copy.
     */
    public void showCopyPopup(View view, String text) {
        ClipboardUtils.copyOnClick(this, view, text, this::showCopySuccess);
    }

    /**
     * Returns Unit.INSTANCE so the method reference fits the Kotlin function type that copyOnClick
     * takes.
     */
    private Unit showCopySuccess() {
        ToastUtils.show(this, R.string.copy_order_suss);
        return Unit.INSTANCE;
    }
}
