/*
 * Lists logbook app types; COMPANION is the sole constant.
 */
package com.meldalio.core.logbook.enums;

public enum AppType {
    COMPANION;
}
