/*
 * Captures two strings and a case number so one one-argument callback type can serve many
 * unrelated callers, such as tracking property maps, notification data, devices, semantics
 * receivers and user objects. On invoke, the argument is cast to the type the selected case needs.
 * Both strings are passed through unchanged, in the same order, ahead of it. Each case returns its
 * target's result as Object, except case 13, which returns Unit itself.
 */
package com.meldalio.cgm.feature.pattern.android;

import com.braze.BrazeUser;
import com.braze.ui.UserJavascriptInterfaceBase;
import com.braze.ui.actions.brazeactions.steps.AddToCustomAttributeArrayStep;
import com.meldalio.cgm.feature.pattern.android.notification.DefaultPatternNotificationHandler;
import com.meldalio.cgm.feature.prediction.android.notification.DefaultShortTermHypoPredictionNotificationHandler;
import com.meldalio.cgm.feature.status.notifier.notification.DefaultErrorNotificationProvider;
import com.meldalio.cgm.feature.status.notifier.notification.DefaultStatusNotificationProvider;
import com.meldalio.logbook.common.connectionflow.shared.service.tracking.ServiceConnectionFlowTrack;
import com.meldalio.logbook.common.device.api.Device;
import com.meldalio.logbook.common.funnels.api.DefaultDeviceSyncTimeUpdater;
import com.meldalio.logbook.common.notification.NotificationTrack;
import com.meldalio.logbook.feature.accuchekorder.AccuChekOrderTrack;
import com.meldalio.logbook.feature.cgm.generic.revocation.CgmRevocationNotificationBuilder;
import com.meldalio.logbook.feature.pen.generic.ui.notification.ScanNfcPenRegularlyNotificationHandler;
import com.meldalio.logbook.feature.pen.generic.ui.syncerror.SyncErrorNotificationKt;
import com.meldalio.logbook.feature.pro.purchasing.PurchasingTrack;
import com.meldalio.notification.api.NotificationData;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import e3.y_2;

import java.util.Map;

import kotlin.Unit;

/**
 * One-argument callback that passes two held strings and the given argument to the call selected
 * by {@code caseIndex}.
 */
public final class TrackingCallInvoker implements Function1 {
    public final int caseIndex;
    /**
     * Passed as the first string to every case.
     */
    public final String name;
    /**
     * Passed as the second string. In case 13 both fields are joined into one text, so name "A"
     * and detail "B" give "A, B".
     */
    public final String detail;

    public TrackingCallInvoker(int caseIndex, String name, String detail) {
        this.caseIndex = caseIndex;
        this.name = name;
        this.detail = detail;
    }

    @Override
    public Object invoke(Object arg) {
        // Expected argument types: Map for 0, 1, 3 to 9 and 12. NotificationData for 2, 10, 11,
        // 15, 16, 21 to 25 and the default. SemanticsPropertyReceiver for 13, Device for 14 and
        // BrazeUser for 17 to 20. A wrong type throws ClassCastException at the cast.
        switch (caseIndex) {
            case 0:
                return Track.CgmPatterns.putPatternDetailProperties(name, detail, (Map) arg);
            case 1:
                return Track.CgmPatterns.putPatternsOverviewProperties(name, detail, (Map) arg);
            case 2:
                return DefaultShortTermHypoPredictionNotificationHandler.buildShortTermHypoNotification(name, detail, (NotificationData) arg);
            case 3:
                return ServiceConnectionFlowTrack.putConnectionCancelledProperties(name, detail, (Map) arg);
            case 4:
                return ServiceConnectionFlowTrack.putConnectionErrorProperties(name, detail, (Map) arg);
            case 5:
                return ServiceConnectionFlowTrack.putConnectedServiceProperties(name, detail, (Map) arg);
            case 6:
                // Written fully qualified because the unqualified Track in cases 0 and 1 already
                // refers to a different class of that name.
                return com.meldalio.logbook.common.connectionflow.shared.tracking.Track.ConnectionFlow.putBreadcrumbsProperties(name, detail, (Map) arg);
            case 7:
                return com.meldalio.logbook.common.connectionflow.shared.tracking.Track.ConnectionFlow.putFlowViewProperties(name, detail, (Map) arg);
            case 8:
                return NotificationTrack.populateReceiveProperties(name, detail, (Map) arg);
            case 9:
                return AccuChekOrderTrack.trackOrderEvent(name, detail, (Map) arg);
            case 10:
                return CgmRevocationNotificationBuilder.configureNotification(name, detail, (NotificationData) arg);
            case 11:
                return ScanNfcPenRegularlyNotificationHandler.buildNotificationContent(name, detail, (NotificationData) arg);
            case 12:
                return PurchasingTrack.purchaseChoiceProperties(name, detail, (Map) arg);
            case 13:
                // Unlike the other cases, this one builds a single string from both fields and
                // returns Unit.INSTANCE rather than the call's outcome, so callers still receive a
                // value.
                y_2.c((SemanticsPropertyReceiver) arg, name + ", " + detail);
                return Unit.INSTANCE;
            case 14:
                return DefaultDeviceSyncTimeUpdater.matchesModelAndMac(name, detail, (Device) arg);
            case 15:
                return SyncErrorNotificationKt.configureNotification(name, detail, (NotificationData) arg);
            case 16:
                return DefaultPatternNotificationHandler.configureNotification(name, detail, (NotificationData) arg);
            case 17:
                return UserJavascriptInterfaceBase.i(name, detail, (BrazeUser) arg);
            case 18:
                return UserJavascriptInterfaceBase.h(name, detail, (BrazeUser) arg);
            case 19:
                return UserJavascriptInterfaceBase.d(name, detail, (BrazeUser) arg);
            case 20:
                return AddToCustomAttributeArrayStep.a(name, detail, (BrazeUser) arg);
            case 21:
                return DefaultErrorNotificationProvider.buildInUseErrorTooCold(name, detail, (NotificationData) arg);
            case 22:
                return DefaultErrorNotificationProvider.buildInUseErrorTooHot(name, detail, (NotificationData) arg);
            case 23:
                return DefaultErrorNotificationProvider.buildInUseErrorUnknown(name, detail, (NotificationData) arg);
            case 24:
                return DefaultStatusNotificationProvider.buildSensorExpiry(name, detail, (NotificationData) arg);
            case 25:
                return DefaultStatusNotificationProvider.buildFirstValueAvailable(name, detail, (NotificationData) arg);
            // Reached for 26 and for any value outside 0 to 25, including negatives, so an
            // unexpected index still runs the connection-loss builder rather than throwing.
            default:
                return DefaultStatusNotificationProvider.buildConnectionLoss(name, detail, (NotificationData) arg);
        }
    }
}
