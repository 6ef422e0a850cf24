/*
 * Drives the PIN entry screen of the connection flow through a store whose reducers turn actions
 * into State. Typed digits update the pin, and a finished entry schedules submission to the flow's
 * EnterPinCallback. Opening the keyboard records in SharedPreferences that the screen was seen,
 * and that record decides hideKeyboard the next time a store is built.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.connection

import android.content.SharedPreferences
import android.text.SpannedString
import androidx.compose.ui.text.AnnotatedString
import androidx.core.content.edit
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.statestore.builder.store
import com.meldalio.architecture.statestore.managed.reducerFor
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowViewModel
import com.meldalio.logbook.common.strings.R
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.base.text.toAnnotatedString
import kotlinx.coroutines.delay

class EnterPinViewModel(
    private val viewModelScope: ViewModelScope,
    private val resourceProvider: ResourceProvider,
    private val sharedPreferences: SharedPreferences,
    flowCache: FlowCache
) : FlowViewModel(flowCache), StoreViewModel<EnterPinViewModel.Action, EnterPinViewModel.State> {

    /**
     * Built on first access, so the preference and the markdown description are read at that
     * moment, not when the view model is constructed.
     */
    override val store: Store<Action, State> by lazy { createStore() }

    /**
     * Reads true while the key has never been written, so a store built before any KeyboardOpened
     * action starts with hideKeyboard set to true.
     */
    private val firstTimeEnterPin: Boolean
        get() = sharedPreferences.getBoolean(PREF_FIRST_TIME_ENTER_PIN, true)

    private fun createStore(): Store<Action, State> = store(
        State(
            enterPinDescription = SpannedString.valueOf(resourceProvider.getMarkdown(R.string.fillInPIN))
                .toAnnotatedString(),
            hideKeyboard = firstTimeEnterPin
        )
    ) {
        effectScope(viewModelScope)

        // Only persists the flag and returns the state unchanged, so hideKeyboard keeps its
        // current value until a new store is created and reads the preference again.
        reducerFor<Action.KeyboardOpened> {
            setFirstTimeEnterPin(false)
            previousState
        }

        reducerFor<Action.PinChanged> {
            previousState.copy(pin = action.newValue)
        }

        reducerFor<Action.PinEntryFinished> {
            // Submit the PIN after a short delay once the last digit has been entered
            singleEffect("pinSubmitted") {
                delay(PIN_SUBMISSION_DELAY_AFTER_LAST_DIGIT)
                // Submits the value carried by this action as captured at dispatch, not the latest
                // state, so further PinChanged edits during the delay do not change what is
                // submitted.
                onPinSubmitted(this@reducerFor.action.value)
            }

            // The state takes the finished value at once, while submission to the flow only
            // follows after the delay.
            previousState.copy(pin = action.value)
        }
    }

    /**
     * Requires the flow's callback to be an EnterPinCallback, because the cast fails with an
     * exception for any other type.
     */
    private fun onPinSubmitted(pinValue: String) {
        (flowCallback as EnterPinCallback).pinEntered(pinValue)
    }

    private fun setFirstTimeEnterPin(value: Boolean) {
        sharedPreferences.edit {
            putBoolean(PREF_FIRST_TIME_ENTER_PIN, value)
        }
    }

    data class State(
        val pin: String = "",
        val enterPinDescription: AnnotatedString = AnnotatedString(""),
        val hideKeyboard: Boolean = true,
    )

    sealed interface Action {
        data class PinChanged(val newValue: String) : Action
        data class PinEntryFinished(val value: String) : Action
        data object KeyboardOpened : Action
    }

    companion object {
        private const val PREF_FIRST_TIME_ENTER_PIN = "PREF_FIRST_TIME_ENTER_PIN"
        /**
         * Milliseconds, as passed to delay before the PIN is handed to the flow.
         */
        private const val PIN_SUBMISSION_DELAY_AFTER_LAST_DIGIT = 500L
    }
}
