/*
 * Two notification versions, V1 then V2; ordinals follow declaration order.
 */
package com.meldalio.android.domain.enums;

public enum NotificationAppVersion {
    V1,
    V2

}
