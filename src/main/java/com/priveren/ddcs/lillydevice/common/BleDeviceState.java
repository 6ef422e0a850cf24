package com.priveren.ddcs.lillydevice.common;

/**
 * Enum representing possible device state values.
 *
 * Please do not use names of states for user readable content, instead use
 * provided description
 *
 */
public enum BleDeviceState {

    /**
     * Disconnected device state
     */
    DISCONNECTED("Disconnected"),

    /**
     * Scanning device state
     */
    SCANNING("Scanning"),

    /**
     * Device is connecting
     */
    CONNECTING("Connecting"),

    /**
     * Device is authenticating
     */
    AUTHENTICATING("Authenticating"),

    /**
     * Connected, ready to receive commands
     */
    CONNECTED("Connected"),

    /**
     * Disconnecting
     */
    DISCONNECTING("Disconnecting"),

    /**
     * Cancelled
     */
    CANCELLED("Cancelled");

    private final String description;

    /**
     * Description is fixed per constant. Ordinals follow declaration order, so reordering
     * constants changes ordinal() and compareTo results.
     */
    BleDeviceState(String description) {
        this.description = description;
    }

    /**
     * @return readable state name
     */
    public String getDescription() {
        return description;
    }
}
