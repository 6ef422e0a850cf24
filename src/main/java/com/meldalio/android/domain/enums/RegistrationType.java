/*
 * Registration type enum whose only constant is COMPANION, like AppType's.
 */
package com.meldalio.android.domain.enums;

public enum RegistrationType {
    COMPANION

}
