/*
 * A profile page that shows the account name, avatar and certification badge, order counts by
 * status, the first promotion title and an unread-message marker, and opens other screens from its
 * taps. initViews creates four presenters and attaches each one with a callback. Three of them
 * report back through this fragment's view methods, and the message presenter reports through an
 * inner MessageView. initViews then fills the header from the cached user. refresh runs on page
 * start and on resume, sends all four requests, and the replies come back through those callbacks.
 * refresh, onVisible and releasePresenter all use the presenters created in initViews, so those
 * calls must come after it.
 */
package com.melbedor.monitor.publisher.view.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbedor.base.BaseFragment;
import com.melbedor.common.util.ListUtils;
import com.melbedor.common.util.UrlBuilder;
import com.melbedor.monitor.ApplyConfig;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.CompanyBean;
import com.melbedor.monitor.domain.ImageBean;
import com.melbedor.monitor.domain.OrderStatusNumberBean;
import com.melbedor.monitor.domain.PromotionListBean;
import com.melbedor.monitor.logon.contract.UserPresenter;
import com.melbedor.monitor.logon.contract.UserView;
import com.melbedor.monitor.logon.presenter.UserPresenterImpl;
import com.melbedor.monitor.message.contract.MessagePresenter;
import com.melbedor.monitor.message.contract.MessageView;
import com.melbedor.monitor.message.presenter.NotifyPresenter;
import com.melbedor.monitor.nav.WebBridge;
import com.melbedor.monitor.order.contract.OrderStatusPresenter;
import com.melbedor.monitor.order.contract.OrderStatusView;
import com.melbedor.monitor.order.presenter.OrderStatusPresenterImpl;
import com.melbedor.monitor.promotion.contract.PromotionPresenter;
import com.melbedor.monitor.promotion.contract.PromotionView;
import com.melbedor.monitor.promotion.presenter.PromotionPresenterImpl;
import com.melbedor.monitor.publisher.contract.MineView;
import com.melbedor.monitor.publisher.view.activity.CombinationActivity;
import com.melbedor.monitor.publisher.view.activity.PublisherActivity;
import com.melbedor.monitor.user.view.activity.CompanyDetailActivity;
import com.melbedor.monitor.user.view.activity.CompanyListActivity;
import com.melbedor.p2.plan.view.activity.P2Activity;
import com.cynetor.libs.pic.ImageLoader;
import com.cynetor.libs.pic.ImageProxy;
import com.cynetor.libs.statistics.StatisticsTracker;

import java.util.List;

public class MineFragment extends BaseFragment implements PromotionView, UserView, OrderStatusView{

    @BindView(R.id.iv_head_photo)
    ImageView ivHeadPhoto;
    @BindView(R.id.tv_account_status)
    TextView tvAccountStatus;
    @BindView(R.id.tv_account_name)
    TextView tvAccountName;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_ad)
    TextView tvAd;
    @BindView(R.id.layout_pending_pay)
    FrameLayout layoutPendingPay;
    @BindView(R.id.layout_pending_execution)
    FrameLayout layoutPendingExecution;
    @BindView(R.id.layout_executing)
    FrameLayout layoutExecuting;
    @BindView(R.id.layout_pending_settlement)
    FrameLayout layoutPendingSettlement;
    @BindView(R.id.layout_pending_all)
    FrameLayout layoutPendingAll;

    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.tv_message_num)
    TextView tvMessageNum;
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.tv_pending_pay_num)
    TextView tvPendingPayNum;
    @BindView(R.id.tv_pending_execution_num)
    TextView tvPendingExecutionNum;
    @BindView(R.id.tv_executing_num)
    TextView tvExecutingNum;
    @BindView(R.id.tv_pending_settlement_num)
    TextView tvPendingSettlementNum;
    @BindView(R.id.tv_pending_all_num)
    TextView tvPendingAllNum;
    @BindView(R.id.tv_wallet)
    TextView tvWallet;
    @BindView(R.id.tv_mine_like)
    TextView tvMineLike;
    @BindView(R.id.tv_mine_proxy)
    TextView tvMineProxy;
    @BindView(R.id.tv_event_track)
    TextView tvEventTrack;
    @BindView(R.id.tv_mine_service)
    TextView tvMineService;
    @BindView(R.id.tv_invoicing_apply)
    TextView tvInvoicingApply;
    @BindView(R.id.tv_custom_service)
    TextView tvCustomService;
    @BindView(R.id.layout_service)
    LinearLayout layoutService;
    @BindView(R.id.tv_setting)
    TextView tvSetting;

    @BindView(R.id.iv_back)
    ImageView ivBack;

    /**
     * Despite its name, this field holds the promotion presenter, whose loadPromotions reply
     * reaches showPromotionList.
     */
    private PromotionPresenter userPresenter;
    /**
     * Supplies the auth status and the selected company; the name and avatar come from
     * ApplyConfig.user instead.
     */
    private UserPresenter logonPresenter;
    private OrderStatusPresenter orderPresenter;
    private MessagePresenter messagePresenter;

    /**
     * Optional host callback that is used only in onVisible; nothing happens while it is null.
     */
    private MineView dataListener;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void showStatusNumbers(OrderStatusNumberBean data) {
        // Each of the four counts follows the same rule. A value that ListUtils.isEmpty treats as
        // empty hides its badge. Otherwise the badge shows that text as given. For example, a
        // value of "5" shows "5", and an empty value removes the badge from the layout.
        if (ListUtils.isEmpty(data.getDaiFuKuanShow())) {
            tvPendingPayNum.setVisibility(View.GONE);
        } else {
            tvPendingPayNum.setText(data.getDaiFuKuanShow());
            tvPendingPayNum.setVisibility(View.VISIBLE);
        }
        if (ListUtils.isEmpty(data.getDaiZhiXingShow())) {
            tvPendingExecutionNum.setVisibility(View.GONE);
        } else {
            tvPendingExecutionNum.setText(data.getDaiZhiXingShow());
            tvPendingExecutionNum.setVisibility(View.VISIBLE);
        }
        if (ListUtils.isEmpty(data.getZhiXingZhongShow())) {
            tvExecutingNum.setVisibility(View.GONE);
        } else {
            tvExecutingNum.setText(data.getZhiXingZhongShow());
            tvExecutingNum.setVisibility(View.VISIBLE);
        }
        if (ListUtils.isEmpty(data.getDaiJieSuanShow())) {
            tvPendingSettlementNum.setVisibility(View.GONE);
        } else {
            tvPendingSettlementNum.setText(data.getDaiJieSuanShow());
            tvPendingSettlementNum.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showPromotionList(PromotionListBean data) {
        // Only the first promotion's title is shown, and an empty list hides the tips line
        // entirely.
        List<PromotionListBean.PromotionBean> promotionList = data.getPromotionList();
        boolean isVisible = false;
        if (!ListUtils.isEmpty(promotionList)) {
            PromotionListBean.PromotionBean promotionBean = promotionList.get(0);
            isVisible = true;
            tvTips.setText(promotionBean.getTitle());
        }
        tvTips.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    public void setListener(MineView dataListener) {
        this.dataListener = dataListener;
    }

    /**
     * Errors from this callback are ignored, and the views keep whatever they last showed.
     */
    @Override
    public void showError3(String msg) {

    }

    @Override
    public void onLoggedIn() {
        // Without a cached user the header stays as it is, leaving the placeholder photo and the
        // previous texts in place.
        if (ApplyConfig.user == null) {
            return;
        }
        tvAccountName.setText(ApplyConfig.user.getText());
        ImageBean bean = ApplyConfig.user.getImage();
        // The avatar load is skipped when there is no image, but the certification badge is still
        // refreshed.
        if (bean == null) {
            // Without a head photo only the account status badge is updated before returning.
            updateAccountStatus(logonPresenter.getUser().getAuthStatus());
            return;
        }
        // The avatar is cropped to a 140x140 circle, and unlogin_photo is shown while it loads and
        // again if loading fails.
        ImageLoader.with(ImageProxy.SizeType.RATIO_1_1)
                .into(ivHeadPhoto)
                .circle(true)
                .size(140, 140)
                .placeholder(R.drawable.unlogin_photo)
                .error(R.drawable.unlogin_photo)
                .load(bean.getUrl(), bean.getSource())
                .show();
        updateAccountStatus(logonPresenter.getUser().getAuthStatus());
    }

    private void updateAccountStatus(int authStatus) {
        // Visibility, background and text color are reset before the switch. Without this, the
        // gold style set for status 4 would stay after the status changes to 1, 2 or 3.
        tvAccountStatus.setVisibility(View.VISIBLE);
        tvAccountStatus.setBackground(getResources().getDrawable(R.drawable.shape_text_round_rect));
        tvAccountStatus.setTextColor(getResources().getColor(R.color.white));
        // Statuses 1 to 4 each get their own text, and statuses 2 to 4 also get a right-hand icon
        // with 20 px padding. Any other value, for example 0, hides the badge.
        switch (authStatus) {
            case 1:
                tvAccountStatus.setText(getResources().getString(R.string.unimproving_info));
                // Clears an icon left over from an earlier status 2, 3 or 4, since status 1 shows
                // text only.
                tvAccountStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                break;
            case 2:
                tvAccountStatus.setText(getResources().getString(R.string.certification_ing));
                tvAccountStatus.setCompoundDrawablePadding(20);
                tvAccountStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.certification_ing), null);
                break;
            case 3:
                tvAccountStatus.setText(getResources().getString(R.string.certification_no));
                tvAccountStatus.setCompoundDrawablePadding(20);
                tvAccountStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.certification_no), null);
                break;
            case 4:
                tvAccountStatus.setTextColor(getResources().getColor(R.color.color_784401));
                tvAccountStatus.setBackground(getResources().getDrawable(R.drawable.shape_radius_100_solid_ffce8d));
                tvAccountStatus.setText(getResources().getString(R.string.certification));
                tvAccountStatus.setCompoundDrawablePadding(20);
                tvAccountStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.certification), null);
                break;
            default:
                tvAccountStatus.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The second check below always overwrites ivBack. The back arrow is therefore hidden only
        // inside P2Activity or CombinationActivity, while the service block is hidden only inside
        // PublisherActivity.
        if (activity instanceof PublisherActivity) {
            layoutService.setVisibility(View.GONE);
            ivBack.setVisibility(View.GONE);
        } else {
            layoutService.setVisibility(View.VISIBLE);
            ivBack.setVisibility(View.VISIBLE);
        }
        if (activity instanceof P2Activity || activity instanceof CombinationActivity) {
            ivBack.setVisibility(View.GONE);
        } else {
            ivBack.setVisibility(View.VISIBLE);
        }

        // Each presenter is attached to its view before it is initialised. The fragment itself is
        // the view for three of them, and messageListener is the view for the message presenter.
        userPresenter = new PromotionPresenterImpl<>();
        userPresenter.attachView(activity, this);
        userPresenter.initModel();

        orderPresenter = new OrderStatusPresenterImpl<>();
        orderPresenter.attachView(activity, this);
        orderPresenter.init();

        logonPresenter = new UserPresenterImpl<>();
        logonPresenter.attachView(activity, this);
        logonPresenter.init();

        messagePresenter = new NotifyPresenter<>();
        messagePresenter.attachView(activity, messageListener);
        messagePresenter.init();
        // Fills the header right away from the cached user without waiting for a reply. It comes
        // last because it reads logonPresenter, which is assigned just above.
        onLoggedIn();
    }

    private final MessageView messageListener = new MessageView() {
        @Override
        public void showData() {
            // Replies may come in after the bound views have been cleared, so both callbacks do
            // nothing while tvMessageNum is null.
            if (tvMessageNum == null) {
                return;
            }
            // Shows the marker only; no count text is set here.
            tvMessageNum.setVisibility(View.VISIBLE);
        }

        @Override
        public void showError(String msg) {
            if (tvMessageNum == null) {
                return;
            }
            tvMessageNum.setVisibility(View.GONE);
        }
    };

    @OnClick({R.id.iv_back, R.id.iv_message, R.id.iv_setting, R.id.relHeader, R.id.iv_head_photo, R.id.tv_account_name,
            R.id.tv_ad, R.id.layout_pending_pay, R.id.layout_pending_execution,
            R.id.layout_executing, R.id.layout_pending_settlement, R.id.layout_pending_all,
            R.id.tv_wallet, R.id.tv_mine_like, R.id.tv_mine_proxy, R.id.tv_event_track,
            R.id.tv_mine_service, R.id.tv_invoicing_apply, R.id.tv_custom_service, R.id.tv_setting})
    public void onClick(View view) {
        // The switch has no default branch, so an id outside the list does nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                activity.finish();
                break;
            case R.id.iv_message:
                StatisticsTracker.onEvent("minePage_message_rightCorner");
                WebBridge.startMessageList();//消息
                // The unread marker is hidden as soon as the message list opens. The next
                // requestData reply can show it again.
                tvMessageNum.setVisibility(View.GONE);
                break;
            case R.id.iv_setting:
                StatisticsTracker.onEvent("minePage_setting_rightCorner");
                WebBridge.startSetting();//设置
                break;
            case R.id.relHeader:
                StatisticsTracker.onEvent("minePage_info");
                WebBridge.startUserPublisherDetail();//个人信息
                break;
            case R.id.iv_head_photo:
                CompanyDetailActivity.start();//公司信息
                break;
            case R.id.tv_account_name:
                //切换公司账号
                CompanyBean company = logonPresenter.getUser().getSelectCompanyInfo();
                CompanyListActivity.start(this, company == null ? null : company.getCompanyId(), 1);
                break;
            case R.id.tv_ad:
                StatisticsTracker.onEvent("minePage_toadList");
                WebBridge.startAdList(false);//广告
                break;
            case R.id.layout_pending_pay:
                StatisticsTracker.onEvent("minePage_order_toPay");
                // Each order entry passes its own fixed code to startOrderList, with -1 used for the
                // all-orders entry.
                WebBridge.startOrderList(3);//待付款
                break;
            case R.id.layout_pending_execution:
                StatisticsTracker.onEvent("minePage_order_beforeProcess");
                WebBridge.startOrderList(7);//待执行
                break;
            case R.id.layout_executing:
                StatisticsTracker.onEvent("minePage_order_inProcess");
                WebBridge.startOrderList(8);//执行中
                break;
            case R.id.layout_pending_settlement:
                StatisticsTracker.onEvent("minePage_order_beforeAccount");
                WebBridge.startOrderList(10);//待结算
                break;
            case R.id.layout_pending_all:
                StatisticsTracker.onEvent("minePage_order_all");
                WebBridge.startOrderList(-1);//全部订单
                break;
            case R.id.tv_wallet:
                StatisticsTracker.onEvent("minePage_wallet");
                WebBridge.startWalletDetail();//钱包
                break;
            case R.id.tv_mine_like:
                //我的关注
                WebBridge.startLikeTab(0);
                StatisticsTracker.onEvent("minePage_focusList");
                break;
            case R.id.tv_mine_proxy:
                //我的代理投放
                WebBridge.startAdOwnerProxyer();
                StatisticsTracker.onEvent("minePage_me_Proxy");
                break;
            case R.id.tv_event_track:
                //订单事务追踪
                WebBridge.startNetworkEventList();
                StatisticsTracker.onEvent("minePage_eventTrack");
                break;
            case R.id.tv_mine_service:
                //我的客服
                WebBridge.startBrowser(UrlBuilder.build("my/service"));
                StatisticsTracker.onEvent("minePage_serviceList");
                break;
            case R.id.tv_invoicing_apply:
                //开票申请
                WebBridge.startInvoicingApply();
                break;
            case R.id.tv_custom_service:
                //联系客服
                StatisticsTracker.onEvent("minePage_toservice");
                WebBridge.startBrowser("https://chat.icsoc.net/user-iframe.html?channel_key=YOUR_CHANNEL_KEY&init=1");
                break;
            case R.id.tv_setting:
                StatisticsTracker.onEvent("minePage_setting_bottom");
                WebBridge.startSetting();
                break;
        }
    }

    @Override
    public void onPageStart() {
        super.onPageStart();
        refresh();
    }

    @Override
    public void onPageResume() {
        super.onPageResume();
        refresh();
    }

    /**
     * Sends all four requests at once, and each reply arrives later through its own callback.
     * logonPresenter is subscribed again on every call, not only once.
     */
    @Override
    public void refresh() {
        super.refresh();
        userPresenter.loadPromotions();
        orderPresenter.loadStatusNumbers();
        logonPresenter.subscribe();
        messagePresenter.requestData();
    }

    /**
     * A removed page (the home drops its tabs on a session event) no longer takes replies.
     */
    @Override
    public void releasePresenter() {
        super.releasePresenter();
        // Detaching all four presenters stops further replies from reaching this fragment's views.
        // After this, refresh would again depend on presenters that have no view attached.
        userPresenter.detachView();
        orderPresenter.detachView();
        logonPresenter.detachView();
        messagePresenter.detachView();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Becoming visible reloads only the order counts, which is lighter than a full refresh.
        // The host's showData is called only when the fragment reports itself visible and a host
        // is attached.
        orderPresenter.loadStatusNumbers();
        if (isVisible() && dataListener != null) {
            dataListener.showData();
        }
    }
}
