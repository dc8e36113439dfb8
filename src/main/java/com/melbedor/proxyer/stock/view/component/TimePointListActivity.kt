/*
 * Shows a centred, dialog-sized list of time points where the user picks one, then returns its key
 * and value to the caller. start opens the screen for a result and passes in the current key.
 * initData sets that key in the view model, wires the adapter and observes the view model's data
 * and error, then asks for a delayed refresh. onRefresh and loadData ask the view model to load
 * the time points. When the data arrives, showContent pushes the key and the list into the
 * adapter, row taps change the key, and submit returns key and value under var1 and var2.
 */
package com.melbedor.proxyer.stock.view.component

import android.app.Activity
import android.arch.lifecycle.Observer
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.View
import com.melbedor.base.LoadingActivity
import com.melbedor.common.util.ResourceUtils
import com.melbedor.common.util.StringUtils
import com.melbedor.monitor.VsfApplication
import com.melbedor.monitor.advertiser.R
import com.melbedor.primary.domain.ResultErrBean
import com.melbedor.proxyer.domain.StockAdTimePointBean
import com.melbedor.proxyer.stock.view.adapter.TimePointAdapter
import com.melbedor.proxyer.stock.view.adapter.TimePointViewHolder
import com.melbedor.proxyer.stock.view.model.TimePointListViewModel
import dc.android.common.util.AutoLayoutHelper
import dc.log.Logger
import kotlinx.android.synthetic.main.activity_time_point_list.*
import org.koin.android.ext.android.inject

class TimePointListActivity : LoadingActivity() {

    private val viewModel: TimePointListViewModel by inject()
    private lateinit var rvList: RecyclerView
    private lateinit var adapter: TimePointAdapter

    override fun bindViews() {
    }

    override fun initView() {
        super.initView()

        initViews(
                false,
                createView(R.layout.activity_content_dialog, R.layout.activity_time_point_list),
                false, -1
        )


        rvList = findViewById(R.id.rv_list)

        // Sets the window to 690 by 690 scaled units and centres it, so the activity appears as a
        // dialog.
        window.attributes = window.attributes.apply {
            width = AutoLayoutHelper.scaleWidth(690)
            height = AutoLayoutHelper.scaleHeight(690)
            gravity = Gravity.CENTER
        }

        // setLayout applies the width and height just written into the attributes.
        window.setLayout(window.attributes.width, window.attributes.height)
        window.setBackgroundDrawableResource(R.drawable.shape_radius20_white)

        // Returns the view model's key and value at the time of the tap under var1 and var2, the
        // same extra name that start uses for the incoming key.
        btn_submit.setOnClickListener {
            setResult(Activity.RESULT_OK, Intent().apply {
                putExtra("var1", viewModel.getPositionKey())
                putExtra("var2", viewModel.getPositionValue())
            })
            finish()
        }

    }

    override fun initData() {
        super.initData()

        // The caller's key becomes the initial selection before any data is loaded; it is null
        // when start was given null.
        viewModel.setPositionKey(intent.getStringExtra("var1"))

        adapter = TimePointAdapter().apply {
            setOnItemClickListener { position, view ->
                Logger.log("点击", position, view)
                // Maps the tapped position to its key through the view model's list; a null list
                // or entry passes null here.
                viewModel.setPositionKey(viewModel.getPositionList()?.get(position)?.key)
                // The adapter is only updated and redrawn when the view model then reports a key.
                viewModel.getPositionKey()?.also {
                    this.setSelectedName(it)
                    // Rebinds every row so the old selection loses its bold style and the new one
                    // gains it.
                    this.notifyDataSetChanged()
                }

            }
        }
        rvList.setLayoutManager(LinearLayoutManager(this))
        rvList.setAdapter(adapter)
        // Rows are TimePointViewHolder instances inflated from item_time_point_list.
        adapter.register(TimePointViewHolder::class.java, R.layout.item_time_point_list)

        viewModel.getTimePointData().observe(this, Observer<StockAdTimePointBean> {
            // showContent fills the adapter with the list and selection before rvList.scrollToPosition is called
            // with positionIndex.
            showContent()
            rvList.scrollToPosition(viewModel.getPositionIndex())
        })
        viewModel.getError().observe(this, Observer<ResultErrBean> {
            // Shows the network error image with the error message, or with an empty string when
            // there is no message.
            showFailure(ResourceUtils.getDrawable(R.drawable.err_net), StringUtils.nullToEmpty(it?.msg))
        })

        refreshDelayed()
    }

    override fun onRefresh() {
        super.onRefresh()
        loadData()
    }

    override fun loadData() {
        super.loadData()
        viewModel.loadTimePoints()
    }

    override fun showContent() {
        super.showContent()
        // The selection is set before the data so that the rebinding started by
        // notifyDataSetChanged already sees it; if the list is null, the adapter keeps its
        // previous rows.
        viewModel.getPositionKey()?.also { adapter.setSelectedName(it) }
        viewModel.getPositionList()?.also {
            adapter.setData(it)
            adapter.notifyDataSetChanged()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The result is only logged.
        Logger.log(requestCode, resultCode, data)
    }

    fun click(v: View) {
        when (v.id) {
            // This branch does nothing; submitting is handled by the listener set in initView.
            R.id.btn_submit -> {
            }
        }
    }

    companion object {
        /**
         * Launches with request code 30 only when activity is an Activity; for any other object
         * nothing is started. The intent is built from the application context.
         */
        fun start(activity: Any, positionKey: String?) {
            Intent(VsfApplication.getAppContext(), TimePointListActivity::class.java).also {
                it.putExtra("var1", positionKey)
                if (activity is Activity) {
                    activity.startActivityForResult(it, 30)
                }
            }
        }
    }
}
