/*
 * Holds a list of spread entries and a hasMore flag. Each SpreadListBean groups one user, one
 * platform, one topic, a list of interactive items and a list of marks. All fields in every class
 * here are plain storage with a getter and a setter. Nothing is checked, copied or derived, so a
 * getter returns exactly what its setter last received, or null, false or 0 if it was never set.
 */
package com.melbedor.situation.domain;

import com.melbedor.monitor.domain.BaseDataBean;
import com.melbedor.monitor.domain.ImageBean;

import dc.android.common.bean.BaseBean;
import java.util.List;

public class NetworkEventSpreadPathBean extends BaseDataBean {

    /**
     * Stays null until setSpreadList runs, so callers get null rather than an empty list. The same
     * list reference is stored and returned, so changes made through either side show in both.
     */
    private List<SpreadListBean> spreadList;
    /**
     * Defaults to false and changes only through setHasMore. Nothing here ties it to the size of
     * spreadList.
     */
    private boolean hasMore;

    public List<SpreadListBean> getSpreadList() {
        return spreadList;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setSpreadList(List<SpreadListBean> spreadList) {
        this.spreadList = spreadList;
    }

    /**
     * One entry of the spread list. The four object fields and both lists stay null until their
     * setters are called, and spreadId is kept as a String.
     */
    public static class SpreadListBean extends BaseBean {
        private String spreadId;
        private UserInfoBean userInfo;
        private PlatformInfoBean platformInfo;
        private TopicInfoBean topicInfo;
        private List<InteractiveListBean> interactiveList;
        private List<MarkListBean> markList;

        public String getSpreadId() {
            return spreadId;
        }

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public PlatformInfoBean getPlatformInfo() {
            return platformInfo;
        }

        public TopicInfoBean getTopicInfo() {
            return topicInfo;
        }

        public List<InteractiveListBean> getInteractiveList() {
            return interactiveList;
        }

        public List<MarkListBean> getMarkList() {
            return markList;
        }

        public void setSpreadId(String spreadId) {
            this.spreadId = spreadId;
        }

        public void setUserInfo(UserInfoBean userInfo) {
            this.userInfo = userInfo;
        }

        public void setPlatformInfo(PlatformInfoBean platformInfo) {
            this.platformInfo = platformInfo;
        }

        public void setTopicInfo(TopicInfoBean topicInfo) {
            this.topicInfo = topicInfo;
        }

        public void setInteractiveList(List<InteractiveListBean> interactiveList) {
            this.interactiveList = interactiveList;
        }

        public void setMarkList(List<MarkListBean> markList) {
            this.markList = markList;
        }

        public static class UserInfoBean extends BaseBean {
            private String userName;
            /**
             * Typed as ImageBean despite the Url suffix, so callers get an image object, not a
             * String.
             */
            private ImageBean avatarUrl;

            public String getUserName() {
                return userName;
            }

            public ImageBean getAvatarUrl() {
                return avatarUrl;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public void setAvatarUrl(ImageBean avatarUrl) {
                this.avatarUrl = avatarUrl;
            }
        }

        /**
         * Has the same shape as UserInfoBean but holds platformName instead of userName. It is a
         * separate type, so one cannot be passed where the other is expected.
         */
        public static class PlatformInfoBean extends BaseBean {
            private String platformName;
            private ImageBean avatarUrl;

            public String getPlatformName() {
                return platformName;
            }

            public ImageBean getAvatarUrl() {
                return avatarUrl;
            }

            public void setPlatformName(String platformName) {
                this.platformName = platformName;
            }

            public void setAvatarUrl(ImageBean avatarUrl) {
                this.avatarUrl = avatarUrl;
            }
        }

        public static class TopicInfoBean extends BaseBean {
            private String content;
            /**
             * publishTime is a long here, defaulting to 0, unlike the String publishTime in
             * ReputationBean's TopicInfoBean, so the two topic types are not interchangeable.
             */
            private long publishTime;
            private String sourceLink;

            public String getContent() {
                return content;
            }

            public long getPublishTime() {
                return publishTime;
            }

            public String getSourceLink() {
                return sourceLink;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setPublishTime(long publishTime) {
                this.publishTime = publishTime;
            }

            public void setSourceLink(String sourceLink) {
                this.sourceLink = sourceLink;
            }
        }

        /**
         * Pairs a String value with an ImageBean. It is a distinct type from the same-named nested
         * classes in ReputationBean and ReputationMoreBean, even though their fields match.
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

        public static class MarkListBean extends BaseBean {
            /**
             * markType is an int here, while ReputationBean's MarkBean stores markType as a
             * String. No constants for its values appear in this code.
             */
            private int markType;
            private String markValue;

            public int getMarkType() {
                return markType;
            }

            public String getMarkValue() {
                return markValue;
            }

            public void setMarkType(int markType) {
                this.markType = markType;
            }

            public void setMarkValue(String markValue) {
                this.markValue = markValue;
            }
        }
    }
}
