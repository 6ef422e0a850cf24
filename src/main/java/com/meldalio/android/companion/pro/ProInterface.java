/*
 * Declares a callback for updating UI by pro or non-pro state.
 */
package com.meldalio.android.companion.pro;

public interface ProInterface {
    public void handleProOrNotProUI();
}
