/*
 * A zero-argument function whose invoke re-runs one static lookup or construction, chosen by the
 * id fixed at construction. Ids 0 to 28 each have their own branch, and every other id shares the
 * default branch. Nothing is cached: case 15 builds a new holder on each call, case 21 reads the
 * shared field at call time, case 14 always yields TRUE and case 24 always throws.
 */
package app.support;

import kotlin.jvm.functions.Function0;

import rejection.RejectionReason;

import com.braze.images.DefaultBrazeImageLoader;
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

import theme.ButtonTheme;

import instances.SharedInstance;

import java.util.LinkedHashMap;

import app.util5.LocalSettings;

import state.MapHolder;

import app.datapoint3.SyncState;

import serializers.MissingFieldHelper;

// Supplies the value selected by the id given at construction.
public final class IndexedProvider implements Function0 {
    /**
     * Not range-checked: negative ids and ids above 28 fall through to the default branch, not to
     * an error.
     */
    public final int id;

    public IndexedProvider(int i) {
        this.id = i;
    }

    @Override // Function0
    public final Object invoke() {
        int i = this.id;
        switch (i) {
            case 0:
                return BrazeWebViewClient.c();
            case 1:
                return UserJavascriptInterfaceBase.b();
            case 2:
                return ResourceHandleToUUIDMapRecord.handleValue();
            case 3:
                return ResourceHandleToUUIDMapRecord.uuidValue();
            case 4:
                return ResourceHandleToUUIDMapRecord.recordValue();
            case 5:
                return RestrictionMapDescriptor.descriptorValue();
            case 6:
                return TypeId.typeIdValue();
            case 7:
                return AndroidPredictionMessageViewProvider.predictionMessageValue();
            case 8:
                return UriAction.b();
            case 9:
                return UriAction.h();
            case 10:
                return UriAction.m();
            case 11:
                return UriAction.l();
            case 12:
                return P256Key.keyValue();
            case 13:
                return P256Key.encodedKeyValue();
            case 14: {
                // The theme is only read; the result is always true.
                ButtonTheme theme = LocalSettings.buttonTheme;
                return Boolean.TRUE;
            }
            case 15:
                // A new insertion-ordered map on every call, so two invocations never share
                // mutable state.
                return new MapHolder(new LinkedHashMap());
            case 16:
                return com.braze.events.internal.dispatchmanager.a_2.a();
            case 17:
                return BrazeActionParser.e();
            case 18:
                return NotificationsItemKt.notificationsItemValue();
            case 19:
                return CalculationSettings.calculationSettingsValue();
            case 20:
                return GetClientProfile.clientProfileValue();
            case 21:
                // Read at each invocation, so a later change to the shared field is seen by later
                // calls.
                return SharedInstance.value;
            case 22:
                return RejectionReason.Companion.serializer();
            case 23:
                // The serial name given here is the one recorded with encoded data. Changing it
                // breaks decoding of values written under the old name.
                return MissingFieldHelper.createEnumSerializer("com.quanoto.rmf.dawn.persistence.ClientDataPointState", SyncState.values());
            case 24:
                // This id marks a missing text style. Invoking it always fails, so it should only
                // run when no style was supplied.
                throw new IllegalStateException("No LocalOneTextStyle provided");
            case 25:
                return DefaultBrazeImageLoader.c();
            case 26:
                return DefaultBrazeImageLoader.n();
            case 27:
                return DefaultBrazeImageLoader.o();
            case 28:
                return com.braze.images.a_2.b();
            default:
                // Reached for id 29 and for any id outside 0 to 28.
                return com.braze.images.d_2.a();
        }
    }
}
