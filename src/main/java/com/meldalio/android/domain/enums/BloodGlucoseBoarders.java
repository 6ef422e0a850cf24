package com.meldalio.android.domain.enums;

/**
 * The four blood glucose thresholds of the therapy settings, from the highest to the lowest.
 */
public enum BloodGlucoseBoarders {
    HYPER,
    GOAL_HIGH,
    GOAL_LOW,
    HYPO
}
