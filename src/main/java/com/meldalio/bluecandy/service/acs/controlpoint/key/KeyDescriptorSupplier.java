/*
 * Gathers many zero-argument suppliers in one Function0 class, with an int kind, fixed at
 * construction, choosing which one invoke runs. Because invoke takes no argument, kind alone
 * decides the result. The branches return serializers, key stores loaded by two helpers, a value
 * from SetACClientNonceFixedKt.now(), request instances for the CGM operations control point, and
 * newly created RCCP requests.
 */
package com.meldalio.bluecandy.service.acs.controlpoint.key;

import com.meldalio.bluecandy.service.acs.crypto.android.store.AndroidAlsPropertyStore;
import com.meldalio.bluecandy.service.acs.crypto.android.store.AndroidKeyStoreP256KeyStore;
import com.meldalio.bluecandy.service.acs.server.controlpoint.SetACClientNonceFixedKt;
import com.meldalio.bluecandy.service.acs.state.AcsState;
import com.meldalio.bluecandy.service.cgm.opscontrolpoint.Request;

import kotlin.jvm.functions.Function0;

public final class KeyDescriptorSupplier implements Function0 {
    /**
     * Any value outside 0 to 28 behaves like 29 and returns GetMinValues.
     */
    public final int kind;

    public KeyDescriptorSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        switch (i) {
            case 0:
                return KeyDescriptor.ECDHKeyExchange.createFieldSerializer();
            case 1:
                return KeyDescriptor.KDFKeyExchange.createFieldSerializer();
            // The kind order does not follow the field order. Kind 4 yields the first
            // OOBKeyExchange field serializer, 2 and 3 yield the second and third, and 5 and 6
            // yield the fourth and fifth.
            case 2:
                return KeyDescriptor.OOBKeyExchange.createSecondFieldSerializer();
            case 3:
                return KeyDescriptor.OOBKeyExchange.createThirdFieldSerializer();
            case 4:
                return KeyDescriptor.OOBKeyExchange.createFirstFieldSerializer();
            case 5:
                return KeyDescriptor.OOBKeyExchange.createFourthFieldSerializer();
            case 6:
                return KeyDescriptor.OOBKeyExchange.createFifthFieldSerializer();
            case 7:
                return MessageType.createSerializer();
            case 8:
                return NonceType.createSerializer();
            case 9:
                return PublicKeyFormat.createSerializer();
            // Each call runs a load helper again; the supplier keeps nothing between invocations.
            case 10:
                return AndroidAlsPropertyStore.loadKeyStore();
            case 11:
                return AndroidKeyStoreP256KeyStore.loadKeyStore();
            case 12:
                return SetACClientNonceFixedKt.now();
            case 13:
                return AcsState.keyMapSerializer();
            case 14:
                return AcsState.restrictionMapListSerializer();
            // Kinds 15 to 24 return whatever getInstance reports for each CGM request type, with
            // no arguments to vary the result.
            case 15:
                return Request.GetCommunicationInterval.getInstance();
            case 16:
                return Request.GetHyperAlertLevel.getInstance();
            case 17:
                return Request.GetHypoAlertLevel.getInstance();
            case 18:
                return Request.GetPatientHighAlertLevel.getInstance();
            case 19:
                return Request.GetPatientLowAlertLevel.getInstance();
            case 20:
                return Request.GetRateOfDecreaseAlertLevel.getInstance();
            case 21:
                return Request.GetRateOfIncreaseAlertLevel.getInstance();
            case 22:
                return Request.ResetDeviceSpecificAlert.getInstance();
            case 23:
                return Request.StartSession.getInstance();
            case 24:
                return Request.StopSession.getInstance();
            // Kinds 25 to 28 and the default call create() on the RCCP request types instead of
            // reading a shared instance.
            case 25:
                return com.meldalio.bluecandy.service.rcs.rccp.Request.EnableDisconnect.create();
            case 26:
                return com.meldalio.bluecandy.service.rcs.rccp.Request.GetCommunicationParameter.create();
            case 27:
                return com.meldalio.bluecandy.service.rcs.rccp.Request.GetFilterAcceptListTimer.create();
            case 28:
                return com.meldalio.bluecandy.service.rcs.rccp.Request.GetMaxValues.create();
            default:
                return com.meldalio.bluecandy.service.rcs.rccp.Request.GetMinValues.create();
        }
    }
}
