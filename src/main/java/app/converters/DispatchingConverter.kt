/*
 * Applies one conversion, chosen by the fixed integer kind, to the single argument of each call
 * and returns the result. The argument is cast to the type its kind expects, so a mismatched
 * argument fails with ClassCastException at call time. Kinds 6, 7 and 16 ignore the argument and
 * return a constant, and the semantics kinds return Unit after their side effect. Kinds 17 to 28
 * and the final branch move values between single-number wrappers, a two-float value z.m_2 and
 * Long-packed pairs. Any kind above 28, or below 0, takes the final branch, which treats the
 * argument as z.m_2.
 */
package app.converters

import androidx.compose.ui.geometry.Offset
import androidx.fragment.app.Fragment
import com.meldalio.cgm.common.connector.nightlow.api.jsonConfig
import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.time.android.LastDataImportDurationFormattingStyle
import com.meldalio.logbook.feature.glucometer.exactaglance.connectionflow.ExactaGlanceConnectionFlowResourceProvider
import com.meldalio.logbook.feature.glucometer.relionplatinum.connectionflow.ReliOnPlatinumConnectionFlowResourceProvider
import com.meldalio.logbook.feature.healthconnect.destination.HealthConnectRequestPermissionsArgs
import com.meldalio.logbook.feature.healthconnect.destination.HealthConnectRequestPermissionsDestination
import com.meldalio.logbook.feature.testsection.monitoring.MonitoringTestSection
import com.meldalio.logbook.feature.testsection.realm.RealmTestSection
import com.meldalio.time.format.android.configuration.ConfigurationBuilder
import com.meldalio.time.format.android.configuration.ConfigurationEntryBuilder
import com.meldalio.ui.components.dialog.singlechoice.SingleChoiceItemBuilderScope
import bz.Options
import d2.e_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import e3.w_2
import e3.y_2
import ui.jello2.f_2
import ui.jello2.g_2
import ui.jello2.j

class DispatchingConverter(
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * The parameter name is backquoted because object is a Kotlin keyword.
     */
    override fun invoke(`object`: Any?): Any? = when (kind) {
        0 -> LastDataImportDurationFormattingStyle.configureEntry(`object` as ConfigurationEntryBuilder)
        1 -> LastDataImportDurationFormattingStyle.configure(`object` as ConfigurationBuilder)
        2 -> ExactaGlanceConnectionFlowResourceProvider.getDeviceIcon(`object` as Device)
        3 -> MonitoringTestSection.buildFirstChoiceItem(`object` as SingleChoiceItemBuilderScope)
        4 -> MonitoringTestSection.buildSecondChoiceItem(`object` as SingleChoiceItemBuilderScope)
        5 -> MonitoringTestSection.runWith(`object` as Fragment)
        // Kinds 6 and 7 return true whatever the argument is, including null.
        6 -> true
        7 -> true
        8 -> {
            val semanticsPropertyReceiver = `object` as SemanticsPropertyReceiver
            // Kinds 8, 9 and 14 differ only in the fixed text passed to y_2.f.
            y_2.f(semanticsPropertyReceiver, "Date Picker Dialog")
            Unit
        }

        9 -> {
            val semanticsPropertyReceiver = `object` as SemanticsPropertyReceiver
            y_2.f(semanticsPropertyReceiver, "Date Picker")
            Unit
        }

        10 -> {
            val semanticsPropertyReceiver = `object` as SemanticsPropertyReceiver
            val properties = y_2.a
            // The y_2.a value read just above is not used; only w_2.h is set, with Unit as its
            // value.
            semanticsPropertyReceiver.d(w_2.h, Unit)
            Unit
        }

        11 -> jsonConfig(`object` as Options)
        12 -> ReliOnPlatinumConnectionFlowResourceProvider.getDeviceIconResId(`object` as Device)
        13 -> RealmTestSection.runWith(`object` as Fragment)
        14 -> {
            val semanticsPropertyReceiver = `object` as SemanticsPropertyReceiver
            y_2.f(semanticsPropertyReceiver, "Dialog")
            Unit
        }

        15 -> HealthConnectRequestPermissionsDestination.extractRequestedPermissions(
            `object` as HealthConnectRequestPermissionsArgs
        )
        16 -> Unit
        17 -> z.l_2(`object` as Float)
        // The Int is widened to Float before wrapping, so 3 becomes 3.0f.
        18 -> z.l_2((`object` as Int).toFloat())
        // toInt truncates toward zero, so 2.9f gives 2 and -2.9f gives -2.
        19 -> (`object` as z.l_2).a.toInt()
        20 -> z.l_2((`object` as f_2).a)
        21 -> f_2((`object` as z.l_2).a)
        22 -> {
            // The packed value holds the first float in the high 32 bits and the second in the low 32 bits
            val packed = (`object` as g_2).a
            // For example, packed 0x3F80000040000000 splits into raw bits 0x3F800000 (1.0f) and
            // 0x40000000 (2.0f), giving the pair (1.0f, 2.0f).
            z.m_2(Float.fromBits((packed shr 32).toInt()), Float.fromBits((packed and 0xffffffffL).toInt()))
        }

        23 -> {
            val vector = `object` as z.m_2
            val high = vector.a.toRawBits().toLong()
            // The low half is masked because toLong sign-extends a raw int, and a negative float's
            // bits would otherwise fill the high 32 bits and overwrite the first float.
            g_2((vector.b.toRawBits().toLong() and 0xffffffffL) or (high shl 32))
        }

        24 -> {
            val packed = (`object` as e_2).a
            // Same split as kind 22, applied to e_2; kinds 24 to 27 repeat the 22/23 pair for e_2
            // and Offset.
            z.m_2(Float.fromBits((packed shr 32).toInt()), Float.fromBits((packed and 0xffffffffL).toInt()))
        }

        25 -> {
            val vector = `object` as z.m_2
            val high = vector.a.toRawBits().toLong()
            e_2((vector.b.toRawBits().toLong() and 0xffffffffL) or (high shl 32))
        }

        26 -> {
            val packed = (`object` as Offset).packedValue
            z.m_2(Float.fromBits((packed shr 32).toInt()), Float.fromBits((packed and 0xffffffffL).toInt()))
        }

        27 -> {
            val vector = `object` as z.m_2
            val high = vector.a.toRawBits().toLong()
            // Builds Offset from the packed Long so that round-tripping with kind 26 returns the
            // same two floats bit for bit.
            Offset((vector.b.toRawBits().toLong() and 0xffffffffL) or (high shl 32))
        }

        28 -> {
            // The packed value holds two ints in its high and low 32 bits
            val packed = (`object` as j).a
            // Each half is read as a signed int before conversion, so a low half of 0xFFFFFFFF
            // gives -1.0f.
            z.m_2((packed shr 32).toInt().toFloat(), (packed and 0xffffffffL).toInt().toFloat())
        }

        else -> {
            val vector = `object` as z.m_2
            val round = Math.round(vector.a)
            // Math.round rounds halves upward, so (2.5f, -2.5f) becomes ints 3 and -2, packed as
            // 0x00000003FFFFFFFE after masking the low half.
            j((Math.round(vector.b).toLong() and 0xffffffffL) or (round.toLong() shl 32))
        }
    }
}
