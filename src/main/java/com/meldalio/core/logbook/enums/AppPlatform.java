/*
 * Lists the app platforms a logbook record can name; only ANDROID.
 */
package com.meldalio.core.logbook.enums;

public enum AppPlatform {
    ANDROID;
}
