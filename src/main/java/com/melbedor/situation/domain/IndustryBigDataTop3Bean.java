/*
 * Holds a list of entries and a moreTarget string. Each entry has an icon, a name and nameEn, a
 * result id, a singer, key/value pairs and a list of platform images. Lombok annotations sit on
 * the outer fields and the entry class, while the innermost pair class writes its accessors by
 * hand.
 */
package com.melbedor.situation.domain;

import com.melbedor.monitor.domain.BaseDataBean;
import com.melbedor.monitor.domain.ImageBean;

import dc.android.common.bean.BaseBean;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

public class IndustryBigDataTop3Bean extends BaseDataBean {

    /**
     * name : string
     * nameEn : string
     * resultId : string
     * singer : string
     * valueList : [{"key":"string","value":"string"}]
     */

    @Getter
    @Setter
    private List<ListBean> list;
    /**
     * 更多链接
     */
    @Getter
    @Setter
    private String moreTarget;


    @Getter
    @Setter
    public static class ListBean extends BaseBean {
        private ImageBean iconUrl;
        private String name;
        private String nameEn;
        private String resultId;
        private String singer;
        /**
         * key : string
         * value : string
         */

        private List<ValueListBean> valueList;
        /**
         * Images only; no platform name accompanies them here, unlike the labelled valueList
         * pairs.
         */
        private List<ImageBean> platformList;

        /**
         * Plain key/value data with hand-written getters and setters, matching what Lombok
         * generates on the other classes.
         */
        public static class ValueListBean extends BaseBean {
            private String key;
            private String value;

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
