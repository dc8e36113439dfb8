/*
 * Shows the network-event list fragment and reacts to it through NetworkEventListHost. Calls to
 * hideAddButton or showBottomHint decide which bottom controls appear. showBottomHint also stores
 * telAvailable and dialogText, which decide what tapping the add button does: it either opens the
 * editor through WebBridge or builds a dialog with the stored text. The phone link offers a call,
 * and a returned result marked SUCCESS reloads the list.
 */
package com.melbedor.situation.event.network.view.activity;

import android.content.Intent;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbedor.base.BaseActivity;
import com.melbedor.common.util.ActivityLauncher;
import com.melbedor.common.util.StringUtils;
import com.melbedor.common.views.CenterDialog;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.nav.WebBridge;
import com.melbedor.situation.event.network.b.NetworkEventListHost;
import com.melbedor.situation.event.network.view.NetworkEventFragments;
import com.melbedor.situation.event.network.view.fragment.NetworkEventListFragment;

/**
 * 微舆情-舆情列表Activity
 */

public class NetworkEventListActivity extends BaseActivity implements NetworkEventListHost {

    private NetworkEventListFragment eventListFragment;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.tv_bottom_hint)
    TextView tvBottomHint;
    @BindView(R.id.layout_customer)
    LinearLayout layoutCustomer;
    @BindView(R.id.tv_customer_tel)
    TextView tvCustomerTel;
    @BindView(R.id.tv_customer_service)
    TextView tvCustomerService;
    @BindView(R.id.layout_bottom_hint)
    LinearLayout layoutBottomHint;

    /**
     * Set only by showBottomHint, from needTel. Until then it is false, so the add button takes
     * the dialog path.
     */
    private boolean telAvailable;
    /**
     * Text for the add-button dialog; it is null until showBottomHint runs.
     */
    private String dialogText;

    public static void start() {
        ActivityLauncher.start(new Intent(), NetworkEventListActivity.class);
    }

    @Override
    protected void initLayout() {
        super.initLayout();
        initTitleBar(R.layout.activity_network_event_list);
    }

    @Override
    protected void initView() {
        super.initView();

        tvTitle.setText(getResources().getString(R.string.event_track));

        eventListFragment = NetworkEventFragments.newEventListFragment(this);
        addFragment(R.id.layout_container, eventListFragment);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches only on the returned extra, not on requestCode, so any child result with
        // "SUCCESS" under "var1" triggers a reload.
        if (resultCode == RESULT_OK && data != null
                && "SUCCESS".equals(data.getStringExtra("var1"))) {
            eventListFragment.onReload();
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_add, R.id.tv_customer_tel, R.id.tv_customer_service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_add:
                if (telAvailable) {
                    // The editor is opened with an empty event id.
                    WebBridge.startNetworkEventEditor(this, "");
                } else {
                    // Without telAvailable, a dialog is built instead, with the stored hint and
                    // only a confirm button.
                    new CenterDialog(this)
                            .setContentText(dialogText, Gravity.CENTER)
                            .setCancelVisibility(View.GONE)
                            .setSureText(getResources().getString(R.string.understood));
                }
                break;
            case R.id.tv_customer_tel:
                CenterDialog dialog = new CenterDialog(this, true);
                // The phone number text is joined onto the permission message.
                dialog.setContentText(StringUtils.concat(getString(R.string.permission_business_dialog), getString(R.string.tel_service))
                        , Gravity.CENTER
                );
                dialog.setListener(new CenterDialog.CenterDialogListener() {
                    @Override
                    public void onSureClick() {
                        // Confirming dials the tel_service number and then also closes this
                        // screen; cancelling does nothing.
                        ActivityLauncher.callPhone(getString(R.string.tel_service));
                        finish();
                    }

                    @Override
                    public void onCancelClick() {
                        // do nothing
                    }
                });
                break;
            case R.id.tv_customer_service:
                // Opens a fixed web address through WebBridge.
                WebBridge.startBrowser("https://chat.icsoc.net/user-iframe.html?channel_key=YOUR_CHANNEL_KEY&init=1");
                break;
            default:
                break;
        }
    }

    /**
     * Hides both the add button and the whole bottom-hint area; showBottomHint makes that area
     * visible again.
     */
    @Override
    public void hideAddButton() {
        ivAdd.setVisibility(View.GONE);
        layoutBottomHint.setVisibility(View.GONE);
    }

    @Override
    public void showBottomHint(boolean hasTel, boolean needTel, String telHint, String wechatHint) {
        layoutBottomHint.setVisibility(View.VISIBLE);
        // needTel, not hasTel, decides what the add button does; hasTel only chooses which
        // controls are visible.
        telAvailable = needTel;
        dialogText = telHint;
        // Example: with hasTel true the hint text and add button show and the customer layout
        // hides; with hasTel false the customer layout shows and the other two hide.
        if (hasTel) {
            layoutCustomer.setVisibility(View.GONE);
            tvBottomHint.setVisibility(View.VISIBLE);
            // wechatHint may carry HTML markup, which fromHtml renders as styled text.
            tvBottomHint.setText(Html.fromHtml(wechatHint));
            ivAdd.setVisibility(View.VISIBLE);
        } else {
            layoutCustomer.setVisibility(View.VISIBLE);
            tvBottomHint.setVisibility(View.GONE);
            ivAdd.setVisibility(View.GONE);
        }
    }
}
