package com.meldalio.android.domain;

/**
 * The backend's answer to registering or removing a push token ("devicetokens"); no caller
 * reads a field of it.
 */
public class ApnsDeviceToken {
}
