/*
 * DispatchThunk stores a kind code and two untyped arguments as a no-argument function, and invoke
 * casts the arguments to whatever the chosen kind needs and runs that work. Most kinds forward
 * straight to an existing static or helper call. A few do the work inline: delivering a new HTTP/2
 * stream to the connection listener, merging peer settings, replaying pending layout changes, and
 * opening a link. Kind 19 creates a kind 20 thunk and queues it on the connection's task queue, so
 * the settings listener runs after the merged settings are published.
 */
package app.eldania

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.fragment.app.q0_2
import com.braze.storage.SdkAuthenticationDataStoreProvider
import com.braze.storage.SdkMetadataDataStoreProvider
import com.braze.storage.TriggerDataStoreProvider
import com.braze.storage.d0_2
import com.braze.storage.q_2
import com.braze.storage.x0_2
import com.braze.support.BrazeImageUtils
import com.braze.support.IntentUtils
import com.braze.support.WebContentUtils
import com.meldalio.async.coroutine.AwaitableState
import com.meldalio.logbook.common.estimatedhba1c.android.DmiOnboardingHelper
import com.meldalio.logbook.common.notification.ui.showNotificationsDisabledAlertDialog
import com.meldalio.logbook.feature.dmionboarding.DmiOnboardingArgsFactory
import com.meldalio.notification.api.ChannelId
import handlers.SelectionHandler
import holders.SettingsHolder
import http2.ErrorCode
import http2.Http2Connection
import http2.Http2Stream
import http2.Settings
import launchers.ActivityLauncher
import links.LayoutNode
import links.LinkEntry
import links.LinkTarget
import links.StateValueWithFilter
import platform.Platform
import ui.icons.KPropertyRef
import runtime.ObservableValue
import selection.ComposeScope
import selection.ScopeHolder
import selection.SelectionValue
import state.StateEntry
import tasks.TaskQueues
import text.ChangeList
import text.MutableStateHolder
import timers.TimerHandle
import ui.SelectionState
import java.io.File
import java.io.IOException
import java.net.URL
import kotlin.jvm.internal.Ref

/**
 * Deferred call whose target is selected by [kind] and which receives [first] and [second].
 */
public class DispatchThunk(
    @JvmField public val kind: Int,
    @JvmField public val first: Any?,
    @JvmField public val second: Any?,
) : Function0<Any?> {

    /**
     * Ignores holder and fixes kind 25, storing entry as first and launcher as second.
     */
    public constructor(holder: MutableStateHolder?, entry: LinkEntry, launcher: ActivityLauncher) : this(25, entry, launcher)

    override fun invoke(): Any? {
        // A wrong argument type for a kind throws ClassCastException at the cast, and any kind
        // outside 0..28 goes to the else branch.
        return (@Suppress("UNCHECKED_CAST") when (kind) {
            0 -> SdkAuthenticationDataStoreProvider.g((first as Context), (second as SdkAuthenticationDataStoreProvider))
            1 -> SdkMetadataDataStoreProvider.g((first as Context), (second as SdkMetadataDataStoreProvider))
            2 -> TriggerDataStoreProvider.g((first as Context), (second as TriggerDataStoreProvider))
            3 -> d0_2.a((first as TimerHandle), second)
            4 -> com.braze.storage.l_2.a((first as Set<*>), (second as Set<*>))
            5 -> com.braze.storage.l_2.a((first as Ref.ObjectRef<*>), (second as com.braze.storage.l_2))
            6 -> q_2.a((first as Map<*, *>), (second as Set<*>))
            7 -> x0_2.a((first as x0_2), (second as com.braze.models.k))
            8 -> x0_2.a((first as x0_2), (second as Set<*>))
            9 -> { val scope = second as ComposeScope
                val entry = first as StateEntry
                val value = entry.value as SelectionValue
                // The SelectionState is built from the handler currently held in the owner's
                // observable handler state, read once at invocation time.
                val holder = ScopeHolder(scope, value,
                    SelectionState((scope.owner.handlerState as ObservableValue).value as SelectionHandler, value)
                )
                holder
            }
            10 -> BrazeImageUtils.b((first as Uri), (second as BitmapFactory.Options))
            11 -> BrazeImageUtils.t((first as URL), (second as BitmapFactory.Options))
            12 -> BrazeImageUtils.j((first as String), (second as Exception))
            13 -> IntentUtils.b((first as ComponentName), (second as Intent))
            14 -> WebContentUtils.j((first as File), (second as String))
            15 -> com.braze.communication.dust.i_2.a((first as Ref.ObjectRef<*>), (second as Ref.ObjectRef<*>))
            16 -> com.braze.support.delegates.a_2.a(first, (second as KPropertyRef))
            17 -> DmiOnboardingArgsFactory.createArgs((first as DmiOnboardingHelper), (second as Function0<Any?>))
            18 -> { val connection = first as Http2Connection
                val stream = second as Http2Stream
                try {
                    // Only IOException is caught; it is logged at level 4 and the stream is closed
                    // with PROTOCOL_ERROR. A failure while closing is ignored, and other
                    // exceptions propagate to the caller.
                    connection.listener.onStream(stream)
                } catch (cause: IOException) {
                    Platform.current.log("Http2Connection.Listener failure for " + connection.connectionName, 4, cause)
                    try {
                        stream.close(ErrorCode.PROTOCOL_ERROR, cause)
                    } catch (ignored: IOException) {
                    }
                }
                Unit
            }
            19 -> { val holder = first as SettingsHolder
                val incomingSettings = second as Settings
                val settingsRef = Ref.ObjectRef<Settings>()
                val connection = holder.connection as Http2Connection
                var adjustWindow: Long = 0
                var streamsToAdjust: Array<Http2Stream>? = null
                // Merge the incoming settings into the peer's while holding the writer and the connection.
                synchronized(connection.writer) {
                    // Locks are taken writer first, then connection, so the merge, the snapshot of
                    // streams and the publish of peerSettings happen together.
                    synchronized(connection) {
                        val old = connection.peerSettings
                        val newSettings = Settings()
                        newSettings.merge(old)
                        newSettings.merge(incomingSettings)
                        settingsRef.element = newSettings
                        // Suppose the old initial window is 65535. A new value of 131070 gives
                        // +65535, and a new value of 32768 gives -32767, which shrinks every open
                        // stream's write window.
                        adjustWindow = newSettings.initialWindowSize().toLong() - old.initialWindowSize()
                        // The streams are copied to an array so they can be adjusted after the
                        // connection lock is released. With no change or no streams there is
                        // nothing to copy.
                        streamsToAdjust = if (adjustWindow != 0.toLong() && !connection.streams.isEmpty()) {
                            connection.streams.values.toTypedArray()
                        } else {
                            null
                        }
                        connection.peerSettings = settingsRef.element
                        // The listener is not called here. It runs later on the connection's task
                        // queue through kind 20, which reads the settings from settingsRef.
                        TaskQueues.execute(connection.taskQueue, connection.connectionName + " onSettings",
                            DispatchThunk(20, connection, settingsRef))
                    }
                    try {
                        // Runs after the connection lock is released but while the writer lock is
                        // still held. An IOException fails the whole connection, with
                        // PROTOCOL_ERROR as both error codes.
                        connection.writer.applyAndAckSettings(settingsRef.element)
                    } catch (e: IOException) {
                        connection.failConnection(ErrorCode.PROTOCOL_ERROR, ErrorCode.PROTOCOL_ERROR, e)
                    }
                }
                // Widen every open stream's write window by the change in the initial window size.
                val toAdjust = streamsToAdjust
                // Each stream is locked on its own, outside both connection locks.
                if (toAdjust != null) {
                    for (stream in toAdjust) {
                        synchronized(stream) {
                            stream.writeWindowSize += adjustWindow
                            // notifyAll wakes any threads waiting on the stream's monitor, and it
                            // is called only when the window grew.
                            if (adjustWindow > 0L) {
                                (stream as java.lang.Object).notifyAll()
                            }
                        }
                    }
                }
                Unit
            }
            20 -> { val connection = first as Http2Connection
                val settingsRef = second as Ref.ObjectRef<*>
                // The element was set in kind 19 before this thunk was queued, so the cast sees
                // the merged settings.
                connection.listener.onSettings(connection, settingsRef.element as Settings)
                Unit
            }
            21 -> com.braze.triggers.actions.g_2.a((first as com.braze.triggers.actions.g_2), (second as com.braze.triggers.events.b_2))
            22 -> AwaitableState.checkFulfilled((first as AwaitableState), (second as Array<Any?>))
            23 -> showNotificationsDisabledAlertDialog((first as q0_2), (second as ChannelId))
            24 -> { val holder = first as MutableStateHolder?
                val root = second as LayoutNode?
                if (holder != null) {
                    // A null holder returns root unchanged. With no pending changes the current
                    // layout is kept. Otherwise each pending function is applied in list order to
                    // a ChangeList seeded with the layout, and the result replaces holder.layout.
                    // The new layout is returned, or root if it is null.
                    val pending = holder.pendingChanges
                    val changeList = if (pending.isEmpty()) holder.layout else ChangeList(holder.layout).let { changeList -> val size = pending.size; for (index in 0 until size) { (pending[index] as Function1<Any?, Any?>).invoke(changeList) } ; changeList.layout }
                    holder.layout = changeList
                    if (changeList != null) changeList else root
                } else root
            }
            25 -> { val entry = first as LinkEntry
                val launcher = second as ActivityLauncher
                // Only StateValueWithFilter targets are opened; any other target, including null,
                // returns Unit without doing anything.
                val target = entry.item as LinkTarget?
                if (target is StateValueWithFilter) {
                    val url = target.url
                    try {
                        try {
                            // If no activity can handle the ACTION_VIEW intent, the
                            // ActivityNotFoundException is rewrapped as IllegalArgumentException.
                            // That exception is caught just outside, so the call still returns
                            // Unit without error.
                            launcher.context.startActivity(Intent("android.intent.action.VIEW",
                                    Uri.parse(url))
                            )
                        } catch (activityNotFound: ActivityNotFoundException) {
                            throw IllegalArgumentException("Can't open $url.",
                                    activityNotFound)
                        }
                    } catch (ignored: IllegalArgumentException) {
                    }
                }
                Unit
            }
            26 -> com.braze.triggers.managers.a_2.a((first as String), (second as TimerHandle))
            27 -> com.braze.triggers.managers.a_2.a((first as com.braze.triggers.actions.a_2), (second as String?))
            28 -> com.braze.triggers.managers.b_2.a((first as String), (second as Map<*, *>))
            else -> com.braze.triggers.managers.f_2.a((first as com.braze.triggers.events.b_2), (second as Ref.ObjectRef<*>))
        })
    }
}
