/*
 * Wraps thirty no-argument factories in one Kotlin Function0, selected by caseIndex. They span
 * settings page callbacks, a database logger provider, a protocol serializer, control point
 * request objects, and key descriptor serializers and descriptors. invoke() takes no input and
 * keeps no state besides the index. Each call therefore runs the chosen factory again and returns
 * whatever that factory returns.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy;

import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.carbrecommendation.CarbRecommendationPickerDialogKt;
import com.meldalio.android.boluscalculator.features.settings.pages.targetrange.TargetRangeDialogsKt;
import com.meldalio.android.database.dao.LogEntryProblemLoggerKt;
import com.meldalio.bluecandy.api.gatt.protocol.Protocol;
import com.meldalio.bluecandy.service.acs.controlpoint.command.Request;
import com.meldalio.bluecandy.service.acs.controlpoint.key.EllipticCurve;
import com.meldalio.bluecandy.service.acs.controlpoint.key.KeyDerivationFunction;
import com.meldalio.bluecandy.service.acs.controlpoint.key.KeyDescriptor;

import kotlin.jvm.functions.Function0;

/**
 * The only field is the index, so instances with the same index behave the same way and can be
 * swapped for one another.
 */
public final class SwitchingSupplier implements Function0 {
    public final int caseIndex;

    public SwitchingSupplier(int i) {
        this.caseIndex = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Cases 0 to 28 are explicit, and the default handles 29 along with any out-of-range or
        // negative index.
        switch (this.caseIndex) {
            case 0:
                // Cases 0 to 3 return callbacks from the settings page and dialog helpers, so
                // their result type is whatever those helpers declare.
                return GeneralTherapySettingsPageFragment.noOpCallback();
            case 1:
                return GeneralTherapySettingsPageFragment.emptyCallback();
            case 2:
                return CarbRecommendationPickerDialogKt.noOp();
            case 3:
                return TargetRangeDialogsKt.emptyUnitAction();
            case 4:
                return LogEntryProblemLoggerKt.provideLogEntryProblemLogger();
            case 5:
                // Each call goes through Protocol.createSerializer(), so this case adds no caching
                // of its own.
                return Protocol.createSerializer();
            case 6:
                // Cases 6 to 15 each return the object given by getInstance() on one Request type.
                // They differ only in which type is asked.
                return Request.Abort.getInstance();
            case 7:
                return Request.GetACSFeature.getInstance();
            case 8:
                return Request.GetAllActiveDescriptors.getInstance();
            case 9:
                return Request.GetAttMtu.getInstance();
            case 10:
                return Request.GetCertificateNonce.getInstance();
            case 11:
                return Request.GetCurrentKeyList.getInstance();
            case 12:
                return Request.GetResourceHandleToUUIDMap.getInstance();
            case 13:
                return Request.GetRestrictionMapIdList.getInstance();
            case 14:
                return Request.InitiatePairing.getInstance();
            case 15:
                return Request.InvalidateAllEstablishedSecurity.getInstance();
            case 16:
                return EllipticCurve.serializer2();
            case 17:
                return KeyDerivationFunction.serializer3();
            case 18:
                // Some key descriptor types here have both a serializer case and a descriptor
                // case. AES128CMAC has only a serializer case, and ECDHKeyExchange also has
                // createDefault().
                return KeyDescriptor.AES.AES128CCM.createSerializer();
            case 19:
                return KeyDescriptor.AES.AES128CCM.createDescriptor();
            case 20:
                return KeyDescriptor.AES.AES128CMAC.createSerializer();
            case 21:
                return KeyDescriptor.AES.AES128EAX.createDescriptor();
            case 22:
                return KeyDescriptor.AES.AES128EAX.createSerializer();
            case 23:
                return KeyDescriptor.AES.AES128GCM.createSerializer();
            case 24:
                return KeyDescriptor.AES.AES128GCM.createDescriptor();
            case 25:
                return KeyDescriptor.AES.AES128GMAC.createSerializer();
            case 26:
                return KeyDescriptor.AES.AES128GMAC.createDescriptor();
            case 27:
                return KeyDescriptor.ECDHKeyExchange.createDefault();
            case 28:
                return KeyDescriptor.ECDHKeyExchange.createDescriptor();
            // The ECDH serializer is both index 29 and the fallback, so any unknown index silently
            // returns it instead of failing.
            default:
                return KeyDescriptor.ECDHKeyExchange.createSerializer();
        }
    }
}
