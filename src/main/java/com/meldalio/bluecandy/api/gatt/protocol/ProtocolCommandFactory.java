/*
 * Provides one of thirty serializer lookups as a Kotlin Function0, chosen by the index given at
 * construction. Each invoke runs the switch again and returns whatever the chosen static or
 * companion call returns. One class therefore serves the protocol itself, the control-point
 * request types, the elliptic-curve and key-derivation types and the key-descriptor field
 * serializers. Callers choose the behaviour only through the constructor argument.
 */
package com.meldalio.bluecandy.api.gatt.protocol;

import kotlin.jvm.functions.Function0;

import com.meldalio.bluecandy.service.acs.controlpoint.command.Request;
import com.meldalio.bluecandy.service.acs.controlpoint.key.EllipticCurve;
import com.meldalio.bluecandy.service.acs.controlpoint.key.KeyDerivationFunction;
import com.meldalio.bluecandy.service.acs.controlpoint.key.KeyDescriptor;

// Selects the lambda body to run by its index.
public final class ProtocolCommandFactory implements Function0 {
    /**
     * Fixed at construction and read on every invoke. Values 0 through 28 map to named cases, and
     * any other value, including negatives and 29 and above, falls to the default branch.
     */
    public final int $id;

    public ProtocolCommandFactory(int i) {
        this.$id = i;
    }

    @Override
    public final Object invoke() {
        // The lookup is repeated on every call, so a factory built with 5 calls
        // Request.GetCertificateNonce.createSerializer() each time it is invoked.
        switch (this.$id) {
            case 0:
                return Protocol.createSerializer();
            case 1:
                return Request.Abort.createSerializer();
            case 2:
                return Request.GetACSFeature.createSerializer();
            case 3:
                return Request.GetAllActiveDescriptors.createSerializer();
            case 4:
                return Request.GetAttMtu.createSerializer();
            case 5:
                return Request.GetCertificateNonce.createSerializer();
            case 6:
                return Request.GetCurrentKeyList.createSerializer();
            case 7:
                return Request.GetResourceHandleToUUIDMap.createSerializer();
            case 8:
                return Request.GetRestrictionMapIdList.createSerializer();
            case 9:
                return Request.InitiatePairing.createSerializer();
            case 10:
                return Request.InvalidateAllEstablishedSecurity.createSerializer();
            case 11:
                return EllipticCurve.serializer();
            case 12:
                return KeyDerivationFunction.serializer();
            // Cases 13 through 21 pair a message-type and a nonce-type serializer for each AES
            // mode, except AES128CMAC, which has only a message-type serializer (15). The pairs
            // therefore sit at 13/14, 16/17, 18/19 and 20/21.
            case 13:
                return KeyDescriptor.AES.AES128CCM.getMessageTypeSerializer();
            case 14:
                return KeyDescriptor.AES.AES128CCM.getNonceTypeSerializer();
            case 15:
                return KeyDescriptor.AES.AES128CMAC.getMessageTypeSerializer();
            case 16:
                return KeyDescriptor.AES.AES128EAX.getMessageTypeSerializer();
            case 17:
                return KeyDescriptor.AES.AES128EAX.getNonceTypeSerializer();
            case 18:
                return KeyDescriptor.AES.AES128GCM.getMessageTypeSerializer();
            case 19:
                return KeyDescriptor.AES.AES128GCM.getNonceTypeSerializer();
            case 20:
                return KeyDescriptor.AES.AES128GMAC.getMessageTypeSerializer();
            case 21:
                return KeyDescriptor.AES.AES128GMAC.getNonceTypeSerializer();
            // Cases 22 through 25 cover the ECDH key exchange fields, 26 the KDF exchange, and 27
            // onward the OOB exchange.
            case 22:
                return KeyDescriptor.ECDHKeyExchange.serverPublicKeyFormatSerializer();
            case 23:
                return KeyDescriptor.ECDHKeyExchange.clientPublicKeyFormatSerializer();
            case 24:
                return KeyDescriptor.ECDHKeyExchange.ellipticCurveSerializer();
            case 25:
                return KeyDescriptor.ECDHKeyExchange.keyDerivationFunctionSerializer();
            case 26:
                return KeyDescriptor.KDFKeyExchange.keyDerivationFunctionSerializer();
            case 27:
                return KeyDescriptor.OOBKeyExchange.oobMethodSerializer();
            case 28:
                return KeyDescriptor.OOBKeyExchange.serverPublicKeyFormatSerializer();
            // Index 29 and every out-of-range index land here, so an unintended index yields the
            // OOB client public key format serializer instead of failing.
            default:
                return KeyDescriptor.OOBKeyExchange.clientPublicKeyFormatSerializer();
        }
    }
}
