/*
 * Models the full detail of one order as six sections plus a movie list, each a separate object
 * reached through its own getter. The outer class only holds references to these sections; every
 * nested type extends BaseBean and offers getters only, so callers go from the detail to a section
 * and then into its lists. Lists of KeyValueBean hold label rows that in the samples are title and
 * value pairs ready to show. A section that is never assigned stays null, so callers should check
 * each one before reading into it.
 */
package com.melbedor.monitor.domain;

import java.util.List;

import dc.android.common.bean.BaseBean;

/**
 * ================================================
 * <p>
 * 订单详情
 * <p>
 */

public class OrderDetailBean extends BaseDataBean {

    /**
     * orderInfo : {"orderName":"成都市钱某","attributeList":[{"title":"备注","value":"丨示例酒店丨"},{"title":"联系人","value":"丨孙某丨"}]}
     * cinemaListInfo : {"cinemaList":[{"cinemaId":"12345","cinemaName":"样例影城","cityName":"广州市","businessRoleShow":"天猫经营丨网票直采","costShow":"￥123元套票"}],"tipShow":"需要审核合同aaaa"}
     * adVideoInfo : {"adVideoList":[{"videoId":123,"videoName":"标清版","videoUrl":"http://media.example/xxxx.mp4","videoCoverUrl":"http://media.example/xxxx.jpg","throwPeriod":"18年12月30日至18年12月30日"}],"hasCanModify":true}
     * orderCostInfo : {"payKeyName":"实付款","payKeyValue":"2088.00元","attributeList":[{"title":"应付款","value":"2088.00元"},{"title":"实付款","value":"本金1000.00元丨卡补700.00元丨电子投资型红包388.00元"}],"huiKuanDanJuImgUrlList":[{"key":"0","width":"0","height":"0"}]}
     * orderStatusInfo : {"orderStatus":230,"orderStatusShow":"待支付","orderTip":"还有1个任务未完成，需1分钟完成后自动付款","hasCanPay":false,"hasCanCancel":true,"hasCanAgainPut":true,"hasCanLookMonitor":true,"hasCanLookReport":true,"hasCanRelateAd":true,"hasCanDelete":true,"payInfo":{"payType":0,"payTip":"需3分钟完成付款"}}
     * orderDateInfo : {"orderNum":"10952184","attributeList":[{"title":"下单时间","value":"2018.01.16 11:39:48"}]}
     */

    private OrderInfoBean orderInfo;
    /**
     * CoverCinemaBean and CoverMovieBean are defined elsewhere; the cinema sample shows a cinema
     * list plus a tipShow string.
     */
    private CoverCinemaBean cinemaListInfo;
    private AdVideoInfoBean adVideoInfo;
    private OrderCostInfoBean orderCostInfo;
    private OrderStatusInfoBean orderStatusInfo;
    private OrderDateInfoBean orderDateInfo;
    /**
     * Not in the sample above; like every field here it stays null unless assigned.
     */
    private CoverMovieBean movieListInfo;

    public AdVideoInfoBean getAdVideoInfo() {
        return adVideoInfo;
    }

    public CoverCinemaBean getCinemaListInfo() {
        return cinemaListInfo;
    }

    public CoverMovieBean getMovieListInfo() {
        return movieListInfo;
    }

    public OrderCostInfoBean getOrderCostInfo() {
        return orderCostInfo;
    }

    public OrderDateInfoBean getOrderDateInfo() {
        return orderDateInfo;
    }

    public OrderInfoBean getOrderInfo() {
        return orderInfo;
    }

    public OrderStatusInfoBean getOrderStatusInfo() {
        return orderStatusInfo;
    }

    /**
     * Groups the order's ad videos with one hasCanModify flag, and also has single-video fields
     * for cover, name, spec and url at its own level, which the sample does not show.
     */
    public static class AdVideoInfoBean extends BaseBean {
        /**
         * adVideoList : [{"videoId":123,"videoName":"标清版","videoUrl":"http://media.example/xxxx.mp4","videoCoverUrl":"http://media.example/xxxx.jpg","throwPeriod":"18年12月30日至18年12月30日"}]
         * hasCanModify : true
         */

        private boolean hasCanModify;
        /**
         * Each entry is an AdVideoInfoListBean, the next nested class.
         */
        private List<AdVideoInfoListBean> adVideoList;
        private ImageBean videoCoverUrl;
        private String videoName;
        private String videoSpec;
        private String videoUrl;

        public List<AdVideoInfoListBean> getAdVideoList() {
            return adVideoList;
        }

        public ImageBean getVideoCoverUrl() {
            return videoCoverUrl;
        }

        public String getVideoName() {
            return videoName;
        }

        public String getVideoSpec() {
            return videoSpec;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public boolean isHasCanModify() {
            return hasCanModify;
        }
    }

    /**
     * One video in adVideoList, with its id, name, playback and cover addresses and its own throw
     * period text.
     */
    public static class AdVideoInfoListBean extends BaseBean {
        /**
         * videoId : 123
         * videoName : 标清版
         * videoUrl : http://media.example/xxxx.mp4
         * videoCoverUrl : http://media.example/xxxx.jpg
         * throwPeriod : 18年12月30日至18年12月30日
         */

        private String videoId;
        private String videoName;
        private String videoUrl;
        private String throwPeriod;
        private ImageBean videoCoverUrl;

        public String getThrowPeriod() {
            return throwPeriod;
        }

        public ImageBean getVideoCoverUrl() {
            return videoCoverUrl;
        }

        public String getVideoId() {
            return videoId;
        }

        public String getVideoName() {
            return videoName;
        }

        public String getVideoUrl() {
            return videoUrl;
        }
    }

    /**
     * Cost section: payKeyName and payKeyValue give the headline pair (sample 实付款 and 2088.00元),
     * attributeList the breakdown rows and huiKuanDanJuImgUrlList a list of ImageBean entries.
     */
    public static class OrderCostInfoBean extends BaseBean {
        /**
         * payKeyName : 实付款
         * payKeyValue : 2088.00元
         * attributeList : [{"title":"应付款","value":"2088.00元"},{"title":"实付款","value":"本金1000.00元丨卡补700.00元丨电子投资型红包388.00元"}]
         * huiKuanDanJuImgUrlList : [{"key":"0","width":"0","height":"0"}]
         */

        private String payKeyName;
        private String payKeyValue;
        /**
         * In the sample the second row packs several amounts into one value string split by 丨, so
         * the breakdown is formatted text, not numbers.
         */
        private List<KeyValueBean> attributeList;
        private List<ImageBean> huiKuanDanJuImgUrlList;

        public List<KeyValueBean> getAttributeList() {
            return attributeList;
        }

        public List<ImageBean> getHuiKuanDanJuImgUrlList() {
            return huiKuanDanJuImgUrlList;
        }

        public String getPayKeyName() {
            return payKeyName;
        }

        public String getPayKeyValue() {
            return payKeyValue;
        }

    }

    /**
     * Date section: the order number plus rows such as the order time, again as title and value
     * pairs.
     */
    public static class OrderDateInfoBean extends BaseBean {
        /**
         * orderNum : 10952184
         * attributeList : [{"title":"下单时间","value":"2018.01.16 11:39:48"}]
         */

        private String orderNum;
        private List<KeyValueBean> attributeList;

        public List<KeyValueBean> getAttributeList() {
            return attributeList;
        }

        public String getOrderNum() {
            return orderNum;
        }
    }

    /**
     * Order info section: the order name and attribute rows from the sample, plus
     * deliveryMovieList and resourceType, which the sample leaves out.
     */
    public static class OrderInfoBean extends BaseBean {
        /**
         * orderName : 成都市钱某
         * attributeList : [{"title":"备注","value":"丨示例酒店丨"},{"title":"联系人","value":"丨孙某丨"}]
         */

        private String orderName;
        private List<KeyValueBean> attributeList;
        /**
         * Uses the same KeyValueBean row type as attributeList.
         */
        private List<KeyValueBean> deliveryMovieList;
        private int resourceType;

        public List<KeyValueBean> getAttributeList() {
            return attributeList;
        }

        public List<KeyValueBean> getDeliveryMovieList() {
            return deliveryMovieList;
        }

        public String getOrderName() {
            return orderName;
        }

        public int getResourceType() {
            return resourceType;
        }
    }

    /**
     * Status section: a numeric status, its display text and tip, seven permission flags and pay
     * details. The flags are separate booleans with no link between them here, so the sample shows
     * hasCanPay false while hasCanCancel is true.
     */
    public static class OrderStatusInfoBean extends BaseBean {
        /**
         * orderStatus : 230
         * orderStatusShow : 待支付
         * orderTip : 还有1个任务未完成，需1分钟完成后自动付款
         * hasCanPay : false
         * hasCanCancel : true
         * hasCanAgainPut : true
         * hasCanLookMonitor : true
         * hasCanLookReport : true
         * hasCanRelateAd : true
         * hasCanDelete : true
         * payInfo : {"payType":0,"payTip":"需3分钟完成付款"}
         */

        private int orderStatus;
        private String orderStatusShow;
        private String orderTip;
        private boolean hasCanPay;
        private boolean hasCanCancel;
        private boolean hasCanAgainPut;
        private boolean hasCanLookMonitor;
        private boolean hasCanLookReport;
        /**
         * Spelled hasCanRelateAd with a lowercase d, while OrderBean uses hasCanRelateAD; the
         * getters differ the same way.
         */
        private boolean hasCanRelateAd;
        private boolean hasCanDelete;
        /**
         * Here the PayInfoBean sits inside the status section, while OrderBean carries it at its
         * top level.
         */
        private PayInfoBean payInfo;

        public int getOrderStatus() {
            return orderStatus;
        }

        public String getOrderStatusShow() {
            return orderStatusShow;
        }

        public String getOrderTip() {
            return orderTip;
        }

        public PayInfoBean getPayInfo() {
            return payInfo;
        }

        public boolean isHasCanAgainPut() {
            return hasCanAgainPut;
        }

        public boolean isHasCanCancel() {
            return hasCanCancel;
        }

        public boolean isHasCanDelete() {
            return hasCanDelete;
        }

        public boolean isHasCanLookMonitor() {
            return hasCanLookMonitor;
        }

        public boolean isHasCanLookReport() {
            return hasCanLookReport;
        }

        public boolean isHasCanPay() {
            return hasCanPay;
        }

        public boolean isHasCanRelateAd() {
            return hasCanRelateAd;
        }
    }


}
