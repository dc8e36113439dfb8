/*
 * Holds an actor heat ranking: a last-update label and a list of actor rows, each with an id,
 * name, icon, rank change text, an int change type and key/value metric pairs. Lombok generates
 * the getters and setters at every level.
 */
package com.melbedor.situation.domain;

import com.melbedor.monitor.domain.BaseDataBean;
import com.melbedor.monitor.domain.ImageBean;

import dc.android.common.bean.BaseBean;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ActorHeatListBean extends BaseDataBean {

    private String lastUpdateTime;
    /**
     * actorId : string
     * actorName : string
     * rankChangeShow : string
     * rankChangeType : 0
     * valueList : [{"key":"string","value":"string"}]
     */

    private List<ListBean> list;

    @Getter
    @Setter
    public static class ListBean extends BaseBean {
        private String actorId;
        private String actorName;
        private ImageBean iconUrl;
        private String rankChangeShow;
        /**
         * Kept as a raw int; the shown code gives its values no meaning, so callers decide how to
         * read it.
         */
        private int rankChangeType;
        /**
         * key : string
         * value : string
         */

        private List<ValueListBean> valueList;

        @Getter
        @Setter
        public static class ValueListBean extends BaseBean {
            private String key;
            private String value;
        }
    }

}
