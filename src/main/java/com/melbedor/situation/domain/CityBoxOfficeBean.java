/*
 * Box office for one movie by city: its name, a header list of quota items, and rows of the
 * BoxOfficeBean type.
 */
package com.melbedor.situation.domain;

import com.melbedor.monitor.domain.BaseDataBean;

import java.util.List;

import lombok.Getter;

@Getter
public class CityBoxOfficeBean extends BaseDataBean {

    private String movieName;

    private List<QuotaBean> header;
    /**
     * marker : string
     * name : string
     * quatoDataList : [{"quatoName":"string","quatoValueShow":"string"}]
     * date : 0
     */

    private List<BoxOfficeBean> boxOfficeList;
}
