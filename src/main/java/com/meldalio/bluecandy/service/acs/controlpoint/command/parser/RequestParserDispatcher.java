/*
 * Routes an argument to one of many conversion and formatting helpers as a Kotlin Function1, with
 * the constructor index choosing the helper. Most early indices pair fromUShort or fromUByte with
 * toUShort or toUByte for one control-point request type, using the parser objects in this
 * package. Later indices format a Byte, a Map.Entry or an Integer, or read an op code from a
 * DataReader. Each branch casts before delegating, so an argument of the wrong type for the index
 * throws ClassCastException instead of returning a value.
 */
package com.meldalio.bluecandy.service.acs.controlpoint.command.parser;

import kotlin.jvm.functions.Function1;

import com.meldalio.binarydata.DataReader;
import com.meldalio.bluecandy.service.acs.controlpoint.command.Request;
import com.meldalio.bluecandy.service.acs.controlpoint.command.Response;
import com.meldalio.bluecandy.service.acs.crypto.exchange.AlsProtectedMessageJournalKt;
import com.meldalio.bluecandy.service.acs.gatt.controller.ProtectedDeviceControllerKt;
import com.meldalio.bluecandy.service.acs.segmentation.DesegmentationKt;
import com.meldalio.bluecandy.service.cgm.ContinuousGlucoseMonitoringService;
import com.meldalio.bluecandy.service.cgm.opscontrolpoint.Calibration;

import java.util.Map;

import ju.b0_2;
import ju.q_2;

public final class RequestParserDispatcher implements Function1 {
    /**
     * Fixed at construction. Values 0 through 28 select named cases, and every other value takes
     * the default branch.
     */
    public final int $id;

    public RequestParserDispatcher(int i) {
        this.$id = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$id) {
            // Case 0 handles one direction only, turning a GetCertificateNonceResponse into its
            // payload.
            case 0:
                return GetCertificateNonceResponseParser.toPayload((Response.GetCertificateNonceResponse) obj);
            // Cases 1 through 10 come in pairs: the odd index calls fromUShort with a b0_2 and the
            // even index calls toUShort with the matching request type. For example, 3 and 4
            // handle the two directions for GetKeyDescriptor.
            case 1:
                return GetInformationSecurityConfigurationDescriptorParser.fromUShort((b0_2) obj);
            case 2:
                return GetInformationSecurityConfigurationDescriptorParser.toUShort((Request.GetInformationSecurityConfigurationDescriptor) obj);
            case 3:
                return GetKeyDescriptorParser.fromUShort((b0_2) obj);
            case 4:
                return GetKeyDescriptorParser.toUShort((Request.GetKeyDescriptor) obj);
            case 5:
                return GetKeyUriParser.fromUShort((b0_2) obj);
            case 6:
                return GetKeyUriParser.toUShort((Request.GetKeyUri) obj);
            case 7:
                return GetServiceAndCharacteristicUUIDsForCharacteristicResourceHandleParser.fromUShort((b0_2) obj);
            case 8:
                return GetServiceAndCharacteristicUUIDsForCharacteristicResourceHandleParser.toUShort((Request.GetServiceAndCharacteristicUUIDsForCharacteristicResourceHandle) obj);
            case 9:
                return InvalidateKeyParser.fromUShort((b0_2) obj);
            case 10:
                return InvalidateKeyParser.toUShort((Request.InvalidateKey) obj);
            // Cases 11 through 14 call toKeyIdPair on the ECDH confirmation code and confirmation
            // random number messages, alternating request and response types.
            case 11:
                return KeyExchangeECDHConfirmationCodeParser.toKeyIdPair((Request.KeyExchangeECDHConfirmationCode) obj);
            case 12:
                return KeyExchangeECDHConfirmationCodeResponseParser.toKeyIdPair((Response.KeyExchangeECDHConfirmationCodeResponse) obj);
            case 13:
                return KeyExchangeECDHConfirmationRandomNumberParser.toKeyIdPair((Request.KeyExchangeECDHConfirmationRandomNumber) obj);
            case 14:
                return KeyExchangeECDHConfirmationRandomNumberResponseParser.toKeyIdPair((Response.KeyExchangeECDHConfirmationRandomNumberResponse) obj);
            // Cases 15 and 16 continue the fromUShort and toUShort pairing for KeyExchangeKDF.
            // Cases 17 and 18 use fromUByte with a q_2 and toUByte for SetSecurityControlsSwitch.
            case 15:
                return KeyExchangeKDFParser.fromUShort((b0_2) obj);
            case 16:
                return KeyExchangeKDFParser.toUShort((Request.KeyExchangeKDF) obj);
            case 17:
                return SetSecurityControlsSwitchParser.fromUByte((q_2) obj);
            case 18:
                return SetSecurityControlsSwitchParser.toUByte((Request.SetSecurityControlsSwitch) obj);
            // Cases 19 to 21 pass a Byte, a Map.Entry and an Integer to the formatting helpers of
            // the protected message journal, the protected device controller and the
            // desegmentation code.
            case 19:
                return AlsProtectedMessageJournalKt.formatByte((Byte) obj);
            case 20:
                return ProtectedDeviceControllerKt.formatResourceHandleEntry((Map.Entry) obj);
            case 21:
                return DesegmentationKt.formatInteger((Integer) obj);
            // Cases 22 and 23 take a DataReader and return the record access code or the CGM
            // specific ops code that ContinuousGlucoseMonitoringService reads from it.
            case 22:
                return ContinuousGlucoseMonitoringService.readRecordAccessCode((DataReader) obj);
            case 23:
                return ContinuousGlucoseMonitoringService.readCgmSpecificOpsCode((DataReader) obj);
            // The companion methods below are reached through a null companion reference.
            case 24:
                return ((com.meldalio.bluecandy.service.cgm.opscontrolpoint.Request.GetCalibrationValue.Companion) null)
                        .fromPayload((b0_2) obj);
            case 25:
                return ((com.meldalio.bluecandy.service.cgm.opscontrolpoint.Request.GetCalibrationValue.Companion) null)
                        .toPayload((com.meldalio.bluecandy.service.cgm.opscontrolpoint.Request.GetCalibrationValue) obj);
            case 26:
                return ((com.meldalio.bluecandy.service.cgm.opscontrolpoint.Request.SetCalibrationValue.Companion) null)
                        .fromPayload((Calibration) obj);
            case 27:
                return ((com.meldalio.bluecandy.service.cgm.opscontrolpoint.Request.SetCalibrationValue.Companion) null)
                        .toPayload((com.meldalio.bluecandy.service.cgm.opscontrolpoint.Request.SetCalibrationValue) obj);
            case 28:
                return ((com.meldalio.bluecandy.service.cgm.opscontrolpoint.Request.SetCommunicationInterval.Companion) null)
                        .fromPayload((q_2) obj);
            default:
                return ((com.meldalio.bluecandy.service.cgm.opscontrolpoint.Request.SetCommunicationInterval.Companion) null)
                        .toPayload((com.meldalio.bluecandy.service.cgm.opscontrolpoint.Request.SetCommunicationInterval) obj);
        }
    }
}
