/*
 * Holds an int code and two boolean flags, and writes them to a Parcel as fields 2, 3 and 4 of one
 * header block. CREATOR is a DispatchingCreator built with 24.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import icons2.OutlinedIcons11;

public final class TripleFlagParcelable extends parcelbase.BaseParcelable {
    public static final Parcelable.Creator<TripleFlagParcelable> CREATOR = new app.parcelable.DispatchingCreator(24);

    public final int code;

    public final boolean enabled;

    public final boolean active;

    public TripleFlagParcelable(int code, boolean enabled, boolean active) {
        this.code = code;
        this.enabled = enabled;
        this.active = active;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginHeader = OutlinedIcons11.beginHeader(parcel, 20293);
        OutlinedIcons11.writeSmallHeader(parcel, 2, 4);
        parcel.writeInt(this.code);
        OutlinedIcons11.writeSmallHeader(parcel, 3, 4);
        // Each boolean is encoded as int 1 or 0, after its own header with field id 3 or 4.
        parcel.writeInt(this.enabled ? 1 : 0);
        OutlinedIcons11.writeSmallHeader(parcel, 4, 4);
        parcel.writeInt(this.active ? 1 : 0);
        OutlinedIcons11.endHeader(parcel, beginHeader);
    }
}
