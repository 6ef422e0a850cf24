/*
 * Enum of app types, whose single constant is COMPANION.
 */
package com.meldalio.android.domain.enums;

public enum AppType {
    COMPANION;

    private AppType() {
    }
}
