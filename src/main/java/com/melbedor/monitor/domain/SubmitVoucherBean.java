/*
 * Result of a voucher submission, carried between Android components as a Parcelable: the
 * constructor reads three strings in the exact order that writeToParcel writes them.
 */
package com.melbedor.monitor.domain;

import android.os.Parcel;
import android.os.Parcelable;

/** 凭证提交后展示的页面 */
public class SubmitVoucherBean extends BaseDataBean implements Parcelable {

    /**
     * Reads must follow writeToParcel's order (desc, cost, trade id); swapping any two would put
     * values into the wrong fields.
     */
    protected SubmitVoucherBean(Parcel in) {
        transferDesc = in.readString();
        transferCostShow = in.readString();
        tradeId = in.readString();
    }

    public static final Creator<SubmitVoucherBean> CREATOR = new Creator<SubmitVoucherBean>() {
        @Override
        public SubmitVoucherBean createFromParcel(Parcel in) {
            return new SubmitVoucherBean(in);
        }

        @Override
        public SubmitVoucherBean[] newArray(int size) {
            return new SubmitVoucherBean[size];
        }
    };

    /** 给凭证提出失败原因 */
    private String transferDesc;
    /** 交易金额  */
    private String transferCostShow;
    /** 交易ID */
    private String tradeId;

    @Override
    public int describeContents() {
        return 0;
    }

    public String getTradeId() {
        return tradeId;
    }

    public String getTransferCostShow() {
        return transferCostShow;
    }

    public String getTransferDesc() {
        return transferDesc;
    }

    /**
     * Writes only these three strings and ignores the flags argument; a new field must be added
     * here and in the constructor at the same position.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(transferDesc);
        parcel.writeString(transferCostShow);
        parcel.writeString(tradeId);
    }
}
