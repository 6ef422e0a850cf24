package com.meldalio.logbook.common.pen.api

/**
 * This represents possible pen message types, some of which should result in a notification message. It is used by the
 * [PenNotificationFactory] to build notifications.
 */
public enum class PenMessageType {
    /**
     * Notifies the user about a low battery state
     */
    BatteryLow,

    /**
     * Notifies the user about a sync error
     */
    SyncError,

    /**
     * Launches the edit screen so the user can re-enter a missing insulin unit.
     */
    FixPenEntry,

    /**
     * Launches the edit screen so the user can re-enter a missing insulin unit and stay on it.
     */
    PreventIncompletePenEntry,

    /**
     * Launches the edit screen so the user learn to use the scroll function and re-enter a missing insulin unit.
     */
    LearnToScrollAndFixPenEntry,

    /**
     * Once user picks action "Airshot", (s)he is introduced to the new function.
     */
    AirshotOnboarding,

    /**
     * Notification about end-of-life state of the pen.
     */
    EndOfLife,

    /**
     * Notification informing the user that a dose is in progress.
     */
    DoseInProgress,

    /**
     * Notification informing the user that the app needs to be update/downgrade to support this pens firmware.
     */
    FirmwareTooOld,
    /**
     * Has no doc of its own; FirmwareTooOld's doc above covers both update and downgrade.
     */
    FirmwareTooNew,

    /**
     * Not every type must become a notification, as createPenMessageNotification may return null.
     */
    UnpairedPen,

    /**
     * Notification informing the user of a memory error during a dose.
     */
    DoseMemoryError,

    /**
     * Users with an NFC enabled smartphone may try to establish an NFC connection with a pen not supporting it.
     */
    UnsupportedNfcDevice,
}
