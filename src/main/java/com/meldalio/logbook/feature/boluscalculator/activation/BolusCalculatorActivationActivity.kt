/*
 * Runs the bolus calculator activation screen. On creation it injects its presenter and retained
 * view model, shows the presenter's message fragment, and routes back presses to cancellation.
 * While the screen is started, it collects view model state: loading drives the indicator,
 * activation no longer being required finishes with RESULT_OK, and each newly set error opens an
 * alert. The fragment's activate callback dispatches SendActivation and its close callback
 * cancels. Stopping the screen or dismissing an alert dispatches DismissError.
 */
package com.meldalio.logbook.feature.boluscalculator.activation

import android.app.Activity
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.meldalio.architecture.android.launchWhenStartedCancelWhenStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.logbook.feature.boluscalculator.activation.BolusCalculatorActivationViewModel.Action
import com.meldalio.logbook.feature.boluscalculator.activation.BolusCalculatorActivationViewModel.State.Error
import com.meldalio.logbook.feature.boluscalculator.activation.databinding.ActivityBolusCalculatorActivationBinding
import com.meldalio.logbook.feature.boluscalculator.activation.di.BolusCalculatorActivationInjector
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.onDismiss
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.showIn
import com.meldalio.ui.components.dialog.alert.title
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class BolusCalculatorActivationActivity : AppCompatActivity(R.layout.activity_bolus_calculator_activation) {

    @Inject
    lateinit var presenter: BolusCalculatorActivationPresenter

    @Inject
    lateinit var viewModel: RetainedViewModel<BolusCalculatorActivationViewModel>

    private val binding by viewBinding(ActivityBolusCalculatorActivationBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        (Injectors.get(
            InjectorArgs(
                this,
                BolusCalculatorActivationInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as BolusCalculatorActivationInjector).inject(this)

        // This must run after injection, because createActivationMessageFragment reads presenter,
        // a lateinit field that throws if it is read before inject.
        supportFragmentManager.beginTransaction().apply {
            replace(
                R.id.show_activation_fragment_container,
                createActivationMessageFragment(),
                MESSAGE_FRAGMENT_TAG
            )
            addToBackStack(null)
            commit()
        }

        // The callback is registered enabled and tied to this activity's lifecycle, so back
        // presses finish the screen with RESULT_CANCELED.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                activationCancelled()
            }
        })

        // The collectors live only between start and stop. Each restart begins fresh collections
        // that receive the current state again.
        launchWhenStartedCancelWhenStopped { bindViewModel() }
    }

    override fun onStop() {
        // Fresh collectors on restart would emit any error still held in state and show its dialog
        // a second time, so the error is dismissed before stopping.
        viewModel.dispatch(Action.DismissError)

        super.onStop()
    }

    private fun CoroutineScope.bindViewModel() {
        viewModel.state
            .map { it.loading }
            .distinctUntilChanged()
            .onEach { loading -> binding.loadingIndicator.isLoading = loading }
            .launchIn(this)

        // Once activation is no longer required, the activation has succeeded
        viewModel.state
            .map { state -> state.activationRequired }
            .distinctUntilChanged()
            .onEach { activationRequired ->
                if (!activationRequired) {
                    // A fresh collection emits the current value first, so a state that already
                    // has activationRequired false finishes the screen as soon as it starts.
                    activationSuccessful()
                }
            }
            .launchIn(this)

        // filterNotNull comes after distinctUntilChanged, so an error, then null, then the same
        // error again shows the dialog twice.
        viewModel.state
            .map { state -> state.error }
            .distinctUntilChanged()
            .filterNotNull()
            .onEach { error -> showAlertDialog(error) }
            .launchIn(this)
    }

    private fun createActivationMessageFragment(): Fragment {
        // The callbacks hold only a weak reference, so the fragment does not keep this activity
        // alive. Once the activity has been collected, the callbacks do nothing.
        WeakReference(this).let { ref ->
            return presenter.createFragment(
                onActivation = { ref.get()?.viewModel?.dispatch(Action.SendActivation) },
                onClose = { ref.get()?.activationCancelled() }
            )
        }
    }

    private fun activationSuccessful() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    internal fun activationCancelled() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    private fun showAlertDialog(error: Error) {
        buildAlertDialog {
            error.title?.let { title(it) }
            message(error.message)

            primaryButton(com.meldalio.logbook.common.strings.R.string.ok_button)
            // Dismissing dispatches DismissError, which changes the collected error and lets a
            // later error open a new dialog.
            onDismiss { viewModel.dispatch(Action.DismissError) }
        }.showIn(this)
    }

    companion object {
        private const val MESSAGE_FRAGMENT_TAG = "BOLUS_CALCULATOR_ACTIVATION_MESSAGE_FRAGMENT"

        const val RC_BOLUS_CALCULATOR_ACTIVATION = 1231
    }
}
