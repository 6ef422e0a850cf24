/*
 * Holds an int code and a boolean flag, and writes both to a Parcel as numbered fields inside one
 * header-framed block.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import icons2.OutlinedIcons11;

public final class FlagParcelable extends parcelbase.BaseParcelable {
    public static final Parcelable.Creator<FlagParcelable> CREATOR = new indexed.IndexedCreator(25);

    public final int code;

    public final boolean enabled;

    public FlagParcelable(int code, boolean enabled) {
        this.code = code;
        this.enabled = enabled;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned by beginHeader is passed to endHeader after the last field, so
        // every field write must sit between these two calls.
        int beginHeader = OutlinedIcons11.beginHeader(parcel, 20293);
        OutlinedIcons11.writeSmallHeader(parcel, 2, 4);
        parcel.writeInt(this.code);
        OutlinedIcons11.writeSmallHeader(parcel, 3, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        OutlinedIcons11.endHeader(parcel, beginHeader);
    }
}
