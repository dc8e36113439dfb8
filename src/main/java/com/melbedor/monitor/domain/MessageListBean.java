/*
 * Holds a page of notification messages plus a hasMore flag. Each MessageBean defines equality
 * over all six of its fields, so two entries are equal only when id, type text, content, link
 * data, icon and publish time all match; this is what lets lists and hash sets find or drop
 * duplicate messages.
 */
package com.melbedor.monitor.domain;

import java.util.List;
import java.util.Objects;

public class MessageListBean extends BaseDataBean {
    private boolean hasMore;
    private List<MessageBean> notifyList;

    public List<MessageBean> getNotifyList() {
        return notifyList;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public static class MessageBean extends dc.android.common.bean.BaseBean {
        private String applinkData;
        private ImageBean icon;
        private String messageContent;
        private String messageId;
        private String notifyTypeShow;
        private long publishTime;

        public String getApplinkData() {
            return applinkData;
        }

        public ImageBean getIcon() {
            return icon;
        }

        public String getMessageContent() {
            return messageContent;
        }

        public String getMessageId() {
            return messageId;
        }

        public String getNotifyTypeShow() {
            return notifyTypeShow;
        }

        public long getPublishTime() {
            return publishTime;
        }

        @Override
        public int hashCode() {
            // Hashes the same six fields equals compares, so equal messages always get equal
            // hashes; icon contributes through ImageBean's own hashCode.
            return Objects.hash(messageId, notifyTypeShow, publishTime, messageContent, applinkData, icon);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Compares getClass instead of using instanceof, so an instance of a subclass never
            // equals a plain MessageBean.
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            MessageBean that = (MessageBean) obj;
            // icon is compared through ImageBean.equals, so two messages holding separate but
            // identical icon objects count as equal only if ImageBean defines value equality.
            return publishTime == that.publishTime &&
                    Objects.equals(messageId, that.messageId) &&
                    Objects.equals(notifyTypeShow, that.notifyTypeShow) &&
                    Objects.equals(messageContent, that.messageContent) &&
                    Objects.equals(applinkData, that.applinkData) &&
                    Objects.equals(icon, that.icon);
        }
    }
}
