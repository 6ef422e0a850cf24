/*
 * Single-method callback that is handed the new validity as a boolean.
 */
package com.meldalio.logbook.views;

public interface ValidityChangedListener {
    void onValidityChanged(boolean valid);
}
