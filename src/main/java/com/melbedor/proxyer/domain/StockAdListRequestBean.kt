/*
 * Holds the stock ad list request parameters and makes them Parcelable; writeToParcel and the
 * Parcel constructor must handle the six fields in the same order and types, and CREATOR rebuilds
 * instances through that constructor.
 */
package com.melbedor.proxyer.domain

import android.os.Parcel
import android.os.Parcelable

/**
 * <pre>
 *     @desc: 存量广告列表 请求 bean
 * </pre>
 */
class StockAdListRequestBean(
    val movieId: String?,
    val periodStartTime: Long,
    val periodEndTime: Long,
    val timePoint: String?,
    val times: Int,
    var filterAccord:Int
) : Parcelable {
    /**
     * Null strings stay null here, since movieId and timePoint are nullable.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(movieId)
        parcel.writeLong(periodStartTime)
        parcel.writeLong(periodEndTime)
        parcel.writeString(timePoint)
        parcel.writeInt(times)
        // filterAccord is the only var, so its current value is what gets written.
        parcel.writeInt(filterAccord)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StockAdListRequestBean> {
        override fun createFromParcel(parcel: Parcel): StockAdListRequestBean {
            return StockAdListRequestBean(parcel)
        }

        override fun newArray(size: Int): Array<StockAdListRequestBean?> {
            return arrayOfNulls(size)
        }
    }
}
