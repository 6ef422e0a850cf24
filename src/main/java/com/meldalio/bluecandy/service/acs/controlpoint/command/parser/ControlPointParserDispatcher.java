/*
 * Collects the control-point conversion helpers in one Function1 class, whose int kind, fixed at
 * construction, selects one of 30 branches. invoke casts its single argument to the type that
 * branch expects and returns the helper's result unchanged. No state besides kind is kept, so one
 * instance can be reused for any number of calls. Most branches form decode/encode pairs for a
 * request or response, while the later ones map single values or parse control-point data from a
 * DataReader.
 */
package com.meldalio.bluecandy.service.acs.controlpoint.command.parser;

import com.meldalio.binarydata.DataReader;
import com.meldalio.bluecandy.service.acs.controlpoint.command.Request;
import com.meldalio.bluecandy.service.acs.controlpoint.command.Response;
import com.meldalio.bluecandy.service.acs.crypto.exchange.AlsProtectedMessageJournalKt;
import com.meldalio.bluecandy.service.acs.gatt.controller.ProtectedDeviceControllerKt;
import com.meldalio.bluecandy.service.acs.segmentation.DesegmentationKt;
import com.meldalio.bluecandy.service.cgm.ContinuousGlucoseMonitoringService;

import kotlin.jvm.functions.Function1;

import java.util.Map;

import core.a0_2;
import core.q_2;

public final class ControlPointParserDispatcher implements Function1 {
    /**
     * Selects the conversion; the argument passed to invoke must match the type cast in that
     * branch, or a ClassCastException is thrown.
     */
    public final int kind;

    public ControlPointParserDispatcher(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        // For kinds 0 to 15 and 20 to 23, an even kind decodes and the next odd kind encodes the
        // same message. For example, 2 builds an AttMtuResponse from an a0_2 and 3 turns one back.
        switch (i) {
            case 0:
                return ActivateRestrictionMapParser.fromPayload((a0_2) obj);
            case 1:
                return ActivateRestrictionMapParser.toPayload((Request.ActivateRestrictionMap) obj);
            case 2:
                return AttMtuResponseParser.fromPayload((a0_2) obj);
            case 3:
                return AttMtuResponseParser.toPayload((Response.AttMtuResponse) obj);
            case 4:
                return GetCertificateNonceResponseParser.fromPayload((a0_2) obj);
            case 5:
                return GetCertificateNonceResponseParser.toPayload((Response.GetCertificateNonceResponse) obj);
            case 6:
                return GetInformationSecurityConfigurationDescriptorParser.fromUShort((a0_2) obj);
            case 7:
                return GetInformationSecurityConfigurationDescriptorParser.toUShort((Request.GetInformationSecurityConfigurationDescriptor) obj);
            case 8:
                return GetKeyDescriptorParser.fromUShort((a0_2) obj);
            case 9:
                return GetKeyDescriptorParser.toUShort((Request.GetKeyDescriptor) obj);
            case 10:
                return GetKeyUriParser.fromUShort((a0_2) obj);
            case 11:
                return GetKeyUriParser.toUShort((Request.GetKeyUri) obj);
            case 12:
                return GetServiceAndCharacteristicUUIDsForCharacteristicResourceHandleParser.fromUShort((a0_2) obj);
            case 13:
                return GetServiceAndCharacteristicUUIDsForCharacteristicResourceHandleParser.toUShort((Request.GetServiceAndCharacteristicUUIDsForCharacteristicResourceHandle) obj);
            case 14:
                return InvalidateKeyParser.fromUShort((a0_2) obj);
            case 15:
                return InvalidateKeyParser.toUShort((Request.InvalidateKey) obj);
            // Kinds 16 to 19 break the pairing: all four only split an existing request or
            // response into its key id and a confirmation code or random number, with no matching
            // decode branch here.
            case 16:
                return KeyExchangeECDHConfirmationCodeParser.toKeyIdAndConfirmationCode((Request.KeyExchangeECDHConfirmationCode) obj);
            case 17:
                return KeyExchangeECDHConfirmationCodeResponseParser.toKeyIdAndConfirmationCode((Response.KeyExchangeECDHConfirmationCodeResponse) obj);
            case 18:
                return KeyExchangeECDHConfirmationRandomNumberParser.toKeyIdAndRandomNumber((Request.KeyExchangeECDHConfirmationRandomNumber) obj);
            case 19:
                return KeyExchangeECDHConfirmationRandomNumberResponseParser.toKeyIdAndRandomNumber((Response.KeyExchangeECDHConfirmationRandomNumberResponse) obj);
            case 20:
                return KeyExchangeKDFParser.fromUShort((a0_2) obj);
            case 21:
                return KeyExchangeKDFParser.toUShort((Request.KeyExchangeKDF) obj);
            case 22:
                return SetSecurityControlsSwitchParser.createSwitchRequest((q_2) obj);
            case 23:
                return SetSecurityControlsSwitchParser.extractSwitchByte((Request.SetSecurityControlsSwitch) obj);
            // Kinds 24 to 26 apply a mapping to one boxed Byte, Map.Entry or Integer. Kinds 27 and
            // 28 read a whole control-point message from the given DataReader.
            case 24:
                return AlsProtectedMessageJournalKt.mapByte((Byte) obj);
            case 25:
                return ProtectedDeviceControllerKt.mapEntry((Map.Entry) obj);
            case 26:
                return DesegmentationKt.mapInteger((Integer) obj);
            case 27:
                return ContinuousGlucoseMonitoringService.parseRecordAccessControlPoint((DataReader) obj);
            case 28:
                return ContinuousGlucoseMonitoringService.parseCgmSpecificOpsControlPoint((DataReader) obj);
            // Any kind outside 0 to 28, including negatives, reaches this branch, which expects
            // the argument to be an a0_2.
            default:
                return ((com.meldalio.bluecandy.service.cgm.opscontrolpoint.Request.GetCalibrationValue.Companion) null).fromPayload((a0_2) obj);
        }
    }
}
