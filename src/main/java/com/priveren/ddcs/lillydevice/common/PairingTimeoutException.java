package com.priveren.ddcs.lillydevice.common;

/**
 * Pairing timed out.
 */
public class PairingTimeoutException extends RuntimeException {

}
