/*
 * Carries three recharge strings and makes them Parcelable: writeToParcel writes them in one
 * order, the Parcel constructor reads them back in that order, and CREATOR calls that constructor.
 */
package com.melbedor.proxyer.domain

import android.os.Parcel
import android.os.Parcelable
import com.melbedor.monitor.domain.BaseDataBean

/**
 * <pre>
 *     @desc:   充值bean
 * </pre>
 */
data class RechargeBean(var transferCostShow: String, var transferDesc: String, var tradeId: String) : BaseDataBean(), Parcelable {
    /**
     * Null reads become empty strings, keeping the properties non-null; changing the read order
     * without matching writeToParcel would swap fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(transferCostShow)
        parcel.writeString(transferDesc)
        parcel.writeString(tradeId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RechargeBean> {
        override fun createFromParcel(parcel: Parcel): RechargeBean {
            return RechargeBean(parcel)
        }

        override fun newArray(size: Int): Array<RechargeBean?> {
            return arrayOfNulls(size)
        }
    }
}
