/*
 * Groups evaluation key/value pairs, keyword entries and a hasMore flag. Each KeywordListBean ties
 * a keyword to interactive items, marks and one topic. These nested types are declared inside
 * KeywordListBean, so they are separate from similarly named types in other beans. Getters return
 * whatever was last set, or null, false or 0 by default.
 */
package com.melbedor.situation.domain;

import com.melbedor.monitor.domain.BaseDataBean;
import com.melbedor.monitor.domain.ImageBean;

import dc.android.common.bean.BaseBean;
import java.util.List;

public class ReputationBean extends BaseDataBean {

    private List<EvaluateListBean> evaluateList;
    private List<KeywordListBean> keywordList;
    private boolean hasMore;

    public List<EvaluateListBean> getEvaluateList() {
        return evaluateList;
    }

    public List<KeywordListBean> getKeywordList() {
        return keywordList;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setEvaluateList(List<EvaluateListBean> evaluateList) {
        this.evaluateList = evaluateList;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setKeywordList(List<KeywordListBean> keywordList) {
        this.keywordList = keywordList;
    }

    public static class EvaluateListBean extends BaseBean {
        private String key;
        /**
         * value is an int defaulting to 0, so an entry whose value was never set reads the same as
         * one set to zero.
         */
        private int value;

        public String getKey() {
            return key;
        }

        public int getValue() {
            return value;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }

    public static class KeywordListBean extends BaseBean {
        private String keyword;
        private List<InteractiveListBean> interactiveList;
        /**
         * Uses the MarkBean declared below, whose markType is a String.
         */
        private List<MarkBean> markList;
        /**
         * One topic per keyword, null until setTopicInfo is called.
         */
        private TopicInfoBean topicInfo;

        public String getKeyword() {
            return keyword;
        }

        public List<InteractiveListBean> getInteractiveList() {
            return interactiveList;
        }

        public List<MarkBean> getMarkList() {
            return markList;
        }

        public TopicInfoBean getTopicInfo() {
            return topicInfo;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public void setInteractiveList(List<InteractiveListBean> interactiveList) {
            this.interactiveList = interactiveList;
        }

        public void setTopicInfo(TopicInfoBean topicInfo) {
            this.topicInfo = topicInfo;
        }

        /**
         * Has the same fields as NetworkEventSpreadPathBean's InteractiveListBean but is a
         * distinct type, so a list of one cannot be assigned to a list of the other.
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

        public static class TopicInfoBean extends BaseBean {
            private String content;
            /**
             * publishTime is a String here, unlike the long in NetworkEventSpreadPathBean's
             * TopicInfoBean, so code moving a value between the two types has to convert it.
             */
            private String publishTime;
            private String platformCode;
            /**
             * The platform is given here as a code plus an icon image, not as the name and image
             * used by NetworkEventSpreadPathBean's PlatformInfoBean.
             */
            private ImageBean platformIconUrl;

            public String getContent() {
                return content;
            }

            public String getPublishTime() {
                return publishTime;
            }

            public String getPlatformCode() {
                return platformCode;
            }

            public ImageBean getPlatformIconUrl() {
                return platformIconUrl;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setPublishTime(String publishTime) {
                this.publishTime = publishTime;
            }

            public void setPlatformCode(String platformCode) {
                this.platformCode = platformCode;
            }

            public void setPlatformIconUrl(ImageBean platformIconUrl) {
                this.platformIconUrl = platformIconUrl;
            }
        }

        public static class MarkBean extends BaseBean {
            /**
             * markType is a String here, whereas NetworkEventSpreadPathBean's MarkListBean uses an
             * int.
             */
            private String markType;
            private String markValue;

            public String getMarkType() {
                return markType;
            }

            public String getMarkValue() {
                return markValue;
            }

            public void setMarkType(String markType) {
                this.markType = markType;
            }

            public void setMarkValue(String markValue) {
                this.markValue = markValue;
            }
        }
    }
}
