/*
 * Packs many small callbacks into one Function1 type. Each instance holds a captured receiver and
 * an integer type, and invoke switches on that type. The chosen branch casts the receiver and the
 * incoming argument to the types it expects, then forwards them to a single call. Types 0 to 28
 * have their own branches, and every other value falls to the last branch, which builds the sensor
 * stop warning injector. A receiver or argument of the wrong type fails with ClassCastException at
 * the cast, so the type and receiver given at construction must match the branch the caller relies
 * on.
 */
package com.meldalio.manual.navigation

import android.app.Dialog
import android.os.Parcel
import android.service.notification.StatusBarNotification
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView
import app.dispatch4.p0_2
import com.meldalio.android.track.Track
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.cgm.product.cgm.internal.di.cgmaware.nightlow.NightLowOnboardingComponent
import com.meldalio.cgm.product.cgm.internal.di.cgmaware.nightlow.NightLowOnboardingIntegration
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.eventlog.EventLogComponent
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.eventlog.EventLogIntegration
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.faq.FaqComponent
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.faq.FaqIntegration
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.sensorstopwarning.SensorStopWarningComponent
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.sensorstopwarning.SensorStopWarningIntegration
import com.meldalio.logbook.feature.agponboarding.api.AgpOnboardingCard
import com.meldalio.logbook.feature.agponboarding.tracking.AgpOnboardingTracking
import com.meldalio.logbook.feature.dawntestsection.datapoints.list.ListMeasureLambda
import com.meldalio.monitoring.track.BaseTrack
import com.meldalio.notification.android.internal.NotificationDataParceler
import com.meldalio.notification.android.internal.NotificationManagerWrapper
import com.meldalio.notification.api.ChannelId
import com.meldalio.notification.api.NotificationData
import com.meldalio.notification.api.Tag
import com.meldalio.safety.freight.Checkpoint
import com.meldalio.safety.freight.CheckpointTypeId
import com.meldalio.safety.freight.SectionInspectorHelper
import com.meldalio.safety.freight.sectionCheckpoint
import com.meldalio.safety.freight.sectionInspection
import com.meldalio.ui.components.cards.viewholder.DefaultWidgetViewHolder
import com.meldalio.ui.components.colistdiffer.CoAsyncListDiffer
import com.meldalio.ui.components.dialog.valuepicker.ValuePickerDialogFragment
import com.meldalio.ui.components.messageview.android.view.MessageFragment
import com.meldalio.ui.components.messageview.android.view.MessageViewModel
import com.meldalio.ui.components.timeblockmanagement.TimeBlocks
import com.meldalio.ui.components.timeblockmanagement.android.RootCoordinator
import com.meldalio.ui.components.timeblockmanagement.android.edit.EditTimeBlockCoordinator
import kotlinx.serialization.KSerializer
import app.picker.d0_2
import app.picker.g0_2
import app.picker.j4_2
import app.picker.j8_2
import app.picker.kb_2
import app.picker.u2_2
import androidx.compose.ui.geometry.Offset
import app.ui.compose.o0_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import e3.i_2
import e3.y_2
import app.dispatch6.i1_2
import app.dispatch6.q1_2
import coroutines.e_2
import coroutines.k
import coroutines.k0_2
import jy.e0_2
import q2.h0_2
import q2.s_2
import ui.jello2.c_2
import x2.l1_2

class ButtonActionFactory(@JvmField val receiver: Any?, @JvmField val type: Int) : Function1<Any?, Any?> {
    /**
     * Returns whatever the chosen call returns; block branches ending in Unit return Unit, and
     * branch 18 returns a Boolean.
     */
    override operator fun invoke(value: Any?): Any? = when(type) {
        0 -> HtmlManualFragment.handleUrl(receiver as HtmlManualFragment, value as String)
        1 -> BaseTrack.putProperties(receiver as BaseTrack.Params, value as Map<out String, *>)
        2 -> NotificationDataParceler.buildNotificationData(receiver as Parcel, value as NotificationData)
        3 -> NotificationManagerWrapper.matchesChannel(receiver as ChannelId, value as StatusBarNotification)
        4 -> NotificationManagerWrapper.matchesTag(receiver as Tag, value as StatusBarNotification)
        5 -> (receiver as CheckpointTypeId).sectionCheckpoint(value as Checkpoint)
        6 -> (receiver as Array<out CheckpointTypeId>).sectionInspection(value as SectionInspectorHelper)
        7 -> DefaultWidgetViewHolder.forwardTouchEvent(receiver as DefaultWidgetViewHolder, value as MotionEvent)
        8 -> CoAsyncListDiffer.resetQueueOnError(receiver as CoAsyncListDiffer<*>, value as Throwable)
        9 -> ValuePickerDialogFragment.onFirstValuePickerChanged(receiver as ValuePickerDialogFragment, value as Int)
        10 -> MessageFragment.bindMessageText(receiver as MessageViewModel, value as AppCompatTextView)
        11 -> RootCoordinator.updateBlocks(receiver as RootCoordinator, value as TimeBlocks)
        12 -> EditTimeBlockCoordinator.saveResult(receiver as EditTimeBlockCoordinator, value as TimeBlocks)
        13 -> {
            val measure = receiver as ListMeasureLambda
            // Example: for a packed value of 0x000000013F800000, masking keeps 0x3F800000, which
            // Float.fromBits reads as 1.0f.
            val change = value as s_2
            // float stored in the low 32 bits of the packed value
            measure.invoke(change, Float.fromBits((h0_2.k(change, false) and 0xffffffffL).toInt()))
            change.a()
            Unit
        }
        14 -> {
            val typ = receiver as g0_2
            val offset = value as Offset
            // The looked-up value is cast to FocusManager before it is passed on, so a value of
            // any other type throws here.
            c2.l_2.a(w2.m_2.e(typ, l1_2.i) as androidx.compose.ui.focus.FocusManager)
            // Passes typ's coroutineScope and a d0_2 built from typ and the received offset to
            // e0_2.C; this runs after the FocusManager call above.
            e0_2.C(
                typ.coroutineScope,
                null,
                null,
                d0_2(typ, offset, null, 1),
                3
            )
            Unit
        }
        15 -> {
            val pair = receiver as Pair<*, *>
            // Only pair.first is used and it must be a String; pair.second is ignored.
            y_2.c(value as SemanticsPropertyReceiver, pair.first as String)
            Unit
        }
        16 -> {
            // The j4_2 receiver is typed as Dialog, so it is shown before the p0_2 wrapping it is
            // created and returned.
            val dialog : Dialog = receiver as j4_2
            dialog.show()
            p0_2(dialog, 3)
        }
        17 -> {
            val state = receiver as i1_2
            // upper 32 bits of the packed size
            val height = (value as u3.l_2).a shr 32
            (state as q1_2).k(height.toInt())
            Unit
        }
        18 -> {
            val marker = receiver as j8_2
            (value as u2_2).a == marker
        }
        // The argument is ignored; only the receiver is used.
        19 -> (receiver as c_2).h0(56)
        20 -> {
            val provider = receiver as k0_2
            var typ = value as e_2<*>
            // Set only when the first rewrite happens, so the second check cannot rewrite the same
            // value again.
            var routeFactory = null as k0_2?
            val destination = typ.a as h3.b_2
            if(destination is h3.l_2) {
                if(destination.b == null){
                    val urlSegment = destination.a
                    typ = e_2.a(typ, h3.l_2(urlSegment, provider), 0, 14)
                    routeFactory = provider
                }
            }

            if(destination is k && routeFactory == null) {
                if(destination.b == null){
                    val urlSegment = destination.a
                    typ = e_2.a(typ, k(urlSegment, provider), 0, 14)
                }
            }
            // If neither rewrite applies, the argument comes back as received.
            typ
        }
        21 -> NightLowOnboardingIntegration.createFragmentInjector(receiver as NightLowOnboardingComponent, value as InjectorArgs)
        // Returns the receiver serializer itself and ignores the argument.
        22 -> receiver as KSerializer<*>
        // Ignores the argument; the result is the new p0_2.
        23 -> p0_2(receiver as kb_2, 4)
        24 -> EventLogIntegration.createFragmentInjector(receiver as EventLogComponent, value as InjectorArgs)
        25 -> AgpOnboardingTracking.putCurrentPage(receiver as AgpOnboardingCard, value as Map<out String, *>)
        26 -> {
            val cursor = receiver as o0_2
            val semPrRec = value as SemanticsPropertyReceiver
            // Only a strictly positive value sets semantics: 0f or NaN leave the receiver
            // untouched, while 0.4f is passed to i_2 with an iv.e_2 of 0f and 1f. cursor is
            // invoked again to get the stored value.
            if( cursor.invoke() > 0.0f ) {
                val rangeSemantics = i_2(
                    cursor.invoke(),
                    iv.e_2(0f, 1.0f),
                    0
                )
                y_2.h(semPrRec, rangeSemantics)
            }
            Unit
        }
        27 -> FaqIntegration.createFragmentInjector(receiver as FaqComponent, value as InjectorArgs)
        // Forwards the cancel entry type and the property map; type values without a branch skip
        // this and go to the else branch below.
        28 -> Track.Entry.buildCancelEntryProperties(
            receiver as Track.Entry.CancelEntryTypes,
            value as Map<out String, *>
        )
        else -> SensorStopWarningIntegration.provideSensorStopWarningInjector(receiver as SensorStopWarningComponent, value as InjectorArgs)
    }

}
