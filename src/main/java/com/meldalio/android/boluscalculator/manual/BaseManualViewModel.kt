/*
 * Exposes a state stream for a manual screen and opens the bolus calculator manual on request.
 * Dispatching OpenManual launches a coroutine that calls the share's show and passes the outcome
 * to one of two subclass hooks. Subclasses build their state in getCurrentState and push it with
 * updateViews. The two dialog helpers give those hooks ready-made alerts to show in a fragment.
 */
package com.meldalio.android.boluscalculator.manual

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.meldalio.android.boluscalculator.common.utils.R
import com.meldalio.architecture.viewmodel.ViewModelType
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.showIn
import com.meldalio.ui.components.dialog.alert.title

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

abstract class BaseManualViewModel<TState : BaseManualViewModel.State>(
    private val bolusCalculatorManualShare: BolusCalculatorManualShare,
    protected val dispatcherProvider: DispatcherProvider
) : ViewModel(), ViewModelType<BaseManualViewModel.Action, TState> {

    /**
     * Supplies both the initial value of stateFlow and each later snapshot that updateViews
     * pushes.
     */
    protected abstract fun getCurrentState(): TState

    protected val stateFlow = MutableStateFlow(getCurrentState())
    override val state: StateFlow<TState> = stateFlow.asStateFlow()

    interface Action {
        object OpenManual : Action
    }

    /**
     * Only OpenManual is matched, so any other Action implementation falls through the when and
     * does nothing.
     */
    override fun dispatch(action: Action) {
        when (action) {
            is Action.OpenManual -> loadTheManual()
        }
    }

    protected fun loadTheManual() {
        viewModelScope.launch {
            // Because the success hook runs inside the try, a throwable from show or from
            // onManualFileLoadSuccess itself ends up in onManualFileLoadError.
            try {
                bolusCalculatorManualShare.show()
                onManualFileLoadSuccess()
            } catch (error: Throwable) {
                onManualFileLoadError(error)
            }
        }
    }

    open class State

    // region show dialog
    protected abstract fun onManualFileLoadSuccess()
    protected abstract fun onManualFileLoadError(throwable: Throwable)

    /**
     * Both dialog helpers only show an alert with a single OK button and never touch stateFlow.
     */
    fun showManualIoErrorDialog(fragment: Fragment) {
        buildAlertDialog {
            title(R.string.msbc_bolusCalculatorIOErrorTitle)
            message(R.string.msbc_bolusCalculatorIOErrorMessage)
            primaryButton(android.R.string.ok)
        }.showIn(fragment)
    }

    fun showManualNoPdfAppDetectedDialog(fragment: Fragment) {
        buildAlertDialog {
            title(R.string.msbc_bolusCalculatorNoPDFAppTitle)
            message(R.string.msbc_bolusCalculatorNoPDFMessage)
            primaryButton(android.R.string.ok)
        }.showIn(fragment)
    }
    // endregion

    protected fun updateViews() {
        // StateFlow drops a value equal to its current one, so if getCurrentState returns an equal
        // state, collectors see no new emission.
        viewModelScope.launch {
            stateFlow.emit(getCurrentState())
        }
    }
}
