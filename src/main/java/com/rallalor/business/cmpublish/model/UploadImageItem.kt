/*
 * Tracks one local image through upload: its path, remote URL, file ID, status and size. Its
 * fields stay mutable so they can be updated as the upload moves on, and the Parcelable code is
 * written by hand.
 */
package com.rallalor.business.cmpublish.model

import android.os.Parcel
import android.os.Parcelable

data class UploadImageItem(
    val filePath: String, // 本地图片路径
    var url: String? = null, // 上传后的远程图片地址
    var fileId: String = "",
    var isAddButton: String? = null,
    var status: UploadStatus = UploadStatus.WAITING, // 上传状态
    var width: Int? = null, // 图片宽度
    var height: Int? = null // 图片高度
) : Parcelable {
    /**
     * Reads fields in the same order writeToParcel writes them. A null path or file ID becomes an
     * empty string, and a null status name falls back to WAITING.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readString() ?: "",
        parcel.readString(),
        UploadStatus.valueOf(parcel.readString() ?: "WAITING"),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int
    )

    /**
     * Width and height are written with writeValue so that a null size survives the round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(filePath)
        parcel.writeString(url)
        parcel.writeString(fileId)
        parcel.writeString(isAddButton)
        parcel.writeString(status.name)
        parcel.writeValue(width)
        parcel.writeValue(height)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UploadImageItem> {
        override fun createFromParcel(parcel: Parcel): UploadImageItem = UploadImageItem(parcel)
        override fun newArray(size: Int): Array<UploadImageItem?> = arrayOfNulls(size)
    }
}
