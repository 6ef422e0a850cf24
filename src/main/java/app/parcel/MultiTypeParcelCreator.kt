/*
 * Rebuilds seventeen kinds of value from a Parcel, the type being fixed once by the kind passed to
 * the constructor: kinds 0 through 15 each map to one type, and every other kind falls to
 * SignInConfiguration. Most branches first read a header whose result is the end offset of the
 * object. They then loop over tagged fields, dispatching on the low 16 bits of each field header
 * and sending ids with no branch to ParcelReader.skipField. They finish with enforceFullyRead
 * before calling the constructor. BadgeOptions and PendingRequest instead read values in a fixed
 * order with no header, and ProtoBlob picks inline bytes or shared memory from a leading int.
 * newArray uses the same kind mapping, so both methods of one creator agree on the type.
 */
package app.parcel

import app.parcel2.Device2
import app.parcel2.Field2
import app.parcel2.Sample
import badge.BadgeOptions
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration
import com.google.android.gms.common.api.Scope
import com.google.android.gms.fitness.data.Bucket
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.MapValue
import com.google.android.gms.fitness.data.RawDataPoint
import com.google.android.gms.fitness.data.RawDataSet
import parcelable.ParcelReader
import pending.PendingAction
import pending.PendingRequest
import storage.ProtoBlob
import java.util.Locale

/**
 * A [android.os.Parcelable.Creator] for several parcelable types; [kind] selects which type
 * [createFromParcel] reads and which array type [newArray] makes.
 */
class MultiTypeParcelCreator(
    @JvmField val kind: Int,
) : android.os.Parcelable.Creator<Any?> {

    /**
     * Dispatches on kind at every call. The parcel must sit at the start of an object written in
     * the layout that kind expects, because nothing here checks which type was actually written.
     */
    override fun createFromParcel(parcel: android.os.Parcel): Any? = when (kind) {
        0 ->
            // LinkRequest
            run {
                // The result is treated as an absolute parcel offset, since the loop below
                // compares it with dataPosition(). Reading continues until the position reaches
                // this offset.
                val end = ParcelReader.readHeader(parcel)
                // Any field missing from the parcel stays null, so LinkRequest can receive null
                // for every argument.
                var binder: android.os.IBinder? = null
                var array: Array<android.content.IntentFilter>? = null
                var str: String? = null
                var str1: String? = null
                // The order of fields in the parcel does not matter. If an id appears twice, the
                // later value overwrites the earlier one.
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    // toChar keeps only the low 16 bits of the header. A header of 0x00100003
                    // therefore selects field 3, the IntentFilter array. Id 1 has no branch here
                    // and goes to skipField like any unknown id.
                    when (header.toChar()) {
                        '\u0002' -> binder = ParcelReader.readIBinder(parcel, header)
                        '\u0003' -> array = ParcelReader.createTypedArray(
                            parcel,
                            header,
                            android.content.IntentFilter.CREATOR,
                        )
                        '\u0004' -> str = ParcelReader.readString(parcel, header)
                        '\u0005' -> str1 = ParcelReader.readString(parcel, header)
                        else -> ParcelReader.skipField(parcel, header)
                    }
                }
                // Called with the same end offset the loop used. The object below is built only if
                // this call returns normally.
                ParcelReader.enforceFullyRead(parcel, end)
                // Argument order follows the constructor, not the field ids: the binder from id 2
                // comes first and the strings from ids 4 and 5 come last.
                LinkRequest(binder, array, str, str1)
            }

        1 ->
            // MutableState
            run {
                val end = ParcelReader.readHeader(parcel)
                // Stays 0 when field 4 is absent, just as the boolean stays false without field 5.
                var int = 0
                var str: String? = null
                var str1: String? = null
                var boolean = false
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0002' -> str = ParcelReader.readString(parcel, header)
                        '\u0003' -> str1 = ParcelReader.readString(parcel, header)
                        '\u0004' -> int = ParcelReader.readInt(parcel, header)
                        '\u0005' -> boolean = ParcelReader.readBoolean(parcel, header)
                        else -> ParcelReader.skipField(parcel, header)
                    }
                }
                ParcelReader.enforceFullyRead(parcel, end)
                // The int read from field 4 is passed first, ahead of the two strings from fields
                // 2 and 3.
                MutableState(int, str, str1, boolean)
            }

        2 ->
            // CountedText
            run {
                val end = ParcelReader.readHeader(parcel)
                var str: String? = null
                // Defaults to 0 when field 2 is missing.
                var int = 0
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0002' -> int = ParcelReader.readInt(parcel, header)
                        '\u0003' -> str = ParcelReader.readString(parcel, header)
                        else -> ParcelReader.skipField(parcel, header)
                    }
                }
                ParcelReader.enforceFullyRead(parcel, end)
                // The int from id 2 and the string from id 3 go to the constructor in that order.
                CountedText(int, str)
            }

        3 ->
            // TextHolder
            run {
                val end = ParcelReader.readHeader(parcel)
                var str: String? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    // Only id 1 is read. Every other id, including 2, is skipped, and a missing id
                    // 1 leaves the text null.
                    when (header.toChar()) {
                        '\u0001' -> str = ParcelReader.readString(parcel, header)
                        else -> ParcelReader.skipField(parcel, header)
                    }
                }
                ParcelReader.enforceFullyRead(parcel, end)
                TextHolder(str)
            }

        4 ->
            // CountHolder
            run {
                val end = ParcelReader.readHeader(parcel)
                var int = 0
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    // The count lives at id 2. A parcel carrying only id 1 yields CountHolder(0),
                    // because id 1 is skipped.
                    when (header.toChar()) {
                        '\u0002' -> int = ParcelReader.readInt(parcel, header)
                        else -> ParcelReader.skipField(parcel, header)
                    }
                }
                ParcelReader.enforceFullyRead(parcel, end)
                CountHolder(int)
            }

        5 ->
            // StringJoiner
            run {
                val end = ParcelReader.readHeader(parcel)
                var int = 0
                var str: String? = null
                var str1: String? = null
                var str2: String? = null
                var str3: String? = null
                var str4: String? = null
                var str5: String? = null
                var str6: String? = null
                // The four byte fields default to 0 when their ids, 9 through 12, are absent.
                var byte: Byte = 0
                var byte1: Byte = 0
                var byte2: Byte = 0
                var byte3: Byte = 0
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    // The escape chars are plain ids: '\b' is 8, '\t' 9, '\n' 10 and '\r' 13. Ids
                    // 3 to 8 and 13 are strings, and 9 to 12 are single bytes.
                    when (header.toChar()) {
                        '\u0002' -> int = ParcelReader.readInt(parcel, header)
                        '\u0003' -> str = ParcelReader.readString(parcel, header)
                        '\u0004' -> str1 = ParcelReader.readString(parcel, header)
                        '\u0005' -> str2 = ParcelReader.readString(parcel, header)
                        '\u0006' -> str3 = ParcelReader.readString(parcel, header)
                        '\u0007' -> str4 = ParcelReader.readString(parcel, header)
                        '\b' -> str5 = ParcelReader.readString(parcel, header)
                        '\t' -> byte = ParcelReader.readByte(parcel, header)
                        '\n' -> byte1 = ParcelReader.readByte(parcel, header)
                        '\u000B' -> byte2 = ParcelReader.readByte(parcel, header)
                        '\u000C' -> byte3 = ParcelReader.readByte(parcel, header)
                        '\r' -> str6 = ParcelReader.readString(parcel, header)
                        else -> ParcelReader.skipField(parcel, header)
                    }
                }
                ParcelReader.enforceFullyRead(parcel, end)
                // str6 comes from id 13 but is the last constructor argument, after the four
                // bytes.
                StringJoiner(
                    int, str, str1, str2, str3, str4, str5, byte, byte1, byte2, byte3, str6,
                )
            }

        6 ->
            // DatePickerLayout
            run {
                val end = ParcelReader.readHeader(parcel)
                var boolean = false
                var arrayList: ArrayList<String>? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    // Id 1 carries the boolean and id 2 the string list. The constructor takes
                    // them in the opposite order.
                    when (header.toChar()) {
                        '\u0001' -> boolean = ParcelReader.readBoolean(parcel, header)
                        '\u0002' -> arrayList = ParcelReader.createStringArrayList(
                            parcel,
                            header,
                        )
                        else -> ParcelReader.skipField(parcel, header)
                    }
                }
                ParcelReader.enforceFullyRead(parcel, end)
                DatePickerLayout(arrayList, boolean)
            }

        7 ->
            // BadgeOptions
            BadgeOptions(0).apply {
                alpha = 255
                maxCharacterCount = -2
                maxNumber = -2
                clickable = -2
                isAutoAdjustedToGrid = true
                // badgeGravity is always present as a raw int. Its value is taken as written.
                badgeGravity = parcel.readInt()
                // Each cast uses "as Int?", so a written null stays null. A serialized value of
                // another type throws ClassCastException and aborts the whole read.
                backgroundColorList = parcel.readSerializable() as Int?
                badgeTextColor = parcel.readSerializable() as Int?
                badgeTextExternalColorList = parcel.readSerializable() as Int?
                badgeExternalBorderColor = parcel.readSerializable() as Int?
                badgeBackgroundTopLimit = parcel.readSerializable() as Int?
                verticalOffset = parcel.readSerializable() as Int?
                horizontalOffset = parcel.readSerializable() as Int?
                alpha = parcel.readInt()
                // readString may return null, which is stored as is.
                contentText = parcel.readString()
                maxCharacterCount = parcel.readInt()
                maxNumber = parcel.readInt()
                clickable = parcel.readInt()
                textAppearancePrefix = parcel.readString()
                textAppearanceSuffix = parcel.readString()
                minDigits = parcel.readInt()
                // Padding, size, border and anchor values follow the same nullable serialized
                // pattern as the colors above, in this fixed order.
                horizontalPadding = parcel.readSerializable() as Int?
                verticalPadding = parcel.readSerializable() as Int?
                horizontalPaddingAdjustment = parcel.readSerializable() as Int?
                verticalPaddingAdjustment = parcel.readSerializable() as Int?
                badgeWidth = parcel.readSerializable() as Int?
                badgeHeight = parcel.readSerializable() as Int?
                externalBorderWidth = parcel.readSerializable() as Int?
                borderGravity = parcel.readSerializable() as Int?
                anchorHorizontalOffset = parcel.readSerializable() as Int?
                anchorVerticalOffset = parcel.readSerializable() as Int?
                isAutoAdjustedToGrid = parcel.readSerializable() as Boolean?
                numberLocale = parcel.readSerializable() as Locale?
                castValue1 = parcel.readSerializable() as Boolean?
                haloRadius = parcel.readSerializable() as Int?
            }

        8 ->
            // Sample
            run {
                val end = ParcelReader.readHeader(parcel)
                var str: String? = null
                var str1: String? = null
                var str2: String? = null
                var device2: Device2? = null
                // The boxed Long lets an absent field 9 stay null. By contrast, long1 and long2
                // fall back to 0 when ids 1 or 2 are missing.
                var long: Long? = null
                var int = 0
                var long1 = 0L
                var long2 = 0L
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    // Id 6 has no branch, so its content goes to skipField. Field 8 is a nested
                    // Device2 read through Device2.CREATOR.
                    when (header.toChar()) {
                        '\u0001' -> long1 = ParcelReader.readLong(parcel, header)
                        '\u0002' -> long2 = ParcelReader.readLong(parcel, header)
                        '\u0003' -> str = ParcelReader.readString(parcel, header)
                        '\u0004' -> str1 = ParcelReader.readString(parcel, header)
                        '\u0005' -> str2 = ParcelReader.readString(parcel, header)
                        '\u0007' -> int = ParcelReader.readInt(parcel, header)
                        '\b' -> device2 = ParcelReader.readParcelable(
                            parcel,
                            header,
                            Device2.CREATOR,
                        )
                        '\t' -> {
                            // The declared size of field 9 decides between null and a value. A
                            // size of 0 means the writer stored no long.
                            val size = ParcelReader.readSize(parcel, header)
                            if (size == 0) {
                                long = null
                            } else {
                                // Any nonzero size must match the 8 bytes of a long before
                                // readLong consumes them.
                                ParcelReader.checkSize(parcel, size, 8)
                                long = parcel.readLong()
                            }
                        }
                        else -> ParcelReader.skipField(parcel, header)
                    }
                }
                ParcelReader.enforceFullyRead(parcel, end)
                // The two longs from ids 1 and 2 come first. The nullable long from id 9 is last.
                Sample(long1, long2, str, str1, str2, int, device2, long)
            }

        9 ->
            // Bucket
            run {
                val end = ParcelReader.readHeader(parcel)
                var long = 0L
                var long1 = 0L
                // A nested Sample is read through Sample.CREATOR and stays null when id 3 is
                // absent.
                var sample: Sample? = null
                var int = 0
                // The DataSet list is built from id 5. Without that id the Bucket receives null
                // rather than an empty list.
                var arrayList: ArrayList<DataSet>? = null
                var int1 = 0
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> long = ParcelReader.readLong(parcel, header)
                        '\u0002' -> long1 = ParcelReader.readLong(parcel, header)
                        '\u0003' -> sample = ParcelReader.readParcelable(
                            parcel,
                            header,
                            Sample.CREATOR,
                        )
                        '\u0004' -> int = ParcelReader.readInt(parcel, header)
                        '\u0005' -> arrayList = ParcelReader.createTypedArrayList(
                            parcel,
                            header,
                            DataSet.CREATOR,
                        )
                        '\u0006' -> int1 = ParcelReader.readInt(parcel, header)
                        else -> ParcelReader.skipField(parcel, header)
                    }
                }
                ParcelReader.enforceFullyRead(parcel, end)
                // The int from id 4 precedes the list and the int from id 6 follows it, matching
                // the constructor's parameter order.
                Bucket(long, long1, sample, int, arrayList, int1)
            }

        10 ->
            // DataType
            run {
                val end = ParcelReader.readHeader(parcel)
                var str: String? = null
                // The Field2 list comes from id 2. The three strings are at ids 1, 3 and 4.
                var arrayList: ArrayList<Field2>? = null
                var str1: String? = null
                var str2: String? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> str = ParcelReader.readString(parcel, header)
                        '\u0002' -> arrayList = ParcelReader.createTypedArrayList(
                            parcel,
                            header,
                            Field2.CREATOR,
                        )
                        '\u0003' -> str1 = ParcelReader.readString(parcel, header)
                        '\u0004' -> str2 = ParcelReader.readString(parcel, header)
                        else -> ParcelReader.skipField(parcel, header)
                    }
                }
                ParcelReader.enforceFullyRead(parcel, end)
                DataType(str, arrayList, str1, str2)
            }

        11 ->
            // MapValue
            run {
                val end = ParcelReader.readHeader(parcel)
                var int = 0
                var float = 0f
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> int = ParcelReader.readInt(parcel, header)
                        '\u0002' -> {
                            // A float occupies 4 bytes, so the field's size is checked against 4
                            // before readFloat consumes it.
                            ParcelReader.enforceSize(parcel, header, 4)
                            float = parcel.readFloat()
                        }
                        else -> ParcelReader.skipField(parcel, header)
                    }
                }
                ParcelReader.enforceFullyRead(parcel, end)
                // Both values default to zero when their ids are missing, for example MapValue(0,
                // 0f) for an empty body.
                MapValue(int, float)
            }

        12 ->
            // RawDataSet
            run {
                val end = ParcelReader.readHeader(parcel)
                var int = 0
                var arrayList: ArrayList<RawDataPoint>? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    // Only ids 1 and 3 are read, so id 2 and any others are skipped.
                    when (header.toChar()) {
                        '\u0001' -> int = ParcelReader.readInt(parcel, header)
                        '\u0003' -> arrayList = ParcelReader.createTypedArrayList(
                            parcel,
                            header,
                            RawDataPoint.CREATOR,
                        )
                        else -> ParcelReader.skipField(parcel, header)
                    }
                }
                ParcelReader.enforceFullyRead(parcel, end)
                RawDataSet(int, arrayList)
            }

        13 ->
            // PendingRequest
            run {
                // The PendingIntent is looked up with the class loader of PendingAction. There is
                // no field header, so this must be the first value written.
                val pendingIntent = parcel.readParcelable<android.app.PendingIntent>(
                    PendingAction::class.java.getClassLoader(),
                )
                // Any nonzero int counts as true, so 2 and -1 both yield true.
                val z = parcel.readInt() != 0
                PendingRequest(pendingIntent, z)
            }

        14 ->
            // GoogleSignInAccount
            run {
                val end = ParcelReader.readHeader(parcel)
                var idToken: String? = null
                var displayName: String? = null
                var email: String? = null
                var id: String? = null
                var photoUrl: android.net.Uri? = null
                var accessToken: String? = null
                var serverAuthCode: String? = null
                var grantedScopes: ArrayList<Scope>? = null
                var familyName: String? = null
                var givenName: String? = null
                // Stays 0 when id 8, the only long field, is missing.
                var expirationTimeSecs = 0L
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    // Ids 2 through 12 are read and id 1 has no branch. The photo Uri uses
                    // Uri.CREATOR and the scopes use Scope.CREATOR.
                    when (header.toChar()) {
                        '\u0002' -> idToken = ParcelReader.readString(parcel, header)
                        '\u0003' -> displayName = ParcelReader.readString(parcel, header)
                        '\u0004' -> email = ParcelReader.readString(parcel, header)
                        '\u0005' -> id = ParcelReader.readString(parcel, header)
                        '\u0006' -> photoUrl = ParcelReader.readParcelable(
                            parcel,
                            header,
                            android.net.Uri.CREATOR,
                        )
                        '\u0007' -> accessToken = ParcelReader.readString(parcel, header)
                        '\b' -> expirationTimeSecs = ParcelReader.readLong(parcel, header)
                        '\t' -> serverAuthCode = ParcelReader.readString(parcel, header)
                        '\n' -> grantedScopes = ParcelReader.createTypedArrayList(
                            parcel,
                            header,
                            Scope.CREATOR,
                        )
                        '\u000B' -> familyName = ParcelReader.readString(parcel, header)
                        '\u000C' -> givenName = ParcelReader.readString(parcel, header)
                        else -> ParcelReader.skipField(parcel, header)
                    }
                }
                ParcelReader.enforceFullyRead(parcel, end)
                // expirationTimeSecs from id 8 sits between accessToken and serverAuthCode, as the
                // constructor expects.
                GoogleSignInAccount(
                    idToken, displayName, email, id, photoUrl, accessToken, expirationTimeSecs,
                    serverAuthCode, grantedScopes, familyName, givenName,
                )
            }

        15 ->
            // ProtoBlob: storage 0 carries the bytes inline, storage 1 in shared memory
            when (val storage = parcel.readInt()) {
                // createByteArray can return null, and the let then makes the result of
                // createFromParcel null instead of a ProtoBlob.
                0 -> (parcel.createByteArray())?.let { protoBlob ->
                    ProtoBlob(androidx.health.platform.client.proto.s1_2.v(protoBlob))
                }
                // use closes the SharedMemory once the block ends, whether it returns or throws.
                1 ->
                    android.os.SharedMemory.CREATOR.createFromParcel(parcel).use { memory ->
                        memory.mapReadOnly().let { buffer -> ByteArray(buffer.remaining()).also { buffer.get(it) } }
                            .let { bytes -> ProtoBlob(androidx.health.platform.client.proto.s1_2.v(bytes)) }
                    }
                else -> throw IllegalArgumentException("Unknown storage: $storage")
            }

        else ->
            // SignInConfiguration
            run {
                // Reached for every kind outside 0 to 15, negative values included.
                val end = ParcelReader.readHeader(parcel)
                var str: String? = null
                var gso: GoogleSignInOptions? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    // Only ids 2 and 5 are read: a string and nested GoogleSignInOptions read
                    // through GoogleSignInOptions.CREATOR.
                    when (header.toChar()) {
                        '\u0002' -> str = ParcelReader.readString(parcel, header)
                        '\u0005' -> gso = ParcelReader.readParcelable(
                            parcel,
                            header,
                            GoogleSignInOptions.CREATOR,
                        )
                        else -> ParcelReader.skipField(parcel, header)
                    }
                }
                ParcelReader.enforceFullyRead(parcel, end)
                // Either argument may be null when its id is missing from the parcel.
                SignInConfiguration(str, gso)
            }
    }

    /**
     * The kind mapping matches createFromParcel, and any other kind makes a SignInConfiguration
     * array. Each element starts null, and a negative size throws NegativeArraySizeException.
     */
    override fun newArray(size: Int): Array<out Any?> = when (kind) {
        0 -> arrayOfNulls<LinkRequest>(size)
        1 -> arrayOfNulls<MutableState>(size)
        2 -> arrayOfNulls<CountedText>(size)
        3 -> arrayOfNulls<TextHolder>(size)
        4 -> arrayOfNulls<CountHolder>(size)
        5 -> arrayOfNulls<StringJoiner>(size)
        6 -> arrayOfNulls<DatePickerLayout>(size)
        7 -> arrayOfNulls<BadgeOptions>(size)
        8 -> arrayOfNulls<Sample>(size)
        9 -> arrayOfNulls<Bucket>(size)
        10 -> arrayOfNulls<DataType>(size)
        11 -> arrayOfNulls<MapValue>(size)
        12 -> arrayOfNulls<RawDataSet>(size)
        13 -> arrayOfNulls<PendingRequest>(size)
        14 -> arrayOfNulls<GoogleSignInAccount>(size)
        15 -> arrayOfNulls<ProtoBlob>(size)
        else -> arrayOfNulls<SignInConfiguration>(size)
    }
}
