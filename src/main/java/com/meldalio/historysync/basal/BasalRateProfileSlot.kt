package com.meldalio.historysync.basal

/**
 * The five fixed slots a basal profile can occupy.
 */
enum class BasalRateProfileSlot {
    PROFILE1,
    PROFILE2,
    PROFILE3,
    PROFILE4,
    PROFILE5
}
