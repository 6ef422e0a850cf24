/*
 * A value type that holds an icon URL together with its width and height. equals and hashCode both
 * use all three fields, and writeToParcel puts the URL, width and height into fields 1, 2 and 3.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;
import java.util.Objects;

import icons2.OutlinedIcons11;

public final class WebIconParcelable extends parcelbase.BaseParcelable {
    public static final Parcelable.Creator<WebIconParcelable> CREATOR = new WebIconCreator(0);

    public final int height;

    public final String url;
    public final int width;

    public WebIconParcelable(String url, int width, int height) {
        this.url = url;
        this.width = width;
        this.height = height;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires an exact class match and a non-null argument. The URL comparison is null-safe,
        // so two icons with null URLs and equal sizes count as equal.
        if (obj == null || WebIconParcelable.class != obj.getClass()) {
            return false;
        }
        WebIconParcelable webIconParcelable = (WebIconParcelable) obj;
        if (this.width == webIconParcelable.width && this.height == webIconParcelable.height && Objects.equals(this.url, webIconParcelable.url)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Hashes the same three fields that equals compares, which keeps equal icons hashing
        // alike. For example, two icons with the same URL and a size of 48 by 48 give the same
        // hash.
        return Objects.hash(this.url, Integer.valueOf(this.width), Integer.valueOf(this.height));
    }

    public final String toString() {
        Locale locale = Locale.US;
        String str = this.url;
        return strings.StringFormat.finish(events.bridge.HashCombiner.start("WebIconParcelable{", this.width, "x", " - ", this.height), str, "}");
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginHeader = OutlinedIcons11.beginHeader(parcel, 20293);
        OutlinedIcons11.putString(parcel, 1, this.url);
        OutlinedIcons11.writeSmallHeader(parcel, 2, 4);
        parcel.writeInt(this.width);
        OutlinedIcons11.writeSmallHeader(parcel, 3, 4);
        parcel.writeInt(this.height);
        OutlinedIcons11.endHeader(parcel, beginHeader);
    }
}
