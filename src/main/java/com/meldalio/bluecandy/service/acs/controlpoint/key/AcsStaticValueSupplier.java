/*
 * Acts as one no-argument Kotlin function whose behaviour is fixed by an integer index given at
 * construction. Each call to invoke runs the single factory or accessor that the index selects and
 * returns its result as a plain Object, so the caller must cast it to the type it expects. Indices
 * 0 to 28 each select one call. Any other index, including a negative one, falls through to the
 * last branch.
 */
package com.meldalio.bluecandy.service.acs.controlpoint.key;

import kotlin.jvm.functions.Function0;

import com.meldalio.bluecandy.service.acs.crypto.android.store.AndroidAlsPropertyStore;
import com.meldalio.bluecandy.service.acs.crypto.android.store.AndroidKeyStoreP256KeyStore;
import com.meldalio.bluecandy.service.acs.server.controlpoint.SetACClientNonceFixedKt;
import com.meldalio.bluecandy.service.acs.state.AcsState;
import com.meldalio.bluecandy.service.cgm.opscontrolpoint.Request;
import com.meldalio.cgm.common.connector.pattern.api.OccurrenceDto;
import com.meldalio.cgm.common.connector.pattern.api.PatternDto;
import com.meldalio.cgm.common.connector.pattern.api.RecordedPatterns;

public final class AcsStaticValueSupplier implements Function0 {
    /**
     * Set once in the constructor and never changed, so every invoke on one instance takes the
     * same branch and produces the same kind of value.
     */
    public final int index;

    public AcsStaticValueSupplier(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // For example, index 0 gives the elliptic-curve serializer, and 8 and 9 give the two
        // AcsState serializers. An out-of-range index such as 29, 100 or -1 is not rejected: it
        // lands in default and returns the recorded-patterns serializer.
        switch (this.index) {
            case 0:
                return KeyDescriptor.OOBKeyExchange.ellipticCurveSerializer();
            case 1:
                return KeyDescriptor.OOBKeyExchange.keyDerivationFunctionSerializer();
            case 2:
                return MessageType.createSerializer();
            case 3:
                return NonceType.createSerializer();
            case 4:
                return PublicKeyFormat.createSerializer();
            case 5:
                return AndroidAlsPropertyStore.createInstance();
            case 6:
                return AndroidKeyStoreP256KeyStore.createInstance();
            case 7:
                return SetACClientNonceFixedKt.defaultNonce();
            case 8:
                return AcsState.sealedSerializer();
            case 9:
                return AcsState.objectSerializer();
            case 10:
                // Cases 10 to 19 use the imported opscontrolpoint Request type. Cases 20 to 24 use
                // the same-named Request type from the rccp package, so those lines spell out the
                // full package name to avoid clashing with the import.
                return Request.GetCommunicationInterval.getInstance();
            case 11:
                return Request.GetHyperAlertLevel.getInstance();
            case 12:
                return Request.GetHypoAlertLevel.getInstance();
            case 13:
                return Request.GetPatientHighAlertLevel.getInstance();
            case 14:
                return Request.GetPatientLowAlertLevel.getInstance();
            case 15:
                return Request.GetRateOfDecreaseAlertLevel.getInstance();
            case 16:
                return Request.GetRateOfIncreaseAlertLevel.getInstance();
            case 17:
                return Request.ResetDeviceSpecificAlert.getInstance();
            case 18:
                return Request.StartSession.getInstance();
            case 19:
                return Request.StopSession.getInstance();
            case 20:
                return com.meldalio.bluecandy.service.rcs.rccp.Request.EnableDisconnect.getInstance();
            case 21:
                return com.meldalio.bluecandy.service.rcs.rccp.Request.GetCommunicationParameter.getInstance();
            case 22:
                return com.meldalio.bluecandy.service.rcs.rccp.Request.GetFilterAcceptListTimer.getInstance();
            case 23:
                return com.meldalio.bluecandy.service.rcs.rccp.Request.GetMaxValues.getInstance();
            case 24:
                return com.meldalio.bluecandy.service.rcs.rccp.Request.GetMinValues.getInstance();
            case 25:
                // Cases 25 to 28 and the default return serializers for collection members of the
                // pattern DTOs. The default is the only branch that more than one index can reach.
                return OccurrenceDto.eventsSerializer();
            case 26:
                return OccurrenceDto.tagsSerializer();
            case 27:
                return PatternDto.occurrencesSerializer();
            case 28:
                return PatternDto.tagsSerializer();
            default:
                return RecordedPatterns.patternsSerializer();
        }
    }
}
