/*
 * Packs a string and a variant number into a one-argument function. On invoke, the variant picks
 * one of many actions, and each action receives the stored string together with the argument.
 * Variants 0 to 14 hand both to a static method elsewhere and return its result. Variants 15 and
 * later apply semantics calls to the receiver directly and return Unit.
 */
package com.meldalio.logbook.common.imageloader.compose;

import kotlin.jvm.functions.Function1;

import com.meldalio.logbook.common.device.api.trait.BluetoothTrait;
import com.meldalio.logbook.common.glucometer.api.devicestore.BloodGlucoseMeterDevice;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferencesTrack;
import com.meldalio.logbook.feature.glucometer.generic.dataconnection.controlleractions.VerifySerialNumberControllerAction;
import com.meldalio.logbook.feature.glucometer.generic.integration.rpc.conditionalactions.RpcDeviceStoreExtensionsKt;
import com.meldalio.logbook.feature.ignorebatteryoptimization.tracking.Track;
import com.meldalio.logbook.feature.pen.generic.ui.PenNotificationTrigger;
import com.meldalio.logbook.feature.pro.purchasing.PurchasingTrack;
import com.meldalio.logbook.feature.report.ReportTrack;
import com.meldalio.logbook.feature.sync.device.service.BleDevicePermanentForegroundServiceController;
import com.meldalio.logbook.integration.glucosebluetoothimport.LogbookGlucoseReadingImporter;
import com.meldalio.ui.components.cards.tracking.CardTracker;

import e3.a0_2;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import e3.w_2;
import e3.y_2;

import h3.h_2;

import ui.icons.z_2;

import java.util.Map;

import kotlin.Unit;

import rz.g_2;

// Shared one-argument function holding a string; the variant selects the action.
public final class ComposeActionDispatcher implements Function1 {
    /**
     * Read on every invoke and never changed. 29 and any value outside 0 to 28, including
     * negatives, take the default branch.
     */
    public final int $version$;
    /**
     * Every variant uses this string, either as an argument to the called method or, in variants
     * 15 and 16, to build the h_2 value.
     */
    public final String $request;

    public ComposeActionDispatcher(String str, int i) {
        this.$version$ = i;
        this.$request = str;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each variant fixes the argument type it expects. Variants 0, 1 and 15 onward cast to
        // SemanticsPropertyReceiver, the tracking variants cast to Map, and the matchers cast to
        // BloodGlucoseMeterDevice or BluetoothTrait. A mismatched variant and argument only fails
        // on invoke, with ClassCastException.
        switch (this.$version$) {
            case 0:
                return MeldaLioAsyncImageKt.imageSemantics((SemanticsPropertyReceiver) obj, this.$request);
            case 1:
                return MeldaLioAsyncImageKt.placeholderSemantics((SemanticsPropertyReceiver) obj, this.$request);
            // Variants 2, 5, 6, 8 to 11 and 14 take a Map together with the string and return what
            // the called method returns.
            case 2:
                return UserPreferencesTrack.putChangedValues(this.$request, (Map) obj);
            // Variant 3 is the only one matching against a BloodGlucoseMeterDevice. Variants 4, 7,
            // 12 and 13 match a BluetoothTrait against the same string.
            case 3:
                return VerifySerialNumberControllerAction.matchesSerialNumber(this.$request, (BloodGlucoseMeterDevice) obj);
            case 4:
                return RpcDeviceStoreExtensionsKt.matchesBluetoothTrait(this.$request, (BluetoothTrait) obj);
            case 5:
                return Track.BatteryOptimization.putTrackingProperties(this.$request, (Map) obj);
            case 6:
                return com.meldalio.logbook.feature.intro.Track.trackContinueClicked(this.$request, (Map) obj);
            case 7:
                return PenNotificationTrigger.matchesBluetoothTrait(this.$request, (BluetoothTrait) obj);
            case 8:
                return PurchasingTrack.paymentSuccessfulProperties(this.$request, (Map) obj);
            case 9:
                return PurchasingTrack.trackPaymentProperties(this.$request, (Map) obj);
            case 10:
                return PurchasingTrack.paymentErrorProperties(this.$request, (Map) obj);
            case 11:
                return ReportTrack.putReportProperties(this.$request, (Map) obj);
            case 12:
                return BleDevicePermanentForegroundServiceController.matchesBluetoothTrait(this.$request, (BluetoothTrait) obj);
            case 13:
                return LogbookGlucoseReadingImporter.matchesBluetoothTrait(this.$request, (BluetoothTrait) obj);
            case 14:
                return CardTracker.putCardProperties(this.$request, (Map) obj);
            // Variants 15 and 16 run exactly the same steps, so changing one without the other
            // makes them differ.
            case 15:
                SemanticsPropertyReceiver contentScope = (SemanticsPropertyReceiver) obj;
                h_2 layoutNode = new h_2(this.$request);
                z_2[] kPropertyRefArr = y_2.a;
                // The string is wrapped in h_2 and passed through g_2.J before being set, and only
                // then is y_2.i called with 0 on the same receiver.
                contentScope.d(w_2.C, g_2.J(layoutNode));
                y_2.i(0, contentScope);
                return Unit.INSTANCE;
            case 16:
                SemanticsPropertyReceiver contentScope2 = (SemanticsPropertyReceiver) obj;
                h_2 layoutNode2 = new h_2(this.$request);
                z_2[] kPropertyRefArr2 = y_2.a;
                contentScope2.d(w_2.C, g_2.J(layoutNode2));
                y_2.i(0, contentScope2);
                return Unit.INSTANCE;
            // Variants 17 and 19 are identical single calls with the string.
            case 17:
                y_2.f((SemanticsPropertyReceiver) obj, this.$request);
                return Unit.INSTANCE;
            // Here y_2.e runs with 0 before the string-based call. Variant 28 follows the same
            // order with 1 and y_2.f.
            case 18:
                SemanticsPropertyReceiver contentScope3 = (SemanticsPropertyReceiver) obj;
                y_2.e(0, contentScope3);
                y_2.c(contentScope3, this.$request);
                return Unit.INSTANCE;
            case 19:
                y_2.f((SemanticsPropertyReceiver) obj, this.$request);
                return Unit.INSTANCE;
            case 20:
                SemanticsPropertyReceiver contentScope4 = (SemanticsPropertyReceiver) obj;
                y_2.f(contentScope4, this.$request);
                // Variant 20 is variant 17 plus a trailing call with 0.0f.
                y_2.p(contentScope4, 0.0f);
                return Unit.INSTANCE;
            // Variants 21, 22, 26 and 27 are identical, each a single y_2.c call with the string.
            case 21:
                y_2.c((SemanticsPropertyReceiver) obj, this.$request);
                return Unit.INSTANCE;
            case 22:
                y_2.c((SemanticsPropertyReceiver) obj, this.$request);
                return Unit.INSTANCE;
            case 23:
                SemanticsPropertyReceiver contentScope5 = (SemanticsPropertyReceiver) obj;
                y_2.c(contentScope5, this.$request);
                a0_2 a0_2VarP = w_2.P;
                z_2 kPropertyRef = y_2.a[29];
                // Variant 23 first makes that same string call, then sets the integer 2 on the
                // receiver under w_2.P. The string is not used in this second step.
                contentScope5.d(a0_2VarP, 2);
                return Unit.INSTANCE;
            // In variants 24 and 25 the extra call comes before the string call, unlike variant
            // 23, where it comes after.
            case 24:
                SemanticsPropertyReceiver contentScope6 = (SemanticsPropertyReceiver) obj;
                y_2.o(contentScope6);
                y_2.c(contentScope6, this.$request);
                return Unit.INSTANCE;
            case 25:
                SemanticsPropertyReceiver contentScope7 = (SemanticsPropertyReceiver) obj;
                y_2.i(3, contentScope7);
                y_2.c(contentScope7, this.$request);
                return Unit.INSTANCE;
            case 26:
                y_2.c((SemanticsPropertyReceiver) obj, this.$request);
                return Unit.INSTANCE;
            case 27:
                y_2.c((SemanticsPropertyReceiver) obj, this.$request);
                return Unit.INSTANCE;
            case 28:
                SemanticsPropertyReceiver contentScope8 = (SemanticsPropertyReceiver) obj;
                y_2.e(1, contentScope8);
                y_2.f(contentScope8, this.$request);
                return Unit.INSTANCE;
            // Unlike the other semantics variants, the default sets the raw string directly on the
            // receiver under w_2.M without calling into y_2.
            default:
                SemanticsPropertyReceiver contentScope9 = (SemanticsPropertyReceiver) obj;
                z_2[] kPropertyRefArr3 = y_2.a;
                contentScope9.d(w_2.M, this.$request);
                return Unit.INSTANCE;
        }
    }
}
