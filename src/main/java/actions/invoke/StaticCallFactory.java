/*
 * Wraps one of thirty fixed zero-argument calls as a Kotlin Function0, chosen by the integer
 * passed to the constructor. invoke switches on that integer each time it runs, so one class can
 * stand for many deferred calls that share no inputs. Most branches return whatever a static
 * helper or serializer accessor gives back. Two branches differ: one only forces a holder class to
 * initialise and returns TRUE, and one always throws.
 */
package actions.invoke;

import serialization.PluginExceptions;

import sync.ConflictReason;

import com.braze.images.DefaultBrazeImageLoader;
import com.braze.ui.BrazeWebViewActivity$createWebViewClient$1;
import com.braze.ui.BrazeWebViewClient;
import com.braze.ui.UserJavascriptInterfaceBase;
import com.braze.ui.actions.UriAction;
import com.braze.ui.actions.brazeactions.BrazeActionParser;
import com.meldalio.bluecandy.service.acs.controlpoint.restrictionmap.ResourceHandleToUUIDMapRecord;
import com.meldalio.bluecandy.service.acs.controlpoint.restrictionmap.RestrictionMapDescriptor;
import com.meldalio.bluecandy.service.acs.controlpoint.restrictionmap.TypeId;
import com.meldalio.bluecandy.service.acs.crypto.key.P256Key;
import com.meldalio.cgm.feature.prediction.android.message.AndroidPredictionMessageViewProvider;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.overview.notification.NotificationsItemKt;
import com.meldalio.logbook.common.smartlife.api.data.CalculationSettings;
import com.meldalio.logbook.common.smartlife.api.data.GetClientProfile;

import app.dispatch6.CompositionLocalHolder;

import java.util.LinkedHashMap;

import app.common.SharedFlowHolder;

import collections.MapWrapper;

import app.chip.ui.ChipDefaults;

import app.data.repository.SyncStatus2;
import kotlin.jvm.functions.Function0;

public final class StaticCallFactory
    implements Function0 {

    /**
     * Selects the branch in invoke. Values 0 to 28 map to their own case, and every other value,
     * negative ones included, falls to the default branch.
     */
    public final int type;

    public StaticCallFactory(int type) {
        this.type = type;
    }

    @Override
    public Object invoke() {
        // Nothing is cached here: each invoke repeats the selected call.
        switch(type) {
            case 0: return BrazeWebViewActivity$createWebViewClient$1.b();
            case 1: return BrazeWebViewClient.a();
            case 2: return BrazeWebViewClient.f();
            case 3: return BrazeWebViewClient.c();
            case 4: return UserJavascriptInterfaceBase.b();
            case 5: return ResourceHandleToUUIDMapRecord.attributeTypeSerializer();
            case 6: return ResourceHandleToUUIDMapRecord.uuidSerializer();
            case 7: return ResourceHandleToUUIDMapRecord.subAttributesSerializer();
            case 8: return RestrictionMapDescriptor.protectedResourcesSerializer();
            case 9: return TypeId.enumSerializer();
            case 10: return AndroidPredictionMessageViewProvider.trackLowGlucoseGotItClicked();
            case 11: return UriAction.b();
            case 12: return UriAction.h();
            case 13: return UriAction.m();
            case 14: return UriAction.l();
            case 15: return P256Key.getEcParameterSpecStatic();
            case 16: return P256Key.getBcCurveStatic();
            case 17: {
                // Reading the field forces the holder class to initialise.
                CompositionLocalHolder holder = SharedFlowHolder.localHolder;
                return Boolean.TRUE;
            }
            // Returns a fresh MapWrapper over a new, empty, insertion-ordered LinkedHashMap, so
            // two invocations never return the same map.
            case 18: return new MapWrapper(new LinkedHashMap<>());
            case 19: return com.braze.events.internal.dispatchmanager.a_2.a();
            case 20: return BrazeActionParser.e();
            case 21: return NotificationsItemKt.noOpAction();
            case 22: return CalculationSettings.timeBlockRangesSerializer();
            case 23: return GetClientProfile.timeBlockRangesSerializer();
            case 24: return ChipDefaults.defaultStyle;
            case 25: return ConflictReason.Companion.serializer();
            // Builds an enum serializer from SyncStatus2's constants, which values() passes in
            // declaration order.
            case 26: return PluginExceptions.enumSerializer("com.quanoto.rmf.dawn.persistence.ClientDataPointState", SyncStatus2.values());
            // Type 27 never returns: invoke with it always raises IllegalStateException with the
            // message shown.
            case 27: throw new IllegalStateException("No LocalOneTextStyle provided");
            case 28: return DefaultBrazeImageLoader.c();
            default: return DefaultBrazeImageLoader.n();
        }
    }
}
