/*
 * Packs many unrelated deferred actions into one zero-argument function: the integer kind picks a
 * branch, and the untyped first and second values are cast to whatever that branch needs. Callers
 * build an instance with a kind and its two arguments and run it later through invoke. A kind
 * paired with arguments of the wrong type fails with ClassCastException only when invoked, not
 * when built. Branches that only have side effects return Unit. Any kind not matched from 0 to 25
 * falls through to the tracker-listener removal at the end.
 */
package app.dispatch7

import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.Context
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.textclassifier.TextClassification

import com.braze.enums.Channel
import com.braze.events.b_2
import com.braze.events.internal.t_2
import com.braze.images.DefaultBrazeImageLoader
import com.braze.managers.b0_2
import com.braze.managers.c1_2
import com.braze.managers.i_2
import com.braze.managers.m_2
import com.braze.managers.q_2
import com.braze.managers.t0_2
import com.braze.managers.y0_2
import com.braze.models.k
import com.braze.ui.actions.UriAction
import com.braze.ui.actions.brazeactions.BrazeActionParser
import com.braze.ui.actions.brazeactions.steps.StepData
import com.meldalio.logbook.common.os.permissions.location.LocationPermissionCoordinator
import com.meldalio.ui.components.onboarding.extensions.debounce.Debouncer
import com.meldalio.ui.components.onboarding.extensions.debounce.runDebounced

import g6.ActivityOptionsHelper

import gv.PropertyRef

import h1.RememberedValueHolder

import jy.SubscriptionKey

import k1.GroupLayout

import kotlin.jvm.internal.i0_2

import ku.CollectionUtils
import ku.EmptyList

import app.dispatch5.DispatchingLambda

import org.json.JSONArray

import app.focusring.FocusKey

import t0.CallbackHolder
import t0.SelectionEvent

import app.util5.TextUtils2

import tw.DescriptorBuilders

import u2.PlacedCoordinates

import u3.IntPosition

import u8.WorkLogger

import uy.EnumValuesSerializer
import uy.SealedElementsBuilder
import uy.SealedSerializer

import v8.EnumEntriesFactory

import w1.ComposerHolder
import w1.SelectionHandle
import w1.SlotLookupResult

import wy.EnumKind
import wy.ModifierChain
import wy.TypeDescriptor

import x0.PositionTracker

import y8.NetworkRequestConstraint
import y8.SharedNetworkCallback

import yx.RegexPattern

import yy.PluginGeneratedSerialDescriptor
import yy.VerticalLineTo

import z8.TrackerListener
import z8.TrackerSubscription

import zu.SetUtils

class DispatchCallable(val kind: Int, val first: Any?, val second: Any?) : Function0<Any?> {
    /**
     * Each branch is one expression, and its value is the result of invoke.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> LocationPermissionCoordinator.handlePermissionResult(first as LocationPermissionCoordinator, second as Function1<Any?, Any?>)
        1 -> b_2.a(first as Class<*>, second as Set<*>)
        2 -> UriAction.g(first as Uri, second as Bundle)
        3 -> BrazeActionParser.j(first as Channel, second as Uri)
        4 -> {
            val serialName = first as String
            val serializer = second as SealedSerializer
            // Builds a descriptor named serialName with the ModifierChain.instance kind and no
            // type-parameter descriptors; its elements come from SealedElementsBuilder(serializer,
            // 0).
            DescriptorBuilders.build(serialName, ModifierChain.instance, arrayOf<TypeDescriptor>(), SealedElementsBuilder(serializer, 0))
        }
        5 -> {
            (first as i0_2).a = (second as Function0<Any?>).invoke()
            Unit
        }
        6 -> {
            // Gets the coordinates from the supplier, asks the tracker for their local position,
            // and returns that position packed into a Long inside an IntPosition.
            val packed = SetUtils.toPackedLong((first as PositionTracker).localPositionOf((second as Function0<Any?>).invoke() as PlacedCoordinates))
            IntPosition(packed)
        }
        7 -> {
            val holder = first as CallbackHolder
            val event = second as SelectionEvent
            holder.callback.invoke(event)
            Unit
        }
        8 -> {
            val context = first as Context
            val classification = second as TextClassification
            val text = classification.text
            // The request code is the hash of the classified text, or 0 when the text is null, so
            // different texts usually get separate PendingIntents.
            val pendingIntent = PendingIntent.getActivity(context, text?.hashCode() ?: 0, classification.intent, 201326592)
            // On API 34 and above the intent is sent with options that allow a background activity
            // start, and a CanceledException is only logged. The older path calls send() with no
            // catch, so a canceled intent throws out of invoke.
            if (Build.VERSION.SDK_INT >= 34) {
                try {
                    pendingIntent.send(ActivityOptionsHelper.allowBackgroundActivityStart(ActivityOptions.makeBasic()).toBundle())
                } catch (e: PendingIntent.CanceledException) {
                    Log.e("TextClassification", "error sending pendingIntent: $pendingIntent error: $e")
                }
            } else {
                pendingIntent.send()
            }
            Unit
        }
        9 -> DefaultBrazeImageLoader.d(first as Map.Entry<*, *>, second as Uri)
        10 -> DefaultBrazeImageLoader.b(first as String, second as DefaultBrazeImageLoader)
        11 -> StepData.e(first as PropertyRef, second as StepData)
        12 -> {
            val holder = first as ComposerHolder
            val target = second
            val composer = holder.composer
            val table = composer.slotTable
            val reader = table.openReader()
            var handle: SelectionHandle? = null
            // Finds the first node or slot holding the target, directly or wrapped.
            try {
                // Walks the groups in order. For each group it checks the node first, then every
                // slot. A value matches when it is the target by identity, either directly or
                // through RememberedValueHolder.value(). The first match wins.
                var group = 0
                search@ while (group < table.groupsSize) {
                    if (reader.isNode(group)) {
                        val node = reader.node(group)
                        if (node === target || (node as? RememberedValueHolder)?.value() === target) {
                            // A node match has no slot index, so the handle keeps null there.
                            handle = SelectionHandle(group, null)
                            break@search
                        }
                    }
                    val groups = reader.groups
                    val slotStart = GroupLayout.slotStart(group, groups)
                    val next = group + 1
                    // The slot count is the value at groups[next * 5 + 4] minus this group's slot
                    // start; the last group uses slotsSize instead. Example: for group 2, next is
                    // 3 and the code reads groups[19]. If that is 14 and slotStart is 10, slots 0
                    // to 3 are scanned.
                    val slotCount = (if (next < reader.groupsSize) groups[next * 5 + 4] else reader.slotsSize) - slotStart
                    for (slot in 0 until slotCount) {
                        val value = reader.slot(group, slot)
                        if (value === target || (value as? RememberedValueHolder)?.value() === target) {
                            handle = SelectionHandle(group, slot)
                            break@search
                        }
                    }
                    group = next
                }
            } finally {
                // The reader is closed even when a node or slot access throws, before any second
                // reader is opened.
                reader.close()
            }
            // When a match was found, a fresh reader builds the path from that group and slot, and
            // the composer's own composition path is appended after it. With no match the path is
            // an empty list.
            val path = if (handle != null) {
                val group = handle.group
                val slotIndex = handle.slotIndex
                val pathReader = table.openReader()
                val steps = try {
                    TextUtils2.pathTo(pathReader, group, slotIndex)
                } finally {
                    pathReader.close()
                }
                CollectionUtils.concat(steps, composer.compositionPath())
            } else {
                EmptyList.instance
            }
            // The result carries the composer's compositionData even when the path is empty.
            SlotLookupResult(path, composer.compositionData)
        }
        13 -> b0_2.a(first as String, second as b0_2)
        14 -> c1_2.a(first as t_2, second as y0_2)
        15 -> i_2.a(first as i_2, second as List<*>)
        16 -> m_2.a(first as m_2, second as String)
        17 -> q_2.a(first as q_2, second as k)
        18 -> t0_2.a(first as List<*>, second as ArrayList<*>)
        19 -> com.braze.models.h_2.a(first, second as JSONArray)
        20 -> {
            val key = first as FocusKey
            val connectivityManager = second as ConnectivityManager
            // Removal and any unregistering happen under the shared lock, so a concurrent register
            // sees either the old state or the fully reset one.
            synchronized(SharedNetworkCallback.lock) {
                val listeners = SharedNetworkCallback.listeners
                listeners.remove(key)
                // The shared callback is unregistered only when the last listener leaves. Clearing
                // activeRequest and registered lets the next listener register a fresh callback.
                if (listeners.isEmpty()) {
                    WorkLogger.get().debug(NetworkRequestConstraint.TAG, "NetworkRequestConstraintController unregister shared callback")
                    connectivityManager.unregisterNetworkCallback(SharedNetworkCallback.callback)
                    SharedNetworkCallback.activeRequest = null
                    SharedNetworkCallback.registered = false
                }
            }
            Unit
        }
        21 -> runDebounced(first as Debouncer, second as Function0<Any?>)
        22 -> {
            val regex = first as RegexPattern
            val input = second as CharSequence
            // Searches the input with the pattern's underlying matcher, starting at index 0.
            val matcher = regex.nativePattern.matcher(input)
            EnumEntriesFactory.findMatch(matcher, 0, input)
        }
        23 -> {
            val serializer = first as EnumValuesSerializer
            val serialName = second as String
            // A descriptor already set on the serializer is used as is. Otherwise a new one gets
            // one element per enum constant, named after it; three constants give three elements.
            // The new descriptor is not stored back on the serializer, so each call builds another
            // one.
            var descriptor: PluginGeneratedSerialDescriptor? = serializer.overriddenDescriptor as VerticalLineTo?
            if (descriptor == null) {
                @Suppress("UNCHECKED_CAST")
                val values = serializer.values as Array<Enum<*>>
                descriptor = VerticalLineTo(serialName, values.size)
                for (value in values) {
                    descriptor.addElement(value.name, false)
                }
            }
            descriptor
        }
        24 -> {
            val serialName = first as String
            val serializer = second as EnumValuesSerializer
            // Builds an enum-kind descriptor named serialName, with no type-parameter descriptors;
            // DispatchingLambda(serializer, 29) supplies its contents.
            DescriptorBuilders.build(serialName, EnumKind.instance, arrayOf<TypeDescriptor>(), DispatchingLambda(serializer, 29))
        }
        25 -> {
            (first as SubscriptionKey).accept(second)
            Unit
        }
        else -> {
            // Kind 26, and any other unmatched kind, lands here.
            val subscription = first as TrackerSubscription
            val listener = second as TrackerListener
            val tracker = subscription.tracker
            synchronized(tracker.lock) {
                // Tracking stops only when this call actually removed the listener and none
                // remain, so removing the same listener twice does not stop tracking again.
                if (tracker.listeners.remove(listener) && tracker.listeners.isEmpty()) {
                    tracker.stopTracking()
                }
            }
            Unit
        }
    }
}
