package com.priveren.ddcs.lillydevice.insulin;

/**
 * Keys of the map that reports battery draining events, one per kind of event.
 */
public enum BatteryDrainingEventKeys {
    LONG_BUTTON_PRESSES("longButtonPresses"),
    REPEATED_BUTTON_PRESSES("repeatedButtonPresses"),
    TOO_MANY_MANUAL_SYNCS("tooManyManualSyncs"),
    TOO_MANY_PAIRING_REQUESTS("tooManyPairingRequests");

    private final String drainEvent;

    BatteryDrainingEventKeys(String drainEvent) {
        this.drainEvent = drainEvent;
    }

    public String getDrainEvent() {
        return drainEvent;
    }
}
