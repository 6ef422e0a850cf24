/*
 * Collects three kinds of static helpers in one singleton: lazily built vector icons, JSON
 * conversion for a pen Event and its dose entries, and lookups over qv descriptors. Each icon
 * getter checks its own nullable field and builds the ImageVector through a j2.e_2 builder only
 * when that field is null. It then stores the result and returns it, so later calls share one
 * instance. fromJson reads an Event, passes every dose object to doseErrorFromJson and the
 * extension dates to optDate, and toJson writes the same fields back through doseErrorToJson.
 * lookupBuiltinName and mapToSpecialBuiltin both rely on mapToBuiltin, while hasSpecialSupertype
 * walks a class chain on its own.
 */
package app.icons

import app.dose.DoseRecord
import app.dose.JsonSerializable
import app.dose.log.ByteCodec
import app.dose.log.DoseEntry
import app.dose.log.Event
import app.dose.log.Extensions
import app.dose.log.InvalidPeriod
import app.dose.log.Result
import app.dose.log.SystemId2
import app.feature.support.PathBuilders
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.SettingsUtils
import ew.j0_2
import graphics.PathNodeList
import androidx.compose.ui.graphics.vector.DefaultFillType
import j2.s_2
import j2.x_2
import lx.b1_2
import lx.c1_2
import lx.o0_2
import lx.p0_2
import lx.r0_2
import lx.u0_2
import lx.w0_2
import lx.y_2
import lx.z0_2
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import qv.l0_2
import qv.m0_2
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.ArrayDeque
import java.util.Collections
import java.util.Date
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.PathNode

/**
 * Holds no constructor state. The only shared state is the icon fields below, which, once filled,
 * stay for the life of the process and are visible to every caller of this object.
 */
object IconCatalog {
    @JvmField
    var alignEndIcon: ImageVector? = null
    /**
     * Filled by getArrowShift. That getter's builder name is Outlined.ArrowShift even though the
     * getter name itself has no Outlined prefix.
     */
    @JvmField
    var arrowShiftIcon: ImageVector? = null
    @JvmField
    var basketIcon: ImageVector? = null
    @JvmField
    var bookMagazineIcon: ImageVector? = null
    /**
     * Filled by getOutlinedCall. The other fields follow the same pairing with the getter whose
     * name shares their stem, for example menstrualPeriodIcon with getFilledMenstrualPeriod.
     */
    @JvmField
    var callIcon: ImageVector? = null
    @JvmField
    var cassetteIcon: ImageVector? = null
    @JvmField
    var chevronUpIcon: ImageVector? = null
    @JvmField
    var clearIcon: ImageVector? = null
    @JvmField
    var lockTimeIcon: ImageVector? = null
    @JvmField
    var menstrualPeriodIcon: ImageVector? = null
    @JvmField
    var moreVerticalIcon: ImageVector? = null
    @JvmField
    var nfcRfidOffIcon: ImageVector? = null
    @JvmField
    var orderSectionIcon: ImageVector? = null
    @JvmField
    var pauseIcon: ImageVector? = null
    @JvmField
    var predictionNotAvailableIcon: ImageVector? = null
    @JvmField
    var qrCodeIcon: ImageVector? = null
    @JvmField
    var rerunIcon: ImageVector? = null
    @JvmField
    var scanBarcodeIcon: ImageVector? = null
    @JvmField
    var sequencerIcon: ImageVector? = null
    @JvmField
    var shapeTransformIcon: ImageVector? = null
    @JvmField
    var sportsIcon: ImageVector? = null
    @JvmField
    var syringeIcon: ImageVector? = null
    @JvmField
    var testResultConfirmIcon: ImageVector? = null
    @JvmField
    var textItalicIcon: ImageVector? = null
    @JvmField
    var tipIcon: ImageVector? = null
    @JvmField
    var tubeInputIcon: ImageVector? = null
    @JvmField
    var userOkIcon: ImageVector? = null
    @JvmField
    var wifiIcon: ImageVector? = null

    /**
     * Builds an Event from a JSON object in a fixed order: system id, optional scalars, the
     * valtaVex block, the standalone error entry, extensions, then invalid periods. Only systemId
     * is strictly required at the top level, and a missing or non-numeric value there makes
     * getLong throw JSONException. Top-level optional fields use isNull, which in org.json is true
     * both for an absent key and for an explicit JSON null, so both read as null or 0.
     */
    @JvmStatic
    @Throws(JSONException::class)
    fun fromJson(jSONObject: JSONObject): Event {
        // The system id is stored as a number and decoded from its big-endian bytes
        val systemId: SystemId2 = SystemId2.fromBytes(
            ByteCodec.decode(ByteBuffer.allocate(8).order(ByteOrder.BIG_ENDIAN).putLong(jSONObject.getLong("systemId")).array()))
        // The raw stored number reaches Event only through the two values derived from SystemId2.
        // For a stored value of 258, the eight bytes handed to ByteCodec.decode are 00 00 00 00 00
        // 00 01 02, most significant first, whatever the platform byte order.
        val numericId: Long = systemId.numericId
        val encodedId = systemId.encodedId
        // toJson writes relativeTime only when it is above 0. An Event with relativeTime 0, or a
        // negative value such as −5, therefore comes back from a round trip with 0.
        val int2: Int = if (jSONObject.isNull("relativeTime")) 0 else jSONObject.getInt("relativeTime")
        // A missing revision stays null rather than becoming an empty string. This matches toJson,
        // which omits the key when the value is null.
        val string: String? = if (jSONObject.isNull("softwareRevision")) null else jSONObject.getString("softwareRevision")
        // The date is rebuilt from epoch milliseconds, the same number toJson takes from getTime,
        // so the instant survives a round trip unchanged.
        val date: Date? = if (jSONObject.isNull("lastInternalClockStart")) null else Date(jSONObject.getLong("lastInternalClockStart"))
        // A present valtaVex must be a JSON object, because getJSONObject throws JSONException for
        // any other value type.
        val event: Result? = if (jSONObject.isNull("valtaVex")) {
            null
        } else {
            val jSONObject2: JSONObject = jSONObject.getJSONObject("valtaVex")
            // When valtaVex is present, its doses array is required; getJSONArray throws
            // JSONException otherwise. An empty array gives an empty list.
            val jSONArray = jSONObject2.getJSONArray("doses")
            val arrayList = ArrayList<DoseEntry>()
            // Doses keep their array order, so index i in the JSON becomes element i of the list
            // handed to Result.
            for (i in 0 until jSONArray.length()) {
                // Each dose, and valtaVexError below, is read in the same per-entry format by
                // doseErrorFromJson.
                arrayList.add(doseErrorFromJson(jSONArray.getJSONObject(i)))
            }
            // This sync date is optional inside valtaVex. toJson omits it when null, so its
            // absence round-trips as null.
            val date2: Date? = if (jSONObject2.isNull("lastValtaVexSynchronization")) null else Date(jSONObject2.getLong("lastValtaVexSynchronization"))
            // The doses list goes first and the sync date second in the Result constructor.
            Result(arrayList, date2)
        }
        // The standalone error entry uses the same reader as each dose, so it needs the same
        // required keys. One missing key there throws JSONException for the whole Event.
        val valtaVexError: DoseEntry? = if (jSONObject.isNull("valtaVexError")) null else doseErrorFromJson(jSONObject.getJSONObject("valtaVexError"))
        // Inside extensions, the presence checks use has() rather than isNull. A key that is
        // present with an explicit JSON null therefore counts as present rather than missing, and
        // its read fails instead of yielding null.
        val extensions: Extensions? = if (jSONObject.isNull("extensions")) {
            null
        } else {
            val jSONObject3: JSONObject = jSONObject.getJSONObject("extensions")
            // optDate reads each of these four dates, and an absent key gives null for that date
            // only.
            val date3: Date? = optDate("lastConfigurationRead", jSONObject3)
            val date4: Date? = optDate("activationTime", jSONObject3)
            val date5: Date? = optDate("registrationTime", jSONObject3)
            val date6: Date? = optDate("valtaVexStartDate", jSONObject3)
            // Pen model text maps to a code: "RalneNex6" gives 1, "RalneNexEchoPlus" gives 2 and
            // an absent key gives 0. Any other text throws IllegalArgumentException, which is not
            // a JSONException, so callers catching only the declared exception will not catch it.
            val int3: Int = if (jSONObject3.has("penModel")) {
                val string2: String = jSONObject3.getString("penModel") ?: throw NullPointerException("Name is null")
                when (string2) {
                    "RalneNex6" -> 1
                    "RalneNexEchoPlus" -> 2
                    else -> throw IllegalArgumentException("No enum constant com.pelbera.digitalhealth.ralnenex.sdk.PenModel.$string2")
                }
            } else 0
            // Colour uses the same scheme: "Red" is 1, "Silver" is 2, "Blue" is 3 and an absent
            // key is 0. toJson maps the same numbers back, so "Silver" reads as 2 and is written
            // again as "Silver".
            val int4: Int = if (jSONObject3.has("penColour")) {
                val string3: String = jSONObject3.getString("penColour") ?: throw NullPointerException("Name is null")
                when (string3) {
                    "Red" -> 1
                    "Silver" -> 2
                    "Blue" -> 3
                    else -> throw IllegalArgumentException("No enum constant com.pelbera.digitalhealth.ralnenex.sdk.PenColour.$string3")
                }
            } else 0
            // Extensions takes its arguments positionally in this order: lastConfigurationRead,
            // activationTime, registrationTime, valtaVexStartDate, model code, colour code,
            // penDrug, customName. All four dates share the type Date?, so swapping two of them
            // here would still compile and silently exchange their values.
            Extensions(date3, date4, date5, date6, int3, int4, if (jSONObject3.has("penDrug")) jSONObject3.getString("penDrug") else null, if (jSONObject3.has("customName")) jSONObject3.getString("customName") else null)
        }
        // A missing valtaVexInvalidPeriods yields null, while an empty array yields an empty list.
        // toJson always writes this array, so its output never reads back as null.
        val invalidPeriods: ArrayList<InvalidPeriod>? = if (jSONObject.isNull("valtaVexInvalidPeriods")) {
            null
        } else {
            val arrayList2 = ArrayList<InvalidPeriod>()
            val jSONArray2: JSONArray = jSONObject.getJSONArray("valtaVexInvalidPeriods")
            for (i2 in 0 until jSONArray2.length()) {
                val jSONObject4: JSONObject = jSONArray2.getJSONObject(i2)
                // optLong returns 0 for an absent key, and the checks below turn 0 or any negative
                // value into null. For example, {"startTime": 1000} gives a start of Date(1000)
                // with stop and synchronization both null.
                val optLong: Long = jSONObject4.optLong("startTime")
                val optLong2: Long = jSONObject4.optLong("stopTime")
                val optLong3: Long = jSONObject4.optLong("synchronizationTime")
                // InvalidPeriod takes start, stop, then synchronization time. toJson writes the
                // keys in another order, which does not matter because JSON object members are
                // looked up by name.
                arrayList2.add(
                    InvalidPeriod(
                        if (optLong > 0) Date(optLong) else null,
                        if (optLong2 > 0) Date(optLong2) else null,
                        if (optLong3 > 0) Date(optLong3) else null))
            }
            arrayList2
        }
        // The constructor order differs from the read order: the two id parts, revision,
        // relativeTime, clock start, the valtaVex result, the error entry, extensions, then
        // invalid periods.
        return Event(numericId, encodedId, string, int2, date, event, valtaVexError, extensions, invalidPeriods)
    }

    /**
     * Returns a name only when a chain of lookups all succeed, and returns null at every failed
     * step. It first requires nv.h_2.z(descriptor) to hold and mapToBuiltin to return a
     * descriptor, then passes that descriptor through bx.e_2.k and branches on the resulting
     * class. qv.m0_2 (imported as m0_2) and tv.m0_2 are different classes that share a simple
     * name, and each branch reads a different table.
     */
    @JvmStatic
    fun lookupBuiltinName(descriptor: qv.v_2): String? {
        // mapToBuiltin is consulted only after the nv.h_2.z check passes. If the check fails, the
        // method returns null without calling it.
        val overridden: qv.c_2? = if (nv.h_2.z(descriptor)) mapToBuiltin(descriptor) else null
        if (overridden != null) {
            val original: qv.c_2 = bx.e_2.k(overridden)
            if (original is m0_2) {
                nv.h_2.z(original)
                // This branch looks up the map ew.f_2.a with a key from bx.e_2.g and casts the
                // value to uw.e_2?. A missing key gives null and falls through to the final
                // return, while a value of another type would throw ClassCastException.
                val builtin: qv.c_2? = bx.e_2.b(bx.e_2.k(original), ew.d_2.d)
                if (builtin != null) {
                    val elementHolder = (ew.f_2.a as Map<*, *>)[bx.e_2.g(builtin)] as uw.e_2?
                    if (elementHolder != null) {
                        return elementHolder.b()
                    }
                }
            } else if (original is tv.m0_2) {
                ew.c_2.l
                // Here the lookup key is a string from l1.a_2.l. A null string skips the j0_2.i
                // lookup entirely, and the method ends with null.
                val internalName: String? = l1.a_2.l(original)
                val element: uw.e_2? = if (internalName == null) null else j0_2.i[internalName] as uw.e_2?
                if (element != null) {
                    return element.b()
                }
            }
        }
        return null
    }

    /**
     * Writes an Event into a new JSONObject. The argument must actually be an Event, or the cast
     * throws ClassCastException. systemId and valtaVexInvalidPeriods are always written, while
     * every other field is written only when present, so the null and 0 defaults in fromJson
     * recreate the omitted values.
     */
    @JvmStatic
    fun toJson(jsonSerializable: JsonSerializable): JSONObject {
        val jSONObject = JSONObject()
        val event = jsonSerializable as Event
        // systemId is written as it stands, and fromJson reads it back with getLong before
        // decoding its bytes, so a round trip needs it to be a number.
        jSONObject.put("systemId", event.systemId)
        val softwareRevision: String? = event.softwareRevision
        if (softwareRevision != null) {
            jSONObject.put("softwareRevision", softwareRevision)
        }
        val relativeTime: Int = event.relativeTime
        if (relativeTime > 0) {
            jSONObject.put("relativeTime", relativeTime)
        }
        val lastInternalClockStart: Date? = event.lastInternalClockStart
        if (lastInternalClockStart != null) {
            jSONObject.put("lastInternalClockStart", lastInternalClockStart.getTime())
        }
        val valtaVex: Result? = event.valtaVex
        if (valtaVex != null) {
            val result = JSONObject()
            val jSONArray = JSONArray()
            // Doses are written in list order through an unmodifiable view, which wraps rather
            // than copies the list. Each dose passes through doseErrorToJson, which requires a
            // DoseEntry.
            val it = Collections.unmodifiableList(valtaVex.doses).iterator()
            while (it.hasNext()) {
                jSONArray.put(
                    doseErrorToJson(
                        it.next()))
            }
            // The doses array is written even when empty. fromJson needs it, because it reads
            // doses with getJSONArray whenever valtaVex is present.
            result.put("doses", jSONArray)
            val lastValtaVexSynchronization: Date? = valtaVex.lastValtaVexSynchronization
            if (lastValtaVexSynchronization != null) {
                result.put("lastValtaVexSynchronization", lastValtaVexSynchronization.getTime())
            }
            jSONObject.put("valtaVex", result)
        }
        val valtaVexError: DoseRecord? = event.valtaVexError
        if (valtaVexError != null) {
            // valtaVexError is typed DoseRecord, but doseErrorToJson casts it to DoseEntry, so
            // only DoseEntry instances can be written here.
            jSONObject.put("valtaVexError", doseErrorToJson(valtaVexError))
        }
        val extensions: Extensions? = event.extensions
        if (extensions != null) {
            // Extensions are written as one nested object. An Extensions whose fields are all null
            // or 0 still produces an empty object under extensions, and fromJson reads that back
            // as an Extensions with the same nulls and zeros.
            val jSONObject2 = JSONObject()
            val valtaVexStartDate: Date? = extensions.valtaVexStartDate
            if (valtaVexStartDate != null) {
                jSONObject2.put("valtaVexStartDate", valtaVexStartDate.getTime())
            }
            val activationTime: Date? = extensions.activationTime
            if (activationTime != null) {
                jSONObject2.put("activationTime", activationTime.getTime())
            }
            val registrationTime: Date? = extensions.registrationTime
            if (registrationTime != null) {
                jSONObject2.put("registrationTime", registrationTime.getTime())
            }
            val lastConfigurationRead: Date? = extensions.lastConfigurationRead
            if (lastConfigurationRead != null) {
                jSONObject2.put("lastConfigurationRead", lastConfigurationRead.getTime())
            }
            val customName: String? = extensions.customName
            if (customName != null) {
                jSONObject2.putOpt("customName", customName)
            }
            val penDrug: String? = extensions.penDrug
            if (penDrug != null) {
                jSONObject2.putOpt("penDrug", penDrug)
            }
            val penColour: Int = extensions.penColour
            // Colour code 0 is omitted, and fromJson turns an absent key back into 0. Codes 1 to 3
            // become Red, Silver and Blue, and any other code throws NullPointerException, which
            // ends the whole toJson call.
            if (penColour != 0) {
                jSONObject2.putOpt("penColour", when (penColour) {
                    1 -> "Red"
                    2 -> "Silver"
                    3 -> "Blue"
                    else -> throw NullPointerException()
                })
            }
            val penModel: Int = extensions.penModel
            // Model code 1 is written as RalneNex6 and 2 as RalneNexEchoPlus. A code of 0 is
            // omitted, and any other value throws NullPointerException.
            if (penModel != 0) {
                jSONObject2.putOpt("penModel", when (penModel) {
                    1 -> "RalneNex6"
                    2 -> "RalneNexEchoPlus"
                    else -> throw NullPointerException()
                })
            }
            jSONObject.put("extensions", jSONObject2)
        }
        val invalidPeriods: List<InvalidPeriod> = event.invalidPeriods
        val jSONArray2 = JSONArray()
        val it2 = invalidPeriods.iterator()
        while (it2.hasNext()) {
            val invalidPeriods2 = it2.next()
            val startTime: Date? = invalidPeriods2.startTime
            val stopTime: Date? = invalidPeriods2.stopTime
            val synchronizationTime: Date? = invalidPeriods2.synchronizationTime
            val jSONObject3 = JSONObject()
            // Each time is written only when non-null. fromJson reads an absent time through
            // optLong as 0 and turns it back into null, so a period with only a stop time
            // round-trips as start null, stop set and synchronization null.
            if (startTime != null) {
                jSONObject3.put("startTime", startTime.getTime())
            }
            if (synchronizationTime != null) {
                jSONObject3.put("synchronizationTime", synchronizationTime.getTime())
            }
            if (stopTime != null) {
                jSONObject3.put("stopTime", stopTime.getTime())
            }
            jSONArray2.put(jSONObject3)
        }
        jSONObject.put("valtaVexInvalidPeriods", jSONArray2)
        return jSONObject
    }

    /**
     * Builds Filled.Sports on the first call and returns the instance stored in sportsIcon
     * afterwards, so callers comparing by identity always see the same object. The shape is one
     * ca.c_2 path given a fixed sequence of coordinate calls, with one SettingsUtils call in the
     * middle, and then handed as path.a to j2.e_2.b before build. All calls run against that one
     * object in source order, so each coordinate must keep its place in the sequence.
     */
    @JvmStatic
    fun getFilledSports(): ImageVector {
        sportsIcon?.let {
            return it
        }
        // Every icon passes its own name string and four 24.0f values to the builder, and the name
        // is the only per-icon argument at this step.
        val builder = j2.e_2("Filled.Sports", 24.0f, 24.0f, 24.0f, 24.0f)
        val solidColor = SolidColor(Color.Black)
        DefaultFillType
        val path = ca.c_2()
        path.m(13.375f, 22.0f)
        path.v(-5.581f)
        path.l(-1.969f, -1.86f)
        path.l(-0.937f, 4.092f)
        path.k(4.0f, 17.35f)
        path.l(0.375f, -1.86f)
        path.l(4.5f, 0.93f)
        path.l(1.5f, -7.535f)
        path.l(-1.687f, 0.65f)
        path.v(3.164f)
        path.k(6.812f, 12.699f)
        path.k(6.812f, 8.326f)
        path.l(3.704f, -1.582f)
        path.p(0.82f, -0.349f, 1.207f, -0.453f)
        path.e(2.8f, 2.8f, false, true, 0.714f, -0.105f)
        path.p(0.493f, 0.0f, 0.915f, 0.256f)
        path.p(0.42f, 0.255f, 0.68f, 0.674f)
        path.l(0.937f, 1.489f)
        path.e(4.9f, 4.9f, false, false, 1.652f, 1.604f)
        path.p(1.042f, 0.628f, 2.379f, 0.628f)
        path.v(1.86f)
        path.e(6.7f, 6.7f, false, true, -2.895f, -0.639f)
        path.e(6.9f, 6.9f, false, true, -2.261f, -1.686f)
        path.l(-0.563f, 2.79f)
        SettingsUtils.relativeLineAndLineToClosed(path, 1.969f, 1.861f, 15.25f, 22.0f)
        path.m(13.844f, 5.72f)
        path.p(-0.774f, 0.0f, -1.324f, -0.546f)
        path.e(1.78f, 1.78f, false, true, -0.551f, -1.314f)
        path.p(0.0f, -0.767f, 0.55f, -1.313f)
        path.d(1.81f, 1.81f, false, true, 13.845f, 2.0f)
        path.p(0.773f, 0.0f, 1.324f, 0.547f)
        path.p(0.55f, 0.546f, 0.55f, 1.313f)
        path.p(0.0f, 0.768f, -0.55f, 1.314f)
        path.e(1.81f, 1.81f, false, true, -1.324f, 0.547f)
        // Every icon calls j2.e_2.b once per path group and only then calls build. The trailing
        // arguments null, 0.0f, 0 and 4.0f are the same in every such call in this object.
        j2.e_2.b(builder, path.a, 0, solidColor, null, 0.0f, 0, 4.0f)
        val build = builder.build()
        // The field is assigned before returning, so the next call takes the early return at the
        // top.
        sportsIcon = build
        return build
    }

    /**
     * Same cache-then-build pattern for Filled.Syringe. A single path is started through
     * PathBuilders.startWithLine and finished by SettingsUtils.twoRelativeLinesClosed. Both
     * helpers receive or return the same path object, so their position among the direct path
     * calls is part of the shape.
     */
    @JvmStatic
    fun getFilledSyringe(): ImageVector {
        syringeIcon?.let {
            return it
        }
        val builder = j2.e_2("Filled.Syringe", 24.0f, 24.0f, 24.0f, 24.0f)
        val solidColor = SolidColor(Color.Black)
        DefaultFillType
        val path = PathBuilders.startWithLine(19.636f, 8.475f, 21.0f, 7.183f)
        path.l(-3.278f, -3.16f)
        path.l(-1.34f, 1.315f)
        path.l(0.957f, 0.923f)
        path.l(-1.03f, 0.991f)
        path.k(12.937f, 4.0f)
        path.l(-1.364f, 1.315f)
        path.l(1.34f, 1.268f)
        path.l(-7.661f, 7.385f)
        path.e(1.0f, 1.0f, false, false, -0.009f, 1.432f)
        path.l(1.28f, 1.263f)
        path.k(2.0f, 21.0f)
        path.j(2.728f)
        path.l(3.159f, -3.045f)
        path.l(1.316f, 1.299f)
        path.e(1.0f, 1.0f, false, false, 1.396f, 0.008f)
        path.l(7.72f, -7.443f)
        path.l(1.317f, 1.246f)
        path.l(1.34f, -1.292f)
        SettingsUtils.twoRelativeLinesClosed(path, -3.326f, -3.229f, 1.029f, -0.992f)
        j2.e_2.b(builder, path.a, 0, solidColor, null, 0.0f, 0, 4.0f)
        val build = builder.build()
        syringeIcon = build
        return build
    }

    /**
     * Builds Filled.Wifi as one path and passes 1 rather than 0 as the third argument of j2.e_2.b.
     * The other groups passing 1 are in TubeInput, the first group of LockTime, the second group
     * of MenstrualPeriod, Basket, AlignEnd, ChevronUp, Clear and the first group of OrderSection.
     */
    @JvmStatic
    fun getFilledWifi(): ImageVector {
        wifiIcon?.let {
            return it
        }
        val builder = j2.e_2("Filled.Wifi", 24.0f, 24.0f, 24.0f, 24.0f)
        val solidColor = SolidColor(Color.Black)
        DefaultFillType
        val path = PathBuilders.startWithRelativeLine(22.85f, 8.9f, -1.42f, 1.42f)
        path.e(12.96f, 12.96f, false, false, -18.86f, 0.0f)
        path.k(1.15f, 8.9f)
        path.e(14.983f, 14.983f, false, true, 21.7f, 0.0f)
        path.n(-3.89f, 3.89f)
        path.l(-1.42f, 1.42f)
        path.e(7.47f, 7.47f, false, false, -11.08f, 0.0f)
        path.l(-1.42f, -1.42f)
        path.e(9.487f, 9.487f, false, true, 13.92f, 0.0f)
        path.m(12.0f, 19.75f)
        path.l(3.07f, -3.07f)
        path.e(4.01f, 4.01f, false, false, -6.14f, 0.0f)
        path.f()
        j2.e_2.b(builder, path.a, 1, solidColor, null, 0.0f, 0, 4.0f)
        val build = builder.build()
        wifiIcon = build
        return build
    }

    /**
     * Builds Filled.Tip from a single path that mixes PathSegments, SettingsUtils and PathBuilders
     * calls with direct path calls. The first helper returns the path, and every later helper
     * takes it as its first argument, before the direct calls continue on the same object.
     */
    @JvmStatic
    fun getFilledTip(): ImageVector {
        tipIcon?.let {
            return it
        }
        val builder = j2.e_2("Filled.Tip", 24.0f, 24.0f, 24.0f, 24.0f)
        val solidColor = SolidColor(Color.Black)
        DefaultFillType
        val path = PathSegments.startWithRelativeSteps(13.0f, 2.0f, -2.0f, 2.0f, 2.0f)
        SettingsUtils.closeAndMoveToSteps(path, 22.0f, 11.0f, -2.0f, 2.0f)
        PathBuilders.lineToAndSteps(path, 2.0f, 4.0f, 11.0f)
        PathSegments.moveToAndBar(path, 2.0f, 11.0f, 2.0f, 2.0f)
        path.m(5.646f, 4.226f)
        path.k(4.232f, 5.64f)
        SettingsUtils.relativeLineAndLineToClosed(path, 1.414f, 1.414f, 7.06f, 5.64f)
        path.m(18.36f, 4.231f)
        path.k(16.946f, 5.646f)
        PathBuilders.twoLinesClosed(path, 18.361f, 7.06f, 19.775f, 5.646f)
        path.m(11.27f, 6.04f)
        path.h(-2.62f, 0.31f, -4.79f, 2.39f, -5.2f, 5.0f)
        path.h(-0.35f, 2.27f, 0.57f, 4.34f, 2.15f, 5.62f)
        path.h(0.48f, 0.39f, 0.77f, 0.96f, 0.77f, 1.57f)
        path.k(8.99f, 20.0f)
        path.h(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
        path.j(2.0f)
        path.h(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
        path.v(-1.77f)
        path.h(0.0f, -0.6f, 0.28f, -1.17f, 0.75f, -1.55f)
        path.d(5.98f, 5.98f, false, false, 17.99f, 12.0f)
        path.h(0.0f, -3.55f, -3.09f, -6.38f, -6.73f, -5.96f)
        path.f()
        j2.e_2.b(builder, path.a, 0, solidColor, null, 0.0f, 0, 4.0f)
        val build = builder.build()
        tipIcon = build
        return build
    }

    /**
     * Builds Filled.TubeInput from one path in two parts, with the second part starting at
     * path.m(12.0f, 6.0f) after path.f(). Its two closing e calls share the 4.0f values and carry
     * y offsets of 8 and −8, differing otherwise only in their first boolean.
     */
    @JvmStatic
    fun getFilledTubeInput(): ImageVector {
        tubeInputIcon?.let {
            return it
        }
        val builder = j2.e_2("Filled.TubeInput", 24.0f, 24.0f, 24.0f, 24.0f)
        val solidColor = SolidColor(Color.Black)
        DefaultFillType
        val path = PathBuilders.startAt(18.0f, 2.0f)
        path.e(2.0f, 2.0f, false, true, 2.0f, 2.0f)
        path.v(16.0f)
        path.e(2.0f, 2.0f, false, true, -2.0f, 2.0f)
        path.k(6.0f, 22.0f)
        path.e(2.0f, 2.0f, false, true, -2.0f, -2.0f)
        path.k(4.0f, 4.0f)
        path.e(2.0f, 2.0f, false, true, 2.0f, -2.0f)
        path.f()
        path.m(12.0f, 6.0f)
        path.e(4.0f, 4.0f, true, false, 0.0f, 8.0f)
        path.e(4.0f, 4.0f, false, false, 0.0f, -8.0f)
        j2.e_2.b(builder, path.a, 1, solidColor, null, 0.0f, 0, 4.0f)
        val build = builder.build()
        tubeInputIcon = build
        return build
    }

    /**
     * Builds Filled.UserOk as a single path in three parts, separated by m calls at (2, 19) and
     * (14.301, 8.894). The last part is finished through PathSegments.lineToAndRelativeLineClosed.
     */
    @JvmStatic
    fun getFilledUserOk(): ImageVector {
        userOkIcon?.let {
            return it
        }
        val builder = j2.e_2("Filled.UserOk", 24.0f, 24.0f, 24.0f, 24.0f)
        val solidColor = SolidColor(Color.Black)
        DefaultFillType
        val path = PathBuilders.startAt(9.207f, 12.0f)
        path.p(-1.486f, 0.0f, -2.545f, -1.028f)
        path.s(5.604f, 8.5f)
        path.t(1.058f, -2.472f)
        path.p(0.316f, -0.306f, 0.67f, -0.522f)
        path.e(3.0f, 3.0f, false, true, 1.763f, -0.505f)
        path.k(9.207f, 5.0f)
        path.p(1.487f, 0.0f, 2.545f, 1.028f)
        path.p(1.059f, 1.029f, 1.059f, 2.472f)
        path.t(-1.059f, 2.472f)
        path.d(3.52f, 3.52f, false, true, 9.207f, 12.0f)
        path.m(2.0f, 19.0f)
        path.v(-2.45f)
        path.p(0.0f, -0.744f, 0.394f, -1.367f)
        path.e(2.6f, 2.6f, false, true, 1.047f, -0.952f)
        path.p(1.396f, -0.677f, 2.838f, -1.017f)
        path.t(2.928f, -0.339f)
        path.t(2.928f, 0.34f)
        path.t(2.838f, 1.016f)
        path.e(2.6f, 2.6f, false, true, 1.047f, 0.952f)
        path.p(0.394f, 0.623f, 0.394f, 1.367f)
        path.u(19.0f)
        path.f()
        path.m(14.301f, 8.894f)
        path.k(17.5f, 12.0f)
        path.l(4.563f, -4.753f)
        path.k(20.8f, 6.0f)
        PathSegments.lineToAndRelativeLineClosed(path, 17.5f, 9.528f, -1.915f, -1.86f)
        j2.e_2.b(builder, path.a, 0, solidColor, null, 0.0f, 0, 4.0f)
        val build = builder.build()
        userOkIcon = build
        return build
    }

    /**
     * Builds Filled.LockTime from two path objects added as separate groups, first path and then
     * path2. Each group gets its own SolidColor made from the same black color value. The first
     * group passes 1 and the second passes 0 as the third argument of j2.e_2.b.
     */
    @JvmStatic
    fun getFilledLockTime(): ImageVector {
        lockTimeIcon?.let {
            return it
        }
        val builder = j2.e_2("Filled.LockTime", 24.0f, 24.0f, 24.0f, 24.0f)
        val color = Color.Black
        val solidColor = SolidColor(color)
        DefaultFillType
        val path = PathBuilders.startAt(10.5f, 2.0f)
        path.p(1.942f, 0.0f, 3.298f, 1.38f)
        path.t(1.356f, 3.361f)
        path.v(1.91f)
        path.j(1.037f)
        path.p(0.747f, 0.0f, 1.278f, 0.54f)
        path.t(0.531f, 1.3f)
        path.v(0.676f)
        path.d(6.7f, 6.7f, false, false, 16.498f, 11.0f)
        path.h(-1.663f, 0.0f, -3.147f, 0.57f, -4.358f, 1.676f)
        path.l(-0.24f, 0.228f)
        path.g(10.648f, 14.16f, 10.0f, 15.73f, 10.0f, 17.502f)
        path.h(0.0f, 1.691f, 0.592f, 3.197f, 1.734f, 4.42f)
        path.l(0.082f, 0.078f)
        path.i(4.81f)
        path.p(-0.747f, 0.0f, -1.278f, -0.541f)
        path.e(1.79f, 1.79f, false, true, -0.531f, -1.3f)
        path.v(-9.668f)
        path.p(0.0f, -0.76f, 0.531f, -1.3f)
        path.t(1.278f, -0.54f)
        path.j(1.037f)
        path.u(6.74f)
        path.p(0.0f, -1.98f, 1.356f, -3.361f)
        path.o(8.56f, 2.0f, 10.5f, 2.0f)
        path.n(0.003f, 1.84f)
        path.p(-1.185f, 0.0f, -2.017f, 0.846f)
        path.p(-0.832f, 0.843f, -0.832f, 2.05f)
        path.u(8.65f)
        path.j(5.692f)
        path.u(6.732f)
        path.p(0.0f, -1.198f, -0.83f, -2.045f)
        path.e(2.71f, 2.71f, false, false, -2.013f, -0.846f)
        j2.e_2.b(builder, path.a, 1, solidColor, null, 0.0f, 0, 4.0f)
        // A fresh SolidColor is created for the second group rather than reusing solidColor. Both
        // hold Color.Black, so the two groups share a color.
        val solidColor2 = SolidColor(color)
        val path2 = PathBuilders.startAt(16.502f, 22.0f)
        path2.p(-1.867f, 0.0f, -3.185f, -1.316f)
        path2.o(12.0f, 19.368f, 12.0f, 17.502f)
        path2.p(0.0f, -1.867f, 1.316f, -3.185f)
        path2.o(14.632f, 13.0f, 16.498f, 13.0f)
        path2.p(1.867f, 0.0f, 3.185f, 1.316f)
        path2.o(21.0f, 15.632f, 21.0f, 17.498f)
        path2.p(0.0f, 1.867f, -1.316f, 3.185f)
        path2.o(18.368f, 22.0f, 16.502f, 22.0f)
        path2.n(1.514f, -2.355f)
        path2.l(0.63f, -0.63f)
        PathBuilders.relativeLineAndSteps(path2, -1.703f, -1.678f, -2.565f, -0.91f)
        path2.v(2.915f)
        path2.f()
        j2.e_2.b(builder, path2.a, 0, solidColor2, null, 0.0f, 0, 4.0f)
        val build = builder.build()
        lockTimeIcon = build
        return build
    }

    /**
     * Builds Filled.MenstrualPeriod from one path group followed by a group given directly as a
     * node list. That list mixes Compose PathNode values with x_2 and s_2 entries and is typed
     * ArrayList<Any>, so element types are not checked here before j2.e_2.b receives it.
     */
    @JvmStatic
    fun getFilledMenstrualPeriod(): ImageVector {
        menstrualPeriodIcon?.let {
            return it
        }
        val builder = j2.e_2("Filled.MenstrualPeriod", 24.0f, 24.0f, 24.0f, 24.0f)
        val color = Color.Black
        val solidColor = SolidColor(color)
        DefaultFillType
        val path = PathSegments.startWithHorizontalAndVerticalSteps(19.0f, 4.0f, -2.0f, 2.0f, -2.0f)
        path.v(2.0f)
        path.i(9.0f)
        path.u(2.0f)
        path.i(7.0f)
        path.v(2.0f)
        path.i(5.0f)
        path.h(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
        path.v(14.0f)
        path.h(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
        path.j(14.0f)
        path.h(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
        path.u(6.0f)
        path.h(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
        path.n(0.0f, 6.0f)
        path.v(10.0f)
        path.i(5.0f)
        path.u(10.0f)
        path.f()
        j2.e_2.b(builder, path.a, 0, solidColor, null, 0.0f, 0, 4.0f)
        val solidColor2 = SolidColor(color)
        val nodes = ArrayList<Any>(32)
        // A relative move at the start of a Compose path is measured from the origin, so this
        // first node lands on (12, 12).
        nodes.add(PathNode.RelativeMoveTo(12.0f, 12.0f))
        nodes.add(x_2(-2.4f, 1.8f, -2.4f, 3.6f))
        // A radius of 2.4 with a horizontal offset of 4.8, exactly twice the radius, makes the arc
        // span a full diameter, which is half a circle, with the large-arc flag set.
        nodes.add(PathNode.RelativeArcTo(2.4f, 2.4f, 0.0f, true, false, 4.8f, 0.0f))
        nodes.add(s_2(0.0f, -1.8f, -2.4f, -3.6f, -2.4f, -3.6f))
        j2.e_2.b(builder, nodes, 1, solidColor2, null, 0.0f, 0, 4.0f)
        val build = builder.build()
        menstrualPeriodIcon = build
        return build
    }

    /**
     * Builds Filled.MoreVertical from one path in which the same pair of e calls repeats three
     * times. The repeats are separated by n calls whose second argument is −6.5 each time and
     * whose first arguments, 0.04 and −0.04, sum to 0.
     */
    @JvmStatic
    fun getFilledMoreVertical(): ImageVector {
        moreVerticalIcon?.let {
            return it
        }
        val builder = j2.e_2("Filled.MoreVertical", 24.0f, 24.0f, 24.0f, 24.0f)
        val solidColor = SolidColor(Color.Black)
        DefaultFillType
        val path = PathBuilders.startAt(10.48f, 18.5f)
        path.e(1.5f, 1.5f, true, false, 3.0f, 0.0f)
        path.e(1.5f, 1.5f, false, false, -3.0f, 0.0f)
        path.n(0.04f, -6.5f)
        path.e(1.5f, 1.5f, true, false, 3.0f, 0.0f)
        path.e(1.5f, 1.5f, false, false, -3.0f, 0.0f)
        path.n(-0.04f, -6.5f)
        path.e(1.5f, 1.5f, true, false, 3.0f, 0.0f)
        path.e(1.5f, 1.5f, false, false, -3.0f, 0.0f)
        j2.e_2.b(builder, path.a, 0, solidColor, null, 0.0f, 0, 4.0f)
        val build = builder.build()
        moreVerticalIcon = build
        return build
    }

    /**
     * Builds Filled.NfcRfidOff from two paths added as two groups in order, path then path2. Each
     * group has its own SolidColor from one shared black color value.
     */
    @JvmStatic
    fun getFilledNfcRfidOff(): ImageVector {
        nfcRfidOffIcon?.let {
            return it
        }
        val builder = j2.e_2("Filled.NfcRfidOff", 24.0f, 24.0f, 24.0f, 24.0f)
        val color = Color.Black
        val solidColor = SolidColor(color)
        DefaultFillType
        val path = ca.c_2()
        path.m(16.52f, 11.954f)
        path.v(0.548f)
        path.l(1.736f, 1.735f)
        path.h(0.092f, -0.73f, 0.183f, -1.46f, 0.183f, -2.283f)
        path.h(-0.091f, -3.927f, -1.735f, -7.488f, -4.384f, -9.954f)
        path.l(-1.278f, 1.37f)
        path.e(11.71f, 11.71f, false, true, 3.744f, 8.584f)
        path.n(0.366f, 6.21f)
        path.l(2.83f, 2.831f)
        path.l(1.28f, -1.37f)
        path.k(4.284f, 3.006f)
        path.l(-1.28f, 1.277f)
        path.l(6.485f, 6.484f)
        path.h(0.092f, 0.366f, 0.092f, 0.822f, 0.092f, 1.187f)
        path.h(0.0f, 1.553f, -0.64f, 2.923f, -1.644f, 3.927f)
        path.l(1.278f, 1.279f)
        path.h(1.187f, -1.187f, 1.918f, -2.74f, 2.1f, -4.475f)
        path.l(1.37f, 1.37f)
        path.h(-0.365f, 1.644f, -1.187f, 3.105f, -2.374f, 4.2f)
        path.l(1.279f, 1.28f)
        path.e(10.0f, 10.0f, false, false, 2.648f, -4.019f)
        path.l(1.279f, 1.278f)
        path.e(11.4f, 11.4f, false, true, -2.74f, 3.836f)
        path.k(14.146f, 22.0f)
        path.e(14.6f, 14.6f, false, false, 2.74f, -3.836f)
        j2.e_2.b(builder, path.a, 0, solidColor, null, 0.0f, 0, 4.0f)
        val solidColor2 = SolidColor(color)
        val path2 = PathBuilders.startAt(8.21f, 11.954f)
        path2.h(0.0f, -1.096f, -0.456f, -2.192f, -1.278f, -2.831f)
        path2.l(-1.278f, 1.279f)
        path2.h(0.456f, 0.365f, 0.73f, 0.913f, 0.73f, 1.552f)
        path2.e(1.95f, 1.95f, false, true, -0.73f, 1.553f)
        path2.l(1.278f, 1.278f)
        path2.h(0.822f, -0.64f, 1.279f, -1.645f, 1.279f, -2.831f)
        path2.n(3.928f, -3.744f)
        path2.l(2.648f, 2.649f)
        path2.h(-0.274f, -2.466f, -1.37f, -4.75f, -3.105f, -6.393f)
        path2.k(10.4f, 5.744f)
        path2.h(0.64f, 0.64f, 1.28f, 1.553f, 1.737f, 2.466f)
        j2.e_2.b(builder, path2.a, 0, solidColor2, null, 0.0f, 0, 4.0f)
        val build = builder.build()
        nfcRfidOffIcon = build
        return build
    }

    /**
     * Builds Outlined.Basket from one path, made mostly through helper calls placed between direct
     * m calls. It passes 1 as the third argument of j2.e_2.b.
     */
    @JvmStatic
    fun getOutlinedBasket(): ImageVector {
        basketIcon?.let {
            return it
        }
        val builder = j2.e_2("Outlined.Basket", 24.0f, 24.0f, 24.0f, 24.0f)
        val solidColor = SolidColor(Color.Black)
        DefaultFillType
        val path = PathBuilders.startAt(17.17f, 2.0f)
        path.e(2.0f, 2.0f, false, true, 1.42f, 0.59f)
        path.l(2.82f, 2.82f)
        path.d(2.0f, 2.0f, false, true, 22.0f, 6.83f)
        path.k(22.0f, 20.0f)
        path.e(2.0f, 2.0f, false, true, -2.0f, 2.0f)
        path.k(4.0f, 22.0f)
        path.e(2.0f, 2.0f, false, true, -2.0f, -2.0f)
        path.k(2.0f, 6.83f)
        path.e(2.0f, 2.0f, false, true, 0.59f, -1.42f)
        path.l(2.82f, -2.82f)
        path.d(2.0f, 2.0f, false, true, 6.83f, 2.0f)
        PathSegments.closeAndMoveToRelative(path, 4.0f, 20.0f, 4.0f, -5.0f)
        PathSegments.moveToAndLineTo(path, 4.0f, 15.0f, 10.0f, 20.0f)
        PathBuilders.horizontalVerticalHorizontalClosed(path, 4.0f, -5.0f, -4.0f)
        SettingsUtils.closeAndMoveToSteps(path, 16.0f, 20.0f, 4.0f, -5.0f)
        PathBuilders.stepsAndMoveTo(path, -4.0f, 4.0f, 13.0f, 4.0f)
        PathBuilders.twoLinesClosed(path, 8.0f, 8.0f, 4.0f, 8.0f)
        path.m(10.0f, 13.0f)
        PathSegments.boxAndMoveTo(path, 4.0f, 14.0f, 8.0f, -4.0f)
        path.m(16.0f, 13.0f)
        PathSegments.boxAndMoveTo(path, 4.0f, 20.0f, 8.0f, -4.0f)
        path.m(4.83f, 6.0f)
        path.j(14.34f)
        SettingsUtils.relativeLineAndLineToClosed(path, -2.0f, -2.0f, 6.83f, 4.0f)
        j2.e_2.b(builder, path.a, 1, solidColor, null, 0.0f, 0, 4.0f)
        val build = builder.build()
        basketIcon = build
        return build
    }

    /**
     * Builds Outlined.AlignEnd entirely through helpers, starting from the path returned by
     * SettingsUtils.startWithBar. No direct path method is called on that path before it is handed
     * over.
     */
    @JvmStatic
    fun getOutlinedAlignEnd(): ImageVector {
        alignEndIcon?.let {
            return it
        }
        val builder = j2.e_2("Outlined.AlignEnd", 24.0f, 24.0f, 24.0f, 24.0f)
        val solidColor = SolidColor(Color.Black)
        DefaultFillType
        val path = SettingsUtils.startWithBar(21.0f, 5.0f, 3.0f, 5.0f, 2.0f)
        PathBuilders.lineToAndSteps(path, 18.0f, 21.0f, 9.0f)
        PathSegments.moveToAndBar(path, 9.0f, 9.0f, 2.0f, 12.0f)
        SettingsUtils.closeAndMoveToSteps(path, 3.0f, 13.0f, 18.0f, 2.0f)
        PathSegments.moveToAndLineTo(path, 3.0f, 15.0f, 21.0f, 17.0f)
        PathSegments.moveToAndBar(path, 9.0f, 17.0f, 2.0f, 12.0f)
        j2.e_2.b(builder, path.a, 1, solidColor, null, 0.0f, 0, 4.0f)
        val build = builder.build()
        alignEndIcon = build
        return build
    }

    /**
     * Builds Outlined.BookMagazine from two groups: a long outline path, then a shorter path2
     * started by PathSegments.startWithRelativeSteps and ended with path2.f().
     */
    @JvmStatic
    fun getOutlinedBookMagazine(): ImageVector {
        bookMagazineIcon?.let {
            return it
        }
        val builder = j2.e_2("Outlined.BookMagazine", 24.0f, 24.0f, 24.0f, 24.0f)
        val color = Color.Black
        val solidColor = SolidColor(color)
        DefaultFillType
        val path = PathBuilders.startAt(6.0f, 22.0f)
        path.e(2.9f, 2.9f, false, true, -2.125f, -0.875f)
        path.d(2.9f, 2.9f, false, true, 3.0f, 19.0f)
        path.k(3.0f, 5.0f)
        path.p(0.0f, -1.25f, 0.875f, -2.125f)
        path.d(2.9f, 2.9f, false, true, 6.0f, 2.0f)
        path.j(10.0f)
        path.e(1.0f, 1.0f, false, true, 1.0f, 1.0f)
        path.v(14.0f)
        path.e(1.0f, 1.0f, false, true, -1.0f, 1.0f)
        path.k(6.0f, 18.0f)
        path.e(0.97f, 0.97f, false, false, -0.713f, 0.288f)
        path.d(0.97f, 0.97f, false, false, 5.0f, 19.0f)
        path.p(0.0f, 0.424f, 0.287f, 0.712f)
        path.o(5.576f, 20.0f, 6.0f, 20.0f)
        SettingsUtils.horizontalStepAndArc(path, 13.0f, 19.0f, 4.0f, 2.0f)
        path.v(17.0f)
        path.e(1.0f, 1.0f, false, true, -1.0f, 1.0f)
        PathSegments.verticalLineToAndHorizontalLineTo(path, 6.0f, 16.0f, 9.0f)
        path.k(15.0f, 4.0f)
        path.k(6.0f, 4.0f)
        path.e(0.97f, 0.97f, false, false, -0.713f, 0.287f)
        path.d(0.97f, 0.97f, false, false, 5.0f, 5.0f)
        path.v(11.175f)
        path.p(0.251f, -0.075f, 0.487f, -0.125f)
        path.o(5.727f, 16.0f, 6.0f, 16.0f)
        j2.e_2.b(builder, path.a, 0, solidColor, null, 0.0f, 0, 4.0f)
        val solidColor2 = SolidColor(color)
        val path2 = PathSegments.startWithRelativeSteps(12.5f, 6.5f, -5.0f, 3.0f, 5.0f)
        SettingsUtils.closeAndMoveToSteps(path2, 12.5f, 11.5f, -5.0f, 2.0f)
        path2.j(5.0f)
        path2.f()
        j2.e_2.b(builder, path2.a, 0, solidColor2, null, 0.0f, 0, 4.0f)
        val build = builder.build()
        bookMagazineIcon = build
        return build
    }

    /**
     * Builds Outlined.Cassette as one path that alternates direct calls with PathSegments and
     * PathBuilders helpers. PathBuilders.lineToAndBoxClosed is called twice with the same last
     * three values (9.4, 6.0, 3.4), once at x 5 and once at x 13, a shift of 8.
     */
    @JvmStatic
    fun getOutlinedCassette(): ImageVector {
        cassetteIcon?.let {
            return it
        }
        val builder = j2.e_2("Outlined.Cassette", 24.0f, 24.0f, 24.0f, 24.0f)
        val solidColor = SolidColor(Color.Black)
        DefaultFillType
        val path = PathBuilders.startWithLine(19.0f, 2.0f, 5.0f, 2.0f)
        path.h(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
        path.v(16.0f)
        path.h(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
        path.j(14.0f)
        path.h(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
        path.k(21.0f, 4.0f)
        path.h(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
        path.n(0.0f, 5.4f)
        PathSegments.boxAndMoveTo(path, -6.0f, 13.0f, 4.0f, 6.0f)
        path.m(11.0f, 14.8f)
        path.v(3.4f)
        path.k(5.0f, 18.2f)
        path.v(-3.4f)
        path.f()
        path.m(5.0f, 12.8f)
        PathBuilders.lineToAndBoxClosed(path, 5.0f, 9.4f, 6.0f, 3.4f)
        PathSegments.moveToAndSteps(path, 13.0f, 18.2f, -3.4f, 6.0f)
        PathSegments.verticalLineAndMoveTo(path, 3.4f, 13.0f, 12.8f)
        PathBuilders.lineToAndBoxClosed(path, 13.0f, 9.4f, 6.0f, 3.4f)
        path.m(11.0f, 4.0f)
        path.v(3.4f)
        PathBuilders.twoLinesClosed(path, 5.0f, 7.4f, 5.0f, 4.0f)
        j2.e_2.b(builder, path.a, 0, solidColor, null, 0.0f, 0, 4.0f)
        val build = builder.build()
        cassetteIcon = build
        return build
    }

    /**
     * Builds Outlined.ChevronUp straight from Compose PathNode values. Traced in absolute
     * coordinates, it starts at (16.59, 15.705), moves by (1.41, −1.41) to (18, 14.295), by (−6,
     * −6) to (12, 8.295), then by (−6, 6) to (6, 14.295). The two six-unit steps mirror each
     * other, so the apex sits at x 12.
     */
    @JvmStatic
    fun getOutlinedChevronUp(): ImageVector {
        chevronUpIcon?.let {
            return it
        }
        val builder = j2.e_2("Outlined.ChevronUp", 24.0f, 24.0f, 24.0f, 24.0f)
        val solidColor = SolidColor(Color.Black)
        DefaultFillType
        val nodes = ArrayList<Any>(32)
        nodes.add(PathNode.MoveTo(16.59f, 15.705f))
        nodes.add(PathNode.RelativeLineTo(1.41f, -1.41f))
        nodes.add(PathNode.RelativeLineTo(-6.0f, -6.0f))
        nodes.add(PathNode.RelativeLineTo(-6.0f, 6.0f))
        // This helper takes the node list as its third argument, between two pairs of numbers,
        // which is a different argument order from the path helpers elsewhere. Close is added only
        // after it returns.
        PathSegments.addTwoRelativeLines(1.41f, 1.41f, nodes, 4.59f, -4.58f)
        nodes.add(PathNode.Close)
        j2.e_2.b(builder, nodes, 1, solidColor, null, 0.0f, 0, 4.0f)
        val build = builder.build()
        chevronUpIcon = build
        return build
    }

    /**
     * Builds Outlined.Clear from one path whose absolute k points mirror one another around 12.
     * For example, 10.59 and 13.41 are 12 − 1.41 and 12 + 1.41, and 18.59 is close to 24 − 5.411 =
     * 18.589. The result is stored through also, which assigns clearIcon before returning, the
     * same effect as the other getters.
     */
    @JvmStatic
    fun getOutlinedClear(): ImageVector {
        clearIcon?.let {
            return it
        }
        val builder = j2.e_2("Outlined.Clear", 24.0f, 24.0f, 24.0f, 24.0f)
        val solidColor = SolidColor(Color.Black)
        DefaultFillType
        val path = PathBuilders.startWithRelativeLine(19.974f, 5.436f, -1.409f, -1.41f)
        path.k(12.0f, 10.59f)
        path.k(5.411f, 4.0f)
        path.k(4.0f, 5.41f)
        path.k(10.59f, 12.0f)
        path.k(4.0f, 18.59f)
        path.k(5.411f, 20.0f)
        path.k(12.0f, 13.41f)
        path.k(18.59f, 20.0f)
        PathBuilders.twoLinesClosed(path, 20.0f, 18.59f, 13.411f, 12.0f)
        j2.e_2.b(builder, path.a, 1, solidColor, null, 0.0f, 0, 4.0f)
        return builder.build().also { clearIcon = it }
    }

    /**
     * Builds Outlined.Call from a single path started by PathBuilders.startWithHorizontalLine and
     * then continued only with direct path calls, with no closing f call.
     */
    @JvmStatic
    fun getOutlinedCall(): ImageVector {
        callIcon?.let {
            return it
        }
        val builder = j2.e_2("Outlined.Call", 24.0f, 24.0f, 24.0f, 24.0f)
        val solidColor = SolidColor(Color.Black)
        DefaultFillType
        val path = PathBuilders.startWithHorizontalLine(19.0f, 14.045f, -4.1f)
        path.h(-0.5f, 0.0f, -1.0f, 0.3f, -1.3f, 0.8f)
        path.l(-1.0f, 1.9f)
        path.h(-2.1f, -1.3f, -3.9f, -3.1f, -5.2f, -5.2f)
        path.l(1.6f, -0.9f)
        path.h(0.7f, -0.3f, 1.1f, -1.0f, 1.1f, -1.8f)
        path.v(-3.8f)
        path.h(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
        path.i(4.5f)
        path.h(-0.9f, 0.0f, -1.5f, 0.7f, -1.5f, 1.5f)
        path.v(0.1f)
        path.h(0.3f, 2.8f, 1.2f, 5.4f, 2.6f, 7.7f)
        path.h(2.9f, 4.8f, 7.9f, 8.1f, 13.8f, 8.6f)
        path.h(0.9f, 0.1f, 1.6f, -0.6f, 1.6f, -1.5f)
        path.v(-3.4f)
        path.h(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
        path.n(-13.5f, -6.7f)
        path.h(0.0f, -0.1f, -0.1f, -0.3f, -0.1f, -0.4f)
        path.h(-0.1f, -0.6f, -0.2f, -1.1f, -0.3f, -1.7f)
        path.v(-0.2f)
        path.i(8.0f)
        path.v(3.8f)
        path.l(-1.6f, 0.9f)
        path.p(-0.6f, -1.2f, -0.9f, -2.4f)
        path.n(11.7f, 11.3f)
        path.h(-0.1f, 0.0f, -0.3f, -0.1f, -0.4f, -0.1f)
        path.p(-1.2f, -0.3f, -2.4f, -0.9f)
        path.l(0.8f, -1.6f)
        path.i(19.0f)
        path.v(2.9f)
        path.h(-0.6f, 0.0f, -1.2f, -0.2f, -1.8f, -0.3f)
        j2.e_2.b(builder, path.a, 0, solidColor, null, 0.0f, 0, 4.0f)
        val build = builder.build()
        callIcon = build
        return build
    }

    /**
     * Tries mapToBuiltin first and returns its result whenever that is non-null. The ew.d_2.h
     * mapping below therefore applies only to descriptors that mapToBuiltin rejects, and even then
     * only when the descriptor's own name passes ew.e_2.b; otherwise the result is null.
     */
    @JvmStatic
    fun mapToSpecialBuiltin(descriptor: qv.c_2): qv.c_2? {
        val builtin = mapToBuiltin(descriptor)
        if (builtin != null) {
            return builtin
        }
        ew.e_2.l
        val name: uw.e_2 = descriptor.getName()
        if (!ew.e_2.b(name)) {
            return null
        }
        return bx.e_2.b(descriptor, ew.d_2.h)
    }

    /**
     * Applies two gates in order: first a name gate, then a class gate. The name gate passes when
     * the descriptor's own name is in j0_2.j or the name of bx.e_2.k(descriptor) is in ew.f_2.d.
     * The second test runs only when the first fails, because && short-circuits. The class gate
     * then picks ew.d_2.f for qv.m0_2 and l0_2, ew.d_2.g for tv.m0_2, and null for anything else,
     * even when the name matched.
     */
    @JvmStatic
    fun mapToBuiltin(descriptor: qv.c_2): qv.c_2? {
        if (!j0_2.j.contains(descriptor.getName()) && !ew.f_2.d.contains(
                bx.e_2.k(
                    descriptor)
                    .getName())) {
            return null
        }
        if (descriptor is m0_2 || descriptor is l0_2) {
            return bx.e_2.b(descriptor, ew.d_2.f)
        }
        if (descriptor is tv.m0_2) {
            return bx.e_2.b(descriptor, ew.d_2.g)
        }
        return null
    }

    /**
     * Builds Filled.ShapeTransform from a ca.c_2 path that starts with path.m(21, 7). It is then
     * extended by six helper calls interleaved with a few direct calls, all on the same object.
     */
    @JvmStatic
    fun getFilledShapeTransform(): ImageVector {
        shapeTransformIcon?.let {
            return it
        }
        val builder = j2.e_2("Filled.ShapeTransform", 24.0f, 24.0f, 24.0f, 24.0f)
        val solidColor = SolidColor(Color.Black)
        DefaultFillType
        val path = ca.c_2()
        path.m(21.0f, 7.0f)
        path.k(21.0f, 3.0f)
        path.j(-4.0f)
        path.v(2.0f)
        path.k(7.0f, 5.0f)
        path.k(7.0f, 3.0f)
        PathSegments.lineToAndHorizontalSteps(path, 3.0f, 3.0f, 4.0f, 2.0f)
        PathSegments.horizontalLineToAndSteps(path, 10.0f, 3.0f, 17.0f, 4.0f)
        PathBuilders.stepsAroundCorner(path, 4.0f, -2.0f, 10.0f, 2.0f)
        PathBuilders.threeRelativeSteps(path, 4.0f, -4.0f, -2.0f)
        PathSegments.moveToAndLineTo(path, 19.0f, 7.0f, 17.0f, 17.0f)
        path.k(7.0f, 17.0f)
        PathSegments.closedSteps(path, 7.0f, 7.0f, 10.0f)
        j2.e_2.b(builder, path.a, 0, solidColor, null, 0.0f, 0, 4.0f)
        val build = builder.build()
        shapeTransformIcon = build
        return build
    }

    /**
     * Builds Filled.Pause from two sub-shapes in one path, each ended by f. The second block
     * repeats the first call for call with absolute x values 8 lower: the start moves from (14,
     * 19) to (6, 19) and k(13, 6) becomes k(5, 6), while the e, j and v arguments stay identical.
     */
    @JvmStatic
    fun getFilledPause(): ImageVector {
        pauseIcon?.let {
            return it
        }
        val builder = j2.e_2("Filled.Pause", 24.0f, 24.0f, 24.0f, 24.0f)
        val solidColor = SolidColor(Color.Black)
        DefaultFillType
        val path = PathBuilders.startAt(14.0f, 19.0f)
        path.e(1.0f, 1.0f, false, true, -1.0f, -1.0f)
        path.k(13.0f, 6.0f)
        path.e(1.0f, 1.0f, false, true, 1.0f, -1.0f)
        path.j(4.0f)
        path.e(1.0f, 1.0f, false, true, 1.0f, 1.0f)
        path.v(12.0f)
        path.e(1.0f, 1.0f, false, true, -1.0f, 1.0f)
        path.f()
        path.m(6.0f, 19.0f)
        path.e(1.0f, 1.0f, false, true, -1.0f, -1.0f)
        path.k(5.0f, 6.0f)
        path.e(1.0f, 1.0f, false, true, 1.0f, -1.0f)
        path.j(4.0f)
        path.e(1.0f, 1.0f, false, true, 1.0f, 1.0f)
        path.v(12.0f)
        path.e(1.0f, 1.0f, false, true, -1.0f, 1.0f)
        path.f()
        j2.e_2.b(builder, path.a, 0, solidColor, null, 0.0f, 0, 4.0f)
        val build = builder.build()
        pauseIcon = build
        return build
    }

    /**
     * Climbs a chain of classes through repeated xw.d_2.i calls. For each step that is not a
     * gw.c_2, it searches that class's type graph for a type whose constructor equals the
     * constructor of the type taken from the container of specialCallableDescriptor. The first
     * class where such a type is found and z0_2.g yields a value decides the answer, as the
     * negation of nv.h_2.z on that class; if the chain ends first, the result is false. The
     * container must be a qv.e_2, or the cast throws ClassCastException.
     */
    @JvmStatic
    fun hasSpecialSupertype(classDescriptor: qv.e_2, specialCallableDescriptor: qv.c_2): Boolean {
        val container = specialCallableDescriptor.h_4() as qv.e_2
        val superType: y_2 = container.j()
        // The walk starts at xw.d_2.i(classDescriptor), so classDescriptor itself is never tested.
        var current: qv.e_2? = xw.d_2.i(classDescriptor)
        while (current != null) {
            if (current !is gw.c_2) {
                // Breadth-first search through the supertypes for one with the same type constructor
                val arrayDeque = ArrayDeque<mx.o_2>()
                // This is reset for every class on the chain, so a match found for one class never
                // carries over to the next.
                var correspondingSupertype: b1_2? = null
                // Each queued node pairs a type (a) with the node it was reached from (b), and
                // null marks the start. These links are followed back later to rebuild the path.
                arrayDeque.add(mx.o_2(current.j(), null))
                val supertypeConstructor: o0_2 = superType.r0()
                while (!arrayDeque.isEmpty()) {
                    val node = arrayDeque.poll()
                    var subtype: y_2 = node.a
                    val typeConstructor: o0_2 = subtype.r0()
                    // A non-matching type enqueues all of its direct supertypes from n(). There is
                    // no visited set, so a type reachable along two paths is queued twice. Because
                    // the queue is first-in first-out, the first match still comes from the
                    // shallowest path.
                    if (!typeConstructor.equals(supertypeConstructor)) {
                        for (immediateSupertype in typeConstructor.n() as Collection<y_2>) {
                            arrayDeque.add(mx.o_2(immediateSupertype, node))
                        }
                        continue
                    }
                    // The star flag starts from the matching type's own s0(). The loop below ORs
                    // it with s0() of every type on the path back to the start, so one true
                    // anywhere on that path makes it true.
                    var encounteredStarInHierarchy = subtype.s0()
                    // Substitute the found type back along the path to the start type
                    var parent: mx.o_2? = node.b
                    while (parent != null) {
                        val parentType: y_2 = parent.a
                        val substitution: lx.d_2 = p0_2.b
                        // When any argument of the parent type reports something other than
                        // INVARIANT, the substitution goes through u8.h_2.O and its result is
                        // unwrapped with gd.c_2.b(...).b. Otherwise the plain substitution is
                        // applied directly. A parent with no arguments takes the plain branch,
                        // because any on an empty list is false.
                        subtype = if (parentType.c0().any { (it as r0_2).a() != c1_2.INVARIANT }) {
                            val capturing: u0_2 = u8.h_2.O(substitution.g(parentType.r0(), parentType.c0()))
                            gd.c_2.b(w0_2(capturing).i(subtype, c1_2.INVARIANT)).b as y_2
                        } else {
                            val plain: u0_2 = substitution.g(parentType.r0(), parentType.c0())
                            w0_2(plain).i(subtype, c1_2.INVARIANT)
                        }
                        encounteredStarInHierarchy = encounteredStarInHierarchy || parentType.s0()
                        parent = parent.b
                    }
                    val substitutedConstructor: o0_2 = subtype.r0()
                    // Substitution must keep the constructor the search matched. If the
                    // constructor changed, the code throws AssertionError, with both constructors
                    // rendered through gr.c_2.n.
                    if (!substitutedConstructor.equals(supertypeConstructor)) {
                        throw AssertionError(
                            "Type constructors should be equals!\n" + "substitutedSuperType: " + gr.c_2.n(
                                substitutedConstructor
                            ) + ", \n\n" + "supertype: " + gr.c_2.n(supertypeConstructor) + " \n" + substitutedConstructor
                                .equals(
                                    supertypeConstructor))
                    }
                    correspondingSupertype = z0_2.g(subtype, encounteredStarInHierarchy)
                    // break ends the search for this class at the first match, leaving any types
                    // still queued unexamined.
                    break
                }
                // z0_2.g may give null, and in that case the walk moves on to the next class
                // instead of returning.
                if (correspondingSupertype != null) {
                    return !nv.h_2.z(current)
                }
            }
            current = xw.d_2.i(current)
        }
        return false
    }

    /**
     * Writes one DoseEntry under keys taken from PathNodeList.stringAt(1) through stringAt(8), and
     * doseErrorFromJson reads the same indices. Each index must therefore name the same field on
     * both sides: 1 units, 2 secondsSinceClockStart, 3 statusReporter, 4 penStatus, 5 doseTime, 6
     * reportTime, 7 priming, 8 drug. Indices 2 to 5 are always written and are required when
     * reading.
     */
    @JvmStatic
    @Throws(JSONException::class)
    fun doseErrorToJson(doseEntry: DoseRecord): JSONObject {
        val jSONObject = JSONObject()
        val entry = doseEntry as DoseEntry
        jSONObject.put(PathNodeList.stringAt(2), entry.secondsSinceClockStart)
        val drug: String? = entry.drug
        val priming: String? = entry.priming
        val reportTime: Date? = entry.reportTime
        val units: Float = entry.units
        // Float.equals, unlike ==, treats NaN as equal to NaN, so this test catches a NaN units
        // value and writes −1 in its place, while 2.5 is written as the double 2.5. The reader
        // maps −1 back to NaN, so a stored units value of exactly −1.0 also comes back as NaN.
        if (java.lang.Float.valueOf(units).equals(Float.NaN)) {
            jSONObject.put(PathNodeList.stringAt(1), -1)
        } else {
            jSONObject.put(PathNodeList.stringAt(1), units.toDouble())
        }
        // statusReporter and penStatus are always written, and the reader uses getInt on both, so
        // a JSON object lacking either key fails with JSONException.
        jSONObject.put(PathNodeList.stringAt(3), entry.statusReporter)
        jSONObject.put(PathNodeList.stringAt(4), entry.penStatus)
        // The dose time is written unconditionally as epoch milliseconds and read back with
        // getLong, which throws if the key is missing.
        jSONObject.put(PathNodeList.stringAt(5), entry.doseTime.getTime())
        // The report time is optional. The reader treats any value of 0 or less as absent.
        if (reportTime != null) {
            jSONObject.put(PathNodeList.stringAt(6), reportTime.getTime())
        }
        // priming and drug are written only when non-null and read back only when their keys
        // exist, so absence round-trips as null.
        if (priming != null) {
            jSONObject.put(PathNodeList.stringAt(7), priming)
        }
        if (drug != null) {
            jSONObject.put(PathNodeList.stringAt(8), drug)
        }
        return jSONObject
    }

    /**
     * Builds Filled.OrderSection from a path group passing 1 as the third argument, then a
     * node-list group passing 0. The node list's first node, RelativeMoveTo(16, 11.994), lands on
     * that absolute point because it opens the list.
     */
    @JvmStatic
    fun getFilledOrderSection(): ImageVector {
        orderSectionIcon?.let {
            return it
        }
        val builder = j2.e_2("Filled.OrderSection", 24.0f, 24.0f, 24.0f, 24.0f)
        val color = Color.Black
        val solidColor = SolidColor(color)
        DefaultFillType
        val path = PathBuilders.startAt(11.0f, 2.0f)
        path.e(3.0f, 3.0f, false, true, 2.82f, 1.978f)
        path.k(18.0f, 3.978f)
        path.e(2.0f, 2.0f, false, true, 2.0f, 2.0f)
        path.v(5.262f)
        path.h(-1.163f, -0.823f, -2.513f, -1.246f, -4.0f, -1.246f)
        path.h(-1.912f, 0.0f, -3.6f, 0.698f, -4.952f, 2.05f)
        path.q(9.0f, 15.084f, 9.0f, 16.997f)
        path.h(0.0f, 1.912f, 0.697f, 3.601f, 2.048f, 4.953f)
        path.l(0.052f, 0.05f)
        path.k(4.0f, 22.0f)
        path.e(2.0f, 2.0f, false, true, -1.414f, -0.598f)
        path.d(2.0f, 2.0f, false, true, 2.0f, 19.987f)
        path.k(2.0f, 5.98f)
        path.e(2.003f, 2.003f, false, true, 2.0f, -2.001f)
        path.j(4.18f)
        path.d(3.0f, 3.0f, false, true, 11.0f, 2.0f)
        SettingsUtils.closeAndMoveToSteps(path, 6.0f, 17.986f, 2.0f, -2.002f)
        PathSegments.moveToAndLineTo(path, 6.0f, 15.984f, 6.0f, 13.983f)
        PathSegments.relativeStepsAndMoveTo(path, 2.0f, -2.0f, 6.0f, 11.983f)
        SettingsUtils.closeAndMoveToSteps(path, 6.0f, 9.981f, 2.0f, -2.0f)
        path.k(6.0f, 7.981f)
        path.f()
        j2.e_2.b(builder, path.a, 1, solidColor, null, 0.0f, 0, 4.0f)
        val solidColor2 = SolidColor(color)
        val nodes = ArrayList<Any>(32)
        nodes.add(PathNode.RelativeMoveTo(16.0f, 11.994f))
        nodes.add(s_2(2.75f, 0.0f, 5.0f, 2.252f, 5.0f, 5.003f))
        nodes.add(j2.p_2(18.75f, 22.0f, 16.0f, 22.0f))
        nodes.add(x_2(-5.0f, -2.251f, -5.0f, -5.003f))
        nodes.add(s_2(0.0f, -2.751f, 2.25f, -5.003f, 5.0f, -5.003f))
        j2.e_2.b(builder, nodes, 0, solidColor2, null, 0.0f, 0, 4.0f)
        val build = builder.build()
        orderSectionIcon = build
        return build
    }

    /**
     * Builds Filled.PredictionNotAvailable from a node-list group, then a path group. The node
     * list traces from (4, 17) to (4, 3) by VerticalTo, to (2, 3) by HorizontalTo, then 14 down to
     * (2, 17) before the s_2 entry. Two more relative steps follow, and Close ends the shape.
     */
    @JvmStatic
    fun getFilledPredictionNotAvailable(): ImageVector {
        predictionNotAvailableIcon?.let {
            return it
        }
        val builder = j2.e_2("Filled.PredictionNotAvailable", 24.0f, 24.0f, 24.0f, 24.0f)
        val color = Color.Black
        val solidColor = SolidColor(color)
        DefaultFillType
        val nodes = ArrayList<Any>(32)
        nodes.add(PathNode.RelativeMoveTo(4.0f, 17.0f))
        nodes.add(PathNode.VerticalTo(3.0f))
        nodes.add(PathNode.HorizontalTo(2.0f))
        nodes.add(PathNode.RelativeVerticalTo(14.0f))
        nodes.add(s_2(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f))
        nodes.add(PathNode.RelativeHorizontalTo(8.0f))
        nodes.add(PathNode.RelativeVerticalTo(-2.0f))
        nodes.add(PathNode.Close)
        j2.e_2.b(builder, nodes, 0, solidColor, null, 0.0f, 0, 4.0f)
        val solidColor2 = SolidColor(color)
        val path = ca.c_2()
        path.m(10.69f, 7.0f)
        path.i(20.0f)
        path.u(5.0f)
        path.i(9.31f)
        SettingsUtils.twoRelativeLinesClosed(path, -3.25f, 8.65f, 1.88f, 0.7f)
        path.m(14.465f, 14.879f)
        path.k(16.585f, 17.0f)
        path.l(-2.12f, 2.121f)
        path.l(1.414f, 1.415f)
        path.k(18.0f, 18.414f)
        path.l(2.121f, 2.121f)
        path.l(1.415f, -1.414f)
        path.k(19.414f, 17.0f)
        path.l(2.121f, -2.121f)
        path.l(-1.414f, -1.415f)
        PathSegments.lineToAndRelativeLineClosed(path, 18.0f, 15.587f, -2.121f, -2.122f)
        j2.e_2.b(builder, path.a, 0, solidColor2, null, 0.0f, 0, 4.0f)
        val build = builder.build()
        predictionNotAvailableIcon = build
        return build
    }

    /**
     * Builds Filled.QrCode from three path objects added as three separate groups in order. Each
     * group gets its own SolidColor from the shared black color value.
     */
    @JvmStatic
    fun getFilledQrCode(): ImageVector {
        qrCodeIcon?.let {
            return it
        }
        val builder = j2.e_2("Filled.QrCode", 24.0f, 24.0f, 24.0f, 24.0f)
        val color = Color.Black
        val solidColor = SolidColor(color)
        DefaultFillType
        val path = ca.c_2()
        path.m(3.0f, 5.0f)
        path.v(6.0f)
        path.j(8.0f)
        path.u(3.0f)
        path.i(5.0f)
        path.e(2.0f, 2.0f, false, false, -2.0f, 2.0f)
        PathSegments.stepsToCorner(path, 6.0f, 4.0f, 5.0f, 5.0f)
        path.j(4.0f)
        path.f()
        j2.e_2.b(builder, path.a, 0, solidColor, null, 0.0f, 0, 4.0f)
        val solidColor2 = SolidColor(color)
        val path2 = SettingsUtils.startWithBar(8.0f, 6.0f, 6.0f, 6.0f, 2.0f)
        PathBuilders.stepsAndMoveTo(path2, 2.0f, 18.0f, 6.0f, -2.0f)
        PathSegments.relativeStepsAndLineTo(path2, 2.0f, 2.0f, 8.0f, 16.0f)
        PathSegments.moveToAndBar(path2, 6.0f, 16.0f, 2.0f, 2.0f)
        j2.e_2.b(builder, path2.a, 0, solidColor2, null, 0.0f, 0, 4.0f)
        val solidColor3 = SolidColor(color)
        val path3 = PathBuilders.startAt(3.0f, 19.0f)
        path3.e(2.0f, 2.0f, false, false, 2.0f, 2.0f)
        PathSegments.relativeStepsAndMoveTo(path3, 6.0f, -8.0f, 3.0f, 13.0f)
        SettingsUtils.closeAndMoveToSteps(path3, 5.0f, 15.0f, 4.0f, 4.0f)
        PathSegments.moveToAndLineTo(path3, 5.0f, 19.0f, 16.0f, 18.0f)
        PathBuilders.horizontalVerticalHorizontalClosed(path3, -3.0f, 3.0f, 3.0f)
        SettingsUtils.closeAndMoveToSteps(path3, 16.0f, 13.0f, -3.0f, 3.0f)
        PathBuilders.lineToAndSteps(path3, 3.0f, 19.0f, 21.0f)
        path3.e(2.0f, 2.0f, false, false, 2.0f, -2.0f)
        path3.v(-1.0f)
        path3.j(-3.0f)
        path3.v(3.0f)
        path3.f()
        SettingsUtils.closeAndMoveToSteps(path3, 21.0f, 13.0f, -3.0f, 3.0f)
        PathBuilders.stepsAndMoveTo(path3, 3.0f, 19.0f, 3.0f, -6.0f)
        path3.v(8.0f)
        path3.j(8.0f)
        path3.k(21.0f, 5.0f)
        path3.e(2.0f, 2.0f, false, false, -2.0f, -2.0f)
        path3.n(0.0f, 6.0f)
        PathSegments.boxAndMoveTo(path3, -4.0f, 15.0f, 5.0f, 4.0f)
        SettingsUtils.closeAndMoveToSteps(path3, 18.0f, 16.0f, -2.0f, 2.0f)
        path3.j(2.0f)
        path3.f()
        j2.e_2.b(builder, path3.a, 0, solidColor3, null, 0.0f, 0, 4.0f)
        val build = builder.build()
        qrCodeIcon = build
        return build
    }

    /**
     * Builds Filled.Rerun from one path started by PathBuilders.startWithHorizontalAndVerticalLine
     * and ended by PathBuilders.relativeStepsClosed. Its l steps (4, −4) and (−4, −4) sum to 0 in
     * x.
     */
    @JvmStatic
    fun getFilledRerun(): ImageVector {
        rerunIcon?.let {
            return it
        }
        val builder = j2.e_2("Filled.Rerun", 24.0f, 24.0f, 24.0f, 24.0f)
        val solidColor = SolidColor(Color.Black)
        DefaultFillType
        val path = PathBuilders.startWithHorizontalAndVerticalLine(6.0f, 7.0f, 12.0f, 3.0f)
        path.l(4.0f, -4.0f)
        path.l(-4.0f, -4.0f)
        path.v(3.0f)
        path.k(6.0f, 5.0f)
        path.e(2.0f, 2.0f, false, false, -2.0f, 2.0f)
        PathSegments.relativeStepsAndLineTo(path, 4.0f, 2.0f, 18.0f, 17.0f)
        path.k(6.0f, 17.0f)
        path.v(-3.0f)
        path.l(-4.0f, 4.0f)
        PathBuilders.relativeLineAndSteps(path, 4.0f, 4.0f, -3.0f, 12.0f)
        path.e(2.0f, 2.0f, false, false, 2.0f, -2.0f)
        PathBuilders.relativeStepsClosed(path, -4.0f, -2.0f)
        j2.e_2.b(builder, path.a, 0, solidColor, null, 0.0f, 0, 4.0f)
        val build = builder.build()
        rerunIcon = build
        return build
    }

    /**
     * Builds Filled.ScanBarcode from one path whose segments come mostly from SettingsUtils,
     * PathBuilders and PathSegments calls. These are interleaved with a few direct m, j, k and v
     * calls, all on the same object in source order.
     */
    @JvmStatic
    fun getFilledScanBarcode(): ImageVector {
        scanBarcodeIcon?.let {
            return it
        }
        val builder = j2.e_2("Filled.ScanBarcode", 24.0f, 24.0f, 24.0f, 24.0f)
        val solidColor = SolidColor(Color.Black)
        DefaultFillType
        val path = PathBuilders.startWithVerticalAndHorizontalLine(20.0f, 6.0f, 3.0f, 2.0f)
        path.k(22.0f, 6.0f)
        path.e(2.0f, 2.0f, false, false, -2.0f, -2.0f)
        SettingsUtils.stepsThenLineTo(path, -3.0f, 2.0f, 20.0f, 18.0f)
        PathBuilders.threeRelativeSteps(path, -3.0f, 2.0f, 3.0f)
        path.e(2.0f, 2.0f, false, false, 2.0f, -2.0f)
        PathSegments.relativeStepsAndLineTo(path, -3.0f, -2.0f, 4.0f, 6.0f)
        path.j(3.0f)
        path.k(7.0f, 4.0f)
        path.k(4.0f, 4.0f)
        path.e(2.0f, 2.0f, false, false, -2.0f, 2.0f)
        PathSegments.relativeStepsAndLineTo(path, 3.0f, 2.0f, 4.0f, 15.0f)
        path.k(2.0f, 15.0f)
        path.v(3.0f)
        path.e(2.0f, 2.0f, false, false, 2.0f, 2.0f)
        PathSegments.relativeStepsAndMoveTo(path, 3.0f, -2.0f, 4.0f, 18.0f)
        path.m(7.5f, 8.0f)
        PathSegments.moveToAndBar(path, 6.0f, 8.0f, 8.0f, 1.5f)
        SettingsUtils.closeAndMoveToSteps(path, 16.0f, 8.0f, -2.0f, 8.0f)
        PathBuilders.stepsAndMoveTo(path, 2.0f, 18.0f, 8.0f, -1.0f)
        PathSegments.relativeStepsAndLineTo(path, 8.0f, 1.0f, 13.0f, 8.0f)
        PathSegments.relativeStepsAndMoveTo(path, -1.5f, 8.0f, 13.0f, 16.0f)
        SettingsUtils.closeAndMoveToSteps(path, 10.5f, 8.0f, -2.0f, 8.0f)
        path.j(2.0f)
        path.f()
        j2.e_2.b(builder, path.a, 0, solidColor, null, 0.0f, 0, 4.0f)
        val build = builder.build()
        scanBarcodeIcon = build
        return build
    }

    /**
     * Builds Filled.Sequencer from a path group and a node-list group. The node list goes to (18,
     * 6), then x drops by 8 to (10, 6) and y rises by 4 to (10, 10). After that,
     * PathNodeList.addLineNodes(8.0f, nodes) receives the list and Close is appended.
     */
    @JvmStatic
    fun getFilledSequencer(): ImageVector {
        sequencerIcon?.let {
            return it
        }
        val builder = j2.e_2("Filled.Sequencer", 24.0f, 24.0f, 24.0f, 24.0f)
        val color = Color.Black
        val solidColor = SolidColor(color)
        DefaultFillType
        val path = PathBuilders.startWithLine(20.0f, 2.0f, 4.0f, 2.0f)
        path.e(2.0f, 2.0f, false, false, -2.0f, 2.0f)
        PathBuilders.fourRelativeSteps(path, 16.0f, 2.0f, 2.0f, 4.0f)
        PathBuilders.fourRelativeSteps(path, -2.0f, 8.0f, 2.0f, 4.0f)
        path.v(-2.0f)
        path.j(2.0f)
        path.k(22.0f, 4.0f)
        path.e(2.0f, 2.0f, false, false, -2.0f, -2.0f)
        path.n(0.0f, 16.0f)
        PathSegments.moveToAndBar(path, 4.0f, 18.0f, -4.0f, 16.0f)
        path.m(20.0f, 12.0f)
        path.k(4.0f, 12.0f)
        PathSegments.closedSteps(path, 4.0f, 4.0f, 16.0f)
        j2.e_2.b(builder, path.a, 0, solidColor, null, 0.0f, 0, 4.0f)
        val solidColor2 = SolidColor(color)
        val nodes = ArrayList<Any>(32)
        nodes.add(PathNode.RelativeMoveTo(18.0f, 6.0f))
        nodes.add(PathNode.RelativeHorizontalTo(-8.0f))
        nodes.add(PathNode.RelativeVerticalTo(4.0f))
        PathNodeList.addLineNodes(8.0f, nodes)
        nodes.add(PathNode.Close)
        j2.e_2.b(builder, nodes, 0, solidColor2, null, 0.0f, 0, 4.0f)
        val build = builder.build()
        sequencerIcon = build
        return build
    }

    /**
     * Builds the icon named Outlined.ArrowShift and caches it in arrowShiftIcon. Its first path
     * call is path.n, whereas the other icons here that start from ca.c_2 begin with path.m.
     */
    @JvmStatic
    fun getArrowShift(): ImageVector {
        arrowShiftIcon?.let {
            return it
        }
        val builder = j2.e_2("Outlined.ArrowShift", 24.0f, 24.0f, 24.0f, 24.0f)
        val solidColor = SolidColor(Color.Black)
        DefaultFillType
        val path = ca.c_2()
        path.n(11.995f, 5.12f)
        path.l(5.73f, 6.88f)
        path.j(-4.1f)
        PathBuilders.fourRelativeSteps(path, 8.0f, -3.25f, -8.0f, -4.1f)
        path.l(5.73f, -6.88f)
        path.m(11.995f, 2.0f)
        path.l(-10.0f, 12.0f)
        path.j(6.38f)
        path.v(8.0f)
        PathBuilders.horizontalVerticalHorizontalClosed(path, 7.25f, -8.0f, 6.38f)
        j2.e_2.b(builder, path.a, 0, solidColor, null, 0.0f, 0, 4.0f)
        val vector = builder.build()
        arrowShiftIcon = vector
        return vector
    }

    /**
     * Builds Filled.TestResultConfirm from one path in two parts. The second part starts at m(10,
     * 16.41) with steps (1.41, −1.41), (2.29, 2.29) and (6.29, −6.29), each having equal x and y
     * magnitudes.
     */
    @JvmStatic
    fun getFilledTestResultConfirm(): ImageVector {
        testResultConfirmIcon?.let {
            return it
        }
        val builder = j2.e_2("Filled.TestResultConfirm", 24.0f, 24.0f, 24.0f, 24.0f)
        val solidColor = SolidColor(Color.Black)
        DefaultFillType
        val path = PathSegments.startWithHorizontalLineTo(20.0f, 2.0f, 4.0f)
        path.h(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
        path.v(16.0f)
        path.h(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
        path.j(16.0f)
        path.h(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
        path.u(4.0f)
        path.h(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
        path.m(10.0f, 16.41f)
        path.k(6.29f, 12.7f)
        path.l(1.41f, -1.41f)
        path.l(2.29f, 2.29f)
        path.l(6.29f, -6.29f)
        SettingsUtils.twoRelativeLinesClosed(path, 1.41f, 1.41f, -7.71f, 7.71f)
        j2.e_2.b(builder, path.a, 0, solidColor, null, 0.0f, 0, 4.0f)
        val build = builder.build()
        testResultConfirmIcon = build
        return build
    }

    /**
     * Builds Filled.TextItalic from one path whose l steps after i(6.72) negate those before it.
     * For example, (−1.94, 1.2) becomes (1.94, −1.2) and (−3.44, 11.2) becomes (3.44, −11.2).
     */
    @JvmStatic
    fun getFilledTextItalic(): ImageVector {
        textItalicIcon?.let {
            return it
        }
        val builder = j2.e_2("Filled.TextItalic", 24.0f, 24.0f, 24.0f, 24.0f)
        val solidColor = SolidColor(Color.Black)
        DefaultFillType
        val path = PathBuilders.startWithRelativeLine(17.28f, 5.0f, -0.06f, 0.2f)
        path.l(-1.94f, 1.2f)
        path.l(-3.44f, 11.2f)
        path.l(1.22f, 1.2f)
        path.l(-0.06f, 0.2f)
        path.i(6.72f)
        path.l(0.06f, -0.2f)
        path.l(1.94f, -1.2f)
        path.l(3.44f, -11.2f)
        SettingsUtils.relativeLineAndLineToClosed(path, -1.22f, -1.2f, 11.0f, 5.0f)
        j2.e_2.b(builder, path.a, 0, solidColor, null, 0.0f, 0, 4.0f)
        val build = builder.build()
        textItalicIcon = build
        return build
    }

    /**
     * Returns null only when the key is absent. A present key must hold a number that getLong
     * accepts, or JSONException is thrown, and that includes an explicit JSON null. In this object
     * only the extensions block uses it; the other dates use isNull checks.
     */
    @JvmStatic
    @Throws(JSONException::class)
    fun optDate(str: String, jSONObject: JSONObject): Date? {
        return if (jSONObject.has(str)) Date(jSONObject.getLong(str)) else null
    }

    /**
     * Builds a DoseEntry from one JSON object, the inverse of doseErrorToJson. The keys at
     * stringAt(2) through stringAt(5) are required and throw JSONException when missing. Units,
     * report time, priming and drug fall back to NaN, null, null and null.
     */
    @JvmStatic
    @Throws(JSONException::class)
    fun doseErrorFromJson(jSONObject: JSONObject): DoseEntry {
        // optDouble falls back to −1.0 when the key is absent or not a number, so an absent units
        // value and a written −1 both end as NaN below.
        val optDouble: Float = jSONObject.optDouble(PathNodeList.stringAt(1), -1.0).toFloat()
        // -1 marks a missing value
        val nAN: Float = if (optDouble == -1.0f) Float.NaN else optDouble
        // −1 is the fallback for an absent report time, and the check below also turns a stored 0
        // into null. A stored 1500 gives Date(1500), while 0 gives null.
        val optLong: Long = jSONObject.optLong(PathNodeList.stringAt(6), -1L)
        val int: Int = jSONObject.getInt(PathNodeList.stringAt(2))
        val int2: Int = jSONObject.getInt(PathNodeList.stringAt(3))
        val int3: Int = jSONObject.getInt(PathNodeList.stringAt(4))
        val date = Date(jSONObject.getLong(PathNodeList.stringAt(5)))
        val date2: Date? = if (optLong > 0) Date(optLong) else null
        val string: String? = if (jSONObject.has(PathNodeList.stringAt(7))) jSONObject.getString(PathNodeList.stringAt(7)) else null
        val string2: String? = if (jSONObject.has(PathNodeList.stringAt(8))) jSONObject.getString(PathNodeList.stringAt(8)) else null
        // The constructor order is seconds since clock start, units, status reporter, pen status,
        // dose time, report time, priming, drug. int2 and int3 are adjacent Int values, so
        // swapping them would still compile.
        return DoseEntry(int, nAN, int2, int3, date, date2, string, string2)
    }
}
