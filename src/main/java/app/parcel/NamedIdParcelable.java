/*
 * Holds an int code and a string label, and writes them to a Parcel as fields 2 and 3 of one
 * header block. Its CREATOR is a ParcelCreator built with 25.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import icons2.OutlinedIcons11;

public final class NamedIdParcelable extends parcelbase.BaseParcelable {
    public static final Parcelable.Creator<NamedIdParcelable> CREATOR = new creators.ParcelCreator(25);

    public final int code;

    public final String label;

    public NamedIdParcelable(int code, String label) {
        this.code = code;
        this.label = label;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginHeader = OutlinedIcons11.beginHeader(parcel, 20293);
        OutlinedIcons11.writeSmallHeader(parcel, 2, 4);
        parcel.writeInt(this.code);
        // The label goes through putString, so no separate writeSmallHeader call is made for it
        // here.
        OutlinedIcons11.putString(parcel, 3, this.label);
        OutlinedIcons11.endHeader(parcel, beginHeader);
    }
}
