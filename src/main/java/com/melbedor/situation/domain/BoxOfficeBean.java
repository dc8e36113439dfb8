/*
 * One box office row: a name and marker, a long date, and a list of quota entries, each a name
 * with a display value. Lombok generates the getters.
 */
package com.melbedor.situation.domain;

import com.melbedor.monitor.domain.BaseDataBean;

import java.util.List;

import lombok.Getter;

@Getter
public class BoxOfficeBean extends BaseDataBean {

    /**
     * marker : string
     * name : string
     * quatoDataList : [{"quatoName":"string","quatoValueShow":"string"}]
     * date : 0
     */

    private String marker;
    private String name;
    private long date;
    private List<QuatoBean> quatoDataList;

    @Getter
    public static class QuatoBean extends BaseDataBean {
        /**
         * quatoName : string
         * quatoValueShow : string
         */

        private String quatoName;
        /**
         * Only the display string is kept; no numeric value accompanies it.
         */
        private String quatoValueShow;
    }

}
