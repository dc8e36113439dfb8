/*
 * Bill detail screen that loads one trade by id and shows its name, cost, status, a list of
 * key/value rows and an optional voucher image. The launch helper fills the tradeId and var2
 * extras, and initData reads them, attaches TransferDetailPresenter and starts a delayed refresh.
 * onRefresh and loadData then ask the presenter for the detail by trade id. showContent reads the
 * result back from the presenter and rebuilds the rows. Closing goes through the overridden
 * finish, which behaves differently for one source type.
 */
package com.melbedor.proxyer.transfer.view.activity

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.melbedor.base.LoadingActivity
import com.melbedor.common.util.ActivityLauncher
import com.melbedor.monitor.advertiser.R
import com.melbedor.monitor.nav.WebBridge
import com.melbedor.monitor.wallet.view.component.TransferDetailView as TransferDetailItemView
import com.melbedor.proxyer.transfer.contract.TransferDetailPresenter
import com.melbedor.proxyer.transfer.contract.TransferDetailView
import com.melbedor.proxyer.transfer.presenter.TransferDetailPresenterImpl

/**
 * 账单详情
 */
class ProxyTransferDetailActivity : LoadingActivity(), TransferDetailView {


    /**
     * Empty when the intent carries no tradeId; it is passed unchanged to loadDetail.
     */
    private lateinit var tradeId: String
    /**
     * Assigned in initData from the var2 extra; finish reads it, so it has to be set before
     * anything calls finish.
     */
    private lateinit var sourceType: String
    private lateinit var titleBar: View
    private lateinit var backButton: ImageView
    private lateinit var presenter: TransferDetailPresenter<TransferDetailView>
    private lateinit var titleView: TextView
    private lateinit var nameView: TextView
    private lateinit var amountView: TextView
    private lateinit var stateView: TextView
    private lateinit var rightIcon: ImageView
    private lateinit var transferLayout: LinearLayout

    /**
     * A stateless object, so one instance serves as the call-center icon's click listener; it
     * opens a fixed chat page through WebBridge.startBrowser.
     */
    private object ChatLinkClickListener : View.OnClickListener {

        override fun onClick(view: View) {
            WebBridge.startBrowser("https://chat.icsoc.net/user-iframe.html?channel_key=YOUR_CHANNEL_KEY&init=1")
        }
    }

    companion object DetailLauncher {

        @JvmStatic
        fun launch(tradeId: String?, sourceType: String?, type: Int) {
            val intent = Intent()
            intent.putExtra("tradeId", tradeId)
            intent.putExtra("var2", sourceType)
            intent.putExtra("type", type)
            ActivityLauncher.start(intent, ProxyTransferDetailActivity::class.java)
        }
    }


    /**
     * When opened with sourceType "submitVoucher", this screen is never closed by finish().
     * WebBridge.startP2(2) runs instead, and the back button goes through here as well.
     */
    override fun finish() {
        if (sourceType == "submitVoucher") {
            WebBridge.startP2(2)
        } else {
            super.finish()
        }
    }

    override fun initView() {
        super.initView()
        val contentView = createView(R.layout.activity_transfer_detail, R.layout.fragment_transfer_detail)
        initTitleBar(contentView)
        titleView = findViewById(R.id.tv_title)
        nameView = findViewById(R.id.tv_name)
        amountView = findViewById(R.id.tv_amount)
        stateView = findViewById(R.id.tv_state)
        rightIcon = findViewById(R.id.iv_right)
        backButton = findViewById(R.id.iv_back)
        transferLayout = findViewById(R.id.layout_transfer)
        titleBar = findViewById(R.id.layout_bar_title)
    }

    override fun initData() {
        super.initData()
        titleView.text = resources.getString(R.string.bill_details)
        rightIcon.setImageResource(R.drawable.ic_call_center)
        // The icon gets an image and a click listener but starts hidden, so the chat link only
        // responds if the icon is later made visible.
        rightIcon.visibility = View.GONE

        backButton.setOnClickListener { _ -> finish() }
        rightIcon.setOnClickListener(ChatLinkClickListener)

        tradeId = intent.getStringExtra("tradeId") ?: ""
        sourceType = intent.getStringExtra("var2") ?: ""
        presenter = TransferDetailPresenterImpl()
        presenter.attachView(this, this)
        presenter.refresh()
        refreshDelayed()
    }

    override fun onRefresh() {
        super.onRefresh()
        loadData()
    }


    override fun loadData() {
        super.loadData()
        // The loaded detail is not passed back here; showContent reads it through
        // getTransferDetail.
        presenter.loadDetail(tradeId)
    }

    override fun showContent() {
        super.showContent()

        val detailBean = presenter.getTransferDetail()
        titleBar.setBackgroundColor(Color.WHITE)
        setLoadingState(false, Color.WHITE)
        nameView.text = detailBean.tradeName
        amountView.text = detailBean.tradeCostShow
        stateView.text = detailBean.tradeStatusShow
        // Old rows are removed first so that a repeated refresh rebuilds the list instead of
        // appending duplicates.
        transferLayout.removeAllViews()

        val list = detailBean.attributeList
        // A null or empty attributeList adds no rows; otherwise one row per item is added in list
        // order, so three attributes give three rows ahead of any voucher row.
        if (list != null && !list.isEmpty()) {
            for (item in list) {
                val detailView = TransferDetailItemView(this)
                detailView
                        .setKey(item.keyName)
                        .setValue(item.valueName)
                transferLayout.addView(detailView)
            }
        }

        val voucher = detailBean.tradeImg
        // The voucher row is added last and only when tradeImg is present, showing the image from
        // its source and url.
        if (voucher != null) {
            val detailView = TransferDetailItemView(this)
            detailView
                    .setKey(getString(R.string.transfer_voucher))
                    .setImage(voucher.source, voucher.url)
            transferLayout.addView(detailView)
        }
    }

}
