/*
 * Rebuilds objects from Parcel data for many parcelable types, and the single `kind` number fixed
 * at construction picks both the type that `newArray` allocates and the decoding branch in
 * `createFromParcel`. Most branches follow the same pattern: read a header that gives an end
 * position, loop over tagged fields until that position, keep defaults for absent tags, skip
 * unknown tags, check the bound, then call the type's constructor. A few kinds read raw ints in a
 * fixed order or hand the whole parcel to a constructor that takes a Parcel. Each kind from 0 to
 * 28 has its own branch in both methods, and every other value falls to the last type in both.
 */
package app.parcel2

import android.accounts.Account
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.os.WorkSource
import android.support.wearable.complications.ComplicationData
import android.support.wearable.complications.TimeFormatText

import androidx.fragment.app.c_2
import androidx.fragment.app.r1_2

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.wearable.AppTheme
import com.google.android.material.datepicker.w_2
import com.google.firebase.messaging.c0_2

import auth.AuthHint
import auth.AuthRequest
import auth.AuthResponse
import auth.Scope
import auth.ScopeRequest

import flags.FlagSet

import identity.ClientIdentity

import intents.IntentResultHolder

import media.GeofenceItem
import media.ItemList
import media.MediaRequest

import app.parcel.CapabilityInfo
import app.parcel.FlaggedRecord
import app.parcel.IndexedText
import app.parcel.IntBoolParcelable
import app.parcel.Item
import app.parcel.ItemBatch2
import app.parcel.ItemCollection
import app.parcel.ItemWrapper
import app.parcel.NamedIdParcelable
import app.parcel.NodeInfo
import app.parcel.PayloadHolder
import app.parcel.PeerInfo
import app.parcel.Record
import app.parcel.RecordHolder
import app.parcel.RecordType
import app.parcel.TypedRecord

import results.IntentResult

import safeparcel.ParcelReader

import values.TimedValue

/** Shared creator; [kind] selects which parcelable type is read and which array type is built. */
class ParcelCreator(@JvmField val kind: Int) : Parcelable.Creator<Any> {

    /**
     * Element types follow the same kind numbering as `createFromParcel`, so a creator built with
     * one kind allocates arrays of the type it decodes. The array keeps its real element type even
     * though it is returned as `Array<Any?>`. A JVM array cast is checked at runtime, so a caller
     * that casts the result to, for example, `Array<TimedValue>` only succeeds because the array
     * really is a `TimedValue[]`. A plain `Object[]` would fail that cast.
     */
    override fun newArray(size: Int): Array<Any?> {
        @Suppress("UNCHECKED_CAST")
        return when (kind) {
            0 -> arrayOfNulls<DataSet>(size) as Array<Any?>
            // The `Array` constructor with a null-returning lambda produces the same result as
            // `arrayOfNulls`: an array of `size` null slots whose element type is
            // `ComplicationData`.
            1 -> Array<ComplicationData?>(size) { null } as Array<Any?>
            2 -> arrayOfNulls<TimeFormatText>(size) as Array<Any?>
            3 -> arrayOfNulls<c_2>(size) as Array<Any?>
            4 -> arrayOfNulls<r1_2>(size) as Array<Any?>
            5 -> arrayOfNulls<TimedValue>(size) as Array<Any?>
            6 -> arrayOfNulls<LocationRequest>(size) as Array<Any?>
            7 -> arrayOfNulls<FlagSet>(size) as Array<Any?>
            8 -> arrayOfNulls<w_2>(size) as Array<Any?>
            9 -> arrayOfNulls<c0_2>(size) as Array<Any?>
            10 -> arrayOfNulls<IntentResult>(size) as Array<Any?>
            11 -> arrayOfNulls<IntentResultHolder>(size) as Array<Any?>
            12 -> arrayOfNulls<ScopeRequest>(size) as Array<Any?>
            13 -> arrayOfNulls<AuthRequest>(size) as Array<Any?>
            14 -> arrayOfNulls<AuthResponse>(size) as Array<Any?>
            15 -> arrayOfNulls<AppTheme>(size) as Array<Any?>
            16 -> arrayOfNulls<ItemList>(size) as Array<Any?>
            17 -> arrayOfNulls<MediaRequest>(size) as Array<Any?>
            18 -> arrayOfNulls<PayloadHolder>(size) as Array<Any?>
            19 -> arrayOfNulls<CapabilityInfo>(size) as Array<Any?>
            20 -> arrayOfNulls<IndexedText>(size) as Array<Any?>
            21 -> arrayOfNulls<PeerInfo>(size) as Array<Any?>
            22 -> arrayOfNulls<ItemBatch2>(size) as Array<Any?>
            23 -> arrayOfNulls<ItemWrapper>(size) as Array<Any?>
            24 -> arrayOfNulls<IntBoolParcelable>(size) as Array<Any?>
            25 -> arrayOfNulls<NamedIdParcelable>(size) as Array<Any?>
            26 -> arrayOfNulls<ItemCollection>(size) as Array<Any?>
            27 -> arrayOfNulls<TypedRecord>(size) as Array<Any?>
            28 -> arrayOfNulls<RecordHolder>(size) as Array<Any?>
            else -> arrayOfNulls<FlaggedRecord>(size) as Array<Any?>
        }
    }

    /**
     * `kind` cannot change after construction, so every call on one instance takes the same
     * branch. No kind is rejected: any value outside 0 to 28, including negative ones, reaches the
     * final `else` branch and yields a `FlaggedRecord`. Branches that use `ParcelReader` read only
     * up to the bound its header gives. Kinds 8 and 11 read their ints straight from the current
     * position without a header.
     */
    override fun createFromParcel(parcel: Parcel): Any {
        return when (kind) {
            0 -> {
                // The value returned by `readHeader` is used as the exclusive end bound of this
                // object's fields, not as a start. The loop stops once the parcel position reaches
                // it.
                val start = ParcelReader.readHeader(parcel)
                var code = 0
                var factory: ButtonActionFactory? = null
                // Unlike `factories`, this list is created up front and tag-3 data is appended
                // into it. A parcel without tag 3 therefore yields an empty list rather than null,
                // while `factories` stays null when tag 4 is absent.
                val items = arrayListOf<Any>()
                var factories: ArrayList<ButtonActionFactory>? = null
                // Each pass reads one field header int, then a reader consumes that field's body.
                // A header at or past the bound ends the object, and the fields that were never
                // seen keep the initial values declared above.
                while (parcel.dataPosition() < start) {
                    val t = parcel.readInt()
                    when (t.toChar()) {
                        '\u03e8' -> code = ParcelReader.readInt(parcel, t)
                        '\u0001' -> factory = ParcelReader.readParcelable(parcel, t, ButtonActionFactory.CREATOR) as ButtonActionFactory?
                        '\u0003' -> ParcelReader.readList(parcel, t, items, ParcelCreator::class.java.classLoader)
                        '\u0004' -> factories = ParcelReader.createTypedArrayList(parcel, t, ButtonActionFactory.CREATOR)
                        else -> ParcelReader.skipField(parcel, t)
                    }
                }
                // This check receives the same bound the loop used and runs before the object is
                // built. Anything it raises therefore stops decoding without constructing a
                // partial `DataSet`.
                ParcelReader.enforceFullyRead(parcel, start)
                // The constructor receives the tag-1000 int, the tag-1 factory, the tag-3 list and
                // the tag-4 list, in that order.
                DataSet(code, factory, items, factories)
            }
            1 -> {
                // Kinds 1 to 4 do no field parsing here: the parcel, at its current position, is
                // passed to each type's Parcel-taking constructor.
                ComplicationData(parcel)
            }
            2 -> {
                TimeFormatText(parcel)
            }
            3 -> {
                c_2(parcel)
            }
            4 -> {
                r1_2(parcel)
            }
            5 -> {
                val start = ParcelReader.readHeader(parcel)
                // If tag 3 is absent, the time stays -1, while the int and the boolean default to
                // 0 and false.
                var time: Long = -1
                var number = 0
                var name: String? = null
                var flag = false
                while (parcel.dataPosition() < start) {
                    val t = parcel.readInt()
                    when (t.toChar()) {
                        '\u0001' -> name = ParcelReader.readString(parcel, t)
                        '\u0002' -> number = ParcelReader.readInt(parcel, t)
                        '\u0003' -> time = ParcelReader.readLong(parcel, t)
                        '\u0004' -> flag = ParcelReader.readBoolean(parcel, t)
                        else -> ParcelReader.skipField(parcel, t)
                    }
                }
                ParcelReader.enforceFullyRead(parcel, start)
                // The argument order (time, number, name, flag) does not follow tag order (name is
                // 1, number 2, time 3, flag 4). A change to either order must keep the
                // constructor's parameter types aligned.
                TimedValue(time, number, name, flag)
            }
            6 -> {
                val start = ParcelReader.readHeader(parcel)
                // These initial values are what the object gets for any tag missing from the
                // parcel. A parcel that holds only tag 1, for example, still gets interval
                // 3,600,000 and fastest interval 600,000.
                var mode = 102
                var interval: Long = 3_600_000
                var fastestInterval: Long = 600_000
                var firstLimit = Long.MAX_VALUE
                var maxCount = Int.MAX_VALUE
                var secondLimit = Long.MAX_VALUE
                var delay: Long = 0
                var distance = 0f
                var firstFlag = false
                var maxAge: Long = -1
                var firstKind = 0
                var secondKind = 0
                var secondFlag = false
                // The work source starts as a new empty `WorkSource` instead of null. It only
                // changes if tag 16 is present, in which case it takes whatever the reader
                // returns.
                var workSource: WorkSource? = WorkSource()
                var identity: ClientIdentity? = null
                while (parcel.dataPosition() < start) {
                    val t = parcel.readInt()
                    // Branches are listed out of tag order, but matching is by tag value, so their
                    // order here has no effect. Tag 14 has no branch and is skipped.
                    when (t.toChar()) {
                        '\u0001' -> mode = ParcelReader.readInt(parcel, t)
                        '\u0002' -> interval = ParcelReader.readLong(parcel, t)
                        '\u0003' -> fastestInterval = ParcelReader.readLong(parcel, t)
                        '\u0008' -> delay = ParcelReader.readLong(parcel, t)
                        '\u000a' -> secondLimit = ParcelReader.readLong(parcel, t)
                        '\u0006' -> maxCount = ParcelReader.readInt(parcel, t)
                        '\u0007' -> {
                            // Tag 7 has no typed reader call: `ensureSize` is passed 4, the byte
                            // width of the float that `readFloat` consumes next, before the raw
                            // read.
                            ParcelReader.ensureSize(parcel, t, 4)
                            distance = parcel.readFloat()
                        }
                        '\u0009' -> firstFlag = ParcelReader.readBoolean(parcel, t)
                        '\u000b' -> maxAge = ParcelReader.readLong(parcel, t)
                        '\u0005' -> firstLimit = ParcelReader.readLong(parcel, t)
                        '\u000c' -> firstKind = ParcelReader.readInt(parcel, t)
                        '\u000d' -> secondKind = ParcelReader.readInt(parcel, t)
                        '\u000f' -> secondFlag = ParcelReader.readBoolean(parcel, t)
                        '\u0010' -> workSource = ParcelReader.readParcelable(parcel, t, WorkSource.CREATOR) as WorkSource?
                        '\u0011' -> identity = ParcelReader.readParcelable(parcel, t, ClientIdentity.CREATOR) as ClientIdentity?
                        else -> ParcelReader.skipField(parcel, t)
                    }
                }
                ParcelReader.enforceFullyRead(parcel, start)
                // Several arguments share the `Long` type and are passed in an order that differs
                // from their tags (delay is tag 8 but fourth, first limit is tag 5 but fifth).
                // Swapping two of them still compiles, so keep this list aligned with the
                // constructor's parameters.
                LocationRequest(mode, interval, fastestInterval, delay, firstLimit, secondLimit, maxCount, distance, firstFlag, maxAge, firstKind, secondKind, secondFlag, workSource, identity)
            }
            7 -> {
                val start = ParcelReader.readHeader(parcel)
                // All six booleans default to false, so a parcel holding only some tags leaves the
                // rest false.
                var first = false
                var second = false
                var third = false
                var fourth = false
                var fifth = false
                var sixth = false
                while (parcel.dataPosition() < start) {
                    val t = parcel.readInt()
                    when (t.toChar()) {
                        '\u0001' -> first = ParcelReader.readBoolean(parcel, t)
                        '\u0002' -> second = ParcelReader.readBoolean(parcel, t)
                        '\u0003' -> third = ParcelReader.readBoolean(parcel, t)
                        '\u0004' -> fourth = ParcelReader.readBoolean(parcel, t)
                        '\u0005' -> fifth = ParcelReader.readBoolean(parcel, t)
                        '\u0006' -> sixth = ParcelReader.readBoolean(parcel, t)
                        else -> ParcelReader.skipField(parcel, t)
                    }
                }
                ParcelReader.enforceFullyRead(parcel, start)
                FlagSet(first, second, third, fourth, fifth, sixth)
            }
            8 -> {
                // There is no header or tags: exactly two ints are read in sequence, and the first
                // int read becomes the first argument to `w_2.b`.
                val first = parcel.readInt()
                val second = parcel.readInt()
                w_2.b(first, second)
            }
            9 -> {
                val start = ParcelReader.readHeader(parcel)
                // Only tag 2 is read. Every other tag is skipped, and the bundle stays null if tag
                // 2 is absent.
                var bundle: Bundle? = null
                while (parcel.dataPosition() < start) {
                    val t = parcel.readInt()
                    when (t.toChar()) {
                        '\u0002' -> bundle = ParcelReader.readBundle(parcel, t)
                        else -> ParcelReader.skipField(parcel, t)
                    }
                }
                ParcelReader.enforceFullyRead(parcel, start)
                c0_2(bundle)
            }
            10 -> {
                val start = ParcelReader.readHeader(parcel)
                var first = 0
                var second = 0
                // The intent comes from tag 3 and stays null if that tag is missing.
                var intent: Intent? = null
                while (parcel.dataPosition() < start) {
                    val t = parcel.readInt()
                    when (t.toChar()) {
                        '\u0001' -> first = ParcelReader.readInt(parcel, t)
                        '\u0002' -> second = ParcelReader.readInt(parcel, t)
                        '\u0003' -> intent = ParcelReader.readParcelable(parcel, t, Intent.CREATOR) as Intent?
                        else -> ParcelReader.skipField(parcel, t)
                    }
                }
                ParcelReader.enforceFullyRead(parcel, start)
                IntentResult(first, second, intent)
            }
            11 -> {
                // A fixed layout with no header: an int code comes first, then a presence int.
                val code = parcel.readInt()
                // A presence int of 0 means no intent follows. Any other value, including
                // negatives, makes `Intent.CREATOR` read an intent inline right after it.
                val intent = if (parcel.readInt() == 0) null else Intent.CREATOR.createFromParcel(parcel)
                IntentResultHolder(code, intent)
            }
            12 -> {
                val start = ParcelReader.readHeader(parcel)
                var code = 0
                // The scopes list stays null, not empty, when tag 2 is absent.
                var scopes: ArrayList<Scope>? = null
                while (parcel.dataPosition() < start) {
                    val t = parcel.readInt()
                    when (t.toChar()) {
                        '\u0001' -> code = ParcelReader.readInt(parcel, t)
                        '\u0002' -> scopes = ParcelReader.createTypedArrayList(parcel, t, Scope.CREATOR)
                        else -> ParcelReader.skipField(parcel, t)
                    }
                }
                ParcelReader.enforceFullyRead(parcel, start)
                ScopeRequest(code, scopes)
            }
            13 -> {
                val start = ParcelReader.readHeader(parcel)
                var code = 0
                var account: Account? = null
                var mode = 0
                // The two account values come from separate tags (2 and 4), and each stays null
                // independently when its tag is missing.
                var signInAccount: GoogleSignInAccount? = null
                while (parcel.dataPosition() < start) {
                    val t = parcel.readInt()
                    when (t.toChar()) {
                        '\u0001' -> code = ParcelReader.readInt(parcel, t)
                        '\u0002' -> account = ParcelReader.readParcelable(parcel, t, Account.CREATOR) as Account?
                        '\u0003' -> mode = ParcelReader.readInt(parcel, t)
                        '\u0004' -> signInAccount = ParcelReader.readParcelable(parcel, t, GoogleSignInAccount.CREATOR) as GoogleSignInAccount?
                        else -> ParcelReader.skipField(parcel, t)
                    }
                }
                ParcelReader.enforceFullyRead(parcel, start)
                AuthRequest(code, account, mode, signInAccount)
            }
            14 -> {
                val start = ParcelReader.readHeader(parcel)
                var code = 0
                var bundle: Bundle? = null
                // The cast to `Array<TimedValue>` is checked at runtime, so it needs the array
                // built through `TimedValue.CREATOR` to have `TimedValue` as its element type.
                var timedValues: Array<TimedValue>? = null
                var hint: AuthHint? = null
                while (parcel.dataPosition() < start) {
                    val t = parcel.readInt()
                    when (t.toChar()) {
                        '\u0003' -> code = ParcelReader.readInt(parcel, t)
                        '\u0001' -> bundle = ParcelReader.readBundle(parcel, t)
                        '\u0002' -> timedValues = ParcelReader.createTypedArray(parcel, t, TimedValue.CREATOR) as Array<TimedValue>?
                        '\u0004' -> hint = ParcelReader.readParcelable(parcel, t, AuthHint.CREATOR) as AuthHint?
                        else -> ParcelReader.skipField(parcel, t)
                    }
                }
                ParcelReader.enforceFullyRead(parcel, start)
                // `AuthResponse` is built empty and its four fields are assigned afterwards. Tag 3
                // supplies `code`, even though it is listed first among the branches.
                AuthResponse().apply {
                    this.bundle = bundle
                    this.timedValues = timedValues
                    this.code = code
                    this.hint = hint
                }
            }
            15 -> {
                val start = ParcelReader.readHeader(parcel)
                // All four ints default to 0 when their tags are absent.
                var first = 0
                var second = 0
                var third = 0
                var fourth = 0
                while (parcel.dataPosition() < start) {
                    val t = parcel.readInt()
                    when (t.toChar()) {
                        '\u0001' -> first = ParcelReader.readInt(parcel, t)
                        '\u0002' -> second = ParcelReader.readInt(parcel, t)
                        '\u0003' -> third = ParcelReader.readInt(parcel, t)
                        '\u0004' -> fourth = ParcelReader.readInt(parcel, t)
                        else -> ParcelReader.skipField(parcel, t)
                    }
                }
                ParcelReader.enforceFullyRead(parcel, start)
                AppTheme(first, second, third, fourth)
            }
            16 -> {
                val start = ParcelReader.readHeader(parcel)
                // The item list stays null rather than empty if tag 1 is missing.
                var items: ArrayList<GeofenceItem>? = null
                while (parcel.dataPosition() < start) {
                    val t = parcel.readInt()
                    when (t.toChar()) {
                        '\u0001' -> items = ParcelReader.createTypedArrayList(parcel, t, GeofenceItem.CREATOR)
                        else -> ParcelReader.skipField(parcel, t)
                    }
                }
                ParcelReader.enforceFullyRead(parcel, start)
                ItemList(items)
            }
            17 -> {
                val start = ParcelReader.readHeader(parcel)
                var uri: Uri? = null
                var bundle: Bundle? = null
                var bytes: ByteArray? = null
                // Tags 1 and 3 have no branch and are skipped. The time defaults to 0, not -1 as
                // in kind 5.
                var time: Long = 0
                while (parcel.dataPosition() < start) {
                    val t = parcel.readInt()
                    when (t.toChar()) {
                        '\u0002' -> uri = ParcelReader.readParcelable(parcel, t, Uri.CREATOR) as Uri?
                        '\u0004' -> bundle = ParcelReader.readBundle(parcel, t)
                        '\u0005' -> bytes = ParcelReader.createByteArray(parcel, t)
                        '\u0006' -> time = ParcelReader.readLong(parcel, t)
                        else -> ParcelReader.skipField(parcel, t)
                    }
                }
                ParcelReader.enforceFullyRead(parcel, start)
                MediaRequest(uri, bundle, bytes, time)
            }
            18 -> {
                val start = ParcelReader.readHeader(parcel)
                var node: NodeInfo? = null
                var first = 0
                var second = 0
                var third = 0
                while (parcel.dataPosition() < start) {
                    val t = parcel.readInt()
                    when (t.toChar()) {
                        '\u0002' -> node = ParcelReader.readParcelable(parcel, t, NodeInfo.CREATOR) as NodeInfo?
                        '\u0003' -> first = ParcelReader.readInt(parcel, t)
                        '\u0004' -> second = ParcelReader.readInt(parcel, t)
                        '\u0005' -> third = ParcelReader.readInt(parcel, t)
                        else -> ParcelReader.skipField(parcel, t)
                    }
                }
                ParcelReader.enforceFullyRead(parcel, start)
                PayloadHolder(node, first, second, third)
            }
            19 -> {
                val start = ParcelReader.readHeader(parcel)
                var name: String? = null
                var flag = false
                while (parcel.dataPosition() < start) {
                    val t = parcel.readInt()
                    when (t.toChar()) {
                        '\u0001' -> name = ParcelReader.readString(parcel, t)
                        '\u0002' -> flag = ParcelReader.readBoolean(parcel, t)
                        else -> ParcelReader.skipField(parcel, t)
                    }
                }
                ParcelReader.enforceFullyRead(parcel, start)
                CapabilityInfo(name, flag)
            }
            20 -> {
                val start = ParcelReader.readHeader(parcel)
                var index = 0
                var text: String? = null
                while (parcel.dataPosition() < start) {
                    val t = parcel.readInt()
                    when (t.toChar()) {
                        '\u0001' -> index = ParcelReader.readInt(parcel, t)
                        '\u0002' -> text = ParcelReader.readString(parcel, t)
                        else -> ParcelReader.skipField(parcel, t)
                    }
                }
                ParcelReader.enforceFullyRead(parcel, start)
                IndexedText(index, text)
            }
            21 -> {
                val start = ParcelReader.readHeader(parcel)
                var uri: Uri? = null
                var bundle: Bundle? = null
                // This branch handles the same tags 2, 4 and 5 as kind 17 but has no tag-6 branch.
                // A parcel carrying tag 6 has that field skipped here.
                var bytes: ByteArray? = null
                while (parcel.dataPosition() < start) {
                    val t = parcel.readInt()
                    when (t.toChar()) {
                        '\u0002' -> uri = ParcelReader.readParcelable(parcel, t, Uri.CREATOR) as Uri?
                        '\u0004' -> bundle = ParcelReader.readBundle(parcel, t)
                        '\u0005' -> bytes = ParcelReader.createByteArray(parcel, t)
                        else -> ParcelReader.skipField(parcel, t)
                    }
                }
                ParcelReader.enforceFullyRead(parcel, start)
                PeerInfo(uri, bundle, bytes)
            }
            22 -> {
                val start = ParcelReader.readHeader(parcel)
                // The code comes from tag 2. Tag 1 has no branch in this kind, so it is skipped
                // like any unknown tag.
                var code = 0
                var items: ArrayList<Item>? = null
                while (parcel.dataPosition() < start) {
                    val t = parcel.readInt()
                    when (t.toChar()) {
                        '\u0002' -> code = ParcelReader.readInt(parcel, t)
                        '\u0003' -> items = ParcelReader.createTypedArrayList(parcel, t, Item.CREATOR)
                        else -> ParcelReader.skipField(parcel, t)
                    }
                }
                ParcelReader.enforceFullyRead(parcel, start)
                ItemBatch2(code, items)
            }
            23 -> {
                val start = ParcelReader.readHeader(parcel)
                var code = 0
                // A single item at tag 3, left null if absent.
                var item: Item? = null
                while (parcel.dataPosition() < start) {
                    val t = parcel.readInt()
                    when (t.toChar()) {
                        '\u0002' -> code = ParcelReader.readInt(parcel, t)
                        '\u0003' -> item = ParcelReader.readParcelable(parcel, t, Item.CREATOR) as Item?
                        else -> ParcelReader.skipField(parcel, t)
                    }
                }
                ParcelReader.enforceFullyRead(parcel, start)
                ItemWrapper(code, item)
            }
            24 -> {
                val start = ParcelReader.readHeader(parcel)
                var code = 0
                // The int comes from tag 2 and the boolean from tag 3. Both default to 0 and
                // false.
                var flag = false
                while (parcel.dataPosition() < start) {
                    val t = parcel.readInt()
                    when (t.toChar()) {
                        '\u0002' -> code = ParcelReader.readInt(parcel, t)
                        '\u0003' -> flag = ParcelReader.readBoolean(parcel, t)
                        else -> ParcelReader.skipField(parcel, t)
                    }
                }
                ParcelReader.enforceFullyRead(parcel, start)
                IntBoolParcelable(code, flag)
            }
            25 -> {
                val start = ParcelReader.readHeader(parcel)
                var code = 0
                // The name stays null when tag 3 is missing.
                var name: String? = null
                while (parcel.dataPosition() < start) {
                    val t = parcel.readInt()
                    when (t.toChar()) {
                        '\u0002' -> code = ParcelReader.readInt(parcel, t)
                        '\u0003' -> name = ParcelReader.readString(parcel, t)
                        else -> ParcelReader.skipField(parcel, t)
                    }
                }
                ParcelReader.enforceFullyRead(parcel, start)
                NamedIdParcelable(code, name)
            }
            26 -> {
                val start = ParcelReader.readHeader(parcel)
                var code = 0
                // The record list stays null, not empty, when tag 3 is absent.
                var records: ArrayList<Record>? = null
                while (parcel.dataPosition() < start) {
                    val t = parcel.readInt()
                    when (t.toChar()) {
                        '\u0002' -> code = ParcelReader.readInt(parcel, t)
                        '\u0003' -> records = ParcelReader.createTypedArrayList(parcel, t, Record.CREATOR)
                        else -> ParcelReader.skipField(parcel, t)
                    }
                }
                ParcelReader.enforceFullyRead(parcel, start)
                ItemCollection(code, records)
            }
            27 -> {
                val start = ParcelReader.readHeader(parcel)
                var code = 0
                // This kind reads its code from tag 1, unlike kinds 22 to 26 and 28, which read it
                // from tag 2.
                var type: RecordType? = null
                while (parcel.dataPosition() < start) {
                    val t = parcel.readInt()
                    when (t.toChar()) {
                        '\u0001' -> code = ParcelReader.readInt(parcel, t)
                        '\u0002' -> type = ParcelReader.readParcelable(parcel, t, RecordType.CREATOR) as RecordType?
                        else -> ParcelReader.skipField(parcel, t)
                    }
                }
                ParcelReader.enforceFullyRead(parcel, start)
                TypedRecord(code, type)
            }
            28 -> {
                val start = ParcelReader.readHeader(parcel)
                var code = 0
                // Same tag layout as kind 23, but the tag-3 value is a `Record`.
                var record: Record? = null
                while (parcel.dataPosition() < start) {
                    val t = parcel.readInt()
                    when (t.toChar()) {
                        '\u0002' -> code = ParcelReader.readInt(parcel, t)
                        '\u0003' -> record = ParcelReader.readParcelable(parcel, t, Record.CREATOR) as Record?
                        else -> ParcelReader.skipField(parcel, t)
                    }
                }
                ParcelReader.enforceFullyRead(parcel, start)
                RecordHolder(code, record)
            }
            else -> {
                // This is reached for kind 29 and for every value not matched above, so an
                // unexpected kind still decodes a parcel as a `FlaggedRecord` instead of failing.
                val start = ParcelReader.readHeader(parcel)
                var code = 0
                var flag = false
                while (parcel.dataPosition() < start) {
                    val t = parcel.readInt()
                    when (t.toChar()) {
                        '\u0001' -> code = ParcelReader.readInt(parcel, t)
                        '\u0002' -> flag = ParcelReader.readBoolean(parcel, t)
                        else -> ParcelReader.skipField(parcel, t)
                    }
                }
                ParcelReader.enforceFullyRead(parcel, start)
                // The code comes from tag 1 and the flag from tag 2, defaulting to 0 and false.
                FlaggedRecord(code, flag)
            }
        }
    }
}
