/*
 * Holds a page of materiel entries with a hasMore flag. Each MaterielListBean carries a link,
 * nickname, release time, content, avatar image and its own list of marks. All members are plain
 * fields with getters and setters, so no value is checked or derived, and lists come back as the
 * same references that were set.
 */
package com.melbedor.situation.domain;

import com.melbedor.monitor.domain.BaseDataBean;
import com.melbedor.monitor.domain.ImageBean;

import dc.android.common.bean.BaseBean;
import java.util.List;

public class PlatformHeatDetailBean extends BaseDataBean {

    /**
     * Defaults to false, is set only through setHasMore, and is independent of materielList.
     */
    private boolean hasMore;
    private List<MaterielListBean> materielList;

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public List<MaterielListBean> getMaterielList() {
        return materielList;
    }

    public void setMaterielList(List<MaterielListBean> materielList) {
        this.materielList = materielList;
    }

    public static class MaterielListBean extends BaseBean {
        private String url;
        private String nickname;
        /**
         * A long that defaults to 0 when never set; no unit or time zone is applied in this class.
         */
        private long releaseTime;
        private String content;
        private ImageBean userAvatar;
        /**
         * Uses the MarkListBean nested below. That type differs from NetworkEventSpreadPathBean's
         * MarkListBean: it has an icon image and a display String instead of a type and a value.
         */
        private List<MarkListBean> markList;

        public String getUrl() {
            return url;
        }

        public String getNickname() {
            return nickname;
        }

        public long getReleaseTime() {
            return releaseTime;
        }

        public String getContent() {
            return content;
        }

        public ImageBean getUserAvatar() {
            return userAvatar;
        }

        public List<MarkListBean> getMarkList() {
            return markList;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setReleaseTime(long releaseTime) {
            this.releaseTime = releaseTime;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setUserAvatar(ImageBean userAvatar) {
            this.userAvatar = userAvatar;
        }

        public void setMarkList(List<MarkListBean> markList) {
            this.markList = markList;
        }

        public static class MarkListBean extends BaseBean {
            /**
             * An ImageBean, not a String, despite the Url suffix.
             */
            private ImageBean markIconUrl;
            private String markValueShow;

            public ImageBean getMarkIconUrl() {
                return markIconUrl;
            }

            public String getMarkValueShow() {
                return markValueShow;
            }

            public void setMarkIconUrl(ImageBean markIconUrl) {
                this.markIconUrl = markIconUrl;
            }

            public void setMarkValueShow(String markValueShow) {
                this.markValueShow = markValueShow;
            }
        }
    }
}
