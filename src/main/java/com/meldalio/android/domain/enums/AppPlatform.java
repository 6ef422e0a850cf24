/*
 * Enum of app platforms; ANDROID is its one and only constant.
 */
package com.meldalio.android.domain.enums;

public enum AppPlatform {
    ANDROID;

    private AppPlatform() {
    }
}
