/*
 * Notification token kinds: DEV and PROD, declared in that order.
 */
package com.meldalio.android.domain.enums;

public enum NotificationTokenType {
    DEV,
    PROD
}
