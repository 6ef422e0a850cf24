/*
 * Parcelable key that wraps one int index. Equality and hashing use only that index, so two keys
 * for the same position are equal and interchangeable in hashed collections. Writing to a Parcel
 * stores just the index, and reading back goes through the CREATOR instance.
 */
package compose.lazy;

import android.os.Parcel;
import android.os.Parcelable;
import app.text.TextBuilders;

public final class DefaultLazyKey implements Parcelable {

    public static final Parcelable.Creator<DefaultLazyKey> CREATOR = new JelloSizeMapping();

    public final int index;

    public DefaultLazyKey(int index) {
        this.index = index;
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so there are no content flags.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DefaultLazyKey)) return false;
        DefaultLazyKey other = (DefaultLazyKey) obj;
        return this.index == other.index;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.index);
    }

    @Override
    public final String toString() {
        return TextBuilders.finish(new StringBuilder("DefaultLazyKey(index="), this.index, ')');
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.index);
    }
}
