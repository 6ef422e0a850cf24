/*
 * Lists logbook registration types; COMPANION is the sole constant.
 */
package com.meldalio.core.logbook.enums;

public enum RegistrationType {
    COMPANION
}
