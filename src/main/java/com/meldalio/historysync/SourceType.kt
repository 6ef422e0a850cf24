/*
 * Kinds of source that a MergeResult's type reports, such as backend, pump or CGM.
 */
package com.meldalio.historysync

public enum class SourceType {
    BACKEND,
    PUMP,
    PEN,
    CGM,
    HEALTH_DATA_PROVIDER
}
