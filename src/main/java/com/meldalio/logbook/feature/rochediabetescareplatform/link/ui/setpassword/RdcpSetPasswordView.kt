/*
 * Runs the password-setting screen of the platform connection flow. Injection supplies a retained
 * view model, and onCreate schedules bindViewModel to run each time the view starts, cancelling it
 * when the view stops. Typing, the keyboard Done action and button clicks go into
 * viewModel.inputs. The outputs for validity, save-enabled state and loading are drawn onto the
 * bound views. A separate insets listener pads the content above the bottom system inset.
 */
package com.meldalio.logbook.feature.rochediabetescareplatform.link.ui.setpassword

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ScrollView
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.flowbinding.view.clicks
import com.meldalio.flowbinding.view.touches
import com.meldalio.flowbinding.widget.editorActionEvents
import com.meldalio.flowbinding.widget.textChanges
import com.meldalio.logbook.common.extension.android.hideKeyboardAndClearFocus
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowFragment
import com.meldalio.logbook.feature.rochediabetescareplatform.R
import com.meldalio.logbook.feature.rochediabetescareplatform.RocheDiabetesCarePlatformConnectionFlowInjector
import com.meldalio.logbook.feature.rochediabetescareplatform.databinding.FragmentRdcpSetPasswordBinding
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class RdcpSetPasswordView : FlowFragment(R.layout.fragment_rdcp_set_password) {

    companion object {
        val ID = RdcpSetPasswordView::class.simpleName.toString()
    }

    /**
     * Every read goes through retainedViewModel, so injectMembers must have run first, or the
     * lateinit access throws.
     */
    override val viewModel: RdcpSetPasswordViewModel
        get() = retainedViewModel.get()

    private val binding by viewBinding(FragmentRdcpSetPasswordBinding::bind)

    @Inject
    lateinit var retainedViewModel: RetainedViewModel<RdcpSetPasswordViewModel>

    /**
     * Looks up the flow injector by its class and the given id, casts it and injects this
     * fragment; a lookup of another type fails at the cast.
     */
    override fun injectMembers() {
        (
            Injectors.get(
                InjectorArgs(
                    this,
                    RocheDiabetesCarePlatformConnectionFlowInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null
                )
            ) as RocheDiabetesCarePlatformConnectionFlowInjector
        ).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collectors live only between view start and stop, so binding is never touched without a
        // view, and each restart subscribes afresh.
        launchWhenViewStartedCancelWhenViewStopped {
            bindViewModel(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The bottom inset becomes bottom padding on content, so the form stays above whatever
        // occupies the bottom inset.
        binding.root.setOnApplyVerticalInsets { _, bottom, _ ->
            binding.content.updatePadding(bottom = bottom)
        }
    }

    /**
     * Targets the last child's bottom plus bottom padding, e.g. a child ending at 800 with padding
     * 16 scrolls to 816; with no children it falls back to the view's own height.
     */
    private fun ScrollView.smoothScrollToBottom() {
        val targetScroll = if (childCount == 0) {
            height
        } else {
            val scrollView = this.getChildAt(childCount - 1)
            scrollView.bottom + paddingBottom
        }
        smoothScrollTo(0, targetScroll)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun bindViewModel(scope: CoroutineScope) = with(binding) {
        content.touches(false)
            .onEach { setPasswordEditText.hideKeyboardAndClearFocus() }
            .launchIn(scope)

        setPasswordEditText.textChanges()
            .map { it.toString() }
            .onEach { viewModel.inputs.password.value = it }
            .onEach {
                // keep the bottom of the form in view while typing
                root.smoothScrollToBottom()
            }
            .launchIn(scope)

        // The keyboard is hidden before the check; first() reads the current enabled state, so
        // Done saves only when saving is allowed.
        setPasswordEditText.editorActionEvents { it.actionId == EditorInfo.IME_ACTION_DONE }
            .onEach { setPasswordEditText.hideKeyboardAndClearFocus() }
            .filter { viewModel.outputs.savePasswordEnabled.first() }
            .onEach { viewModel.inputs.savePassword() }
            .launchIn(scope)

        // No enabled check here; it relies on the button being disabled by the savePasswordEnabled
        // collector.
        setPasswordButton.clicks()
            .onEach { viewModel.inputs.savePassword() }
            .launchIn(scope)

        // Only Invalid yields a message; any other validity maps to null, which clears the shown
        // error.
        viewModel.outputs.passwordValidity
            .map { (it as? RdcpSetPasswordOutputs.PasswordValidity.Invalid)?.let { getString(it.errorRes) } }
            .onEach { setPasswordTextInputLayout.setError(it) }
            .launchIn(scope)

        viewModel.outputs.savePasswordEnabled
            .onEach { setPasswordButton.isEnabled = it }
            .launchIn(scope)

        viewModel.outputs.loading
            .onEach {
                // While loading, the indicator replaces the button, so it cannot be pressed again
                // mid-save.
                setPasswordLoadingIndicator.isLoading = it
                setPasswordButton.isVisible = it.not()
            }.launchIn(scope)
    }
}
