/*
 * Rebuilds objects of thirty types from Android Parcels, and the integer given to the constructor
 * picks which type every call builds. Most branches of createFromParcel first get an end position
 * from OutlinedIcons10.readHeader. They then read tagged fields until dataPosition reaches that
 * end, keeping each known field in a local and sending unknown ids to skipField, and finally pass
 * the locals to the target constructor. Branches 1 to 4, 7, 8, 9 and 11 instead read values in a
 * fixed order straight from the Parcel, or hand it to a constructor, so their order must match the
 * writer's. newArray maps the same integer to an array of the matching type, and both methods send
 * every unlisted integer, negatives included, to ItemBatch.
 */
package app.parcelable

import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import android.os.IBinder
import android.os.Parcel
import android.os.ParcelFileDescriptor
import android.os.Parcelable
import android.support.wearable.complications.ComplicationProviderInfo
import androidx.appcompat.widget.q0_2
import androidx.fragment.app.h1_2
import androidx.swiperefreshlayout.widget.k
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.wearable.AppTheme
import com.google.android.gms.wearable.Asset
import com.google.android.gms.wearable.ConnectionConfiguration
import com.google.android.gms.wearable.Term
import com.google.android.material.datepicker.b_2
import com.google.android.material.datepicker.c_2
import com.google.android.material.datepicker.d0_2
import com.google.android.material.datepicker.w_2
import app.connection.ConnectionParams
import app.location.LocationBatch
import app.state.IntHolder
import app.names.NamedList
import app.intents.PendingIntentHolder
import app.service.AuthHint
import app.service.RequestOptions
import app.service.ServiceConnectionInfo
import app.service.SessionInfo
import app.items.GeofenceItem
import app.items.ItemListGroup
import icons2.OutlinedIcons10
import app.parcel.ChannelInfo
import app.parcel.ConfigInfo
import app.parcel.CapabilityInfo
import app.parcel.CountInfo
import app.parcel.EventBatch
import app.parcel.ItemBatch
import app.parcel.NamedId
import app.parcel.NodeInfo
import app.parcel.NodeState
import app.parcel.PairInfo
import app.parcel.PeerInfo
import app.parcel.RecordType
import app.parcel.StreamInfo
import app.parcel.ThemeInfo
import app.parcel.TripleFlagParcelable
import app.parcel2.DataSetRecord

/** Parcelable creator that builds one of several parcelable types, chosen by [__kind]. */
class DispatchingCreator(val __kind: Int) : Parcelable.Creator<Any> { override fun createFromParcel(__input: Parcel): Any = when (__kind) {
      // Kind 0 has the widest tagged layout. Any field id that never appears leaves its local at
      // its starting value: a parcel holding only field 5 gives empty lists from this block, a
      // null status and null fallback values.
      0 -> run {
      // The end position must be taken before any field is read, because the loop compares
      // dataPosition against it to know where this object's fields stop.
      val __end = OutlinedIcons10.readHeader(__input)
      // These two lists are created here and filled in place by readList instead of being
      // assigned, so they are never null, even when fields 1 and 3 are missing.
      val __fallbackValueList = ArrayList<Any>()
      val __fallbackValuesList = ArrayList<Any>()
      
      var __fallbackValues: ArrayList<DataSetRecord>? = null
      var __requestCode: Int = 0
      var __status: Status? = null
      // Each pass consumes one field header plus its body. The loop stops only when the position
      // reaches the end mark, so fields are taken in whatever order the writer used.
      loop@ while (__input.dataPosition() < __end) {
        // This header int is passed unchanged to every OutlinedIcons10 read below, so the body
        // readers get the same value the id was taken from.
        val __fieldPosition = __input.readInt()
        // toChar keeps only the low 16 bits of the header, so the match ignores the upper half:
        // headers 0x00020002 and 0x00000002 both select field 2.
        when (__fieldPosition.toChar()) {
          1.toChar() -> OutlinedIcons10.readList(__input, __fieldPosition, __fallbackValueList, DispatchingCreator::class.java.classLoader)
          // If an assigned field id repeats, the later value replaces the earlier one. The same
          // rule holds for every assigned local in the tagged branches.
          2.toChar() -> __status = OutlinedIcons10.readParcelable(__input, __fieldPosition, Status.CREATOR)
          3.toChar() -> OutlinedIcons10.readList(__input, __fieldPosition, __fallbackValuesList, DispatchingCreator::class.java.classLoader)
          // No branch handles id 4, so a field 4 goes to skipField like any unknown id.
          5.toChar() -> __requestCode = OutlinedIcons10.readInt(__input, __fieldPosition)
          6.toChar() -> __fallbackValues = OutlinedIcons10.createTypedArrayList(__input, __fieldPosition, DataSetRecord.CREATOR)
          else -> OutlinedIcons10.skipField(__input, __fieldPosition)
        }
      }
      // enforceFullyRead gets the same end mark once the loop has finished, and nothing more is
      // read for this object after it.
      OutlinedIcons10.enforceFullyRead(__input, __end)
      // The constructor takes the fields in id order 1, 2, 3, 5, 6, which is not the order the
      // locals are declared in.
      StatusListResult(__fallbackValueList, __status, __fallbackValuesList, __requestCode, __fallbackValues)
    }
      // For kinds 1 and 4 this creator reads nothing itself; the whole parcel goes to the target
      // constructor.
      1 -> ComplicationProviderInfo(__input)
      // Kind 2 reads one byte after the constructor call has taken the parcel, and stores true for
      // any nonzero byte, so that byte must come after whatever the constructor consumes.
      2 -> run {
      val s = q0_2(__input)
      s.a = __input.readByte().toInt() != 0
      s
    }
      // Kind 3 uses no header or end mark: a string and then an int are read in sequence. An extra
      // value from the writer would be left for the caller's next read instead of being skipped.
      3 -> run {
      h1_2().apply {
      a =__input.readString()
      b =__input.readInt()
    }
    }
      4 -> k(__input)
      // Field 1 fills the version and field 2 the scope string, and the constructor takes them
      // version first. Absent fields leave 0 and null.
      5 -> run {
      val __end = OutlinedIcons10.readHeader(__input)
      var __scopeUri: String? = null
      var __apiVersion: Int = 0
      loop@ while (__input.dataPosition() < __end) {
        val __fieldPosition = __input.readInt()
        when (__fieldPosition.toChar()) {
          1.toChar() -> __apiVersion = OutlinedIcons10.readInt(__input, __fieldPosition)
          2.toChar() -> __scopeUri = OutlinedIcons10.readString(__input, __fieldPosition)
          else -> OutlinedIcons10.skipField(__input, __fieldPosition)
        }
      }
      OutlinedIcons10.enforceFullyRead(__input, __end)
      Scope(__apiVersion, __scopeUri)
    }
      // Field 1 is a typed list of location requests built with LocationRequest.CREATOR, and
      // fields 2 and 3 are flags that default to false when absent.
      6 -> run {
      val __end = OutlinedIcons10.readHeader(__input)
      var __locations: ArrayList<LocationRequest>? = null
      var __shouldBatchOverGeofences: Boolean = false
      var __isSigned: Boolean = false
      loop@ while (__input.dataPosition() < __end) {
        val __fieldPosition = __input.readInt()
        when (__fieldPosition.toChar()) {
          1.toChar() -> __locations = OutlinedIcons10.createTypedArrayList(__input, __fieldPosition, LocationRequest.CREATOR)
          2.toChar() -> __shouldBatchOverGeofences = OutlinedIcons10.readBoolean(__input, __fieldPosition)
          3.toChar() -> __isSigned = OutlinedIcons10.readBoolean(__input, __fieldPosition)
          else -> OutlinedIcons10.skipField(__input, __fieldPosition)
        }
      }
      OutlinedIcons10.enforceFullyRead(__input, __end)
      LocationBatch(__locations, __shouldBatchOverGeofences, __isSigned)
    }
      // Four parcelables come first, then an int. They are read as start, end, openAt,
      // dateValidator, but the constructor takes dateValidator third and openAt fourth, so the
      // reads must keep parcel order and must not be reordered to match the constructor.
      7 -> run {
      val start: w_2? = __input.readParcelable(w_2::class.java.classLoader)
      val end: w_2? = __input.readParcelable(w_2::class.java.classLoader)
      val openAt: w_2? = __input.readParcelable(w_2::class.java.classLoader)
      val dateValidator: b_2? = __input.readParcelable(b_2::class.java.classLoader)
      val inputMode = __input.readInt()
      c_2(start, end, dateValidator, openAt, inputMode)
    }
      // readValue returns a boxed value or null. The cast to Long? accepts null but throws
      // ClassCastException if the parcel holds another type.
      8 -> run {
      d0_2().apply {
      a =__input.readValue(Long::class.java.classLoader) as Long?
    }
    }
      // The int read here is whatever follows the part of the parcel the constructor takes, so it
      // has to stay after the constructor call.
      9 -> run {
      IntHolder(__input).apply {
      a =__input.readInt()
    }
    }
      // Field 1 is a string list and field 2 a single string, but the constructor takes them
      // reversed: the string first, then the list. Each stays null when its id is absent.
      10 -> run {
      val __end = OutlinedIcons10.readHeader(__input)
      var __numBytes: ArrayList<String>? = null
      var __points: String? = null
      loop@ while (__input.dataPosition() < __end) {
        val __fieldPosition = __input.readInt()
        when (__fieldPosition.toChar()) {
          1.toChar() -> __numBytes = OutlinedIcons10.createStringArrayList(__input, __fieldPosition)
          2.toChar() -> __points = OutlinedIcons10.readString(__input, __fieldPosition)
          else -> OutlinedIcons10.skipField(__input, __fieldPosition)
        }
      }
      OutlinedIcons10.enforceFullyRead(__input, __end)
      NamedList(__points, __numBytes)
    }
      // Kind 11 reads in plain parcel order: an IntentSender, an Intent and two ints. The !! makes
      // a null IntentSender throw NullPointerException, while the Intent may be null.
      11 -> PendingIntentHolder(
      __input.readParcelable<IntentSender>(IntentSender::class.java.classLoader)!!,
      __input.readParcelable<Intent>(Intent::class.java.classLoader),
      __input.readInt(),
      __input.readInt()
    )
      // Fields 1 to 5 map one to one, in id order, onto the constructor arguments. A missing field
      // 3 leaves the long at 0L and a missing field 5 leaves false.
      12 -> run {
      val __end = OutlinedIcons10.readHeader(__input)
      var __byteOffset: Int = 0
      var __authKey: String? = null
      var __authSignature: Long = 0L
      var __positionAnchor: Int = 0
      var __hasPosition: Boolean = false
      loop@ while (__input.dataPosition() < __end) {
        val __fieldPosition = __input.readInt()
        when (__fieldPosition.toChar()) {
          1.toChar() -> __byteOffset = OutlinedIcons10.readInt(__input, __fieldPosition)
          2.toChar() -> __authKey = OutlinedIcons10.readString(__input, __fieldPosition)
          3.toChar() -> __authSignature = OutlinedIcons10.readLong(__input, __fieldPosition)
          4.toChar() -> __positionAnchor = OutlinedIcons10.readInt(__input, __fieldPosition)
          5.toChar() -> __hasPosition = OutlinedIcons10.readBoolean(__input, __fieldPosition)
          else -> OutlinedIcons10.skipField(__input, __fieldPosition)
        }
      }
      OutlinedIcons10.enforceFullyRead(__input, __end)
      SessionInfo(__byteOffset, __authKey, __authSignature, __positionAnchor, __hasPosition)
    }
      // The constructor receives the field values in id order 1 to 5. The binder in field 2 and
      // the parameters in field 3 stay null when absent, and fields 4 and 5 default to false.
      13 -> run {
      val __end = OutlinedIcons10.readHeader(__input)
      var __limit: Boolean = false
      var __pendingIntent: Boolean = false
      var __needed: ConnectionParams? = null
      var __userId: IBinder? = null
      var __isScoped: Int = 0
      loop@ while (__input.dataPosition() < __end) {
        val __fieldPosition = __input.readInt()
        when (__fieldPosition.toChar()) {
          1.toChar() -> __isScoped = OutlinedIcons10.readInt(__input, __fieldPosition)
          2.toChar() -> __userId = OutlinedIcons10.readIBinder(__input, __fieldPosition)
          3.toChar() -> __needed = OutlinedIcons10.readParcelable(__input, __fieldPosition, ConnectionParams.CREATOR)
          4.toChar() -> __limit = OutlinedIcons10.readBoolean(__input, __fieldPosition)
          5.toChar() -> __pendingIntent = OutlinedIcons10.readBoolean(__input, __fieldPosition)
          else -> OutlinedIcons10.skipField(__input, __fieldPosition)
        }
      }
      OutlinedIcons10.enforceFullyRead(__input, __end)
      ServiceConnectionInfo(__isScoped, __userId, __needed, __limit, __pendingIntent)
    }
      // Fields 4 and 6 are both int arrays, and each stays null, not empty, when its id is absent.
      // The constructor takes all six fields in id order.
      14 -> run {
      val __end = OutlinedIcons10.readHeader(__input)
      var __requestData: RequestOptions? = null
      var __showPresence: Boolean = false
      var __forSharing: Boolean = false
      var __filters: IntArray? = null
      var __sortBy: Int = 0
      var __pendingAuths: IntArray? = null
      loop@ while (__input.dataPosition() < __end) {
        val __fieldPosition = __input.readInt()
        when (__fieldPosition.toChar()) {
          1.toChar() -> __requestData = OutlinedIcons10.readParcelable(__input, __fieldPosition, RequestOptions.CREATOR)
          2.toChar() -> __showPresence = OutlinedIcons10.readBoolean(__input, __fieldPosition)
          3.toChar() -> __forSharing = OutlinedIcons10.readBoolean(__input, __fieldPosition)
          4.toChar() -> __filters = OutlinedIcons10.createIntArray(__input, __fieldPosition)
          5.toChar() -> __sortBy = OutlinedIcons10.readInt(__input, __fieldPosition)
          6.toChar() -> __pendingAuths = OutlinedIcons10.createIntArray(__input, __fieldPosition)
          else -> OutlinedIcons10.skipField(__input, __fieldPosition)
        }
      }
      OutlinedIcons10.enforceFullyRead(__input, __end)
      AuthHint(__requestData, __showPresence, __forSharing, __filters, __sortBy, __pendingAuths)
    }
      // No id 1 is handled, so a field 1 is skipped. The byte array, digest string, file
      // descriptor and Uri each stay null unless fields 2 to 5 supply them.
      15 -> run {
      val __end = OutlinedIcons10.readHeader(__input)
      var __data: ByteArray? = null
      var __digest: String? = null
      var __fd: ParcelFileDescriptor? = null
      var __uri: Uri? = null
      loop@ while (__input.dataPosition() < __end) {
        val __fieldPosition = __input.readInt()
        when (__fieldPosition.toChar()) {
          2.toChar() -> __data = OutlinedIcons10.createByteArray(__input, __fieldPosition)
          3.toChar() -> __digest = OutlinedIcons10.readString(__input, __fieldPosition)
          4.toChar() -> __fd = OutlinedIcons10.readParcelable(__input, __fieldPosition, ParcelFileDescriptor.CREATOR)
          5.toChar() -> __uri = OutlinedIcons10.readParcelable(__input, __fieldPosition, Uri.CREATOR)
          else -> OutlinedIcons10.skipField(__input, __fieldPosition)
        }
      }
      OutlinedIcons10.enforceFullyRead(__input, __end)
      Asset(__data, __digest, __fd, __uri)
    }
      // Field 1 is built with GeofenceItem.CREATOR, and fields 2 and 3 are plain string lists. All
      // three go to the constructor in id order and stay null when absent.
      16 -> run {
      val __end = OutlinedIcons10.readHeader(__input)
      var __itemElements: ArrayList<GeofenceItem>? = null
      var __elements: ArrayList<String>? = null
      var __textValues: ArrayList<String>? = null
      loop@ while (__input.dataPosition() < __end) {
        val __fieldPosition = __input.readInt()
        when (__fieldPosition.toChar()) {
          1.toChar() -> __itemElements = OutlinedIcons10.createTypedArrayList(__input, __fieldPosition, GeofenceItem.CREATOR)
          2.toChar() -> __elements = OutlinedIcons10.createStringArrayList(__input, __fieldPosition)
          3.toChar() -> __textValues = OutlinedIcons10.createStringArrayList(__input, __fieldPosition)
          else -> OutlinedIcons10.skipField(__input, __fieldPosition)
        }
      }
      OutlinedIcons10.enforceFullyRead(__input, __end)
      ItemListGroup(__itemElements, __elements, __textValues)
    }
      // The constructor does not take the fields in id order: ids 1, 6, 2, 4, 5, 3 feed its six
      // arguments in turn. For example, field 3 becomes the sixth argument and field 6 the second.
      17 -> run {
      val __end = OutlinedIcons10.readHeader(__input)
      var __startIndex: Int = 0
      var __type: Int = 0
      var __featureId: String? = null
      var __key: String? = null
      var __name: String? = null
      var __enabled: Boolean = false
      loop@ while (__input.dataPosition() < __end) {
        val __fieldPosition = __input.readInt()
        when (__fieldPosition.toChar()) {
          1.toChar() -> __startIndex = OutlinedIcons10.readInt(__input, __fieldPosition)
          2.toChar() -> __featureId = OutlinedIcons10.readString(__input, __fieldPosition)
          3.toChar() -> __enabled = OutlinedIcons10.readBoolean(__input, __fieldPosition)
          4.toChar() -> __key = OutlinedIcons10.readString(__input, __fieldPosition)
          5.toChar() -> __name = OutlinedIcons10.readString(__input, __fieldPosition)
          6.toChar() -> __type = OutlinedIcons10.readInt(__input, __fieldPosition)
          else -> OutlinedIcons10.skipField(__input, __fieldPosition)
        }
      }
      OutlinedIcons10.enforceFullyRead(__input, __end)
      Term(__startIndex, __type, __featureId, __key, __name, __enabled)
    }
      // Ids start at 2, so a field 1 is skipped. The three strings pass to the constructor in id
      // order 2, 3, 4.
      18 -> run {
      val __end = OutlinedIcons10.readHeader(__input)
      var __termKey: String? = null
      var __featureId: String? = null
      var __key: String? = null
      loop@ while (__input.dataPosition() < __end) {
        val __fieldPosition = __input.readInt()
        when (__fieldPosition.toChar()) {
          2.toChar() -> __termKey = OutlinedIcons10.readString(__input, __fieldPosition)
          3.toChar() -> __featureId = OutlinedIcons10.readString(__input, __fieldPosition)
          4.toChar() -> __key = OutlinedIcons10.readString(__input, __fieldPosition)
          else -> OutlinedIcons10.skipField(__input, __fieldPosition)
        }
      }
      OutlinedIcons10.enforceFullyRead(__input, __end)
      NodeInfo(__termKey, __featureId, __key)
    }
      // Only field 2 is read. Any other id, field 1 included, is skipped and the int stays 0.
      19 -> run {
      val __end = OutlinedIcons10.readHeader(__input)
      var __type: Int = 0
      loop@ while (__input.dataPosition() < __end) {
        val __fieldPosition = __input.readInt()
        when (__fieldPosition.toChar()) {
          2.toChar() -> __type = OutlinedIcons10.readInt(__input, __fieldPosition)
          else -> OutlinedIcons10.skipField(__input, __fieldPosition)
        }
      }
      OutlinedIcons10.enforceFullyRead(__input, __end)
      CountInfo(__type)
    }
      // The constructor takes all eight fields in id order 1 to 8. Field 8 is the only one read
      // with an explicit size check instead of a single OutlinedIcons10 reader.
      20 -> run {
      val __end = OutlinedIcons10.readHeader(__input)
      var __languageCode: Int = 0
      var __hasGrammarCheck: Boolean = false
      var __isFullyOffline: Boolean = false
      var __isPiiEnabled: Boolean = false
      var __isSpeechingInSourceLanguage: Boolean = false
      var __matchedDevice: String? = null
      var __capabilities: ArrayList<CapabilityInfo>? = null
      var __nodeIds: Long? = null
      loop@ while (__input.dataPosition() < __end) {
        val __fieldPosition = __input.readInt()
        when (__fieldPosition.toChar()) {
          1.toChar() -> __languageCode = OutlinedIcons10.readInt(__input, __fieldPosition)
          2.toChar() -> __hasGrammarCheck = OutlinedIcons10.readBoolean(__input, __fieldPosition)
          3.toChar() -> __isFullyOffline = OutlinedIcons10.readBoolean(__input, __fieldPosition)
          4.toChar() -> __isPiiEnabled = OutlinedIcons10.readBoolean(__input, __fieldPosition)
          5.toChar() -> __isSpeechingInSourceLanguage = OutlinedIcons10.readBoolean(__input, __fieldPosition)
          6.toChar() -> __capabilities = OutlinedIcons10.createTypedArrayList(__input, __fieldPosition, CapabilityInfo.CREATOR)
          7.toChar() -> __matchedDevice = OutlinedIcons10.readString(__input, __fieldPosition)
          8.toChar() -> {
      // A field of size 0 stands for a null Long
      val __size = OutlinedIcons10.readSize(__input, __fieldPosition)
      // Setting null here, rather than leaving the local alone, means a later size-0 field 8
      // clears a value read from an earlier one.
      if (__size == 0) __nodeIds = null
      else {
        // checkSize receives the declared size together with 8, the byte width of the Long read on
        // the next line, so the size is checked before any bytes of the value are consumed.
        OutlinedIcons10.checkSize(__input, __size, 8)
        __nodeIds = __input.readLong()
      }
    }
          else -> OutlinedIcons10.skipField(__input, __fieldPosition)
        }
      }
      OutlinedIcons10.enforceFullyRead(__input, __end)
      NodeState(__languageCode, __hasGrammarCheck, __isFullyOffline, __isPiiEnabled, __isSpeechingInSourceLanguage, __capabilities, __matchedDevice, __nodeIds)
    }
      // Fields 2 and 3 are two ints passed in id order. Field 1 is skipped, and missing fields
      // leave 0.
      21 -> run {
      val __end = OutlinedIcons10.readHeader(__input)
      var __capacityStartValue: Int = 0
      var __type: Int = 0
      loop@ while (__input.dataPosition() < __end) {
        val __fieldPosition = __input.readInt()
        when (__fieldPosition.toChar()) {
          2.toChar() -> __capacityStartValue = OutlinedIcons10.readInt(__input, __fieldPosition)
          3.toChar() -> __type = OutlinedIcons10.readInt(__input, __fieldPosition)
          else -> OutlinedIcons10.skipField(__input, __fieldPosition)
        }
      }
      OutlinedIcons10.enforceFullyRead(__input, __end)
      PairInfo(__capacityStartValue, __type)
    }
      // Field 2 is an int and field 3 a parcelable built by AppTheme.CREATOR, which stays null
      // when absent.
      22 -> run {
      val __end = OutlinedIcons10.readHeader(__input)
      var __version: Int = 0
      var __theme: AppTheme? = null
      loop@ while (__input.dataPosition() < __end) {
        val __fieldPosition = __input.readInt()
        when (__fieldPosition.toChar()) {
          2.toChar() -> __version = OutlinedIcons10.readInt(__input, __fieldPosition)
          3.toChar() -> __theme = OutlinedIcons10.readParcelable(__input, __fieldPosition, AppTheme.CREATOR)
          else -> OutlinedIcons10.skipField(__input, __fieldPosition)
        }
      }
      OutlinedIcons10.enforceFullyRead(__input, __end)
      ThemeInfo(__version, __theme)
    }
      // Field 3 is read as a ParcelFileDescriptor and stays null if missing. Field 2 defaults to
      // 0.
      23 -> run {
      val __end = OutlinedIcons10.readHeader(__input)
      var __mode: Int = 0
      var __pfd: ParcelFileDescriptor? = null
      loop@ while (__input.dataPosition() < __end) {
        val __fieldPosition = __input.readInt()
        when (__fieldPosition.toChar()) {
          2.toChar() -> __mode = OutlinedIcons10.readInt(__input, __fieldPosition)
          3.toChar() -> __pfd = OutlinedIcons10.readParcelable(__input, __fieldPosition, ParcelFileDescriptor.CREATOR)
          else -> OutlinedIcons10.skipField(__input, __fieldPosition)
        }
      }
      OutlinedIcons10.enforceFullyRead(__input, __end)
      StreamInfo(__mode, __pfd)
    }
      // An int and two booleans come from fields 2 to 4 and pass in that order. Field 1, if
      // present, is skipped.
      24 -> run {
      val __end = OutlinedIcons10.readHeader(__input)
      var __instanceValue: Int = 0
      var __value: Boolean = false
      var __number: Boolean = false
      loop@ while (__input.dataPosition() < __end) {
        val __fieldPosition = __input.readInt()
        when (__fieldPosition.toChar()) {
          2.toChar() -> __instanceValue = OutlinedIcons10.readInt(__input, __fieldPosition)
          3.toChar() -> __value = OutlinedIcons10.readBoolean(__input, __fieldPosition)
          4.toChar() -> __number = OutlinedIcons10.readBoolean(__input, __fieldPosition)
          else -> OutlinedIcons10.skipField(__input, __fieldPosition)
        }
      }
      OutlinedIcons10.enforceFullyRead(__input, __end)
      TripleFlagParcelable(__instanceValue, __value, __number)
    }
      // The id from field 2 and the configuration from field 3 go to the constructor in id order.
      // A missing configuration stays null.
      25 -> run {
      val __end = OutlinedIcons10.readHeader(__input)
      var __id: Int = 0
      var __connectionConfiguration: ConnectionConfiguration? = null
      loop@ while (__input.dataPosition() < __end) {
        val __fieldPosition = __input.readInt()
        when (__fieldPosition.toChar()) {
          2.toChar() -> __id = OutlinedIcons10.readInt(__input, __fieldPosition)
          3.toChar() -> __connectionConfiguration = OutlinedIcons10.readParcelable(__input, __fieldPosition, ConnectionConfiguration.CREATOR)
          else -> OutlinedIcons10.skipField(__input, __fieldPosition)
        }
      }
      OutlinedIcons10.enforceFullyRead(__input, __end)
      ConfigInfo(__id, __connectionConfiguration)
    }
      // Field 2 is an int and field 3 a nested object built by PeerInfo.CREATOR. Both pass in id
      // order.
      26 -> run {
      val __end = OutlinedIcons10.readHeader(__input)
      var __peerItem: Int = 0
      var __clientItem: PeerInfo? = null
      loop@ while (__input.dataPosition() < __end) {
        val __fieldPosition = __input.readInt()
        when (__fieldPosition.toChar()) {
          2.toChar() -> __peerItem = OutlinedIcons10.readInt(__input, __fieldPosition)
          3.toChar() -> __clientItem = OutlinedIcons10.readParcelable(__input, __fieldPosition, PeerInfo.CREATOR)
          else -> OutlinedIcons10.skipField(__input, __fieldPosition)
        }
      }
      OutlinedIcons10.enforceFullyRead(__input, __end)
      ChannelInfo(__peerItem, __clientItem)
    }
      // Field 1 is the int and field 2 a typed list of RecordType built by RecordType.CREATOR,
      // which stays null when absent.
      27 -> run {
      val __end = OutlinedIcons10.readHeader(__input)
      var __sequenceNumber: Int = 0
      var __delayedEvents: ArrayList<RecordType>? = null
      loop@ while (__input.dataPosition() < __end) {
        val __fieldPosition = __input.readInt()
        when (__fieldPosition.toChar()) {
          1.toChar() -> __sequenceNumber = OutlinedIcons10.readInt(__input, __fieldPosition)
          2.toChar() -> __delayedEvents = OutlinedIcons10.createTypedArrayList(__input, __fieldPosition, RecordType.CREATOR)
          else -> OutlinedIcons10.skipField(__input, __fieldPosition)
        }
      }
      OutlinedIcons10.enforceFullyRead(__input, __end)
      EventBatch(__sequenceNumber, __delayedEvents)
    }
      // Field 2 is an int and field 3 a string, passed in that order; field 1 is skipped.
      28 -> run {
      val __end = OutlinedIcons10.readHeader(__input)
      var __recordType: Int = 0
      var __dataSourceId: String? = null
      loop@ while (__input.dataPosition() < __end) {
        val __fieldPosition = __input.readInt()
        when (__fieldPosition.toChar()) {
          2.toChar() -> __recordType = OutlinedIcons10.readInt(__input, __fieldPosition)
          3.toChar() -> __dataSourceId = OutlinedIcons10.readString(__input, __fieldPosition)
          else -> OutlinedIcons10.skipField(__input, __fieldPosition)
        }
      }
      OutlinedIcons10.enforceFullyRead(__input, __end)
      NamedId(__recordType, __dataSourceId)
    }
      else -> run {
      // Every kind outside 0 to 28, negatives included, ends here and builds an ItemBatch from the
      // int in field 1 and a list in field 2. That list uses Term.CREATOR, the same type kind 17
      // builds.
      val __end = OutlinedIcons10.readHeader(__input)
      var __fieldValue: Int = 0
      var __scoreSystemVersion: ArrayList<Term>? = null
      loop@ while (__input.dataPosition() < __end) {
        val __fieldPosition = __input.readInt()
        when (__fieldPosition.toChar()) {
          1.toChar() -> __fieldValue = OutlinedIcons10.readInt(__input, __fieldPosition)
          2.toChar() -> __scoreSystemVersion = OutlinedIcons10.createTypedArrayList(__input, __fieldPosition, Term.CREATOR)
          else -> OutlinedIcons10.skipField(__input, __fieldPosition)
        }
      }
      OutlinedIcons10.enforceFullyRead(__input, __end)
      ItemBatch(__fieldValue, __scoreSystemVersion)
    }
    }

  /**
   * Returns a null-filled array of the type that createFromParcel builds for the same kind, so the
   * two when blocks must list kinds and types in step. arrayOfNulls throws
   * NegativeArraySizeException for a negative size.
   */
  override fun newArray(size: Int): Array<Any> = when (__kind) {
      // The cast only changes the static type. The runtime array keeps its specific element class,
      // so storing an object of another type in it throws ArrayStoreException.
      0 -> arrayOfNulls<StatusListResult>(size) as Array<Any>
      1 -> arrayOfNulls<ComplicationProviderInfo>(size) as Array<Any>
      2 -> arrayOfNulls<q0_2>(size) as Array<Any>
      3 -> arrayOfNulls<h1_2>(size) as Array<Any>
      4 -> arrayOfNulls<k>(size) as Array<Any>
      5 -> arrayOfNulls<Scope>(size) as Array<Any>
      6 -> arrayOfNulls<LocationBatch>(size) as Array<Any>
      7 -> arrayOfNulls<c_2>(size) as Array<Any>
      8 -> arrayOfNulls<d0_2>(size) as Array<Any>
      9 -> arrayOfNulls<IntHolder>(size) as Array<Any>
      10 -> arrayOfNulls<NamedList>(size) as Array<Any>
      11 -> arrayOfNulls<PendingIntentHolder>(size) as Array<Any>
      12 -> arrayOfNulls<SessionInfo>(size) as Array<Any>
      13 -> arrayOfNulls<ServiceConnectionInfo>(size) as Array<Any>
      14 -> arrayOfNulls<AuthHint>(size) as Array<Any>
      15 -> arrayOfNulls<Asset>(size) as Array<Any>
      16 -> arrayOfNulls<ItemListGroup>(size) as Array<Any>
      17 -> arrayOfNulls<Term>(size) as Array<Any>
      18 -> arrayOfNulls<NodeInfo>(size) as Array<Any>
      19 -> arrayOfNulls<CountInfo>(size) as Array<Any>
      20 -> arrayOfNulls<NodeState>(size) as Array<Any>
      21 -> arrayOfNulls<PairInfo>(size) as Array<Any>
      22 -> arrayOfNulls<ThemeInfo>(size) as Array<Any>
      23 -> arrayOfNulls<StreamInfo>(size) as Array<Any>
      24 -> arrayOfNulls<TripleFlagParcelable>(size) as Array<Any>
      25 -> arrayOfNulls<ConfigInfo>(size) as Array<Any>
      26 -> arrayOfNulls<ChannelInfo>(size) as Array<Any>
      27 -> arrayOfNulls<EventBatch>(size) as Array<Any>
      28 -> arrayOfNulls<NamedId>(size) as Array<Any>
      else -> arrayOfNulls<ItemBatch>(size) as Array<Any>
    }
}
