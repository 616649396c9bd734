package com.gallafen.parent.Model

import android.os.Parcel
import android.os.Parcelable

/**
 * One licence key of the parent, as /parent/profile lists it; Splash hands a list of them to Main.
 */
data class AssignedKey(
    val id: String,
    val key: String,
    val isAssigned: Boolean,
    val currentOwner: String,
    val validUntil: String,
    val createdAt: String,
    val assignedAt: String,
    val assignedTo: String
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(key)
        dest.writeInt(if (isAssigned) 1 else 0)
        dest.writeString(currentOwner)
        dest.writeString(validUntil)
        dest.writeString(createdAt)
        dest.writeString(assignedAt)
        dest.writeString(assignedTo)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AssignedKey> {
            override fun createFromParcel(source: Parcel) = AssignedKey(
                source.readString() ?: "", source.readString() ?: "", source.readInt() == 1,
                source.readString() ?: "", source.readString() ?: "", source.readString() ?: "",
                source.readString() ?: "", source.readString() ?: ""
            )

            override fun newArray(size: Int) = arrayOfNulls<AssignedKey>(size)
        }
    }
}
