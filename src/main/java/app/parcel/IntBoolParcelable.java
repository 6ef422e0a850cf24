/*
 * Uses the same two-field layout as FlagParcelable, with the code under field id 2 and the flag
 * under field id 3. Its CREATOR is a ParcelCreator built with 24.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import icons2.OutlinedIcons11;

public final class IntBoolParcelable extends parcelbase.BaseParcelable {
    public static final Parcelable.Creator<IntBoolParcelable> CREATOR = new creators.ParcelCreator(24);
    public final int code;

    public final boolean enabled;

    public IntBoolParcelable(int code, boolean enabled) {
        this.code = code;
        this.enabled = enabled;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginHeader = OutlinedIcons11.beginHeader(parcel, 20293);
        OutlinedIcons11.writeSmallHeader(parcel, 2, 4);
        parcel.writeInt(this.code);
        OutlinedIcons11.writeSmallHeader(parcel, 3, 4);
        // The boolean is sent as an int: 1 for true and 0 for false.
        parcel.writeInt(this.enabled ? 1 : 0);
        OutlinedIcons11.endHeader(parcel, beginHeader);
    }
}
