/*
 * Contract for turning a card's raw reply bytes into a ResponseBase, throwing ApduException when
 * it cannot.
 */
package app.nfc.apdu;

import com.pelbera.digitalhealth.ralnenex.sdk.nfc.ApduException;

import apdu.response.ResponseBase;

public interface ResponseParser {
    ResponseBase parse(byte[] resp) throws ApduException;
}
