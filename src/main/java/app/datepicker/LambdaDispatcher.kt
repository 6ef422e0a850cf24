package app.datepicker

import androidx.fragment.app.Fragment

import animation.AnimationStep
import animation.Vector1
import animation.Vector2

import com.meldalio.cgm.common.connector.nightlow.api.configureJson
import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.feature.glucometer.relionplatinum.connectionflow.ReliOnPlatinumConnectionFlowResourceProvider
import com.meldalio.logbook.feature.healthconnect.destination.HealthConnectRequestPermissionsArgs
import com.meldalio.logbook.feature.healthconnect.destination.HealthConnectRequestPermissionsDestination
import com.meldalio.logbook.feature.testsection.realm.RealmTestSection

import formatting.Formats

import geometry.AsyncActionParams
import geometry.FloatSize

import json.JsonOptions

import registry.Registry
import registry.RegistryEntry

import semantics.ContentScope
import semantics.ScopeDrawer
import semantics.SemanticsKeys

import sequences.ValueSequence

import units.Dimension
import units.DimensionOffset
import units.PixelOffset
import units.PixelSize

/** Single-argument function whose behaviour is selected by [id]. */
internal class LambdaDispatcher(val id: Int) : (Any?) -> Any? {
    /**
     * Side-effect branches return Unit; the others return the converted or computed value.
     */
    override fun invoke(p1: Any?): Any? {
        // Any id outside 0 to 28, negative ones included, falls to the final PixelSize branch.
        return when (id) {
            0 -> {
                val it = p1 as ContentScope
                ScopeDrawer.setDescription(it, "Date Picker Dialog")
                Unit
            }
            1 -> {
                val it = p1 as ContentScope
                ScopeDrawer.setDescription(it, "Date Picker")
                Unit
            }
            2 -> {
                val it = p1 as ContentScope
                it.set(SemanticsKeys.marker, Unit)
                Unit
            }
            3 -> configureJson(p1 as JsonOptions)
            4 -> ReliOnPlatinumConnectionFlowResourceProvider.resourcesFor(p1 as Device)
            5 -> RealmTestSection.onClearDataClick(p1 as Fragment)
            6 -> {
                val it = p1 as ContentScope
                ScopeDrawer.setDescription(it, "Dialog")
                Unit
            }
            7 -> (p1 as ValueSequence).iterator()
            8 -> p1
            // Returns a Boolean that is true only for a null argument.
            9 -> p1 == null
            10 -> HealthConnectRequestPermissionsDestination.getRequestedPermissions(p1 as HealthConnectRequestPermissionsArgs)
            11 -> {
                val it = p1 as String
                it
            }
            12 -> (p1 as CharSequence).toString()
            13 -> {
                val it = p1 as RegistryEntry
                Registry.defaults
                Formats.describe(it.value)
            }
            14 -> {
                p1 as AnimationStep
                Unit
            }
            15 -> Vector1(p1 as Float)
            16 -> Vector1((p1 as Int).toFloat())
            // toInt truncates toward zero, so 2.9 becomes 2 and -2.9 becomes -2.
            17 -> (p1 as Vector1).value.toInt()
            18 -> {
                val it = p1 as Dimension
                Vector1(it.value)
            }
            19 -> Dimension((p1 as Vector1).value)
            // Packed values hold two 32-bit halves: the first in the high bits, the second in the low bits.
            20 -> {
                val it = p1 as DimensionOffset
                // Shifting right by 32 and then calling toInt keeps exactly the high half, so sign
                // extension from shr has no effect; the mask selects the low half.
                val first = Float.fromBits((it.packedValue shr 32).toInt())
                val second = Float.fromBits((it.packedValue and 0xffffffffL).toInt())
                Vector2(first, second)
            }
            21 -> {
                val it = p1 as Vector2
                // v2's bits are masked before the OR because toLong sign-extends a negative Int,
                // which would otherwise fill the high half and overwrite v1.
                DimensionOffset((it.v2.toRawBits().toLong() and 0xffffffffL) or (it.v1.toRawBits().toLong() shl 32))
            }
            22 -> {
                val it = p1 as FloatSize
                val first = Float.fromBits((it.packedValue shr 32).toInt())
                val second = Float.fromBits((it.packedValue and 0xffffffffL).toInt())
                Vector2(first, second)
            }
            23 -> {
                val it = p1 as Vector2
                FloatSize((it.v2.toRawBits().toLong() and 0xffffffffL) or (it.v1.toRawBits().toLong() shl 32))
            }
            24 -> {
                val it = p1 as AsyncActionParams
                val first = Float.fromBits((it.packedValue shr 32).toInt())
                val second = Float.fromBits((it.packedValue and 0xffffffffL).toInt())
                Vector2(first, second)
            }
            25 -> {
                val it = p1 as Vector2
                AsyncActionParams((it.v2.toRawBits().toLong() and 0xffffffffL) or (it.v1.toRawBits().toLong() shl 32))
            }
            26 -> {
                val it = p1 as PixelOffset
                val packed = it.packedValue
                // Each half is read as a signed Int, then widened to Float, so a low half holding
                // -3 comes back as -3.0.
                Vector2((packed shr 32).toInt().toFloat(), (packed and 0xffffffffL).toInt().toFloat())
            }
            27 -> {
                val it = p1 as Vector2
                // Math.round rounds halves upward, so 1.5 becomes 2 and -1.5 becomes -1.
                val first = Math.round(it.v1)
                PixelOffset((Math.round(it.v2).toLong() and 0xffffffffL) or (first.toLong() shl 32))
            }
            28 -> {
                val it = p1 as PixelSize
                val packed = it.packedValue
                Vector2((packed shr 32).toInt().toFloat(), (packed and 0xffffffffL).toInt().toFloat())
            }
            else -> {
                val it = p1 as Vector2
                // Sizes are rounded and then clamped at zero: (-2.0, 3.6) rounds to -2 and 4, and
                // the width is then raised to 0.
                var width = Math.round(it.v1)
                var height = Math.round(it.v2)
                if (width < 0) {
                    width = 0
                }
                if (height < 0) {
                    height = 0
                }
                // Packs width in the high half and height in the low half, matching how the
                // PixelSize branch unpacks it.
                PixelSize((width.toLong() shl 32) or (height.toLong() and 0xffffffffL))
            }
        }
    }
}
