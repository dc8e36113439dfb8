/*
 * Holds the detail view of a proxy customer's order as plain data, with no logic of its own. The
 * outer bean groups seven sections: cost, cinemas, status, order info, movies, dates and an ad
 * video. Each section is nullable, so a reader must null-check a section before reading its
 * fields. Every type extends BaseDataBean and uses mutable var properties. Label and value pairs
 * are kept as KeyValueBean lists rather than as fixed fields.
 */
package com.melbedor.proxyer.domain

import com.melbedor.monitor.domain.BaseDataBean
import com.melbedor.monitor.domain.CoverMovieBean
import com.melbedor.monitor.domain.ImageBean
import com.melbedor.monitor.domain.KeyValueBean
import com.cynetor.libs.pic.ImageUrlBean

import java.util.ArrayList

/**代理用户系排好约保订单详情
 */
data class ProxyCustomerOrderDetailBean(
    var orderCostInfo: OrderCostInfoBean?,
    var cinemaListInfo: CinemaListInfoBean?,
    var orderStatusInfo: OrderStatusInfoBean?,
    var orderInfo: OrderInfoBean?,
    var movieListInfo: MovieListInfoBean?,
    var orderDateInfo: OrderDateInfoBean?,
    var adVideoInfo: AdVideoInfoBean?
) : BaseDataBean() {

    //款项
    data class OrderCostInfoBean(
        var payKeyValue: String,
        var attributeList: List<KeyValueBean>,
        var huiKuanDanJuImgUrlList: List<ImageBean>,
        var payKeyName: String
    ) : BaseDataBean()

    //影院
    data class CinemaListInfoBean(
        var cinemaAllCountShow: String,
        var cinemaList: MutableList<CinemaBean>) : BaseDataBean() {

        /**
         * One cinema entry, with all five fields non-null Strings, including the predicted person
         * and scene counts. The enclosing cinemaList is a MutableList, so entries can be added or
         * removed after construction.
         */
        data class CinemaBean(
            var predictPerson: String,
            var cityName: String,
            var cinemaId: String,
            var cinemaName: String,
            var predictScene: String
        ) : BaseDataBean()
    }

    //订单状态
    data class OrderStatusInfoBean(
        var orderStatusShow: String?,
        var orderStatus: Int?,
        var orderTip: String,
        var payInfo: PayInfo?   //有数据说明可以你去支付，没数据说明不能支付或者已支付
    ) : BaseDataBean() {

        /**
         * Both fields are non-null, so any PayInfo present always carries a payment type code and
         * a button label; the case where payment is unavailable is expressed only by the enclosing
         * payInfo being null.
         */
        data class PayInfo(
            var payTypeI: Int, //支付方式
            var payTip: String  //支付按钮文案
        ) : BaseDataBean()
    }

    //订单信息
    data class OrderInfoBean(
        var payNo: String,  //订单号
        var attributeList: List<KeyValueBean>,
        var orderName: String   //订单名称
    ) : BaseDataBean()

    //影片信息
    data class MovieListInfoBean(
        var movieListAllCountShow: String,
        var movieList: ArrayList<CoverMovieBean.MovieBean>
    ) : BaseDataBean()

    //日期
    data class OrderDateInfoBean(
        var attributeList: List<KeyValueBean>
    ) : BaseDataBean()

    //广告
    data class AdVideoInfoBean(
        var videoCoverUrl: ImageUrlBean,
        var videoUrl: String,
        var videoSpec: String,
        var videoName: String
    ) : BaseDataBean()

}
