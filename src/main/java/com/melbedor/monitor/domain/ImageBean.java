/*
 * Image reference (url, source tag, file id) that can travel inside an Intent or Bundle as a
 * Parcelable.
 */
package com.melbedor.monitor.domain;

import android.os.Parcel;
import android.os.Parcelable;

/** An image as the server sends it: url, its source tag and the stored file id. */
public class ImageBean extends BaseDataBean implements Parcelable {
    private String url;
    private String source;
    private String fileId;

    /**
     * Reads the strings in the same order writeToParcel writes them: url, source, fileId. Changing
     * either order alone would swap fields on the way back.
     */
    protected ImageBean(Parcel in) {
        url = in.readString();
        source = in.readString();
        fileId = in.readString();
    }

    /**
     * Parcelable requires this static CREATOR so that Android can rebuild instances and arrays
     * from a Parcel.
     */
    public static final Creator<ImageBean> CREATOR = new Creator<ImageBean>() {
        @Override
        public ImageBean createFromParcel(Parcel in) {
            return new ImageBean(in);
        }

        @Override
        public ImageBean[] newArray(int size) {
            return new ImageBean[size];
        }
    };

    public String getUrl() {
        return url;
    }

    public String getSource() {
        return source;
    }

    public String getFileId() {
        return fileId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(source);
        dest.writeString(fileId);
    }
}
