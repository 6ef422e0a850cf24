/*
 * Rebuilds objects from a Parcel using a decoder picked by the integer type fixed at construction.
 * Any value outside 0 to 15 falls to the BundleRecord decoder. Most decoders share one pattern.
 * They take a bound from OutlinedIcons10.readHeader, read int tags until the parcel position
 * reaches that bound, send each known tag to a typed OutlinedIcons10 reader and pass unknown tags
 * to skipField. Types 7 and 13 instead read values in a fixed order, and types 8 and 14 first read
 * a flag choosing inline bytes or shared memory. newArray uses the same type number to size an
 * array of the matching class.
 */
package app.parcel

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.os.SharedMemory
import androidx.health.platform.client.permission.Permission
import androidx.health.platform.client.proto.c0_2
import androidx.health.platform.client.proto.m1_2
import app.billing2.BundleRecord
import app.parcel2.ConfigRef
import app.parcel2.DataSetRecord
import app.parcel2.Device2
import app.parcel2.Field2
import app.parcel2.SamplePoint
import app.util2.fromTypeCode
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.SignInAccount
import com.google.android.gms.common.data.DataHolder
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.RawDataPoint
import healthdata.ProtoBytes
import icons2.OutlinedIcons10
import parsing.BufferReader
import savedstate.IntegerValue
import storage.StorageBlob
import viewstate.FloatTrace

/**
 * type must match the layout the bytes were written with. It picks the branch in both
 * createFromParcel and newArray, so a wrong value reads the parcel with another object's layout.
 */
class ParcelCreator<T>(@JvmField val type: Int) : Parcelable.Creator<T> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): T? {
        return when (type) {
            0 -> {
                // Fields are read only while dataPosition is below this bound, so an object with
                // no fields keeps the defaults declared next.
                val scope = OutlinedIcons10.readHeader(parcel)
                // Defaults stand for fields that never appear: null for objects and strings, 0 for
                // numbers.
                var arg0: String? = null
                var arg1 = 0
                var arg2 = 0
                while (parcel.dataPosition() < scope) {
                    val tag = parcel.readInt()
                    when (tag.toChar()) {
                        '\u0001' -> arg0 = OutlinedIcons10.readString(parcel, tag)
                        '\u0002' -> arg1 = OutlinedIcons10.readInt(parcel, tag)
                        '\u0003' -> arg2 = OutlinedIcons10.readInt(parcel, tag)
                        else -> OutlinedIcons10.skipField(parcel, tag)
                    }
                }
                // Called with the same bound once the loop stops.
                OutlinedIcons10.enforceFullyRead(parcel, scope)
                // Arguments follow field ids 1, 2, 3.
                WebIconParcelable(arg0, arg1, arg2) as T
            }
            1 -> {
                val scope = OutlinedIcons10.readHeader(parcel)
                var arg0: String? = null
                var arg1: DataHolder? = null
                while (parcel.dataPosition() < scope) {
                    val tag = parcel.readInt()
                    when (tag.toChar()) {
                        '\u0001' -> arg0 = OutlinedIcons10.readString(parcel, tag)
                        '\u0002' -> arg1 = OutlinedIcons10.readParcelable(parcel, tag, DataHolder.CREATOR)
                        else -> OutlinedIcons10.skipField(parcel, tag)
                    }
                }
                OutlinedIcons10.enforceFullyRead(parcel, scope)
                // Arguments follow field ids 1, 2.
                HolderPayload(arg0, arg1) as T
            }
            2 -> {
                val scope = OutlinedIcons10.readHeader(parcel)
                var arg0 = 0L
                var arg1: String? = null
                var arg2: String? = null
                while (parcel.dataPosition() < scope) {
                    val tag = parcel.readInt()
                    // Ids start at 2 here, so a field with id 1 is skipped rather than read.
                    when (tag.toChar()) {
                        '\u0002' -> arg1 = OutlinedIcons10.readString(parcel, tag)
                        '\u0003' -> arg2 = OutlinedIcons10.readString(parcel, tag)
                        '\u0004' -> arg0 = OutlinedIcons10.readLong(parcel, tag)
                        else -> OutlinedIcons10.skipField(parcel, tag)
                    }
                }
                OutlinedIcons10.enforceFullyRead(parcel, scope)
                // The long from id 4 is declared first but passed last, after the strings from ids
                // 2 and 3.
                TimedLabel(arg1, arg2, arg0) as T
            }
            3 -> {
                val scope = OutlinedIcons10.readHeader(parcel)
                var arg0 = 0
                while (parcel.dataPosition() < scope) {
                    val tag = parcel.readInt()
                    // Only id 2 is read; every other id, including 1, goes to skipField.
                    when (tag.toChar()) {
                        '\u0002' -> arg0 = OutlinedIcons10.readInt(parcel, tag)
                        else -> OutlinedIcons10.skipField(parcel, tag)
                    }
                }
                OutlinedIcons10.enforceFullyRead(parcel, scope)
                CountOnly(arg0) as T
            }
            4 -> {
                val scope = OutlinedIcons10.readHeader(parcel)
                var arg0 = 0
                var arg1 = 0
                while (parcel.dataPosition() < scope) {
                    val tag = parcel.readInt()
                    when (tag.toChar()) {
                        '\u0002' -> arg0 = OutlinedIcons10.readInt(parcel, tag)
                        '\u0003' -> arg1 = OutlinedIcons10.readInt(parcel, tag)
                        else -> OutlinedIcons10.skipField(parcel, tag)
                    }
                }
                OutlinedIcons10.enforceFullyRead(parcel, scope)
                // Arguments follow field ids 2, 3.
                RangePair(arg0, arg1) as T
            }
            5 -> {
                val scope = OutlinedIcons10.readHeader(parcel)
                var arg0: String? = null
                var arg1: Byte = 0
                var arg2: Byte = 0
                while (parcel.dataPosition() < scope) {
                    val tag = parcel.readInt()
                    when (tag.toChar()) {
                        '\u0002' -> arg1 = OutlinedIcons10.readByte(parcel, tag)
                        '\u0003' -> arg2 = OutlinedIcons10.readByte(parcel, tag)
                        '\u0004' -> arg0 = OutlinedIcons10.readString(parcel, tag)
                        else -> OutlinedIcons10.skipField(parcel, tag)
                    }
                }
                OutlinedIcons10.enforceFullyRead(parcel, scope)
                // The two bytes from ids 2 and 3 come first and the string from id 4 last,
                // although the string is declared first.
                ByteLabel(arg1, arg2, arg0) as T
            }
            6 -> {
                val scope = OutlinedIcons10.readHeader(parcel)
                var arg0 = 0
                var arg1: WebIconParcelable? = null
                var arg2: ArrayList<ListItem>? = null
                while (parcel.dataPosition() < scope) {
                    val tag = parcel.readInt()
                    when (tag.toChar()) {
                        '\u0001' -> arg0 = OutlinedIcons10.readInt(parcel, tag)
                        '\u0002' -> arg2 = OutlinedIcons10.createTypedArrayList(parcel, tag, ListItem.CREATOR)
                        '\u0003' -> arg1 = OutlinedIcons10.readParcelable(parcel, tag, WebIconParcelable.CREATOR)
                        else -> OutlinedIcons10.skipField(parcel, tag)
                    }
                }
                OutlinedIcons10.enforceFullyRead(parcel, scope)
                // The list from id 2 is passed before the icon from id 3, following id order
                // rather than declaration order.
                ListHolder(arg0, arg2, arg1) as T
            }
            7 -> run {
                // This type has no tags or bound. Values are read positionally after the
                // constructor receives the parcel, so a writer that changes the order or the count
                // shifts every later value.
                val state = FloatTrace(parcel)
                state.start = parcel.readFloat()
                state.end = parcel.readFloat()
                state.samples = ArrayList()
                // readList appends into the fresh list assigned just above, so the list never
                // holds stale entries.
                parcel.readList(state.samples, Float::class.java.classLoader)
                state.step = parcel.readFloat()
                // Only the first element is kept. A null array throws NullPointerException, an
                // empty one throws ArrayIndexOutOfBoundsException, and extra elements are ignored.
                state.active = parcel.createBooleanArray()!![0]
                state as T
            }
            8 -> {
                // 0: payload stored in place, 1: payload stored in shared memory
                when (val storage = parcel.readInt()) {
                    // If createByteArray returns null, let is skipped and the whole call returns
                    // null.
                    0 -> parcel.createByteArray()?.let { parsed ->
                        val value = parsed
                        val decoded = c0_2.u(value)
                        val tag = decoded.q()
                        var payload: String? = null
                        // payload reaches fromTypeCode as null unless this check on decoded
                        // passes.
                        if (decoded.s()) {
                            payload = decoded.r()
                        }
                        // fromTypeCode receives the tag and optional payload taken from the
                        // decoded bytes and builds the result.
                        fromTypeCode(tag, payload) as T
                    }
                    1 -> {
                        // Built before the memory is read. Type 14 uses the same scheme with a
                        // different second argument.
                        val parser = BufferReader(1, 1)
                        // use closes the SharedMemory when the block ends, even on an exception.
                        // The bytes are copied out first, so the parser never reads the mapping
                        // after it is closed.
                        SharedMemory.CREATOR.createFromParcel(parcel).use { memory ->
                            val buffer = memory.mapReadOnly()
                            // A freshly mapped buffer starts at position 0, so remaining is its
                            // full size. A 4096-byte region gives a 4096-byte array.
                            val bytes = ByteArray(buffer.remaining())
                            buffer.get(bytes)
                            parser.invoke(bytes)
                        } as StorageBlob as T
                    }
                    else -> throw IllegalArgumentException("Unknown storage: $storage")
                }
            }
            9 -> {
                val scope = OutlinedIcons10.readHeader(parcel)
                var arg0: String? = null
                while (parcel.dataPosition() < scope) {
                    val tag = parcel.readInt()
                    when (tag.toChar()) {
                        '\u0001' -> arg0 = OutlinedIcons10.readString(parcel, tag)
                        else -> OutlinedIcons10.skipField(parcel, tag)
                    }
                }
                OutlinedIcons10.enforceFullyRead(parcel, scope)
                // Built from the string with id 1, or null if it is absent.
                Device2(arg0) as T
            }
            10 -> {
                val scope = OutlinedIcons10.readHeader(parcel)
                // Ids run 1, 3, 4, 5, 6; id 2 has no case and is skipped.
                var arg0: DataType? = null
                var arg1 = 0
                var arg2: ConfigRef? = null
                var arg3: Device2? = null
                var arg4: String? = null
                while (parcel.dataPosition() < scope) {
                    val tag = parcel.readInt()
                    when (tag.toChar()) {
                        '\u0001' -> arg0 = OutlinedIcons10.readParcelable(parcel, tag, DataType.CREATOR)
                        '\u0003' -> arg1 = OutlinedIcons10.readInt(parcel, tag)
                        '\u0004' -> arg2 = OutlinedIcons10.readParcelable(parcel, tag, ConfigRef.CREATOR)
                        '\u0005' -> arg3 = OutlinedIcons10.readParcelable(parcel, tag, Device2.CREATOR)
                        '\u0006' -> arg4 = OutlinedIcons10.readString(parcel, tag)
                        else -> OutlinedIcons10.skipField(parcel, tag)
                    }
                }
                OutlinedIcons10.enforceFullyRead(parcel, scope)
                // Arguments follow ids 1, 3, 4, 5, 6 in order.
                DataSetRecord(arg0, arg1, arg2, arg3, arg4) as T
            }
            11 -> {
                val scope = OutlinedIcons10.readHeader(parcel)
                var arg0: String? = null
                var arg1 = 0
                var arg2: Boolean? = null
                while (parcel.dataPosition() < scope) {
                    val tag = parcel.readInt()
                    when (tag.toChar()) {
                        '\u0001' -> arg0 = OutlinedIcons10.readString(parcel, tag)
                        '\u0002' -> arg1 = OutlinedIcons10.readInt(parcel, tag)
                        '\u0003' -> {
                            // A size of zero marks a Boolean written as null, which keeps null
                            // apart from false.
                            val start = OutlinedIcons10.readSize(parcel, tag)
                            var value: Boolean? = null
                            if (start != 0) {
                                OutlinedIcons10.checkSize(parcel, start, 4)
                                // Any nonzero int reads as true, so 2 gives true just as 1 does.
                                value = parcel.readInt() != 0
                            }
                            arg2 = value
                        }
                        else -> OutlinedIcons10.skipField(parcel, tag)
                    }
                }
                OutlinedIcons10.enforceFullyRead(parcel, scope)
                // The int from id 2 and the Boolean from id 3 come before the string from id 1.
                Field2(arg1, arg2, arg0) as T
            }
            12 -> {
                val scope = OutlinedIcons10.readHeader(parcel)
                var arg0 = 0L
                var arg1 = 0L
                // The SamplePoint array stays null when id 3 is absent.
                var arg2: Array<SamplePoint>? = null
                var arg3 = 0
                var arg4 = 0
                var arg5 = 0L
                while (parcel.dataPosition() < scope) {
                    val tag = parcel.readInt()
                    when (tag.toChar()) {
                        '\u0001' -> arg0 = OutlinedIcons10.readLong(parcel, tag)
                        '\u0002' -> arg1 = OutlinedIcons10.readLong(parcel, tag)
                        '\u0003' -> arg2 = OutlinedIcons10.createTypedArray(parcel, tag, SamplePoint.CREATOR)
                        '\u0004' -> arg3 = OutlinedIcons10.readInt(parcel, tag)
                        '\u0005' -> arg4 = OutlinedIcons10.readInt(parcel, tag)
                        '\u0006' -> arg5 = OutlinedIcons10.readLong(parcel, tag)
                        else -> OutlinedIcons10.skipField(parcel, tag)
                    }
                }
                OutlinedIcons10.enforceFullyRead(parcel, scope)
                // Arguments follow ids 1 through 6 in order.
                RawDataPoint(arg0, arg1, arg2, arg3, arg4, arg5) as T
            }
            // The constructor gets the parcel first, then integer is read with readValue. A
            // written null stays null, and a stored value that is not an Int throws
            // ClassCastException.
            13 -> IntegerValue(parcel).apply { integer = parcel.readValue(IntegerValue::class.java.classLoader) as Int? } as T
            14 -> {
                // 0: payload stored in place, 1: payload stored in shared memory
                when (val storage = parcel.readInt()) {
                    0 -> parcel.createByteArray()?.let { parsed ->
                        val value = parsed
                        // A null byte array returns null, but a null from m1_2.r throws
                        // NullPointerException through the !! check.
                        Permission(m1_2.r(value)!!) as T
                    }
                    1 -> {
                        // Same shared-memory path as type 8, except the BufferReader gets 3 as its
                        // second argument instead of 1.
                        val parser = BufferReader(1, 3)
                        SharedMemory.CREATOR.createFromParcel(parcel).use { memory ->
                            val buffer = memory.mapReadOnly()
                            val bytes = ByteArray(buffer.remaining())
                            buffer.get(bytes)
                            parser.invoke(bytes)
                        } as StorageBlob as T
                    }
                    else -> throw IllegalArgumentException("Unknown storage: $storage")
                }
            }
            15 -> {
                val scope = OutlinedIcons10.readHeader(parcel)
                // The string fields start as empty strings, not null, so a missing id 4 or id 8
                // still passes a non-null value.
                var arg0 = ""
                var arg1: GoogleSignInAccount? = null
                var arg2 = ""
                while (parcel.dataPosition() < scope) {
                    val tag = parcel.readInt()
                    when (tag.toChar()) {
                        '\u0004' -> arg0 = OutlinedIcons10.readString(parcel, tag)
                        '\u0007' -> arg1 = OutlinedIcons10.readParcelable(parcel, tag, GoogleSignInAccount.CREATOR)
                        '\b' -> arg2 = OutlinedIcons10.readString(parcel, tag)
                        else -> OutlinedIcons10.skipField(parcel, tag)
                    }
                }
                OutlinedIcons10.enforceFullyRead(parcel, scope)
                // Arguments follow ids 4, 7, 8.
                SignInAccount(arg0, arg1, arg2) as T
            }
            else -> {
                // Reached for every type outside 0 to 15, including negative ones, so no type
                // value is rejected.
                val scope = OutlinedIcons10.readHeader(parcel)
                var arg0 = 0
                var arg1 = 0
                var arg2: Bundle? = null
                while (parcel.dataPosition() < scope) {
                    val tag = parcel.readInt()
                    when (tag.toChar()) {
                        '\u0001' -> arg0 = OutlinedIcons10.readInt(parcel, tag)
                        '\u0002' -> arg1 = OutlinedIcons10.readInt(parcel, tag)
                        '\u0003' -> arg2 = OutlinedIcons10.readBundle(parcel, tag)
                        else -> OutlinedIcons10.skipField(parcel, tag)
                    }
                }
                OutlinedIcons10.enforceFullyRead(parcel, scope)
                // Arguments follow ids 1, 2, 3; the Bundle stays null when id 3 is absent.
                BundleRecord(arg0, arg1, arg2) as T
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> {
        return when (type) {
            // Branches pair with createFromParcel by type number, and the else branch again covers
            // every value outside 0 to 15.
            0 -> arrayOfNulls<WebIconParcelable>(size)
            1 -> arrayOfNulls<HolderPayload>(size)
            2 -> arrayOfNulls<TimedLabel>(size)
            3 -> arrayOfNulls<CountOnly>(size)
            4 -> arrayOfNulls<RangePair>(size)
            5 -> arrayOfNulls<ByteLabel>(size)
            6 -> arrayOfNulls<ListHolder>(size)
            7 -> arrayOfNulls<FloatTrace>(size)
            8 -> arrayOfNulls<ProtoBytes>(size)
            9 -> arrayOfNulls<Device2>(size)
            10 -> arrayOfNulls<app.parcel2.DataSetRecord>(size)
            11 -> arrayOfNulls<Field2>(size)
            12 -> arrayOfNulls<com.google.android.gms.fitness.data.RawDataPoint>(size)
            13 -> arrayOfNulls<IntegerValue>(size)
            14 -> arrayOfNulls<Permission>(size)
            15 -> arrayOfNulls<SignInAccount>(size)
            else -> arrayOfNulls<BundleRecord>(size)
        } as Array<T?>
    }
}
