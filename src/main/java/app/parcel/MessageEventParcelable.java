/*
 * Carries a request id, a path, a raw byte payload and a source node id. writeToParcel emits them
 * as fields 2 to 5 inside one header block, and toString gives a summary of the payload instead of
 * its contents.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import icons2.OutlinedIcons11;

public final class MessageEventParcelable extends parcelbase.BaseParcelable {
    public static final Parcelable.Creator<MessageEventParcelable> CREATOR = new AnchorInfoHolder(0);

    public final int requestId;

    public final String path;

    public final byte[] data;

    public final String sourceNodeId;

    public MessageEventParcelable(int requestId, String path, byte[] data, String sourceNodeId) {
        this.requestId = requestId;
        this.path = path;
        this.data = data;
        this.sourceNodeId = sourceNodeId;
    }

    /**
     * The payload appears only by its size. For example, num is "3" for a 3-byte array and "null"
     * when data is null. sourceNodeId is not included.
     */
    @Override
    public final String toString() {
        String num;
        int id = this.requestId;
        String str = this.path;
        byte[] bytes = this.data;
        // Null data takes its own branch because bytes.length would throw on a null array.
        if (bytes == null) {
            num = "null";
        } else {
            num = Integer.valueOf(bytes.length).toString();
        }
        return strings.StringFormat.finish(strings.ToStringHelper.begin(id, "MessageEventParcelable[", ",", str, ", size="), num, "]");
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginHeader = OutlinedIcons11.beginHeader(parcel, 20293);
        OutlinedIcons11.writeSmallHeader(parcel, 2, 4);
        parcel.writeInt(this.requestId);
        OutlinedIcons11.putString(parcel, 3, this.path);
        OutlinedIcons11.putByteArray(parcel, 4, this.data);
        OutlinedIcons11.putString(parcel, 5, this.sourceNodeId);
        OutlinedIcons11.endHeader(parcel, beginHeader);
    }
}
