package com.meldalio.cgm.common.cgmspecific.confidence.internal

/**
 * Internal device connection states that define the progression of the device pairing and connection process.
 *
 * States are declared in natural connection flow order, from [INITIAL] to [PAIRED].
 * The [FAILED] state indicates a pairing failure.
 */
internal enum class InternalState {
    // Error state

    FAILED,

    // Happy-path states

    INITIAL,
    /**
     * Entries must stay in flow order. min() and before() compare ordinals, so reordering or
     * inserting states changes their results.
     */
    NOTIFICATION_CHANNELS_REGISTERED,
    RESCAN,
    BASIC_COMPATIBILITY_CHECK_DONE,
    ACS_CHECKED,
    DEVICE_INFORMATION_READ,
    ENHANCED_COMPATIBILITY_CHECK_DONE,
    MDIAMCB_AVAILABILITY_CHECKED,
    BONDED,

    ACS_CERTIFICATE_NONCE_READ,
    ACS_CERTIFICATE_REQUEST_LAUNCHED,
    ACS_KEY_DESCRIPTORS_READ,
    ACS_DCD_HANDSHAKE_CREATED,
    ACS_DCD_HANDSHAKE_STARTED,
    ACS_CLIENT_NONCE_SENT,
    ACS_KEY_EXCHANGE_STARTED,
    ACS_DCD_CERTIFICATE_SENT,
    ACS_KDF_DATA_RECEIVED,
    ACS_EXCHANGE_KEY_DERIVED,
    ACS_CONFIRMATION_CODE_COMPUTED,
    ACS_CONFIRMATION_CODE_SENT,
    ACS_CONFIRMATION_RANDOM_NUMBER_SENT,
    ACS_PAIRED,

    CONTROLLER_INITIALIZED,
    SESSION_EXPIRY_CHECKED,

    PAIRED,
    ;

    companion object {
        /**
         * Returns the previous state in the natural connection flow order.
         *
         * @param state The current state.
         * @return The state before the given state in the flow.
         * @throws IllegalArgumentException if called on [FAILED] state.
         */
        fun before(state: InternalState): InternalState {
            // FAILED has ordinal 0 and is rejected. before(INITIAL) returns FAILED.
            require(state.ordinal >= 1)
            return entries[state.ordinal - 1]
        }
    }
}
