/*
 * Holds a summary block, a page of comments with a hasMore flag, and a keyword list. StatInfoBean
 * keeps two title/value pairs, CommentListBean keeps one comment with its interactive items, and
 * KeywordListBean wraps a single keyword String. All fields are plain storage with getters and
 * setters. Lists and nested beans are returned as the same references that were set, and they stay
 * null until set.
 */
package com.melbedor.situation.domain;

import com.melbedor.monitor.domain.BaseDataBean;
import com.melbedor.monitor.domain.ImageBean;

import dc.android.common.bean.BaseBean;
import java.util.List;

public class ReputationMoreBean extends BaseDataBean {

    /**
     * A single summary object, null until setStatInfo is called.
     */
    private StatInfoBean statInfo;
    private boolean hasMore;
    private List<CommentListBean> commentList;
    private List<KeywordListBean> keywordList;

    public StatInfoBean getStatInfo() {
        return statInfo;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public List<CommentListBean> getCommentList() {
        return commentList;
    }

    public List<KeywordListBean> getKeywordList() {
        return keywordList;
    }

    public void setStatInfo(StatInfoBean statInfo) {
        this.statInfo = statInfo;
    }

    public void setCommentList(List<CommentListBean> commentList) {
        this.commentList = commentList;
    }

    public void setKeywordList(List<KeywordListBean> keywordList) {
        this.keywordList = keywordList;
    }

    public static class StatInfoBean extends BaseBean {

        /**
         * Totals and proportions are all held as text. Nothing here computes one value from
         * another or from commentList.
         */
        private String totalTitle;
        private String totalValue;
        private String proportionTitle;
        private String proportionValue;

        public String getTotalTitle() {
            return totalTitle;
        }

        public String getTotalValue() {
            return totalValue;
        }

        public String getProportionTitle() {
            return proportionTitle;
        }

        public String getProportionValue() {
            return proportionValue;
        }

        public void setTotalTitle(String totalTitle) {
            this.totalTitle = totalTitle;
        }

        public void setTotalValue(String totalValue) {
            this.totalValue = totalValue;
        }

        public void setProportionTitle(String proportionTitle) {
            this.proportionTitle = proportionTitle;
        }

        public void setProportionValue(String proportionValue) {
            this.proportionValue = proportionValue;
        }
    }

    public static class CommentListBean extends BaseBean {

        /**
         * The user is a plain userName String here, not a nested bean with an avatar as in the
         * spread-path entries.
         */
        private String userName;
        private String content;
        /**
         * publishTime is a String, matching ReputationBean's TopicInfoBean and not the long used
         * in NetworkEventSpreadPathBean.
         */
        private String publishTime;
        private String sourceLink;
        private List<InteractiveListBean> interactiveList;

        public String getUserName() {
            return userName;
        }

        public String getContent() {
            return content;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public String getSourceLink() {
            return sourceLink;
        }

        public List<InteractiveListBean> getInteractiveList() {
            return interactiveList;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setPublishTime(String publishTime) {
            this.publishTime = publishTime;
        }

        public void setSourceLink(String sourceLink) {
            this.sourceLink = sourceLink;
        }

        public void setInteractiveList(List<InteractiveListBean> interactiveList) {
            this.interactiveList = interactiveList;
        }

        /**
         * Declared inside CommentListBean, so it is a different type from ReputationBean's
         * InteractiveListBean despite having identical fields.
         */
        public static class InteractiveListBean extends BaseBean {

            private String interactiveValue;
            private ImageBean interactiveUrl;

            public String getInteractiveValue() {
                return interactiveValue;
            }

            public ImageBean getInteractiveUrl() {
                return interactiveUrl;
            }

            public void setInteractiveValue(String interactiveValue) {
                this.interactiveValue = interactiveValue;
            }

            public void setInteractiveUrl(ImageBean interactiveUrl) {
                this.interactiveUrl = interactiveUrl;
            }
        }
    }

    /**
     * Holds only the keyword text. It shares its simple name with ReputationBean's KeywordListBean
     * but has none of that type's lists or topic.
     */
    public static class KeywordListBean extends BaseBean {
        private String keyword;

        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }
    }
}
