/*
 * Replaces the stored therapy configuration with the one carried by the action, leaving other
 * state fields untouched.
 */
package com.meldalio.logbook.feature.home.ui.logentrylist

class TherapyConfigurationUpdatedReducer : ReducerFunction<LogEntryListViewModel.State, LogEntryListViewModel.Action> by({
    next<LogEntryListViewModel.Action.TherapyConfigurationUpdated>().reduce {
        previousState.copy(therapyConfiguration = action.therapyConfiguration)
    }
})
