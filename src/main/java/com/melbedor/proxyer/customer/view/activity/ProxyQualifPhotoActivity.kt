/*
 * Shows a certificate image at original size, loaded from two strings that the launcher stores as
 * extras "var1" and "var2". initLayout binds the image, the title bar, the back button and the
 * title. initData, which depends on those bindings, sets a white title bar, starts the image load,
 * wires back to finish and sets a fixed title.
 */
package com.melbedor.proxyer.customer.view.activity

import android.content.Intent
import android.graphics.Color
import android.support.constraint.ConstraintLayout
import android.widget.ImageView
import android.widget.TextView

import com.melbedor.base.BaseActivity
import com.melbedor.common.util.ActivityLauncher
import com.melbedor.monitor.advertiser.R
import com.cynetor.libs.pic.ImageLoader
import com.cynetor.libs.pic.ImageProxy

class ProxyQualifPhotoActivity : BaseActivity() {

    companion object QualifPhotoLauncher {
        /**
         * Either url may be null. Both are forwarded unchanged, in this order, to
         * ImageLoader.load.
         */
        fun launch(url: String?, url2: String?) {
            val intent = Intent()
            intent.putExtra("var1", url)
            intent.putExtra("var2", url2)
            ActivityLauncher.start(intent, ProxyQualifPhotoActivity::class.java)
        }
    }

    private lateinit var certificateImage: ImageView
    private lateinit var titleBar: ConstraintLayout
    private lateinit var ivBack: ImageView
    private lateinit var tvTitle: TextView
    /**
     * The lateinit views bound here are used in initData, so it must run first.
     */
    override fun initLayout() {
        super.initLayout()
        this.initViews(true, R.layout.activity_proxy_photo, true, -1)
        this.certificateImage = findViewById<ImageView>(R.id.iv_certificate_image)
        this.titleBar = findViewById<ConstraintLayout>(R.id.layout_bar_title)
        this.ivBack = findViewById<ImageView>(R.id.iv_back)
        this.tvTitle = findViewById<TextView>(R.id.tv_title)

    }

    override fun initData() {
        super.initData()
        titleBar.setBackgroundColor(Color.WHITE)
        // ORIGINAL_SIZE is the size type this builder is given. The chain sets the target view,
        // then both extras, then calls show. A missing extra is read as null and passed through.
        val imageOptions = ImageLoader.with(this, ImageProxy.SizeType.ORIGINAL_SIZE)
        imageOptions.into(this.certificateImage).load(intent.getStringExtra("var1"), intent.getStringExtra("var2")).show()
        ivBack.setOnClickListener { finish() }
        tvTitle.setText(getString(R.string.proxy_tv_qPhoto))
    }
}
