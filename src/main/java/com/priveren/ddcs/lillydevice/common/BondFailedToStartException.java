package com.priveren.ddcs.lillydevice.common;

/**
 * An exception to indicate a failure to create a bond between BLE device and phone.
 */
public class BondFailedToStartException extends RuntimeException {
}
