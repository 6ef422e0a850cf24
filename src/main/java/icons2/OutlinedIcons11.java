/*
 * Provides lazily built vector icons together with a set of Parcel field writers. Each icon getter
 * first returns the vector held in its public static field if there is one. Otherwise it creates
 * an e_2 builder named "Outlined." plus the icon name, assembles one or more paths from
 * PathBuilder calls, shared helper classes or hand-made PathNode lists, and passes each path to
 * e_2.b with a fresh SolidColor of t_2.b. It then builds the ImageVector, stores it and returns
 * it. The Parcel writers frame each value as a field: beginHeader writes the id with a marker and
 * a zero length slot, the payload follows, and endHeader seeks back to patch in the payload's byte
 * count.
 */
package icons2;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.picker.SliderPathHelpers;

import androidx.compose.ui.graphics.vector.PathBuilder;

import app.icons2.PathHelpers;

import com.meldalio.android.domain.DomainUtils;

import binding.ButtonBinder;

import androidx.compose.ui.graphics.SolidColor;
import ui.draw.t_2;

import j2.e_2;
import j2.p_2;
import j2.x_2;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Abstract and made only of static members, so it is never instantiated; callers reach every
 * getter, cache field and Parcel writer through the class name.
 */
public abstract class OutlinedIcons11 {
    /**
     * Cache for the first getter below; it stays null until that getter has built its icon once.
     * Because it is public and non-final, any code may assign it, and setting it back to null
     * makes the next call rebuild the vector from scratch.
     */
    public static ImageVector twitterIcon;
    /**
     * Cache for validationRange(); it follows the same null-until-built rule, and clearing it
     * forces a rebuild on the next call.
     */
    public static ImageVector validationRangeIcon;
    /**
     * Cache for xRay(); it is read once per call and written only after the full outline has been
     * built.
     */
    public static ImageVector xRayIcon;

    public static final ImageVector twitter() {
        // Copies the field into a local so that the null test and the returned reference come from
        // the same read.
        ImageVector current = twitterIcon;
        if (current != null) return current;
        // Every getter in this class passes the same arguments after the name string; only the
        // name differs from icon to icon.
        ImageVector.Builder builder = new e_2("Outlined.Twitter", 24, 24, 24, 24, 0, 0, false, 224);
        // Each path gets its own SolidColor, and every one in this class is made from the same
        // t_2.b value.
        SolidColor solidColor = new SolidColor(t_2.b);
        // The helper returns the PathBuilder that all of the following calls extend; its node list
        // is what is later handed to e_2.b.
        PathBuilder pb = SliderPathHelpers.startPathWithQuad(2.049f, 3.0f, 9.77f, 13.325f);
        pb.Q(2.0f, 21.719f);
        pb.O(1.749f);
        pb.R(6.803f, -7.35f);
        pb.R(5.497f, 7.35f);
        pb.N(22.0f);
        pb.R(-8.156f, -10.905f);
        pb.Q(21.077f, 3.0f);
        pb.O(-1.75f);
        // DomainUtils.appendRelativeCurveClose receives pb itself, and the calls after it keep
        // using pb, so whatever it adds sits between the surrounding commands in the same node
        // list.
        DomainUtils.appendRelativeCurveClose(pb, -6.265f, 6.769f, 8.0f, 3.0f);
        pb.S(4.62f, 4.288f);
        pb.O(2.734f);
        pb.R(12.073f, 16.143f);
        pb.O(-2.734f);
        pb.w();
        // The builder's node list is cast to ArrayList, so a different List type would throw
        // ClassCastException before any path reached the builder. The third argument is 0 here, as
        // in most calls in this class; a few pass 1 instead.
        e_2.b(builder, (ArrayList) pb.b, 0, solidColor, null, 0.0f, 0, 4.0f);
        // builder.build() runs once, after the last path has been passed in. The result is cached, so
        // later calls skip all path construction.
        twitterIcon = builder.build();
        return twitterIcon;
    }

    public static final ImageVector validationRange() {
        ImageVector current = validationRangeIcon;
        // When the cache is set, none of the path work below runs.
        if (current != null) return current;
        ImageVector.Builder builder = new e_2("Outlined.ValidationRange", 24, 24, 24, 24, 0, 0, false, 224);
        SolidColor solidColor = new SolidColor(t_2.b);
        // Starts from an empty PathBuilder, unlike most getters here that take theirs from a start
        // helper, so every command comes from the calls below and the three helpers they invoke.
        PathBuilder pb = new PathBuilder();
        pb.S(20.0f, 4.0f);
        pb.O(-8.0f);
        pb.R(4.0f, 4.0f);
        pb.w();
        pb.S(20.0f, 10.0f);
        pb.Q(4.0f, 10.0f);
        // The same four-argument pattern of v calls appears four times around this outline, each
        // with a different sign pair on its last two values; changing the order of these calls
        // reorders the outline's segments.
        pb.v(2.0f, 2.0f, false, false, -2.0f, 2.0f);
        pb.g0(6.0f);
        pb.v(2.0f, 2.0f, false, false, 2.0f, 2.0f);
        pb.O(16.0f);
        pb.v(2.0f, 2.0f, false, false, 2.0f, -2.0f);
        pb.g0(-6.0f);
        pb.v(2.0f, 2.0f, false, false, -2.0f, -2.0f);
        pb.S(7.0f, 18.0f);
        // PathHelpers.appendRectangleSides is used twice, each time after its own pb.S call and
        // with different numbers, and both calls append to the same builder.
        PathHelpers.appendRectangleSides(pb, 4.0f, 18.0f, -6.0f, 3.0f);
        pb.S(15.0f, 18.0f);
        PathHelpers.appendRectangleSides(pb, 9.0f, 18.0f, -6.0f, 6.0f);
        // DomainUtils.appendMoveLineCurve also writes into pb, and the two calls after it finish
        // the last part of the same node list.
        DomainUtils.appendMoveLineCurve(pb, 20.0f, 18.0f, -3.0f, -6.0f);
        pb.O(3.0f);
        pb.w();
        // All of this icon's commands end up in one node list and one e_2.b call.
        e_2.b(builder, (ArrayList) pb.b, 0, solidColor, null, 0.0f, 0, 4.0f);
        validationRangeIcon = builder.build();
        return validationRangeIcon;
    }

    public static final ImageVector xRay() {
        ImageVector current = xRayIcon;
        // A cached value skips the long command sequence below entirely.
        if (current != null) return current;
        ImageVector.Builder builder = new e_2("Outlined.XRay", 24, 24, 24, 24, 0, 0, false, 224);
        SolidColor fill = new SolidColor(t_2.b);
        // The whole outline, including the parts that follow each p.w() call, accumulates in this
        // single builder p and reaches e_2.b as one list.
        PathBuilder p = SliderPathHelpers.startPath(19.3f, 15.97f);
        p.y(0.53f, -0.16f, 0.83f, -0.71f, 0.68f, -1.24f);
        p.v(1.0f, 1.0f, false, false, -1.24f, -0.68f);
        p.y(-1.84f, 0.54f, -3.71f, 0.83f, -5.61f, 0.92f);
        p.g0(-2.51f);
        p.y(1.76f, -0.09f, 3.5f, -0.42f, 5.21f, -1.01f);
        p.y(0.52f, -0.18f, 0.8f, -0.75f, 0.62f, -1.27f);
        p.a0(-0.75f, -0.8f, -1.27f, -0.62f);
        p.y(-1.49f, 0.51f, -3.02f, 0.8f, -4.56f, 0.9f);
        p.f0(7.94f);
        p.y(1.13f, -0.14f, 2.24f, -0.48f, 3.34f, -1.04f);
        p.y(0.49f, -0.25f, 0.69f, -0.85f, 0.44f, -1.35f);
        p.v(1.0f, 1.0f, false, false, -1.34f, -0.44f);
        p.y(-0.81f, 0.41f, -1.62f, 0.67f, -2.43f, 0.8f);
        // SliderPathHelpers.appendVerticalHorizontalVertical is used twice in this outline, here
        // with (-1.4, -2, 1.43) and later with (1.53, 2, -1.53), and both times it appends to p
        // between the surrounding curve calls.
        SliderPathHelpers.appendVerticalHorizontalVertical(p, -1.4f, -2.0f, 1.43f);
        p.y(-0.88f, -0.12f, -1.77f, -0.39f, -2.67f, -0.84f);
        p.y(-0.49f, -0.24f, -1.09f, -0.04f, -1.34f, 0.46f);
        p.y(-0.24f, 0.5f, -0.04f, 1.09f, 0.46f, 1.34f);
        p.y(1.19f, 0.58f, 2.37f, 0.92f, 3.55f, 1.05f);
        p.g0(2.52f);
        p.v(18.6f, 18.6f, false, true, -4.8f, -0.91f);
        p.y(-0.52f, -0.17f, -1.09f, 0.12f, -1.26f, 0.64f);
        p.y(-0.17f, 0.53f, 0.12f, 1.09f, 0.64f, 1.26f);
        p.y(1.82f, 0.59f, 3.63f, 0.91f, 5.42f, 1.0f);
        p.g0(2.51f);
        p.y(-1.93f, -0.08f, -3.88f, -0.38f, -5.84f, -0.92f);
        p.y(-0.53f, -0.14f, -1.08f, 0.17f, -1.23f, 0.7f);
        p.a0(0.16f, 1.08f, 0.7f, 1.23f);
        p.y(2.14f, 0.59f, 4.27f, 0.91f, 6.38f, 0.99f);
        SliderPathHelpers.appendVerticalHorizontalVertical(p, 1.53f, 2.0f, -1.53f);
        p.y(2.08f, -0.08f, 4.14f, -0.4f, 6.17f, -1.0f);
        p.w();
        // The calls from here on still extend p rather than a new builder, so the frame part and
        // the earlier part share one node list and one fill.
        p.S(4.0f, 4.0f);
        p.O(2.0f);
        p.f0(2.0f);
        p.N(4.0f);
        p.v(2.0f, 2.0f, false, false, -2.0f, 2.0f);
        // These helpers from PathHelpers, SliderPathHelpers and DomainUtils interleave with direct
        // calls on p; each takes p as its first argument, so their output keeps its place in the
        // sequence.
        PathHelpers.appendFrameSegments(p, 2.0f, 2.0f, 20.0f, 2.0f);
        SliderPathHelpers.appendCornerSegments(p, -2.0f, 2.0f, 2.0f, 2.0f);
        p.O(2.0f);
        p.f0(4.0f);
        p.v(2.0f, 2.0f, false, false, -2.0f, -2.0f);
        SliderPathHelpers.appendEdgeSegments(p, 4.0f, 18.0f, 2.0f, 2.0f);
        p.v(2.0f, 2.0f, false, false, 2.0f, 2.0f);
        p.O(2.0f);
        p.g0(-2.0f);
        p.N(4.0f);
        p.w();
        DomainUtils.appendMoveLineCurve(p, 20.0f, 20.0f, -2.0f, 2.0f);
        p.O(2.0f);
        p.v(2.0f, 2.0f, false, false, 2.0f, -2.0f);
        SliderPathHelpers.appendLinesAndClose(p, -2.0f, -2.0f);
        // A single e_2.b call receives everything built above, with 0 as its third argument.
        e_2.b(builder, (ArrayList) p.b, 0, fill, null, 0.0f, 0, 4.0f);
        // The cache is written only after build() returns, so a failure while building leaves the
        // field null and the next call tries again.
        xRayIcon = builder.build();
        return xRayIcon;
    }

    /**
     * Writes nothing for a null bundle, so that field id is absent from the stream rather than
     * present with an empty payload.
     */
    public static void putBundle(Parcel parcel, int i, Bundle bundle) {
        if (bundle == null) {
            return;
        }
        // The returned position marks where the bundle's bytes begin; endHeader needs exactly this
        // value to work out the length.
        int writeHeader = beginHeader(parcel, i);
        // Parcel.writeBundle serialises the bundle's contents directly after the header.
        parcel.writeBundle(bundle);
        endHeader(parcel, writeHeader);
    }

    public static void putByteArray(Parcel parcel, int i, byte[] bArr) {
        // As with the other typed writers, a null array produces no header at all.
        if (bArr == null) {
            return;
        }
        int writeHeader = beginHeader(parcel, i);
        // Parcel.writeByteArray writes the array length followed by the bytes, so the patched
        // field length covers both.
        parcel.writeByteArray(bArr);
        endHeader(parcel, writeHeader);
    }

    /**
     * A null binder is skipped the same way as other null values.
     */
    public static void putBinder(Parcel parcel, int i, IBinder iBinder) {
        if (iBinder == null) {
            return;
        }
        int writeHeader = beginHeader(parcel, i);
        // writeStrongBinder writes a binder reference rather than data, and the framing around it
        // is the same as for every other field.
        parcel.writeStrongBinder(iBinder);
        endHeader(parcel, writeHeader);
    }

    public static void putIntArray(Parcel parcel, int i, int[] values) {
        // A null array is skipped; an empty array still gets a header and a payload that holds
        // just Parcel's own length prefix.
        if (values == null) {
            return;
        }
        int beginHeader = beginHeader(parcel, i);
        // Parcel.writeIntArray writes the element count and then the ints; the header length
        // counts all of those bytes.
        parcel.writeIntArray(values);
        endHeader(parcel, beginHeader);
    }

    /**
     * Unlike the other writers, this one has no null check, so a header and payload are always
     * written. Parcel.writeList encodes null as a -1 count, so the field appears even for a null
     * list.
     */
    public static void putArrayList(Parcel parcel, int i, ArrayList arrayList) {
        int beginHeader = beginHeader(parcel, i);
        // writeList tags every element with its value type, so elements must be kinds
        // Parcel.writeValue accepts, or the call throws partway through the field.
        parcel.writeList(arrayList);
        endHeader(parcel, beginHeader);
    }

    public static void putLongList(Parcel parcel, int i, List list) {
        // A null list writes nothing, while an empty list writes a header plus a zero count.
        if (list == null) {
            return;
        }
        int writeHeader = beginHeader(parcel, i);
        int size = list.size();
        // The count precedes the elements so that a reader knows how many longs follow. Example:
        // for [7, 9] the payload is one int (2) and two longs, 4 + 8 + 8 = 20 bytes, and endHeader
        // records 20.
        parcel.writeInt(size);
        for (int i2 = 0; i2 < size; i2++) {
            // Each element is cast to Long and unboxed. A null element throws NullPointerException
            // and any other type throws ClassCastException, leaving the length slot of this field
            // still at zero.
            parcel.writeLong((Long) list.get(i2));
        }
        endHeader(parcel, writeHeader);
    }

    /**
     * The last argument is passed unchanged to writeToParcel as its flags.
     */
    public static void putParcelable(Parcel parcel, int i, Parcelable parcelable, int i2) {
        if (parcelable == null) {
            return;
        }
        int writeHeader = beginHeader(parcel, i);
        // Only the object's own writeToParcel output is written, with no class name or creator, so
        // the stream does not record which Parcelable type produced these bytes.
        parcelable.writeToParcel(parcel, i2);
        endHeader(parcel, writeHeader);
    }

    public static void putString(Parcel parcel, int i, String str) {
        // A null string is skipped, so an empty string and a null string are told apart by whether
        // the field exists at all.
        if (str == null) {
            return;
        }
        int writeHeader = beginHeader(parcel, i);
        // Parcel.writeString writes the length and the characters, and all of it counts toward the
        // field length.
        parcel.writeString(str);
        endHeader(parcel, writeHeader);
    }

    public static void putStringList(Parcel parcel, int i, List list) {
        // A null list is skipped; otherwise writeStringList writes the count followed by each
        // string.
        if (list == null) {
            return;
        }
        int writeHeader = beginHeader(parcel, i);
        parcel.writeStringList(list);
        endHeader(parcel, writeHeader);
    }

    /**
     * Each non-null element is written with its byte size in front, so a reader can skip elements
     * whose type it does not handle.
     */
    public static void putParcelableArray(Parcel parcel, int i, Parcelable[] parcelableArr, int i2) {
        if (parcelableArr == null) {
            return;
        }
        int writeHeader = beginHeader(parcel, i);
        int length = parcelableArr.length;
        // The element count comes first and includes null slots.
        parcel.writeInt(length);
        for (int i3 = 0; i3 < length; i3++) {
            Parcelable parcelable = parcelableArr[i3];
            if (parcelable == null) {
                // A null slot is recorded as a single 0 in place of a size, with no body after it.
                parcel.writeInt(0);
            } else {
                // The int written next is a placeholder. Its position is kept so it can be
                // overwritten with the element's size once the body has been written.
                int dataPosition = parcel.dataPosition();
                parcel.writeInt(1);
                int dataPosition2 = parcel.dataPosition();
                // Every element receives the same flags, i2, that the caller passed in.
                parcelable.writeToParcel(parcel, i2);
                int dataPosition3 = parcel.dataPosition();
                // Seeks back to the placeholder, stores the body size, then returns to the end of
                // the body. Example: placeholder at 200, body from 204 to 228, so 24 is stored at
                // 200 and writing resumes at 228.
                parcel.setDataPosition(dataPosition);
                parcel.writeInt(dataPosition3 - dataPosition2);
                parcel.setDataPosition(dataPosition3);
            }
        }
        endHeader(parcel, writeHeader);
    }

    /**
     * Uses the same per-element size framing as putParcelableArray, but always passes 0 as the
     * flags to writeToParcel.
     */
    public static void putParcelableList(Parcel parcel, int i, List list) {
        if (list == null) {
            return;
        }
        int writeHeader = beginHeader(parcel, i);
        int size = list.size();
        parcel.writeInt(size);
        for (int i2 = 0; i2 < size; i2++) {
            // Each element is cast to Parcelable, so a non-Parcelable element throws
            // ClassCastException in the middle of the field.
            Parcelable parcelable = (Parcelable) list.get(i2);
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                int dataPosition = parcel.dataPosition();
                parcel.writeInt(1);
                int dataPosition2 = parcel.dataPosition();
                parcelable.writeToParcel(parcel, 0);
                int dataPosition3 = parcel.dataPosition();
                parcel.setDataPosition(dataPosition);
                // Overwrites the placeholder 1 with the body length measured between the two
                // positions around writeToParcel, then jumps back to the end of the body.
                parcel.writeInt(dataPosition3 - dataPosition2);
                parcel.setDataPosition(dataPosition3);
            }
        }
        // Patches the length of the whole list, covering the count, every size prefix and every
        // body.
        endHeader(parcel, writeHeader);
    }

    // Packs the field id and the payload size (upper 16 bits) into one int.
    public static void writeSmallHeader(Parcel parcel, int i, int i2) {
        // Example: id 5 with size 8 gives 0x00080005. A size of 0xFFFF would produce the same
        // upper half as beginHeader's marker, larger sizes lose their high bits to the shift, and
        // an id wider than 16 bits spills into the size half.
        parcel.writeInt(i | (i2 << 16));
    }

    // Writes the field id with a 0xffff size marker and a length placeholder; returns the payload start.
    public static int beginHeader(Parcel parcel, int i) {
        // -65536 is 0xFFFF0000, so for id 3 the int written is 0xFFFF0003. The OR forces every id
        // bit above the low 16 to one, so an id must fit in 16 bits to come through unchanged.
        parcel.writeInt(i | -65536);
        // This zero is only a placeholder; endHeader finds it at the returned position minus 4.
        parcel.writeInt(0);
        // Example: starting at position 100, the header takes 100 to 103, the slot takes 104 to
        // 107, and 108 is returned.
        return parcel.dataPosition();
    }

    // Back-fills the length placeholder with the size of the payload written since beginHeader.
    public static void endHeader(Parcel parcel, int i) {
        int dataPosition = parcel.dataPosition();
        // Subtracting 4 relies on beginHeader having written the slot just before the position it
        // returned; any other value would overwrite whatever four bytes sit there.
        parcel.setDataPosition(i - 4);
        // Continuing the example: if the payload ended at 120, the slot at 104 receives 120 - 108
        // = 12.
        parcel.writeInt(dataPosition - i);
        // Without this restore, the position would be left at the start of the payload, and the
        // next field would overwrite it.
        parcel.setDataPosition(dataPosition);
    }

    /**
     * Cache for cursor(); null until the first build, and any assignment from outside replaces
     * what later calls return.
     */
    public static ImageVector cursorIcon;

    public static final ImageVector cursor() {
        ImageVector current = cursorIcon;
        // A cached vector is returned as is, without rebuilding.
        if (current != null) return current;
        ImageVector.Builder builder = new e_2("Outlined.Cursor", 24, 24, 24, 24, 0, 0, false, 224);
        SolidColor fill = new SolidColor(t_2.b);
        // The builder comes from SliderPathHelpers.startPath, and all of the commands below extend
        // it in order.
        PathBuilder pb = SliderPathHelpers.startPath(17.104f, 21.0f);
        // Almost every v call in this outline uses the same (0.78, 0.78, false, true) leading
        // values and changes only the last two.
        pb.v(0.78f, 0.78f, false, true, -0.555f, -0.226f);
        pb.R(-4.79f, -4.793f);
        pb.R(-2.601f, 3.903f);
        pb.v(0.78f, 0.78f, false, true, -0.782f, 0.343f);
        pb.v(0.78f, 0.78f, false, true, -0.632f, -0.546f);
        pb.Q(3.055f, 4.069f);
        pb.v(0.78f, 0.78f, false, true, 0.993f, -1.022f);
        pb.Q(19.675f, 7.73f);
        pb.v(0.78f, 0.78f, false, true, 0.547f, 0.632f);
        pb.v(0.78f, 0.78f, false, true, -0.344f, 0.781f);
        pb.R(-3.907f, 2.6f);
        pb.R(4.798f, 4.784f);
        pb.v(0.78f, 0.78f, false, true, 0.0f, 1.109f);
        pb.R(-3.126f, 3.122f);
        pb.v(0.78f, 0.78f, false, true, -0.539f, 0.242f);
        pb.T(0.0f, -1.881f);
        pb.R(2.024f, -2.022f);
        pb.R(-5.594f, -5.581f);
        pb.R(4.102f, -2.732f);
        pb.Q(4.986f, 4.99f);
        // DomainUtils.appendRelativeLinesClosed receives pb and is the last call before the list
        // is handed over, so whatever it adds ends the outline.
        DomainUtils.appendRelativeLinesClosed(pb, 3.797f, 12.638f, 2.735f, -4.098f);
        e_2.b(builder, (ArrayList) pb.b, 0, fill, null, 0.0f, 0, 4.0f);
        cursorIcon = builder.build();
        return cursorIcon;
    }

    /**
     * Cache for deviceMobile(); filled once by the getter below.
     */
    public static ImageVector deviceMobileIcon;

    public static final ImageVector deviceMobile() {
        ImageVector current = deviceMobileIcon;
        if (current != null) return current;
        ImageVector.Builder builder = new e_2("Outlined.DeviceMobile", 24, 24, 24, 24, 0, 0, false, 224);
        SolidColor fill = new SolidColor(t_2.b);
        // PathHelpers.startPathWithHorizontalLine returns the builder that the calls below extend.
        PathBuilder pb = PathHelpers.startPathWithHorizontalLine(16.0f, 2.0f, 8.0f);
        pb.v(2.0f, 2.0f, false, false, -2.0f, 2.0f);
        pb.g0(16.0f);
        pb.v(2.0f, 2.0f, false, false, 2.0f, 2.0f);
        pb.O(8.0f);
        pb.v(2.0f, 2.0f, false, false, 2.0f, -2.0f);
        pb.f0(4.0f);
        pb.v(2.0f, 2.0f, false, false, -2.0f, -2.0f);
        // PathHelpers.appendOffsetLines writes into pb between the last corner call and the
        // closing calls that follow.
        PathHelpers.appendOffsetLines(pb, 0.0f, 16.0f, 8.0f, 6.0f);
        pb.O(8.0f);
        pb.w();
        e_2.b(builder, (ArrayList) pb.b, 0, fill, null, 0.0f, 0, 4.0f);
        deviceMobileIcon = builder.build();
        return deviceMobileIcon;
    }

    /**
     * Cache for expandBox(); null until the getter below has run once.
     */
    public static ImageVector expandBoxIcon;

    public static final ImageVector expandBox() {
        ImageVector current = expandBoxIcon;
        if (current != null) return current;
        ImageVector.Builder builder = new e_2("Outlined.ExpandBox", 24, 24, 24, 24, 0, 0, false, 224);
        SolidColor fill = new SolidColor(t_2.b);
        // The outline begins from SliderPathHelpers.startPathWithQuad, and three further helper
        // calls add to the same builder.
        PathBuilder pb = SliderPathHelpers.startPathWithQuad(16.596f, 3.868f, 3.868f, 16.596f);
        DomainUtils.appendRelativeCurveClose(pb, 1.414f, 1.414f, 18.01f, 5.282f);
        pb.S(18.01f, 9.525f);
        pb.Q(9.525f, 18.01f);
        DomainUtils.appendRelativeLinesClosed(pb, 1.414f, 1.415f, 8.485f, -8.486f);
        pb.S(18.717f, 15.889f);
        pb.Q(15.889f, 18.717f);
        // SliderPathHelpers.appendTwoLinesAndClose is the final call on pb before the list is
        // handed over.
        SliderPathHelpers.appendTwoLinesAndClose(pb, 17.303f, 20.132f, 20.132f, 17.303f);
        e_2.b(builder, (ArrayList) pb.b, 0, fill, null, 0.0f, 0, 4.0f);
        expandBoxIcon = builder.build();
        return expandBoxIcon;
    }

    /**
     * Cache for fileSearch(), the first getter in this class with two separate paths.
     */
    public static ImageVector fileSearchIcon;

    public static final ImageVector fileSearch() {
        ImageVector current = fileSearchIcon;
        if (current != null) return current;
        ImageVector.Builder builder = new e_2("Outlined.FileSearch", 24, 24, 24, 24, 0, 0, false, 224);
        SolidColor fill = new SolidColor(t_2.b);
        // The first path is built in p and handed to e_2.b before the second builder is created.
        PathBuilder p = SliderPathHelpers.startPathWithRelativeLine(19.814f, 22.0f, -2.459f, -2.463f);
        p.Y(-0.414f, 0.239f, -0.87f, 0.38f);
        p.v(3.2f, 3.2f, false, true, -0.955f, 0.142f);
        p.Y(-1.468f, 0.0f, -2.499f, -1.032f);
        p.Y(-1.03f, -1.032f, -1.031f, -2.501f);
        p.Y(0.0f, -1.47f, 1.032f, -2.498f);
        p.b0(15.533f, 13.0f);
        p.c0(2.498f, 1.028f);
        p.c0(1.028f, 2.497f);
        p.Y(0.0f, 0.5f, -0.142f, 0.963f);
        p.v(4.2f, 4.2f, false, true, -0.38f, 0.877f);
        // SliderPathHelpers.appendLineCloseAndMove sits between two groups of Y/c0/v calls in the
        // same builder, so both groups share one node list and one fill.
        SliderPathHelpers.appendLineCloseAndMove(p, 21.0f, 20.814f, 15.531f, 18.384f);
        p.Y(0.777f, 0.0f, 1.315f, -0.538f);
        p.Y(0.538f, -0.54f, 0.538f, -1.318f);
        p.v(1.8f, 1.8f, false, false, -0.537f, -1.315f);
        p.v(1.79f, 1.79f, false, false, -1.315f, -0.538f);
        p.Y(-0.777f, 0.0f, -1.317f, 0.537f);
        p.c0(-0.54f, 1.315f);
        p.c0(0.538f, 1.317f);
        p.Y(0.539f, 0.54f, 1.318f, 0.54f);
        e_2.b(builder, (ArrayList) p.b, 0, fill, null, 0.0f, 0, 4.0f);
        // The second path gets its own SolidColor and PathBuilder, and it is passed to e_2.b after
        // the first, so the builder receives the paths in this order.
        SolidColor fill2 = new SolidColor(t_2.b);
        // PathHelpers.startPathWithSegments takes five numbers here; folderCreate and tableInsert
        // call the same helper for their second paths.
        PathBuilder p2 = PathHelpers.startPathWithSegments(4.0f, 4.0f, 7.0f, 5.0f, 5.0f);
        p2.g0(2.0f);
        p2.O(2.0f);
        p2.f0(8.0f);
        p2.R(-6.0f, -6.0f);
        p2.N(4.0f);
        p2.Y(-0.824f, 0.0f, -1.412f, 0.587f);
        p2.t(1.93f, 1.93f, false, false, 2.0f, 4.0f);
        p2.g0(16.0f);
        p2.Y(0.0f, 0.824f, 0.587f, 1.413f);
        p2.X(3.176f, 22.0f, 4.0f, 22.0f);
        p2.O(6.0f);
        p2.g0(-2.0f);
        p2.N(4.0f);
        p2.w();
        e_2.b(builder, (ArrayList) p2.b, 0, fill2, null, 0.0f, 0, 4.0f);
        fileSearchIcon = builder.build();
        return fileSearchIcon;
    }

    /**
     * Cache for folderCreate(); written once after both paths are added.
     */
    public static ImageVector folderCreateIcon;

    public static final ImageVector folderCreate() {
        ImageVector current = folderCreateIcon;
        if (current != null) return current;
        ImageVector.Builder builder = new e_2("Outlined.FolderCreate", 24, 24, 24, 24, 0, 0, false, 224);
        SolidColor fill = new SolidColor(t_2.b);
        // The first path is built directly from calls on pb after SliderPathHelpers.startPath.
        PathBuilder pb = SliderPathHelpers.startPath(2.588f, 19.413f);
        pb.X(3.175f, 20.0f, 4.0f, 20.0f);
        pb.O(8.0f);
        pb.g0(-2.0f);
        pb.N(4.0f);
        pb.f0(6.0f);
        pb.O(5.175f);
        pb.R(2.0f, 2.0f);
        pb.N(20.0f);
        pb.g0(3.0f);
        pb.O(2.0f);
        pb.f0(8.0f);
        pb.Y(0.0f, -0.824f, -0.587f, -1.412f);
        pb.t(1.93f, 1.93f, false, false, 20.0f, 6.0f);
        pb.O(-8.0f);
        pb.R(-2.0f, -2.0f);
        pb.N(4.0f);
        pb.Y(-0.824f, 0.0f, -1.412f, 0.588f);
        pb.t(1.93f, 1.93f, false, false, 2.0f, 6.0f);
        pb.g0(12.0f);
        pb.Y(0.0f, 0.824f, 0.587f, 1.413f);
        e_2.b(builder, (ArrayList) pb.b, 0, fill, null, 0.0f, 0, 4.0f);
        SolidColor fill2 = new SolidColor(t_2.b);
        // The second path makes the same three helper calls as tableInsert's second path; the only
        // difference is the second argument to startPathWithSegments, 18 here and 19 there.
        PathBuilder pb2 = PathHelpers.startPathWithSegments(14.0f, 18.0f, 3.0f, 3.0f, 2.0f);
        SliderPathHelpers.appendCrossSegments(pb2, -3.0f, 3.0f, -2.0f, -3.0f);
        PathHelpers.appendClosingSegments(pb2, -3.0f, -2.0f, 3.0f, -3.0f);
        // The two paths reach the builder separately, each with its own SolidColor.
        e_2.b(builder, (ArrayList) pb2.b, 0, fill2, null, 0.0f, 0, 4.0f);
        folderCreateIcon = builder.build();
        return folderCreateIcon;
    }

    /**
     * Cache for handshake(); null until the first call.
     */
    public static ImageVector handshakeIcon;

    public static final ImageVector handshake() {
        ImageVector current = handshakeIcon;
        if (current != null) return current;
        ImageVector.Builder builder = new e_2("Outlined.Handshake", 24, 24, 24, 24, 0, 0, false, 224);
        SolidColor fill = new SolidColor(t_2.b);
        // The longest single builder in this class; every command, including the two
        // DomainUtils.appendMoveCurveClose calls, goes into p.
        PathBuilder p = SliderPathHelpers.startPath(19.762f, 4.464f);
        p.y(-2.1f, -2.1f, -5.19f, -2.56f, -7.76f, -1.44f);
        p.y(-1.97f, -0.88f, -4.26f, -0.8f, -6.17f, 0.23f);
        p.y(-0.15f, 0.08f, -0.29f, 0.18f, -0.44f, 0.27f);
        p.y(-0.13f, 0.08f, -0.26f, 0.15f, -0.38f, 0.24f);
        p.y(-0.28f, 0.21f, -0.55f, 0.43f, -0.8f, 0.68f);
        p.a0(-0.47f, 0.52f, -0.68f, 0.8f);
        p.R(-0.18f, 0.27f);
        p.y(-0.13f, 0.2f, -0.26f, 0.4f, -0.37f, 0.61f);
        p.y(-0.05f, 0.1f, -0.11f, 0.2f, -0.16f, 0.31f);
        p.y(-0.12f, 0.25f, -0.22f, 0.51f, -0.3f, 0.77f);
        p.y(-0.04f, 0.11f, -0.07f, 0.23f, -0.1f, 0.34f);
        p.v(6.0f, 6.0f, false, false, -0.21f, 1.15f);
        p.y(-0.02f, 0.19f, -0.03f, 0.37f, -0.03f, 0.56f);
        p.g0(0.43f);
        p.y(0.0f, 0.24f, 0.04f, 0.47f, 0.07f, 0.71f);
        p.y(0.09f, 0.6f, 0.26f, 1.18f, 0.5f, 1.74f);
        p.v(2.962f, 2.962f, false, false, 2.73f, 3.77f);
        p.y(0.04f, 0.72f, 0.32f, 1.42f, 0.86f, 1.97f);
        p.y(0.54f, 0.54f, 1.25f, 0.82f, 1.97f, 0.86f);
        p.y(0.04f, 0.72f, 0.32f, 1.42f, 0.86f, 1.97f);
        p.v(3.0f, 3.0f, false, false, 4.24f, 0.0f);
        p.R(6.36f, -6.36f);
        p.v(7.007f, 7.007f, false, false, 0.0f, -9.9f);
        // DomainUtils.appendMoveCurveClose is called twice in this outline with different points,
        // and each call is followed by more commands on p.
        DomainUtils.appendMoveCurveClose(p, 12.692f, 5.874f, 15.522f, 8.704f);
        p.v(0.996f, 0.996f, true, true, -1.41f, 1.41f);
        p.R(-3.54f, -3.54f);
        p.y(-0.78f, -0.78f, -2.05f, -0.78f, -2.83f, 0.0f);
        p.R(-3.52f, 3.52f);
        p.y(-0.07f, -0.47f, -0.06f, -0.95f, 0.0f, -1.42f);
        p.y(0.07f, -0.51f, 0.22f, -1.01f, 0.45f, -1.48f);
        p.g0(-0.03f);
        p.y(0.11f, -0.21f, 0.23f, -0.41f, 0.37f, -0.6f);
        p.R(0.06f, -0.09f);
        p.v(4.9f, 4.9f, false, true, 1.33f, -1.26f);
        p.a0(0.02f, 0.0f, 0.03f, -0.01f);
        p.v(5.02f, 5.02f, false, true, 6.24f, 0.66f);
        DomainUtils.appendMoveCurveClose(p, 18.352f, 12.944f, 11.992f, 19.304f);
        p.v(0.996f, 0.996f, true, true, -1.41f, -1.41f);
        p.R(1.11f, -1.11f);
        p.R(1.72f, -1.72f);
        p.R(-1.41f, -1.41f);
        p.R(-0.71f, 0.71f);
        p.R(-0.53f, 0.53f);
        p.R(-1.59f, 1.59f);
        p.v(0.996f, 0.996f, true, true, -1.41f, -1.41f);
        p.R(2.83f, -2.83f);
        p.R(-1.41f, -1.41f);
        p.R(-0.71f, 0.71f);
        p.R(-2.12f, 2.12f);
        p.v(0.996f, 0.996f, true, true, -1.41f, -1.41f);
        p.R(2.83f, -2.83f);
        p.R(1.41f, -1.41f);
        p.R(1.41f, 1.41f);
        p.R(2.12f, 2.12f);
        p.v(3.0f, 3.0f, false, false, 4.24f, 0.0f);
        p.v(3.0f, 3.0f, false, false, 0.0f, -4.24f);
        p.R(-2.81f, -2.81f);
        p.y(1.5f, -0.21f, 3.07f, 0.25f, 4.23f, 1.4f);
        p.v(5.003f, 5.003f, false, true, 0.0f, 7.07f);
        p.w();
        // One e_2.b call covers the whole outline, with 0 as the third argument.
        e_2.b(builder, (ArrayList) p.b, 0, fill, null, 0.0f, 0, 4.0f);
        handshakeIcon = builder.build();
        return handshakeIcon;
    }

    /**
     * Cache for inbox(); written after the single path is built.
     */
    public static ImageVector inboxIcon;

    public static final ImageVector inbox() {
        ImageVector current = inboxIcon;
        if (current != null) return current;
        ImageVector.Builder builder = new e_2("Outlined.Inbox", 24, 24, 24, 24, 0, 0, false, 224);
        SolidColor fill = new SolidColor(t_2.b);
        // The builder starts from SliderPathHelpers.startPath, and three helpers later add to it
        // in between direct calls.
        PathBuilder p = SliderPathHelpers.startPath(4.923f, 21.0f);
        p.Y(-0.794f, 0.0f, -1.358f, -0.565f);
        p.t(1.85f, 1.85f, false, true, 3.0f, 19.077f);
        p.Q(3.0f, 4.923f);
        p.Y(0.0f, -0.794f, 0.565f, -1.358f);
        p.b0(4.923f, 3.0f);
        p.O(14.154f);
        p.Y(0.793f, 0.0f, 1.358f, 0.565f);
        p.b0(21.0f, 4.923f);
        p.g0(14.154f);
        p.Y(0.0f, 0.793f, -0.565f, 1.358f);
        p.Y(-0.566f, 0.565f, -1.358f, 0.565f);
        // PathHelpers.appendEdgeAndClose takes three numbers here, and the commands after it
        // continue on the same p.
        PathHelpers.appendEdgeAndClose(p, 4.923f, 19.077f, 14.154f);
        p.Q(19.077f, 16.0f);
        p.O(-3.103f);
        p.v(5.3f, 5.3f, false, true, -1.758f, 1.487f);
        p.v(4.66f, 4.66f, false, true, -2.193f, 0.539f);
        p.Y(-1.164f, 0.0f, -2.202f, -0.539f);
        p.t(5.3f, 5.3f, false, true, 8.05f, 16.0f);
        // SliderPathHelpers.appendLineCloseAndMove is also used by fileSearch; here it takes four
        // numbers and appends to p in place.
        SliderPathHelpers.appendLineCloseAndMove(p, 4.923f, 16.0f, 12.026f, 16.103f);
        p.Y(0.936f, 0.0f, 1.711f, -0.552f);
        p.v(3.34f, 3.34f, false, false, 1.16f, -1.474f);
        p.O(4.18f);
        p.Q(19.077f, 4.923f);
        PathHelpers.appendCornerLines(p, 4.923f, 4.923f, 9.154f, 4.205f);
        p.v(3.3f, 3.3f, false, false, 1.173f, 1.474f);
        p.Y(0.788f, 0.552f, 1.725f, 0.552f);
        // A single path with fill 0 completes the icon.
        e_2.b(builder, (ArrayList) p.b, 0, fill, null, 0.0f, 0, 4.0f);
        inboxIcon = builder.build();
        return inboxIcon;
    }

    /**
     * Cache for labelClear(); filled after both paths are added.
     */
    public static ImageVector labelClearIcon;

    public static final ImageVector labelClear() {
        ImageVector current = labelClearIcon;
        if (current != null) return current;
        ImageVector.Builder builder = new e_2("Outlined.LabelClear", 24, 24, 24, 24, 0, 0, false, 224);
        SolidColor fill = new SolidColor(t_2.b);
        // The first path's builder comes from PathHelpers.startPathWithHorizontalLine, the same
        // helper used by deviceMobile and menuShow.
        PathBuilder p = PathHelpers.startPathWithHorizontalLine(20.0f, 4.0f, 8.5f);
        p.v(1.94f, 1.94f, false, false, -1.6f, 0.8f);
        p.Q(2.0f, 12.0f);
        p.R(4.9f, 7.2f);
        p.v(2.09f, 2.09f, false, false, 1.6f, 0.8f);
        p.N(20.0f);
        p.v(2.0f, 2.0f, false, false, 2.0f, -2.0f);
        p.f0(6.0f);
        p.v(2.0f, 2.0f, false, false, -2.0f, -2.0f);
        p.T(0.0f, 14.0f);
        p.N(8.5f);
        p.R(-4.1f, -6.0f);
        p.R(4.1f, -6.0f);
        p.N(20.0f);
        p.w();
        e_2.b(builder, (ArrayList) p.b, 0, fill, null, 0.0f, 0, 4.0f);
        SolidColor fill2 = new SolidColor(t_2.b);
        // The second path starts from a separate builder, so its commands do not join the first
        // path's node list.
        PathBuilder p2 = SliderPathHelpers.startPathWithRelativeLine(10.97f, 16.0f, 2.53f, -2.53f);
        p2.Q(16.03f, 16.0f);
        p2.R(1.47f, -1.47f);
        p2.Q(14.97f, 12.0f);
        p2.R(2.53f, -2.53f);
        p2.Q(16.03f, 8.0f);
        p2.R(-2.53f, 2.53f);
        p2.Q(10.97f, 8.0f);
        p2.Q(9.5f, 9.47f);
        SliderPathHelpers.appendTwoLinesAndClose(p2, 12.03f, 12.0f, 9.5f, 14.53f);
        // The paths are passed in order: the first builder's list first, then this one.
        e_2.b(builder, (ArrayList) p2.b, 0, fill2, null, 0.0f, 0, 4.0f);
        labelClearIcon = builder.build();
        return labelClearIcon;
    }

    /**
     * Cache for the getter below; it holds the built vector after the first call.
     */
    public static ImageVector linkedinIcon;

    public static final ImageVector linkedin() {
        ImageVector current = linkedinIcon;
        if (current != null) return current;
        ImageVector.Builder builder = new e_2("Outlined.Linkedin", 24, 24, 24, 24, 0, 0, false, 224);
        SolidColor fill = new SolidColor(t_2.b);
        // DomainUtils.createPath takes five numbers and returns the builder that the following
        // helpers and calls extend.
        PathBuilder pb = DomainUtils.createPath(7.61f, 9.326f, 4.3f, 9.326f, 10.67f);
        SliderPathHelpers.appendLinesAndMove(pb, 3.31f, 7.35f, 4.576f);
        pb.v(2.0f, 2.0f, false, false, -1.0f, -0.54f);
        pb.v(2.0f, 2.0f, false, false, -2.0f, 0.83f);
        pb.v(1.95f, 1.95f, false, false, -0.19f, 1.85f);
        pb.y(0.1f, 0.237f, 0.242f, 0.454f, 0.42f, 0.64f);
        pb.y(0.18f, 0.183f, 0.4f, 0.327f, 0.64f, 0.42f);
        pb.y(0.244f, 0.102f, 0.506f, 0.153f, 0.77f, 0.15f);
        pb.v(2.0f, 2.0f, false, false, 1.1f, -0.32f);
        pb.y(0.32f, -0.22f, 0.573f, -0.525f, 0.73f, -0.88f);
        pb.y(0.15f, -0.36f, 0.189f, -0.758f, 0.11f, -1.14f);
        pb.v(2.0f, 2.0f, false, false, -0.58f, -1.01f);
        pb.T(8.76f, 4.42f);
        pb.v(3.67f, 3.67f, false, false, -1.84f, 0.46f);
        pb.v(3.6f, 3.6f, false, false, -1.38f, 1.3f);
        // PathHelpers.appendMoveAndLines adds to pb, and the calls that follow continue the same
        // node list.
        PathHelpers.appendMoveAndLines(pb, -1.43f, 9.7f, 9.326f, 10.67f);
        pb.O(3.17f);
        pb.g0(-5.59f);
        pb.y(0.0f, -1.51f, 0.69f, -2.4f, 2.0f, -2.4f);
        pb.a0(1.79f, 0.85f, 1.79f, 2.4f);
        SliderPathHelpers.appendVerticalHorizontalVertical(pb, 5.59f, 3.33f, -6.75f);
        pb.y(0.0f, -2.86f, -1.62f, -4.25f, -3.88f, -4.25f);
        // The whole icon is one path with a single fill.
        e_2.b(builder, (ArrayList) pb.b, 0, fill, null, 0.0f, 0, 4.0f);
        linkedinIcon = builder.build();
        return linkedinIcon;
    }

    /**
     * Cache for logbook(); null until the getter below has run once.
     */
    public static ImageVector logbookIcon;

    public static final ImageVector logbook() {
        ImageVector current = logbookIcon;
        if (current != null) return current;
        ImageVector.Builder builder = new e_2("Outlined.Logbook", 24, 24, 24, 24, 0, 0, false, 224);
        SolidColor fill = new SolidColor(t_2.b);
        // Everything in this icon, including the parts after each p.w() call, is built in one
        // builder p.
        PathBuilder p = SliderPathHelpers.startPath(16.0f, 2.0f);
        p.v(1.0f, 1.0f, false, true, 1.0f, 1.0f);
        p.g0(14.0f);
        p.v(1.0f, 1.0f, false, true, -1.0f, 1.0f);
        p.N(6.0f);
        p.v(0.97f, 0.97f, false, false, -0.713f, 0.287f);
        p.t(0.97f, 0.97f, false, false, 5.0f, 19.0f);
        p.Y(0.0f, 0.425f, 0.287f, 0.713f);
        p.X(5.575f, 20.0f, 6.0f, 20.0f);
        p.O(13.0f);
        p.f0(4.0f);
        p.O(2.0f);
        p.g0(17.0f);
        p.v(1.0f, 1.0f, false, true, -1.0f, 1.0f);
        p.N(6.0f);
        p.v(2.9f, 2.9f, false, true, -2.125f, -0.875f);
        p.t(2.9f, 2.9f, false, true, 3.0f, 19.0f);
        p.g0(-6.0f);
        p.N(2.0f);
        p.g0(-2.0f);
        p.O(1.0f);
        p.f0(8.0f);
        p.N(2.0f);
        p.f0(6.0f);
        p.O(1.0f);
        p.f0(5.0f);
        p.Y(0.0f, -1.25f, 0.875f, -2.125f);
        p.t(2.9f, 2.9f, false, true, 6.0f, 2.0f);
        p.w();
        p.S(6.0f, 4.0f);
        p.v(0.97f, 0.97f, false, false, -0.713f, 0.287f);
        p.t(0.97f, 0.97f, false, false, 5.0f, 5.0f);
        // PathHelpers.appendTabSegments is called twice in a row, and only its first number
        // changes (1 then 3), so the two additions differ in that value alone.
        PathHelpers.appendTabSegments(p, 1.0f, 1.0f, 2.0f, 5.0f);
        PathHelpers.appendTabSegments(p, 3.0f, 1.0f, 2.0f, 5.0f);
        p.g0(3.175f);
        p.Y(0.25f, -0.075f, 0.487f, -0.125f);
        p.X(5.726f, 16.0f, 6.0f, 16.0f);
        SliderPathHelpers.appendCornerSegments(p, 9.0f, -3.0f, -2.0f, -2.0f);
        p.O(2.0f);
        p.f0(8.0f);
        p.O(-2.0f);
        p.f0(6.0f);
        p.O(2.0f);
        p.f0(4.0f);
        p.w();
        // A single e_2.b call carries every command of this icon.
        e_2.b(builder, (ArrayList) p.b, 0, fill, null, 0.0f, 0, 4.0f);
        logbookIcon = builder.build();
        return logbookIcon;
    }

    /**
     * Cache for menuShow(); written once both paths have been added.
     */
    public static ImageVector menuShowIcon;

    public static final ImageVector menuShow() {
        ImageVector current = menuShowIcon;
        if (current != null) return current;
        ImageVector.Builder builder = new e_2("Outlined.MenuShow", 24, 24, 24, 24, 0, 0, false, 224);
        SolidColor fill = new SolidColor(t_2.b);
        PathBuilder p = PathHelpers.startPathWithHorizontalLine(20.0f, 3.0f, 4.0f);
        p.y(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        p.g0(14.0f);
        p.y(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        p.O(16.0f);
        p.y(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        p.f0(5.0f);
        p.y(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        // DomainUtils.appendMoveLineCurve, also used by validationRange and xRay, writes into p
        // before the closing calls.
        DomainUtils.appendMoveLineCurve(p, 4.0f, 5.0f, 16.0f, 14.0f);
        p.N(4.0f);
        p.w();
        e_2.b(builder, (ArrayList) p.b, 0, fill, null, 0.0f, 0, 4.0f);
        SolidColor fill2 = new SolidColor(t_2.b);
        // The second path begins with PathHelpers.startPathWithBar, which takes five numbers.
        PathBuilder p2 = PathHelpers.startPathWithBar(6.6f, 5.0f, 2.0f, 14.0f, -2.0f);
        p2.S(11.6f, 15.6f);
        p2.Q(13.0f, 17.0f);
        p2.R(5.0f, -5.0f);
        p2.R(-5.0f, -5.0f);
        // DomainUtils.appendRelativeLinesClosed finishes the second path, and its list goes to
        // e_2.b after the first path's.
        DomainUtils.appendRelativeLinesClosed(p2, -1.4f, 1.4f, 3.6f, 3.6f);
        e_2.b(builder, (ArrayList) p2.b, 0, fill2, null, 0.0f, 0, 4.0f);
        menuShowIcon = builder.build();
        return menuShowIcon;
    }

    /**
     * Cache for mprCoronal(), the getter that adds the most paths in this class: six.
     */
    public static ImageVector mprCoronalIcon;

    public static final ImageVector mprCoronal() {
        ImageVector current = mprCoronalIcon;
        if (current != null) return current;
        ImageVector.Builder builder = new e_2("Outlined.MprCoronal", 24, 24, 24, 24, 0, 0, false, 224);
        SolidColor fill = new SolidColor(t_2.b);
        PathBuilder p = SliderPathHelpers.startPath(11.6f, 8.98f);
        p.y(0.13f, 0.06f, 0.26f, 0.08f, 0.4f, 0.08f);
        p.a0(0.26f, -0.03f, 0.39f, -0.08f);
        DomainUtils.appendRelativeLinesClosed(p, -0.39f, 0.17f, -0.4f, -0.18f);
        p.S(5.46f, 6.25f);
        p.R(2.04f, -0.91f);
        p.y(-0.35f, 0.17f, -0.57f, 0.52f, -0.57f, 0.91f);
        p.a0(0.23f, 0.75f, 0.59f, 0.91f);
        PathHelpers.appendLineAndMove(p, 3.35f, 1.49f, 16.5f, 7.16f);
        p.y(0.35f, -0.17f, 0.57f, -0.52f, 0.57f, -0.91f);
        p.a0(-0.23f, -0.75f, -0.59f, -0.91f);
        DomainUtils.appendRelativeLinesClosed(p, -0.26f, -0.12f, 2.32f, 1.03f);
        p.S(12.0f, 3.35f);
        p.R(0.38f, 0.17f);
        p.v(1.0f, 1.0f, false, false, -0.38f, -0.08f);
        p.y(-0.13f, 0.0f, -0.26f, 0.03f, -0.39f, 0.08f);
        p.w();
        // This path passes 1 as the third argument, as do the third path and the hand-built node
        // list below; the others here pass 0.
        e_2.b(builder, (ArrayList) p.b, 1, fill, null, 0.0f, 0, 4.0f);
        SolidColor fill2 = new SolidColor(t_2.b);
        PathBuilder p2 = SliderPathHelpers.startPath(12.0f, 2.34f);
        p2.y(-0.14f, 0.0f, -0.28f, 0.03f, -0.41f, 0.09f);
        p2.Q(5.05f, 5.34f);
        p2.y(-0.79f, 0.35f, -0.79f, 1.48f, 0.0f, 1.83f);
        p2.R(6.54f, 2.91f);
        p2.v(0.98f, 0.98f, false, false, 0.82f, 0.0f);
        p2.R(6.54f, -2.91f);
        p2.y(0.79f, -0.35f, 0.79f, -1.48f, 0.0f, -1.83f);
        p2.R(-6.54f, -2.91f);
        p2.v(1.0f, 1.0f, false, false, -0.41f, -0.09f);
        p2.T(0.0f, 5.72f);
        p2.Q(7.92f, 6.25f);
        PathHelpers.appendLineToPoint(p2, 12.0f, 4.44f, 4.08f, 1.81f);
        e_2.b(builder, (ArrayList) p2.b, 0, fill2, null, 0.0f, 0, 4.0f);
        SolidColor fill3 = new SolidColor(t_2.b);
        PathBuilder p3 = SliderPathHelpers.startPath(8.59f, 19.98f);
        p3.v(0.99f, 0.99f, false, false, 0.94f, -0.06f);
        p3.y(0.29f, -0.18f, 0.47f, -0.5f, 0.47f, -0.85f);
        p3.g0(-5.84f);
        p3.y(0.0f, -0.38f, -0.22f, -0.73f, -0.57f, -0.9f);
        p3.R(-4.0f, -1.93f);
        p3.v(0.99f, 0.99f, false, false, -0.96f, 0.05f);
        p3.y(-0.29f, 0.18f, -0.47f, 0.5f, -0.47f, 0.84f);
        p3.f0(9.71f);
        p3.R(6.0f, 2.89f);
        p3.g0(8.07f);
        PathHelpers.appendLineAndMove(p3, -1.41f, -0.68f, 4.0f, 17.77f);
        p3.g0(-0.61f);
        p3.y(0.0f, 0.38f, 0.23f, 0.72f, 0.57f, 0.88f);
        DomainUtils.appendRelativeLinesClosed(p3, 1.86f, 0.9f, -2.42f, -1.17f);
        e_2.b(builder, (ArrayList) p3.b, 1, fill3, null, 0.0f, 0, 4.0f);
        SolidColor fill4 = new SolidColor(t_2.b);
        PathBuilder p4 = SliderPathHelpers.startPath(4.0f, 8.7f);
        p4.y(-0.53f, 0.0f, -1.0f, 0.42f, -1.0f, 1.0f);
        p4.g0(8.07f);
        p4.y(0.0f, 0.38f, 0.22f, 0.73f, 0.57f, 0.9f);
        p4.R(6.0f, 2.89f);
        p4.v(0.995f, 0.995f, false, false, 1.43f, -0.9f);
        p4.g0(-8.07f);
        p4.y(0.0f, -0.38f, -0.22f, -0.73f, -0.57f, -0.9f);
        p4.R(-6.0f, -2.89f);
        p4.t(1.0f, 1.0f, false, false, 4.0f, 8.7f);
        p4.T(5.0f, 10.37f);
        p4.R(-4.0f, -1.93f);
        PathHelpers.appendVerticalLineClose(p4, -5.85f, 4.0f, 1.93f);
        e_2.b(builder, (ArrayList) p4.b, 0, fill4, null, 0.0f, 0, 4.0f);
        SolidColor fill5 = new SolidColor(t_2.b);
        // A path built directly from PathNode objects. Starting at (14, 12.59), the relative line
        // moves to (20, 9.7), the vertical step to (20, 17.76), and the next relative line to (14,
        // 20.66), after which Close joins back to (14, 12.59).
        ArrayList nodes = new ArrayList(32);
        nodes.add(new PathNode.MoveTo(14.0f, 12.59f));
        nodes.add(new PathNode.RelativeLineTo(6.0f, -2.89f));
        nodes.add(new PathNode.RelativeVerticalTo(8.06f));
        nodes.add(new PathNode.RelativeLineTo(-6.0f, 2.9f));
        nodes.add(PathNode.Close.INSTANCE);
        // The node list goes straight to e_2.b, without a PathBuilder, and with 1 as the third
        // argument.
        e_2.b(builder, nodes, 1, fill5, null, 0.0f, 0, 4.0f);
        SolidColor fill6 = new SolidColor(t_2.b);
        // The sixth path starts from an empty PathBuilder, and its first call is S.
        PathBuilder p6 = new PathBuilder();
        p6.S(19.0f, 11.29f);
        p6.g0(5.85f);
        p6.R(-4.0f, 1.93f);
        PathHelpers.appendVerticalLineMove(p6, -5.85f, 20.0f, 8.7f);
        p6.y(-0.14f, 0.0f, -0.29f, 0.03f, -0.43f, 0.1f);
        p6.R(-6.0f, 2.89f);
        p6.y(-0.35f, 0.17f, -0.57f, 0.52f, -0.57f, 0.9f);
        p6.g0(8.07f);
        p6.v(0.997f, 0.997f, false, false, 1.43f, 0.9f);
        p6.R(6.0f, -2.89f);
        p6.y(0.35f, -0.17f, 0.57f, -0.52f, 0.57f, -0.9f);
        p6.Q(21.0f, 9.7f);
        p6.y(0.0f, -0.58f, -0.47f, -1.0f, -1.0f, -1.0f);
        e_2.b(builder, (ArrayList) p6.b, 0, fill6, null, 0.0f, 0, 4.0f);
        // The six paths reach the builder in the order they were passed above.
        mprCoronalIcon = builder.build();
        return mprCoronalIcon;
    }

    /**
     * Cache for prohibited(); null until the getter below first runs.
     */
    public static ImageVector prohibitedIcon;

    public static final ImageVector prohibited() {
        ImageVector current = prohibitedIcon;
        if (current != null) return current;
        ImageVector.Builder builder = new e_2("Outlined.No", 24, 24, 24, 24, 0, 0, false, 224);
        SolidColor fill = new SolidColor(t_2.b);
        // All commands go into a single builder; the calls after p.S continue the same node list.
        PathBuilder p = SliderPathHelpers.startPath(21.24f, 8.176f);
        p.v(10.0f, 10.0f, true, false, -18.48f, 7.648f);
        p.v(10.0f, 10.0f, false, false, 18.48f, -7.648f);
        p.S(12.0f, 20.006f);
        p.v(8.0f, 8.0f, false, true, -8.0f, -8.0f);
        p.v(7.9f, 7.9f, false, true, 1.69f, -4.9f);
        p.R(11.21f, 11.21f);
        p.v(7.9f, 7.9f, false, true, -4.9f, 1.69f);
        p.T(6.31f, -3.1f);
        p.Q(7.1f, 5.696f);
        p.v(7.9f, 7.9f, false, true, 4.9f, -1.69f);
        p.v(8.0f, 8.0f, false, true, 8.0f, 8.0f);
        p.v(7.9f, 7.9f, false, true, -1.69f, 4.9f);
        // A single path with 0 as the third argument.
        e_2.b(builder, (ArrayList) p.b, 0, fill, null, 0.0f, 0, 4.0f);
        prohibitedIcon = builder.build();
        return prohibitedIcon;
    }

    /**
     * Cache for organismMale(); written once after both e_2.b calls.
     */
    public static ImageVector organismMaleIcon;

    public static final ImageVector organismMale() {
        ImageVector current = organismMaleIcon;
        if (current != null) return current;
        ImageVector.Builder builder = new e_2("Outlined.OrganismMale", 24, 24, 24, 24, 0, 0, false, 224);
        SolidColor fill = new SolidColor(t_2.b);
        // SliderPathHelpers.startPathWithVerticalAndHorizontal takes four numbers here; pharmacy
        // calls it with other values.
        PathBuilder p = SliderPathHelpers.startPathWithVerticalAndHorizontal(13.0f, 4.0f, 2.0f, 3.586f);
        p.R(-3.11f, 3.11f);
        p.v(6.0f, 6.0f, true, false, 1.414f, 1.414f);
        p.Q(18.0f, 7.414f);
        p.Q(18.0f, 11.0f);
        PathHelpers.appendArrowHead(p, 2.0f, 20.0f, 4.0f);
        p.S(12.828f, 11.172f);
        p.v(4.0f, 4.0f, true, false, -5.656f, 5.656f);
        p.v(4.0f, 4.0f, false, false, 5.656f, -5.656f);
        // Both paths in this getter pass 1 as the third argument.
        e_2.b(builder, (ArrayList) p.b, 1, fill, null, 0.0f, 0, 4.0f);
        SolidColor fill2 = new SolidColor(t_2.b);
        PathBuilder p2 = SliderPathHelpers.startPathWithVerticalAndHorizontal(13.0f, 4.0f, 2.0f, 3.586f);
        p2.R(-3.11f, 3.11f);
        p2.v(6.0f, 6.0f, true, false, 1.414f, 1.414f);
        p2.Q(18.0f, 7.414f);
        p2.Q(18.0f, 11.0f);
        PathHelpers.appendArrowHead(p2, 2.0f, 20.0f, 4.0f);
        p2.S(12.828f, 11.172f);
        p2.v(4.0f, 4.0f, true, false, -5.656f, 5.656f);
        p2.v(4.0f, 4.0f, false, false, 5.656f, -5.656f);
        e_2.b(builder, (ArrayList) p2.b, 1, fill2, null, 0.0f, 0, 4.0f);
        organismMaleIcon = builder.build();
        return organismMaleIcon;
    }

    /**
     * Cache for pharmacy(); filled after both paths are added.
     */
    public static ImageVector pharmacyIcon;

    public static final ImageVector pharmacy() {
        ImageVector current = pharmacyIcon;
        if (current != null) return current;
        ImageVector.Builder builder = new e_2("Outlined.Pharmacy", 24, 24, 24, 24, 0, 0, false, 224);
        SolidColor fill = new SolidColor(t_2.b);
        PathBuilder p = SliderPathHelpers.startPathWithVerticalAndHorizontal(16.0f, 7.44f, 2.0f, 3.0f);
        p.y(-0.14f, 4.72f, -1.06f, 7.0f, -7.0f, 7.0f);
        p.a0(-6.84f, -2.28f, -7.0f, -7.0f);
        p.O(3.0f);
        p.g0(-2.0f);
        p.N(3.0f);
        p.y(0.0f, 4.54f, 0.0f, 9.0f, 5.0f, 10.5f);
        // SliderPathHelpers.appendVerticalHorizontalVertical adds to p between the two curve
        // calls, as in xRay and linkedin.
        SliderPathHelpers.appendVerticalHorizontalVertical(p, 2.5f, 8.0f, -2.5f);
        p.y(5.0f, -1.46f, 5.0f, -6.0f, 5.0f, -10.5f);
        p.w();
        e_2.b(builder, (ArrayList) p.b, 0, fill, null, 0.0f, 0, 4.0f);
        SolidColor fill2 = new SolidColor(t_2.b);
        // Starting at the origin, the relative move places the pen at (15, 14.44). The arc ends at
        // (15.73, 11.71), the line goes to (9.87, 3.56), and the relative lines lead to (8.13,
        // 4.56) and (12.27, 13.72). The last arc returns to (15, 14.44), so the shape ends where
        // it began even though no Close node is added.
        ArrayList nodes = new ArrayList(32);
        nodes.add(new PathNode.RelativeMoveTo(15.0f, 14.44f));
        nodes.add(new PathNode.RelativeArcTo(2.0f, 2.0f, 0.0f, false, false, 0.73f, -2.73f));
        nodes.add(new PathNode.LineTo(9.87f, 3.56f));
        nodes.add(new PathNode.RelativeLineTo(-1.74f, 1.0f));
        nodes.add(new PathNode.RelativeLineTo(4.14f, 9.16f));
        nodes.add(new PathNode.RelativeArcTo(2.0f, 2.0f, 0.0f, false, false, 2.73f, 0.72f));
        // The hand-built list is passed without a cast, since it is already an ArrayList.
        e_2.b(builder, nodes, 0, fill2, null, 0.0f, 0, 4.0f);
        pharmacyIcon = builder.build();
        return pharmacyIcon;
    }

    /**
     * Cache for primeInfusionSet(); null until built.
     */
    public static ImageVector primeInfusionSetIcon;

    public static final ImageVector primeInfusionSet() {
        ImageVector current = primeInfusionSetIcon;
        if (current != null) return current;
        ImageVector.Builder builder = new e_2("Outlined.PrimeInfusionSet", 24, 24, 24, 24, 0, 0, false, 224);
        SolidColor fill = new SolidColor(t_2.b);
        // SliderPathHelpers.startPathWithHorizontalAndVertical returns the first builder, and two
        // more SliderPathHelpers calls extend it.
        PathBuilder p = SliderPathHelpers.startPathWithHorizontalAndVertical(20.0f, 16.0f, -3.0f, -3.0f);
        p.R(-4.0f, 4.0f);
        SliderPathHelpers.appendStepSegments(p, 4.0f, 4.0f, -3.0f, 3.0f);
        p.v(2.0f, 2.0f, false, false, 2.0f, -2.0f);
        SliderPathHelpers.appendLinesAndClose(p, -4.0f, -2.0f);
        e_2.b(builder, (ArrayList) p.b, 0, fill, null, 0.0f, 0, 4.0f);
        SolidColor fill2 = new SolidColor(t_2.b);
        PathBuilder p2 = SliderPathHelpers.startPath(11.347f, 2.0f);
        p2.v(1.0f, 1.0f, false, true, 0.915f, 0.598f);
        p2.Q(13.758f, 6.0f);
        p2.O(4.406f);
        p2.v(2.0f, 2.0f, false, true, 1.254f, 0.442f);
        p2.R(2.21f, 1.779f);
        p2.R(-1.254f, 1.558f);
        p2.Q(18.163f, 8.0f);
        p2.O(-4.417f);
        p2.R(-1.487f, 3.4f);
        p2.v(1.0f, 1.0f, false, true, -0.916f, 0.6f);
        p2.Q(4.0f, 12.0f);
        p2.v(2.0f, 2.0f, false, true, -2.0f, -2.0f);
        p2.Q(2.0f, 4.0f);
        p2.v(2.0f, 2.0f, false, true, 2.0f, -2.0f);
        DomainUtils.appendMoveCurveClose(p2, 10.505f, 4.0f, 11.505f, 7.0f);
        p2.Q(10.505f, 10.0f);
        SliderPathHelpers.appendTwoLinesAndClose(p2, 4.0f, 10.0f, 4.0f, 4.0f);
        // Only the second path passes 1 as the third argument; the first passes 0.
        e_2.b(builder, (ArrayList) p2.b, 1, fill2, null, 0.0f, 0, 4.0f);
        primeInfusionSetIcon = builder.build();
        return primeInfusionSetIcon;
    }

    /**
     * Cache for quickManual(); set after both paths are built.
     */
    public static ImageVector quickManualIcon;

    public static final ImageVector quickManual() {
        ImageVector current = quickManualIcon;
        if (current != null) return current;
        ImageVector.Builder builder = new e_2("Outlined.QuickManual", 24, 24, 24, 24, 0, 0, false, 224);
        SolidColor fill = new SolidColor(t_2.b);
        PathBuilder p = SliderPathHelpers.startPath(6.0f, 22.0f);
        p.v(2.9f, 2.9f, false, true, -2.125f, -0.875f);
        p.t(2.9f, 2.9f, false, true, 3.0f, 19.0f);
        p.Q(3.0f, 5.0f);
        p.Y(0.0f, -1.25f, 0.875f, -2.125f);
        p.t(2.9f, 2.9f, false, true, 6.0f, 2.0f);
        // PathHelpers.appendBindingSegments receives p and four numbers, and the arc and curve
        // calls that follow continue from it.
        PathHelpers.appendBindingSegments(p, 11.0f, 16.0f, 6.0f, 18.0f);
        p.v(0.97f, 0.97f, false, false, -0.713f, 0.288f);
        p.t(0.97f, 0.97f, false, false, 5.0f, 19.0f);
        p.Y(0.0f, 0.424f, 0.287f, 0.712f);
        p.X(5.576f, 20.0f, 6.0f, 20.0f);
        // DomainUtils.appendLineCurveLine also writes into p, and the calls up to p.w() finish
        // this part of the outline.
        DomainUtils.appendLineCurveLine(p, 13.0f, 19.0f, 4.0f, 2.0f);
        p.g0(18.0f);
        p.w();
        p.S(6.0f, 16.0f);
        p.O(9.0f);
        p.Q(15.0f, 4.0f);
        p.Q(6.0f, 4.0f);
        p.v(0.97f, 0.97f, false, false, -0.713f, 0.287f);
        p.t(0.97f, 0.97f, false, false, 5.0f, 5.0f);
        p.g0(11.175f);
        p.Y(0.251f, -0.075f, 0.487f, -0.125f);
        p.X(5.727f, 16.0f, 6.0f, 16.0f);
        e_2.b(builder, (ArrayList) p.b, 0, fill, null, 0.0f, 0, 4.0f);
        SolidColor fill2 = new SolidColor(t_2.b);
        // The second path starts from SliderPathHelpers.startPathWithHorizontalAndVertical, the
        // same helper primeInfusionSet uses, with other numbers.
        PathBuilder p2 = SliderPathHelpers.startPathWithHorizontalAndVertical(7.267f, 11.283f, 2.13f, 2.86f);
        p2.Y(0.0f, 0.259f, 0.223f, 0.324f);
        p2.Y(0.222f, 0.065f, 0.394f, -0.13f);
        p2.R(3.435f, -4.646f);
        p2.Y(0.24f, -0.325f, 0.051f, -0.666f);
        p2.Y(-0.189f, -0.34f, -0.601f, -0.341f);
        p2.O(-2.13f);
        p2.g0(-2.86f);
        p2.Y(0.0f, -0.26f, -0.222f, -0.324f);
        p2.Y(-0.224f, -0.066f, -0.395f, 0.13f);
        p2.R(-3.434f, 4.646f);
        p2.Y(-0.24f, 0.324f, -0.052f, 0.666f);
        p2.Y(0.189f, 0.34f, 0.601f, 0.341f);
        // Both paths use 0 as the third argument and are passed in build order.
        e_2.b(builder, (ArrayList) p2.b, 0, fill2, null, 0.0f, 0, 4.0f);
        quickManualIcon = builder.build();
        return quickManualIcon;
    }

    /**
     * Cache for rotateLeft(); null until the first call.
     */
    public static ImageVector rotateLeftIcon;

    public static final ImageVector rotateLeft() {
        ImageVector current = rotateLeftIcon;
        if (current != null) return current;
        ImageVector.Builder builder = new e_2("Outlined.RotateLeft", 24, 24, 24, 24, 0, 0, false, 224);
        SolidColor fill = new SolidColor(t_2.b);
        // SliderPathHelpers.startPathWithRelativeLine is called with (7.062, 17.005, -1.43, 1.43),
        // and every call below extends that builder.
        PathBuilder p = SliderPathHelpers.startPathWithRelativeLine(7.062f, 17.005f, -1.43f, 1.43f);
        p.v(7.94f, 7.94f, false, true, -1.57f, -3.9f);
        p.O(2.0f);
        p.v(5.8f, 5.8f, false, false, 1.0f, 2.47f);
        p.T(-3.0f, -4.47f);
        p.v(7.94f, 7.94f, false, true, 1.62f, -3.9f);
        p.R(1.38f, 1.43f);
        p.v(5.8f, 5.8f, false, false, -1.0f, 2.47f);
        // DomainUtils.appendMoveCurveClose adds to p in the middle of the sequence, and the calls
        // after it continue the same node list.
        DomainUtils.appendMoveCurveClose(p, 7.992f, 6.535f, 11.992f, 2.535f);
        p.g0(3.0f);
        p.v(8.0f, 8.0f, false, true, 1.0f, 15.93f);
        p.g0(-2.0f);
        p.v(6.0f, 6.0f, false, false, -1.0f, -11.93f);
        p.g0(3.0f);
        p.w();
        p.S(10.992f, 19.445f);
        p.g0(2.0f);
        p.v(7.94f, 7.94f, false, true, -3.93f, -1.6f);
        p.R(1.43f, -1.42f);
        p.y(0.745f, 0.526f, 1.6f, 0.874f, 2.5f, 1.02f);
        // A single path for this icon.
        e_2.b(builder, (ArrayList) p.b, 0, fill, null, 0.0f, 0, 4.0f);
        rotateLeftIcon = builder.build();
        return rotateLeftIcon;
    }

    /**
     * Cache for scheduleOff(); written after both paths are added.
     */
    public static ImageVector scheduleOffIcon;

    public static final ImageVector scheduleOff() {
        ImageVector current = scheduleOffIcon;
        if (current != null) return current;
        ImageVector.Builder builder = new e_2("Outlined.ScheduleOff", 24, 24, 24, 24, 0, 0, false, 224);
        SolidColor fill = new SolidColor(t_2.b);
        // PathHelpers.startPathWithHeader takes five numbers and returns the first builder.
        PathBuilder p = PathHelpers.startPathWithHeader(19.0f, 4.0f, -2.0f, 2.0f, -2.0f);
        p.g0(2.0f);
        p.N(9.0f);
        p.f0(2.0f);
        p.N(7.0f);
        p.g0(2.0f);
        p.N(5.0f);
        p.y(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        p.g0(14.0f);
        p.y(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        p.O(14.0f);
        p.y(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        p.f0(6.0f);
        p.y(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        p.T(0.0f, 6.0f);
        p.g0(10.0f);
        p.N(5.0f);
        p.f0(10.0f);
        p.w();
        p.S(5.0f, 8.0f);
        p.f0(6.0f);
        p.O(14.0f);
        p.g0(2.0f);
        p.w();
        e_2.b(builder, (ArrayList) p.b, 0, fill, null, 0.0f, 0, 4.0f);
        SolidColor fill2 = new SolidColor(t_2.b);
        // The second path is a sequence of relative line steps of 1.8 and 1.4 with alternating
        // signs, finished by DomainUtils.appendRelativeLinesClosed.
        PathBuilder p2 = SliderPathHelpers.startPathWithRelativeLine(10.2f, 18.2f, 1.8f, -1.8f);
        p2.R(1.8f, 1.8f);
        p2.R(1.4f, -1.4f);
        p2.R(-1.8f, -1.8f);
        p2.R(1.8f, -1.8f);
        p2.R(-1.4f, -1.4f);
        p2.R(-1.8f, 1.8f);
        p2.R(-1.8f, -1.8f);
        p2.R(-1.4f, 1.4f);
        DomainUtils.appendRelativeLinesClosed(p2, 1.8f, 1.8f, -1.8f, 1.8f);
        // Each path is handed over with its own SolidColor.
        e_2.b(builder, (ArrayList) p2.b, 0, fill2, null, 0.0f, 0, 4.0f);
        scheduleOffIcon = builder.build();
        return scheduleOffIcon;
    }

    /**
     * Cache for service(); holds the vector once built.
     */
    public static ImageVector serviceIcon;

    public static final ImageVector service() {
        ImageVector current = serviceIcon;
        if (current != null) return current;
        ImageVector.Builder builder = new e_2("Outlined.Service", 24, 24, 24, 24, 0, 0, false, 224);
        SolidColor fill = new SolidColor(t_2.b);
        // DomainUtils.createPath takes five numbers here, as in linkedin and
        // testResultInterpretationNormal, and returns the builder used below.
        PathBuilder pb = DomainUtils.createPath(22.0f, 18.504f, 2.0f, 18.504f, 2.0f);
        SliderPathHelpers.appendLinesAndMove(pb, 20.0f, 13.63f, 6.654f);
        pb.v(2.0f, 2.0f, true, false, -3.26f, 0.0f);
        pb.y(-3.83f, 0.67f, -6.37f, 3.66f, -7.16f, 7.53f);
        pb.v(2.0f, 2.0f, false, false, 2.0f, 2.32f);
        pb.O(13.6f);
        pb.v(2.0f, 2.0f, false, false, 2.0f, -2.32f);
        pb.y(-0.76f, -3.87f, -3.35f, -6.86f, -7.18f, -7.53f);
        pb.T(-6.69f, 4.08f);
        pb.t(6.47f, 6.47f, false, true, 12.0f, 8.504f);
        pb.v(6.47f, 6.47f, false, true, 5.06f, 2.23f);
        pb.v(8.1f, 8.1f, false, true, 1.75f, 3.77f);
        pb.Q(5.19f, 14.504f);
        pb.v(8.1f, 8.1f, false, true, 1.75f, -3.77f);
        // One e_2.b call carries the whole outline.
        e_2.b(builder, (ArrayList) pb.b, 0, fill, null, 0.0f, 0, 4.0f);
        serviceIcon = builder.build();
        return serviceIcon;
    }

    /**
     * Cache for signMinus(); null until built.
     */
    public static ImageVector signMinusIcon;

    public static final ImageVector signMinus() {
        ImageVector current = signMinusIcon;
        if (current != null) return current;
        ImageVector.Builder builder = new e_2("Outlined.SignMinus", 24, 24, 24, 24, 0, 0, false, 224);
        SolidColor fill = new SolidColor(t_2.b);
        // Starting at the origin, the relative move places the pen at (4, 11). The horizontal step
        // goes to (20, 11), the vertical step to (20, 13), and the absolute horizontal to (4, 13),
        // after which Close returns to (4, 11): a bar 16 units wide and 2 tall.
        ArrayList nodes = new ArrayList(32);
        nodes.add(new PathNode.RelativeMoveTo(4.0f, 11.0f));
        nodes.add(new PathNode.RelativeHorizontalTo(16.0f));
        nodes.add(new PathNode.RelativeVerticalTo(2.0f));
        nodes.add(new PathNode.HorizontalTo(4.0f));
        nodes.add(PathNode.Close.INSTANCE);
        e_2.b(builder, nodes, 0, fill, null, 0.0f, 0, 4.0f);
        signMinusIcon = builder.build();
        return signMinusIcon;
    }

    /**
     * Cache for standby(); written after both paths are added.
     */
    public static ImageVector standbyIcon;

    public static final ImageVector standby() {
        ImageVector current = standbyIcon;
        if (current != null) return current;
        ImageVector.Builder builder = new e_2("Outlined.Standby", 24, 24, 24, 24, 0, 0, false, 224);
        SolidColor fill = new SolidColor(t_2.b);
        ArrayList nodes = new ArrayList(32);
        // The relative move puts the pen at (13, 3), the horizontal step moves it to (11, 3) and
        // the vertical step to (11, 12).
        nodes.add(new PathNode.RelativeMoveTo(13.0f, 3.0f));
        nodes.add(new PathNode.RelativeHorizontalTo(-2.0f));
        nodes.add(new PathNode.RelativeVerticalTo(9.0f));
        // ButtonBinder.addHorizontalNode receives the list itself, so whatever it adds lands
        // between the vertical step and the Close node.
        ButtonBinder.addHorizontalNode(2.0f, nodes);
        nodes.add(PathNode.Close.INSTANCE);
        e_2.b(builder, nodes, 0, fill, null, 0.0f, 0, 4.0f);
        SolidColor fill2 = new SolidColor(t_2.b);
        // The second path comes from a PathBuilder, not a hand-built list, and is passed after the
        // first.
        PathBuilder p = SliderPathHelpers.startPathWithRelativeLine(17.84f, 5.16f, -1.42f, 1.42f);
        p.t(7.0f, 7.0f, false, true, 19.0f, 12.0f);
        p.y(0.0f, 3.86f, -3.14f, 7.0f, -7.0f, 7.0f);
        p.a0(-7.0f, -3.14f, -7.0f, -7.0f);
        p.y(0.0f, -2.33f, 1.15f, -4.4f, 2.91f, -5.67f);
        p.Q(6.59f, 4.82f);
        p.t(8.97f, 8.97f, false, false, 3.0f, 12.0f);
        p.y(0.0f, 4.96f, 4.04f, 9.0f, 9.0f, 9.0f);
        p.a0(9.0f, -4.04f, 9.0f, -9.0f);
        p.y(0.0f, -2.74f, -1.23f, -5.19f, -3.16f, -6.84f);
        e_2.b(builder, (ArrayList) p.b, 0, fill2, null, 0.0f, 0, 4.0f);
        standbyIcon = builder.build();
        return standbyIcon;
    }

    /**
     * Cache for tableInsert(); null until the getter below runs.
     */
    public static ImageVector tableInsertIcon;

    public static final ImageVector tableInsert() {
        ImageVector current = tableInsertIcon;
        if (current != null) return current;
        ImageVector.Builder builder = new e_2("Outlined.TableInsert", 24, 24, 24, 24, 0, 0, false, 224);
        SolidColor fill = new SolidColor(t_2.b);
        PathBuilder p = PathHelpers.startPathWithSegments(12.0f, 19.0f, -2.0f, -9.0f, 9.0f);
        p.g0(2.0f);
        p.O(2.0f);
        p.f0(5.0f);
        p.v(2.0f, 2.0f, false, false, -2.0f, -2.0f);
        p.N(5.0f);
        p.v(2.0f, 2.0f, false, false, -2.0f, 2.0f);
        p.g0(14.0f);
        p.v(2.0f, 2.0f, false, false, 2.0f, 2.0f);
        // SliderPathHelpers.appendGridSegments and PathHelpers.appendFrameSegments both write into
        // p; appendFrameSegments is also used by xRay, with other numbers.
        SliderPathHelpers.appendGridSegments(p, 7.0f, 10.0f, 5.0f, 9.0f);
        PathHelpers.appendFrameSegments(p, 3.0f, -9.0f, 8.0f, 19.0f);
        p.N(5.0f);
        p.g0(-9.0f);
        p.O(3.0f);
        p.w();
        p.S(8.0f, 8.0f);
        p.N(5.0f);
        p.f0(5.0f);
        p.O(3.0f);
        p.w();
        e_2.b(builder, (ArrayList) p.b, 0, fill, null, 0.0f, 0, 4.0f);
        SolidColor fill2 = new SolidColor(t_2.b);
        // Apart from the second argument to startPathWithSegments, this repeats folderCreate's
        // second path call for call.
        PathBuilder p2 = PathHelpers.startPathWithSegments(14.0f, 19.0f, 3.0f, 3.0f, 2.0f);
        SliderPathHelpers.appendCrossSegments(p2, -3.0f, 3.0f, -2.0f, -3.0f);
        PathHelpers.appendClosingSegments(p2, -3.0f, -2.0f, 3.0f, -3.0f);
        e_2.b(builder, (ArrayList) p2.b, 0, fill2, null, 0.0f, 0, 4.0f);
        tableInsertIcon = builder.build();
        return tableInsertIcon;
    }

    /**
     * Cache for testResultInterpretationNormal(); set after the single path is built.
     */
    public static ImageVector testResultInterpretationNormalIcon;

    public static final ImageVector testResultInterpretationNormal() {
        ImageVector current = testResultInterpretationNormalIcon;
        if (current != null) return current;
        ImageVector.Builder builder = new e_2("Outlined.TestResultInterpretationNormal", 24, 24, 24, 24, 0, 0, false, 224);
        SolidColor fill = new SolidColor(t_2.b);
        // The whole path comes from three helper calls on one builder, with no direct PathBuilder
        // calls in between.
        PathBuilder pb = DomainUtils.createPath(18.0f, 8.0f, 6.0f, 8.0f, 2.0f);
        SliderPathHelpers.appendLinesAndMove(pb, 12.0f, 18.0f, 14.0f);
        PathHelpers.appendRectangleSides(pb, 6.0f, 14.0f, 2.0f, 12.0f);
        e_2.b(builder, (ArrayList) pb.b, 0, fill, null, 0.0f, 0, 4.0f);
        testResultInterpretationNormalIcon = builder.build();
        return testResultInterpretationNormalIcon;
    }

    /**
     * Cache for textSuperscript(); null until first built.
     */
    public static ImageVector textSuperscriptIcon;

    public static final ImageVector textSuperscript() {
        ImageVector current = textSuperscriptIcon;
        if (current != null) return current;
        ImageVector.Builder builder = new e_2("Outlined.TextSuperscript", 24, 24, 24, 24, 0, 0, false, 224);
        SolidColor fill = new SolidColor(t_2.b);
        // An empty PathBuilder whose first command is T, so nothing precedes it in the list.
        PathBuilder pb = new PathBuilder();
        pb.T(19.62f, 8.08f);
        pb.R(-1.468f, 1.45f);
        pb.N(21.0f);
        pb.f0(11.0f);
        pb.O(-5.017f);
        pb.f0(9.53f);
        pb.R(2.389f, -2.3f);
        pb.Y(0.48f, -0.465f, 0.69f, -0.87f);
        pb.y(0.139f, -0.27f, 0.209f, -0.55f, 0.209f, -0.85f);
        pb.y(0.0f, -0.33f, -0.09f, -0.59f, -0.26f, -0.78f);
        pb.a0(-0.41f, -0.28f, -0.71f, -0.28f);
        pb.y(-0.62f, 0.0f, -0.999f, 0.4f, -1.159f, 1.19f);
        pb.R(-1.469f, -0.41f);
        pb.y(0.1f, -0.67f, 0.38f, -1.21f, 0.85f, -1.62f);
        pb.Z(17.582f, 3.0f, 18.302f, 3.0f);
        pb.y(0.829f, 0.0f, 1.479f, 0.22f, 1.938f, 0.66f);
        pb.y(0.47f, 0.43f, 0.7f, 1.01f, 0.7f, 1.72f);
        pb.y(0.0f, 0.55f, -0.1f, 1.03f, -0.31f, 1.42f);
        pb.y(-0.21f, 0.4f, -0.55f, 0.82f, -1.01f, 1.28f);
        pb.S(10.387f, 10.0f);
        pb.O(3.878f);
        pb.R(-3.658f, 5.3f);
        pb.R(3.938f, 5.7f);
        pb.O(-3.898f);
        pb.R(-1.86f, -3.02f);
        pb.Q(6.969f, 21.0f);
        pb.N(3.0f);
        pb.R(3.878f, -5.85f);
        pb.Q(3.24f, 10.0f);
        // PathHelpers.appendLinesAndCloseShape takes three numbers and ends the single outline.
        PathHelpers.appendLinesAndCloseShape(pb, 3.908f, 1.659f, 2.6f);
        e_2.b(builder, (ArrayList) pb.b, 0, fill, null, 0.0f, 0, 4.0f);
        textSuperscriptIcon = builder.build();
        return textSuperscriptIcon;
    }

    /**
     * Cache for tissueSlide(); written after both paths are added.
     */
    public static ImageVector tissueSlideIcon;

    public static final ImageVector tissueSlide() {
        ImageVector current = tissueSlideIcon;
        if (current != null) return current;
        ImageVector.Builder builder = new e_2("Outlined.TissueSlide", 24, 24, 24, 24, 0, 0, false, 224);
        SolidColor fill = new SolidColor(t_2.b);
        ArrayList nodes = new ArrayList(32);
        // The list starts with a relative move from the origin to (12, 7). The x_2 and p_2 nodes
        // are then added as they stand, in this order, and no Close node follows.
        nodes.add(new PathNode.RelativeMoveTo(12.0f, 7.0f));
        nodes.add(new x_2(-2.4f, 1.8f, -2.4f, 3.6f));
        nodes.add(new p_2(10.7f, 13.0f, 12.0f, 13.0f));
        nodes.add(new x_2(2.4f, -1.1f, 2.4f, -2.4f));
        nodes.add(new p_2(12.0f, 7.0f, 12.0f, 7.0f));
        // This hand-built list goes to e_2.b before the PathBuilder path below.
        e_2.b(builder, nodes, 0, fill, null, 0.0f, 0, 4.0f);
        SolidColor fill2 = new SolidColor(t_2.b);
        PathBuilder p = SliderPathHelpers.startPathWithQuad(16.0f, 2.0f, 8.0f, 2.0f);
        p.y(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        p.g0(16.0f);
        p.y(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        p.O(8.0f);
        p.y(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        p.Q(18.0f, 4.0f);
        p.y(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        p.T(0.0f, 18.0f);
        PathHelpers.appendRectangleSides(p, 8.0f, 20.0f, -2.0f, 8.0f);
        p.S(8.0f, 16.0f);
        // DomainUtils.appendRelativeCurveLineClose is the last call on p, after which the list is
        // handed over with fill2.
        DomainUtils.appendRelativeCurveLineClose(p, 8.0f, 4.0f, 8.0f, 12.0f);
        e_2.b(builder, (ArrayList) p.b, 0, fill2, null, 0.0f, 0, 4.0f);
        // The cache takes the built vector, so later calls return it directly.
        tissueSlideIcon = builder.build();
        return tissueSlideIcon;
    }
}
