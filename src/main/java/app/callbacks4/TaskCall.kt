/*
 * Packs a kind number and two untyped arguments into a no-argument function. When invoked, it
 * casts the arguments to that kind's types and either forwards them to a static helper or runs the
 * work inline. Inline kinds handle HTTP/2 listener dispatch, settings merging, span building, link
 * opening and screen entries. Kind 24 queues a kind 25 task on the session's listener queue, and
 * the two share the merged settings reference.
 */
package app.callbacks4

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.fragment.app.q0_2
import app.dispatch6.StateHolder
import app.util.TaggedValue
import com.braze.storage.PushMaxDataStoreProvider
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
import com.meldalio.logbook.common.notification.ui.startNotificationSettings
import com.meldalio.logbook.common.os.permissions.location.LocationPermissionCoordinator
import com.meldalio.logbook.feature.dmionboarding.DmiOnboardingArgsFactory
import com.meldalio.notification.api.ChannelId
import compose.lazy.ScaffoldLambda
import coroutines.AnnotatedText
import coroutines.LinkHolder
import coroutines.UrlLink
import http2.FailureCode
import http2.Session
import http2.Settings
import http2.Stream
import app.ui.icons.z_2
import links.LinkOpener
import platform.Platforms
import ranges.IndexRange
import readers.SettingsReader
import records.EventRecord
import screens.ScreenEntry
import screens.ScreenScope
import screens.ScreenValue
import spans.SpanBuilder
import spans.SpanBuilderScope
import tasks.TaskQueues
import java.io.File
import java.io.IOException
import java.net.URL
import kotlin.jvm.internal.Ref

class TaskCall(val kind: Int, val a: Any?, val b: Any?) : Function0<Any?> {

	/**
	 * Ignores the span builder and fixes kind 27, the URL-opening branch.
	 */
	constructor(unused: SpanBuilder?, a: LinkHolder?, b: LinkOpener?) : this(27, a, b)

	/**
	 * Each kind expects fixed argument types, and a mismatch fails with ClassCastException.
	 */
	@Suppress("UNCHECKED_CAST")
	override fun invoke(): Any? = when (kind) {
		0 -> PushMaxDataStoreProvider.g(a as Context, b as PushMaxDataStoreProvider)
		1 -> SdkAuthenticationDataStoreProvider.g(a as Context, b as SdkAuthenticationDataStoreProvider)
		2 -> SdkMetadataDataStoreProvider.g(a as Context, b as SdkMetadataDataStoreProvider)
		3 -> TriggerDataStoreProvider.g(a as Context, b as TriggerDataStoreProvider)
		4 -> d0_2.a(a as EventRecord, b)
		5 -> com.braze.storage.l_2.a(a as Set<*>, b as Set<*>)
		6 -> com.braze.storage.l_2.a(a as Ref.ObjectRef<EventRecord?>, b as com.braze.storage.l_2)
		7 -> q_2.a(a as Map<String, *>, b as Set<String>)
		8 -> x0_2.a(a as x0_2, b as com.braze.models.k)
		9 -> x0_2.a(a as x0_2, b as Set<*>)
		10 -> {
			val stateHolder = a as StateHolder
			val scope = b as ScreenScope
			val value = stateHolder.value as ScreenValue
			// The tag pairs the scope position's index range with the current screen value.
			val taggedValue = TaggedValue((scope.position.rangeState as ScaffoldLambda<*>).value as IndexRange, value)
			ScreenEntry(scope, value, taggedValue)
		}
		11 -> BrazeImageUtils.b(a as Uri, b as BitmapFactory.Options)
		12 -> BrazeImageUtils.t(a as URL, b as BitmapFactory.Options)
		13 -> BrazeImageUtils.j(a as String, b as Exception)
		14 -> IntentUtils.b(a as ComponentName, b as Intent)
		15 -> WebContentUtils.j(a as File, b as String)
		16 -> com.braze.communication.dust.i_2.a(a as Ref.ObjectRef<*>, b as Ref.ObjectRef<*>)
		17 -> com.braze.support.delegates.a_2.a(a, b as z_2<*>)
		18 -> DmiOnboardingArgsFactory.completeOnboarding(a as DmiOnboardingHelper, b as Function0<Unit>)
		19 -> com.braze.triggers.actions.g_2.a(a as com.braze.triggers.actions.g_2, b as com.braze.triggers.events.b_2)
		20 -> AwaitableState.reevaluate(a as AwaitableState, b as Array<Any?>)
		21 -> startNotificationSettings(a as q0_2, b as ChannelId)
		22 -> LocationPermissionCoordinator.requestPermissionFromRationale(a as LocationPermissionCoordinator, b as Function1<Any?, Unit>)
		23 -> {
			val session = a as Session
			val stream = b as Stream
			try {
				session.listener.onStream(stream)
			} catch (e: IOException) {
				Platforms.current.log("Http2Connection.Listener failure for " + session.name, 4, e)
				try {
					stream.close(FailureCode.PROTOCOL_ERROR, e)
				} catch (ignored: IOException) {
				}
			}
			Unit
		}
		24 -> {
			val reader = a as SettingsReader
			val newSettings = b as Settings
			val mergedRef = Ref.ObjectRef<Settings>()
			val session = reader.connection as Session
			var delta = 0L
			var streamsToUpdate: Array<Stream>? = null
			// Merges the received settings and moves every open stream's credit by the window size change
			synchronized(session.writer) {
				// Locks nest writer first, then session; the session lock covers reading, merging
				// and replacing remoteSettings.
				synchronized(session) {
					val current = session.remoteSettings
					val merged = Settings()
					merged.merge(current)
					merged.merge(newSettings)
					mergedRef.element = merged
					// Delta is the change in window size; a current window of 65535 and a merged
					// window of 100000 give 34465.
					delta = merged.windowSize().toLong() - current.windowSize()
					// Streams are copied only when delta is nonzero and some streams exist.
					streamsToUpdate = if (delta != 0L && !session.streams.isEmpty()) {
						session.streams.values.toTypedArray()
					} else {
						null
					}
					session.remoteSettings = mergedRef.element
					// The kind 25 task gets the same reference, which by now holds the merged
					// settings.
					TaskQueues.execute(session.listenerQueue, "${session.name} onSettings", TaskCall(25, session, mergedRef))
				}
				try {
					// The ack is written under the writer lock only; if writing fails, the session
					// closes with PROTOCOL_ERROR.
					session.writer.ackSettings(mergedRef.element)
				} catch (e2: IOException) {
					val errorCode = FailureCode.PROTOCOL_ERROR
					session.close(errorCode, errorCode, e2)
				}
			}
			// Credits change after both locks are released, one stream lock at a time; a negative
			// delta lowers credit.
			val streams = streamsToUpdate
			if (streams != null) {
				for (stream in streams) {
					synchronized(stream) {
						stream.writeCredit += delta
						// Only a growing credit wakes threads waiting on the stream's monitor.
						if (delta > 0L) {
							(stream as Object).notifyAll()
						}
					}
				}
			}
			Unit
		}
		25 -> {
			val session = a as Session
			val settingsRef = b as Ref.ObjectRef<*>
			// Reads the settings that kind 24 placed in the shared reference.
			session.listener.onSettings(session, settingsRef.element as Settings)
			Unit
		}
		26 -> {
			// With no builder, the incoming text is returned unchanged.
			val builder = a as SpanBuilder?
			var text = b as AnnotatedText?
			if (builder != null) {
				val actions = builder.actions
				val built: AnnotatedText?
				if (actions.isEmpty()) {
					built = builder.text
				} else {
					val scope = SpanBuilderScope(builder.text)
					for (i in 0 until actions.size) {
						(actions[i] as Function1<SpanBuilderScope, Any?>).invoke(scope)
					}
					built = scope.text
				}
				builder.text = built
				// A null built text leaves the incoming value as the result.
				if (built != null) {
					text = built
				}
			}
			text
		}
		27 -> {
			val holder = a as LinkHolder
			val opener = b as LinkOpener?
			val link = holder.url
			if (link is UrlLink) {
				try {
					val url = link.url
					try {
						// The opener must be non-null; a missing activity for the VIEW intent
						// becomes IllegalArgumentException, which the outer catch swallows.
						opener!!.context.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
					} catch (e: ActivityNotFoundException) {
						throw IllegalArgumentException("Can't open $url.", e)
					}
				} catch (unused: IllegalArgumentException) {
				}
			}
			Unit
		}
		// Kind 28 and every unlisted kind call differently typed overloads of the same helper.
		28 -> com.braze.triggers.managers.a_2.a(a as String, b as EventRecord)
		else -> com.braze.triggers.managers.a_2.a(a as com.braze.triggers.actions.a_2, b as String)
	}
}
