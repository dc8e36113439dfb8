/*
 * Shows one advertising order's details and lets the user pay, cancel, delete or follow links from
 * it. initView sets up a vertical cinema list and a horizontal movie list, then attaches an
 * OrderDetailPresenter and a WithdrawPresenter (used as the pay presenter) to this activity.
 * loadData asks the order presenter for the detail; showContent reads the stored OrderDetailBean
 * back and binds each section in turn. Binding saves state that the click handlers read later:
 * orderStatus and payInfo for paying, operationType for the cancel/delete button, canRelateAd,
 * adVideoUrl, the bill images and the cinema and movie lists. Presenter callbacks dismiss the
 * loading dialog, then toast, reload or finish.
 */
package com.melbedor.monitor.order.view.activity;

import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbedor.base.LoadingActivity;
import com.melbedor.common.util.ActivityLauncher;
import com.melbedor.common.util.ListUtils;
import com.melbedor.common.util.StringUtils;
import com.melbedor.common.util.ToastUtils;
import com.melbedor.common.util.UrlBuilder;
import com.melbedor.common.views.CenterDialog;
import com.melbedor.monitor.VsfApplication;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.CoverCinemaBean;
import com.melbedor.monitor.domain.CoverMovieBean;
import com.melbedor.monitor.domain.ImageBean;
import com.melbedor.monitor.domain.KeyValueBean;
import com.melbedor.monitor.domain.OrderDetailBean;
import com.melbedor.monitor.domain.PayInfoBean;
import com.melbedor.monitor.nav.WebBridge;
import com.melbedor.monitor.order.contract.OrderDetailPresenter;
import com.melbedor.monitor.order.contract.OrderDetailView;
import com.melbedor.monitor.order.presenter.OrderDetailPresenterImpl;
import com.melbedor.monitor.order.view.popup.PhotoBrowsePopup;
import com.melbedor.monitor.order.view.adapter.CoverCinemaViewHolder;
import com.melbedor.monitor.order.view.adapter.CoverMovieViewHolder;
import com.melbedor.monitor.wallet.contract.PasswordPresenter;
import com.melbedor.monitor.wallet.contract.PasswordView;
import com.melbedor.monitor.wallet.presenter.WithdrawPresenter;
import com.melbedor.proxyer.clipboard.ClipboardUtils;
import com.cynetor.libs.pic.ImageLoader;
import com.cynetor.libs.pic.ImageProxy;
import com.cynetor.libs.statistics.StatisticsTracker;

import dc.android.base.listener.ListActionListener;
import dc.android.base.activity.BasicActivity;
import dc.android.common.util.AutoLayoutHelper;
import dc.android.loading.LoadingHelper;
import dc.android.base.adapter.ItemAdapter;
import dc.android.base.adapter.wrapper.HeaderFooterAdapter;
import dc.android.core.fragment.BaseFragment;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * 订单详情页面
 */
public class OrderDetailActivity extends LoadingActivity implements OrderDetailView, PasswordView {


    @BindView(R.id.backImage)
    ImageView ivBack;
    @BindView(R.id.customService)
    ImageView ivCustomService;
    @BindView(R.id.iv_status_icon_top)
    ImageView ivStatusIconTop;
    @BindView(R.id.tv_order_top_status)
    TextView tvOrderTopStatus;
    @BindView(R.id.tv_order_top_tip)
    TextView tvOrderTopTip;
    @BindView(R.id.tv_cancel_order)
    TextView tvCancelOrder;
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
    @BindView(R.id.layout_order_info)
    LinearLayout layoutOrderInfo;
    @BindView(R.id.tv_cinema_text)
    TextView tvCinemaText;
    @BindView(R.id.tv_cinema_count)
    TextView tvCinemaCount;
    @BindView(R.id.tv_cinema_all)
    TextView tvCinemaAll;
    @BindView(R.id.layout_cinema_title)
    LinearLayout layoutCoverCinema;
    @BindView(R.id.tv_movie_text)
    TextView tvMovieText;
    @BindView(R.id.tv_movie_count)
    TextView tvMovieCount;
    @BindView(R.id.layout_movie_title)
    LinearLayout layoutCoverMovie;
    @BindView(R.id.tv_ad_name)
    TextView tvAdName;
    @BindView(R.id.tv_ad_time_length)
    TextView tvAdTimeLength;
    @BindView(R.id.tv_ad_time)
    TextView tvAdTime;
    @BindView(R.id.iv_ad_image)
    ImageView ivAdImage;
    @BindView(R.id.iv_ad_play)
    ImageView ivPlayBtn;
    @BindView(R.id.tv_ad_text)
    TextView tvAdText;
    @BindView(R.id.tv_related_ad)
    TextView tvRelatedAd;
    @BindView(R.id.layout_order_amount)
    LinearLayout layoutOrderAmount;
    @BindView(R.id.tv_bill)
    TextView tvBill;
    @BindView(R.id.tv_duse)
    TextView tvDuse;
    @BindView(R.id.tv_duse_text)
    TextView tvDuseText;
    @BindView(R.id.layout_bill_duse)
    LinearLayout layoutBillDuse;
    @BindView(R.id.layout_order_time_info)
    LinearLayout layoutOrderTimeInfo;
    @BindView(R.id.v_ad_line_1)
    View vAdLine;
    @BindView(R.id.v_line_cover_movie)
    View vCoverMovie;
    @BindView(R.id.tv_related_ad_text)
    TextView tvRelatedAdText;
    @BindView(R.id.layout_ad_item)
    ConstraintLayout layoutAd;
    @BindView(R.id.tv_top_order_name)
    TextView tvOrderName;
    @BindView(R.id.rv_cinema_list)
    RecyclerView rvCinemaList;
    @BindView(R.id.rv_movie_list)
    RecyclerView rvMovieList;
    @BindView(R.id.v_line_order_info)
    View vLineOrderInfo;
    @BindView(R.id.v_order_amount_line_1)
    View vOrderAmountLine1;
    @BindView(R.id.v_order_amount_line_2)
    View vOrderAmountLine2;
    @BindView(R.id.v_order_amount_line_3)
    View vOrderAmountLine3;

    /**
     * Holds the cinema rows; the RecyclerView is given the cinemaListAdapter wrapper instead, so
     * data goes in here and change notifications go to the wrapper.
     */
    private ItemAdapter cinemaAdapter;
    private HeaderFooterAdapter cinemaListAdapter;
    private ItemAdapter movieAdapter;
    private HeaderFooterAdapter movieListAdapter;
    /**
     * Shown before a delete, cancel or pay request and dismissed by whichever presenter callback
     * reports back.
     */
    private LoadingHelper loadingHelper;
    private OrderDetailPresenter orderPresenter;
    private PasswordPresenter payPresenter;
    private String orderId;
    private String fromPage;
    /**
     * -1 means neither action is allowed, 0 means delete and 1 means cancel; bindOrderStatusInfo
     * sets it. Because it starts at -1, a cancel click before the first bind opens no dialog.
     */
    private int operationType = -1;
    /**
     * Saved from the status section so payOrder can route by it; status 3 sends the user straight
     * to the cashier desk with mode 0.
     */
    private int orderStatus;
    /**
     * May be empty; payOrder treats an empty payInfo the same as payType 0.
     */
    private PayInfoBean payInfo;
    private String adVideoUrl;
    private boolean canRelateAd;
    /**
     * Final and reused: bindOrderCostInfo clears and refills it on every bind, so the bill popup
     * only shows images from the latest detail.
     */
    private final List<ImageBean> billImageList = new ArrayList<>();
    private List<CoverCinemaBean.CinemaBean> cinemaList;
    private List<CoverMovieBean.MovieBean> movieList;

    @Override
    protected void initLayout() {
        super.initLayout();
        initViews(true, createView(R.layout.activity_order_detail, R.layout.fragment_order_detail), true, getResources().getColor(R.color.color_A5BEF8));
    }


    @Override
    protected void initView() {
        super.initView();
        loadingHelper = new LoadingHelper(this);
        // Extras "var1" and "var2" are the keys that start and returnResult write; onNewIntent
        // reads the same keys again.
        orderId = getIntent().getStringExtra("var1");
        fromPage = getIntent().getStringExtra("var2");

        cinemaAdapter = new ItemAdapter<>();
        // The header/footer wrapper is what the RecyclerView displays, while the inner ItemAdapter
        // owns the view-holder registration and the data.
        cinemaListAdapter = new HeaderFooterAdapter(cinemaAdapter);
        rvCinemaList.setLayoutManager(new LinearLayoutManager(this));
        rvCinemaList.setAdapter(cinemaListAdapter);
        cinemaAdapter.register(CoverCinemaViewHolder.class);
        cinemaAdapter.setOnItemClickListener(new CinemaItemClickListener());

        movieAdapter = new ItemAdapter<>();
        movieListAdapter = new HeaderFooterAdapter(movieAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Movies scroll sideways; the cinema list keeps LinearLayoutManager's default vertical
        // orientation.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvMovieList.setLayoutManager(layoutManager);
        rvMovieList.setAdapter(movieListAdapter);
        movieAdapter.register(CoverMovieViewHolder.class);
        movieAdapter.setOnItemClickListener(new MovieItemClickListener());

        orderPresenter = new OrderDetailPresenterImpl<>();
        // Both presenters are attached to this activity before any request is made, so their
        // results arrive through the OrderDetailView and PasswordView callbacks below.
        orderPresenter.attachView(this, this);
        orderPresenter.init();

        payPresenter = new WithdrawPresenter<>();
        payPresenter.attachView(this, this);
        // sendCode is issued at start; when it reports back, showCodeSent dismisses the loading
        // dialog and calls loadData, which requests the detail again.
        payPresenter.sendCode();
        refreshDelayed();
    }


    @Override
    public void finish() {
        // Only a page opened with fromPage "orderList" really finishes; every other origin,
        // including the finish() in onCancelSuccess, calls WebBridge.startP2(0) instead and
        // leaves this activity open.
        if ("orderList".equals(fromPage)) {
            super.finish();
        } else {
            WebBridge.startP2(0);
        }
    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh reloads the full detail through loadData.
        super.onRefresh();
        loadData();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1001 triggers a reload of the detail; results for any other code are
        // passed to the superclass and ignored here.
        if (requestCode == 1001) {
            orderPresenter.loadDetail(orderId);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When the existing instance receives a new intent, both extras are replaced before
        // reloading; otherwise the page would keep the old order, and finish would still use the
        // old origin.
        orderId = intent.getStringExtra("var1");
        fromPage = intent.getStringExtra("var2");
        loadData();
    }

    @OnClick({R.id.backImage, R.id.customService})
    public void onTitleClicked(View view) {
        switch (view.getId()) {
            case R.id.backImage:
                // Back goes through the overridden finish, so fromPage decides whether the page
                // closes or navigates away.
                StatisticsTracker.onEvent("orderDetail_back");
                finish();
                break;
            case R.id.customService:
                // Opens the customer-service chat page in the browser after tracking the event.
                StatisticsTracker.onEvent("orderDetail_service");
                WebBridge.startBrowser("https://chat.icsoc.net/user-iframe.html?channel_key=YOUR_CHANNEL_KEY&init=1");
            default:
                break;
        }
    }

    @OnClick({R.id.tv_pay_top,
            R.id.tv_monitor_top,
            R.id.tv_report_top,
            R.id.tv_again_put_top,
            R.id.tv_related_ad_top,
            R.id.tv_related_ad,
            R.id.tv_related_ad_text,
            R.id.tv_bill,
            R.id.iv_ad_play,
            R.id.tv_cinema_all,
            R.id.tv_cancel_order})
    public void onViewClickedContent(View view) {
        // Starts as null so the related-ad cases can tell whether an earlier case already chose a
        // key. For example, tv_related_ad enters at the second case with key null, sets
        // "orderDetail_ad_changeAD", and then keeps that value at the third check.
        String key = null;
        switch (view.getId()) {
            case R.id.tv_pay_top:
                StatisticsTracker.onEvent("orderDetail_btn_pay");
                payOrder();
                break;
            case R.id.tv_monitor_top:
                StatisticsTracker.onEvent("orderDetail_btn_monitor");
                WebBridge.startReportAdMonitorList(orderId);
                break;
            case R.id.tv_report_top:
                StatisticsTracker.onEvent("orderDetail_btn_reportDetail");
                // The report page path is "report/detail/" followed by the order id, passed
                // through UrlBuilder.build.
                String url = UrlBuilder.build(StringUtils.concat(new Object[]{"report/detail/", orderId}));
                WebBridge.startBrowser(url);
                break;
            case R.id.tv_again_put_top:
                // Opens the self-help planner with both ids set to 0 and "orderDetail" as the
                // source.
                WebBridge.startPlanSelfHelp(0L, 0L, "orderDetail");
                break;
            // The three related-ad cases fall through on purpose: each branch sets the key only if
            // an earlier case left it empty, so every button tracks its own key and then all three
            // share the single track-and-startRelatedAdList call below.
            case R.id.tv_related_ad_top:
                key = "orderDetail_btn_associateAD";
            case R.id.tv_related_ad:
                if (ListUtils.isEmpty(key)) {
                    key = "orderDetail_ad_changeAD";
                }
            case R.id.tv_related_ad_text:
                if (ListUtils.isEmpty(key)) {
                    key = "orderDetail_ad_associateAD";
                }
                StatisticsTracker.onEvent(key);
                WebBridge.startRelatedAdList(this, orderId);
                break;
            case R.id.iv_ad_play:
                StatisticsTracker.onEvent("orderDetail_ad_viewAD");
                WebBridge.openUrlExternally(this, adVideoUrl);
                break;
            case R.id.tv_bill:
                // The popup opens only when the last bind supplied bill images, and it is anchored
                // to the ad name view.
                if (!ListUtils.isEmpty(billImageList)) {
                    PhotoBrowsePopup popup = new PhotoBrowsePopup(this);
                    popup.showPhotos(billImageList);
                    popup.showWindow(tvAdName);
                }
                break;
            case R.id.tv_cinema_all:
                StatisticsTracker.onEvent("orderDetail_allcinema");
                WebBridge.startOrderCoverCinemaList(orderId);
                break;
            case R.id.tv_cancel_order:
                StatisticsTracker.onEvent("orderDetail_cancelOrder_bottom");

                // A value of -1 means the button is hidden by bindOrderStatusInfo, so no
                // confirmation is shown.
                if (operationType != -1) {
                    String dialogContent = "";
                    if (operationType == 0) {
                        dialogContent = getResources().getString(R.string.is_delete_order);
                    } else if (operationType == 1) {
                        dialogContent = getResources().getString(R.string.is_cancel_order);
                    }

                    new CenterDialog(this, true).setContentText(dialogContent, Gravity.CENTER)
                            .setListener(new CenterDialog.CenterDialogListener() {
                                @Override
                                public void onSureClick() {
                                    // operationType is read again when the user confirms, not when
                                    // the dialog is built, so a bind that runs in between decides
                                    // which request is sent.
                                    loadingHelper.show();
                                    // operationType 0 deletes; operationType 1 cancels with an
                                    // empty reason.
                                    if (operationType == 0) {
                                        orderPresenter.deleteOrder(orderId);
                                    } else {
                                        orderPresenter.cancelOrder(orderId, "");
                                    }
                                }

                                @Override
                                public void onCancelClick() {

                                }
                            });
                }

                break;
            default:
                break;
        }
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Every reload, whether from refresh, a new intent or showCodeSent, goes through this
        // single request for the current orderId.
        orderPresenter.loadDetail(orderId);
    }

    @Override
    public void showContent() {
        super.showContent();
        // The detail is read from the presenter rather than passed in, so this relies on
        // loadDetail having stored it. bindOrderStatusInfo must run before bindAdVideoInfo,
        // because the ad section reads canRelateAd, which is set there.
        OrderDetailBean orderDetailBean = orderPresenter.getOrderDetail();
        OrderDetailBean.OrderStatusInfoBean orderStatusInfoBean = orderDetailBean.getOrderStatusInfo();
        OrderDetailBean.OrderInfoBean orderInfoBean = orderDetailBean.getOrderInfo();
        OrderDetailBean.AdVideoInfoBean adVideoInfoBean = orderDetailBean.getAdVideoInfo();
        OrderDetailBean.OrderCostInfoBean orderCostInfoBean = orderDetailBean.getOrderCostInfo();
        OrderDetailBean.OrderDateInfoBean orderDateInfoBean = orderDetailBean.getOrderDateInfo();
        bindOrderStatusInfo(orderStatusInfoBean);
        bindOrderInfo(orderInfoBean);
        bindCinemaInfo(orderDetailBean.getCinemaListInfo());
        bindMovieInfo(orderDetailBean.getMovieListInfo());
        bindAdVideoInfo(adVideoInfoBean);
        bindOrderCostInfo(orderCostInfoBean);
        bindOrderDateInfo(orderDateInfoBean);
    }

    private void bindOrderStatusInfo(OrderDetailBean.OrderStatusInfoBean orderStatusInfoBean) {
        // Saved for payOrder, which reads these values later when the pay button is clicked.
        orderStatus = orderStatusInfoBean.getOrderStatus();
        payInfo = orderStatusInfoBean.getPayInfo();

        tvOrderTopStatus.setText(orderStatusInfoBean.getOrderStatusShow());
        tvOrderTopTip.setText(orderStatusInfoBean.getOrderTip());
        // The tip text is set even when it is empty, but the view is hidden in that case.
        tvOrderTopTip.setVisibility(ListUtils.isEmpty(orderStatusInfoBean.getOrderTip()) ? View.GONE : View.VISIBLE);
        // Each top action button is visible only when its matching permission flag on the status
        // bean is true.
        tvPayTop.setVisibility(orderStatusInfoBean.isHasCanPay() ? View.VISIBLE : View.GONE);
        tvMonitorTop.setVisibility(orderStatusInfoBean.isHasCanLookMonitor() ? View.VISIBLE : View.GONE);
        tvReportTop.setVisibility(orderStatusInfoBean.isHasCanLookReport() ? View.VISIBLE : View.GONE);
        tvAgainPutTop.setVisibility(orderStatusInfoBean.isHasCanAgainPut() ? View.VISIBLE : View.GONE);
        canRelateAd = orderStatusInfoBean.isHasCanRelateAd();
        tvRelatedAdTop.setVisibility(canRelateAd ? View.VISIBLE : View.GONE);

        // The button is made visible first and hidden only in the final branch. When both flags
        // are true, delete wins over cancel because it is checked first.
        tvCancelOrder.setVisibility(View.VISIBLE);
        if (orderStatusInfoBean.isHasCanDelete()) {
            operationType = 0;
            tvCancelOrder.setText(getResources().getString(R.string.delete_order));
        } else if (orderStatusInfoBean.isHasCanCancel()) {
            operationType = 1;
            tvCancelOrder.setText(getResources().getString(R.string.cancel_order));
        } else {
            operationType = -1;
            tvCancelOrder.setVisibility(View.GONE);
        }
    }

    private void bindOrderInfo(OrderDetailBean.OrderInfoBean orderInfoBean) {
        // When the bean is empty, nothing is rebound, so the name and rows from an earlier detail
        // stay on screen.
        if (!ListUtils.isEmpty(orderInfoBean)) {
            tvOrderName.setText(orderInfoBean.getOrderName());
            fillKeyValueLayout(layoutOrderInfo, orderInfoBean.getAttributeList());
        }
    }

    private void bindCinemaInfo(CoverCinemaBean cinemaListInfo) {
        // The count text is set whenever the info bean exists, but if its list is empty the header
        // and list are hidden anyway, so the count is not seen.
        if (!ListUtils.isEmpty(cinemaListInfo)) {
            cinemaList = cinemaListInfo.getCinemaList();
            tvCinemaCount.setText(cinemaListInfo.getCinemaAllCountShow());
            if (!ListUtils.isEmpty(cinemaList)) {
                layoutCoverCinema.setVisibility(View.VISIBLE);
                rvCinemaList.setVisibility(View.VISIBLE);
                cinemaAdapter.setData(cinemaList);
                cinemaListAdapter.notifyDataSetChanged();
                return;
            }
        }
        // Reached when the info bean or its list is empty. cinemaList is reassigned only when the
        // info bean is present.
        layoutCoverCinema.setVisibility(View.GONE);
        rvCinemaList.setVisibility(View.GONE);
    }

    private void bindMovieInfo(CoverMovieBean movieListInfo) {
        if (!ListUtils.isEmpty(movieListInfo)) {
            movieList = movieListInfo.getMovieList();
            tvMovieCount.setText(movieListInfo.getMovieListAllCountShow());
            if (!ListUtils.isEmpty(movieList)) {
                layoutCoverMovie.setVisibility(View.VISIBLE);
                rvMovieList.setVisibility(View.VISIBLE);
                // The movie section also has a divider, which is shown and hidden together with
                // the header and list.
                vCoverMovie.setVisibility(View.VISIBLE);
                movieAdapter.setData(movieList);
                movieListAdapter.notifyDataSetChanged();
                return;
            }
        }
        layoutCoverMovie.setVisibility(View.GONE);
        rvMovieList.setVisibility(View.GONE);
        vCoverMovie.setVisibility(View.GONE);
    }


    private void bindAdVideoInfo(OrderDetailBean.AdVideoInfoBean adVideoInfoBean) {
        // The section is made visible first, and then one of three cases applies. With no ad and
        // canRelateAd true, only the "associate ad" prompt is shown. With no ad and canRelateAd
        // false, the whole section is hidden. With an ad present, its details are shown.
        layoutAd.setVisibility(View.VISIBLE);
        if (ListUtils.isEmpty(adVideoInfoBean)) {
            // In the no-ad branch adVideoUrl is not reset, so it keeps the value from any earlier
            // bind.
            if (canRelateAd) {
                tvAdName.setVisibility(View.GONE);
                tvAdTime.setVisibility(View.GONE);
                ivPlayBtn.setVisibility(View.GONE);
                tvRelatedAd.setVisibility(View.GONE);
                vAdLine.setVisibility(View.GONE);
                tvRelatedAdText.setVisibility(View.VISIBLE);
            } else {
                layoutAd.setVisibility(View.GONE);
            }
        } else {
            tvRelatedAdText.setVisibility(View.GONE);
            ImageBean videoCoverUrl = adVideoInfoBean.getVideoCoverUrl();
            // When there is no cover, no load is issued and ivAdImage keeps whatever it showed
            // before.
            if (videoCoverUrl != null) {
                // Requests a 690 by 388 image (1380/2 by 776/2), and uses the same poster drawable
                // both while loading and on error.
                ImageLoader.with(ImageProxy.SizeType.CUSTOM_SIZE).into(ivAdImage).size(1380 / 2, 776 / 2).
                        load(videoCoverUrl.getUrl(), videoCoverUrl.getSource()).
                        placeholder(getResources().getDrawable(R.drawable.ad_no_poster_large_2)).
                        error(getResources().getDrawable(R.drawable.ad_no_poster_large_2)).
                        show();
            }

            tvAdName.setVisibility(View.VISIBLE);
            tvAdTime.setVisibility(View.VISIBLE);
            vAdLine.setVisibility(View.VISIBLE);
            ivPlayBtn.setVisibility(View.VISIBLE);
            tvAdName.setText(adVideoInfoBean.getVideoName());
            tvAdTime.setText(adVideoInfoBean.getVideoSpec());
            adVideoUrl = adVideoInfoBean.getVideoUrl();
            // The "change ad" button appears only when the ad is still modifiable.
            tvRelatedAd.setVisibility(adVideoInfoBean.isHasCanModify() ? View.VISIBLE : View.GONE);
        }
    }

    private void bindOrderCostInfo(OrderDetailBean.OrderCostInfoBean orderCostInfoBean) {
        // The cost rows are rebuilt from scratch by fillKeyValueLayout on every bind.
        fillKeyValueLayout(layoutOrderAmount, orderCostInfoBean.getAttributeList());

        // The list is cleared before refilling so images from a previous detail cannot remain when
        // the new list is empty.
        billImageList.clear();
        if (ListUtils.isEmpty(orderCostInfoBean.getHuiKuanDanJuImgUrlList())) {
            tvBill.setVisibility(View.GONE);
        } else {
            tvBill.setVisibility(View.VISIBLE);
            billImageList.addAll(orderCostInfoBean.getHuiKuanDanJuImgUrlList());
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

        // The bill/payment block is hidden only when all three parts are empty. For example, an
        // empty name, a value of "100" and no images keeps the block visible, showing just tvDuse.
        if (ListUtils.isEmpty(orderCostInfoBean.getPayKeyName()) && ListUtils.isEmpty(orderCostInfoBean.getPayKeyValue()) && ListUtils.isEmpty(orderCostInfoBean.getHuiKuanDanJuImgUrlList())) {
            layoutBillDuse.setVisibility(View.GONE);
        } else {
            layoutBillDuse.setVisibility(View.VISIBLE);
        }

        // The second amount divider is hidden on every bind, whatever the data.
        vOrderAmountLine2.setVisibility(View.GONE);

    }

    private void bindOrderDateInfo(OrderDetailBean.OrderDateInfoBean orderDateInfoBean) {
        fillKeyValueLayout(layoutOrderTimeInfo, orderDateInfoBean.getAttributeList());
    }

    /**
     * Removing all views first keeps repeated binds from stacking duplicate rows. A null or empty
     * list leaves the layout empty. Each row is inflated with no parent and scaled by
     * AutoLayoutHelper before being added.
     */
    private void fillKeyValueLayout(LinearLayout layout, List<KeyValueBean> list) {
        layout.removeAllViews();
        if (!ListUtils.isEmpty(list)) {
            for (int i = 0; i < list.size(); i++) {
                View itemView = LayoutInflater.from(this).inflate(R.layout.item_order_detail_layout, null);
                AutoLayoutHelper.auto(itemView);
                final TextView tvKey = (TextView) itemView.findViewById(R.id.tv_key);
                TextView tvValue = (TextView) itemView.findViewById(R.id.tv_value);
                KeyValueBean keyValueBean = list.get(i);
                // A row whose bean is empty is inflated but never added, so it simply drops out.
                if (!ListUtils.isEmpty(keyValueBean)) {
                    tvKey.setText(keyValueBean.getKeyName());
                    tvValue.setText(keyValueBean.getValueName());
                    layout.addView(itemView);
                    // the order number row can be copied
                    if (getString(R.string.order_num).equals(keyValueBean.getKeyName())) {
                        // The copy handler is given the whole section layout, not the single row
                        // view.
                        shareOrder(layout, keyValueBean.getValueName());
                    }
                }
            }
        }
    }

    public void shareOrder(View view, String orderId) {
        // Delegates to ClipboardUtils with the value to copy, and uses showCopySuccess as the
        // callback that runs after the copy. The parameter shadows the orderId field.
        ClipboardUtils.copyOnClick(this, view, orderId, this::showCopySuccess);
    }

    private Unit showCopySuccess() {
        ToastUtils.show(this, R.string.copy_order_suss);
        // Returns Unit.INSTANCE so the method reference matches the Kotlin function type that
        // copyOnClick takes.
        return Unit.INSTANCE;
    }

    @Override
    public void showMessage2(String message) {
        // The generic message path also closes any loading dialog that is still open from a
        // pending request.
        loadingHelper.dismiss();
        ToastUtils.show(this, message);
    }

    @Override
    public void onCancelSuccess() {
        loadingHelper.dismiss();
        // Goes through the overridden finish, so a page not opened from the order list navigates
        // through WebBridge.startP2 instead of closing.
        finish();
    }

    @Override
    public void showCancelError(String message) {
        loadingHelper.dismiss();
        ToastUtils.show(this, message);
    }

    @Override
    public void onSubmitSuccess() {
        // Shows the cancel-success text, schedules a refresh, and sets RESULT_OK so a caller that
        // used start with request code 1 sees a successful result.
        ToastUtils.show(this, getResources().getString(R.string.cancel_order_success));
        loadingHelper.dismiss();
        refreshDelayed();
        setResult(RESULT_OK);
    }

    @Override
    public void showMessage(String message) {
        loadingHelper.dismiss();
        ToastUtils.show(this, message);
    }

    @Override
    public void showCodeSent() {
        loadingHelper.dismiss();
        // After the pay presenter's code request completes, the detail is reloaded.
        loadData();
    }

    /**
     * 打开订单详情页面
     */
    public static void returnResult(String orderNo, String fromPage) {
        // Starts the page through ActivityLauncher with the same two extras as start, but with no
        // request code, so no result goes back to a caller.
        Intent intent = new Intent();
        intent.putExtra("var1", orderNo);
        intent.putExtra("var2", fromPage);
        ActivityLauncher.start(intent, OrderDetailActivity.class);
    }

    /**
     * 打开指定的订单详情页面上
     */
    public static void start(Object targetActivity, String id, String fromPage) {
        // Uses the application context for the component, and sets the same "var1" and "var2"
        // extras that initView and onNewIntent read.
        Intent intent = new Intent(VsfApplication.getContext(), OrderDetailActivity.class);
        intent.putExtra("var1", id);
        intent.putExtra("var2", fromPage);
        // Only a BasicActivity or BaseFragment can start this page, with request code 1; any other
        // caller object silently does nothing.
        if (targetActivity instanceof BasicActivity) {
            ((BasicActivity) targetActivity).startActivityForResult(intent, 1);
        } else if (targetActivity instanceof BaseFragment) {
            ((BaseFragment) targetActivity).startActivityForResult(intent, 1);
        }
    }

    /**
     * 付款
     */
    private void payOrder() {
        // Routing: orderStatus 3 goes to startCashierDesk with 0; a missing payInfo or payType 0 goes
        // to startCashierDesk with 1; any other payType asks for confirmation first.
        if (orderStatus == 3) {
            WebBridge.startCashierDesk(orderId, 0);
        } else if (ListUtils.isEmpty(payInfo) || payInfo.getPayType() == 0) {
            WebBridge.startCashierDesk(orderId,1);
        } else {
            // The dialog shows the server-provided pay tip, and the pay request is sent only after
            // the user confirms.
            new CenterDialog(this, false).setContentText(payInfo.getPayTip(), Gravity.CENTER)
                    .setCancelText(getResources().getString(R.string.cancel))
                    .setSureText(getResources().getString(R.string.confirm))
                    .setListener(new CenterDialog.CenterDialogListener() {
                        @Override
                        public void onSureClick() {
                            loadingHelper.show();
                            // payInfo is read again when the dialog is confirmed, so a refresh in
                            // between decides the pay call; payType 1 uses checkCode, every other
                            // value uses setPassword.
                            if (payInfo.getPayType() == 1) {
                                payPresenter.checkCode(orderId);
                            } else {
                                payPresenter.setPassword(orderId);
                            }
                        }

                        @Override
                        public void onCancelClick() {

                        }
                    });
        }
    }


    /**
     * The click position is used directly as an index into movieList, the same list given to
     * movieAdapter.setData. It opens "movie/detail/" followed by the movie id in the browser. The
     * tracking event fires even when the list is empty.
     */
    private class MovieItemClickListener implements ListActionListener {
        @Override
        public void onClick(int position, View view) {
            StatisticsTracker.onEvent("orderDetail_tofilmDetail");
            if (!ListUtils.isEmpty(movieList)) {
                String url = UrlBuilder.build(StringUtils.concat(new Object[]{"movie/detail/", movieList.get(position).getMovieId()}));
                WebBridge.startBrowser(url);
            }
        }
    }

    /**
     * Works like the movie listener, but indexes cinemaList and opens "cinema/detail/" followed by
     * the cinema id. The event is tracked before the empty check.
     */
    private class CinemaItemClickListener implements ListActionListener {
        @Override
        public void onClick(int position, View view) {
            StatisticsTracker.onEvent("orderDetail_tocinemaDetail");
            if (!ListUtils.isEmpty(cinemaList)) {
                String url = UrlBuilder.build(StringUtils.concat(new Object[]{"cinema/detail/", cinemaList.get(position).getCinemaId()}));
                WebBridge.startBrowser(url);
            }
        }
    }
}
