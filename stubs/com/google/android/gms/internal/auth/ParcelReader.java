/* Stand-in for Google Play services: its sign-in service is not rebuilt here. */
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelReader {
    /** Reads a presence int, then the parcelable through the creator, or null when absent. */
    public static Object readNullable(Parcel parcel, Parcelable.Creator creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
