package com.melbedor.situation.domain;

import com.melbedor.monitor.domain.BaseDataBean;

import java.util.List;

import lombok.Getter;

@Getter
public class DateBoxOfficeBean extends BaseDataBean {
    /**
     * avgPriceShow : string
     * dayBoxOfficeList : [{"marker":"string","name":"string","quatoDataList":[{"quatoName":"string","quatoValueShow":"string"}],"date":0}]
     * movieName : string
     * quatoStatisticsList : [{"key":"string","value":"string"}]
     * saledSeatRateShow : string
     * totalBoxOfficeShow : string
     */

    private String avgPriceShow;
    private String movieName;
    private String saledSeatRateShow;
    private String totalBoxOfficeShow;

    /**
     * The header list and dayBoxOfficeList are separate. Each row reuses BoxOfficeBean with its
     * own quatoDataList.
     */
    private List<QuotaBean> boxOfficeTableHeader;
    /**
     * marker : string
     * name : string
     * quatoDataList : [{"quatoName":"string","quatoValueShow":"string"}]
     * date : 0
     */

    private List<BoxOfficeBean> dayBoxOfficeList;
    /**
     * key : string
     * value : string
     */

    private List<BoxOfficeQuotaBean> quatoStatisticsList;

    /**
     * A summary key/value pair. Unlike the heat-list pairs, it extends BaseDataBean and has
     * getters only.
     */
    @Getter
    public static class BoxOfficeQuotaBean extends BaseDataBean {
        private String key;
        private String value;
    }

}
