package com.meldalio.logbook.feature.home.logic.usage

/**
 * Allows user code to provide a dialog that notifies the user about a change of the Unified Home
 * Screen to be disabled.
 *
 * @see UpdateHomeUsageUseCase
 */
public interface CgmOffboardingDialogProvider {
    /**
     * Called right after Unified Home Screen has been disabled.
     */
    public fun show()
}
