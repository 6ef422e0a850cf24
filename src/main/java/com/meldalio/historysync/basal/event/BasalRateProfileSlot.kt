/*
 * The five slots that a basal profile switch can move between.
 */
package com.meldalio.historysync.basal.event

enum class BasalRateProfileSlot {
    PROFILE1,
    PROFILE2,
    PROFILE3,
    PROFILE4,
    PROFILE5
}
