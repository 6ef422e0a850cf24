/*
 * Screen where the user enters and saves a password for the platform connection flow, backed by a
 * retained view model that the connection flow injector supplies. While the view is started,
 * bindViewModel sends typing, the keyboard's Done action, button clicks and touches into the view
 * model's inputs. It also renders the view model's outputs: the validity error, whether saving is
 * enabled, and the loading state. The collectors restart on every view start and are cancelled on
 * stop.
 */
package com.meldalio.logbook.features.rochediabetescareplatform.link.ui.setpassword

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ScrollView
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.InjectorStore
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.flowbinding.view.clicks
import com.meldalio.flowbinding.view.touches
import com.meldalio.flowbinding.widget.editorActionEvents
import com.meldalio.flowbinding.widget.textChanges
import com.meldalio.logbook.common.extension.android.hideKeyboardAndClearFocus
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowFragment
import com.meldalio.logbook.features.rochediabetescareplatform.RocheDiabetesCarePlatformConnectionFlowInjector
import com.meldalio.logbook.features.rochediabetescareplatform.link.R
import com.meldalio.logbook.features.rochediabetescareplatform.link.databinding.FragmentRdcpSetPasswordBinding
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class RdcpSetPasswordView :
    FlowFragment(R.layout.fragment_rdcp_set_password) {

    companion object {
        val ID = RdcpSetPasswordView::class.simpleName.toString()
    }

    @Inject
    lateinit var retainedViewModel: RetainedViewModel<RdcpSetPasswordViewModel>

    override fun getViewModel() = retainedViewModel.get()

    private val binding by viewBinding(FragmentRdcpSetPasswordBinding::bind)

    /**
     * Fetches the connection flow injector from the store under its default id and injects this
     * fragment. It must run before getViewModel, because retainedViewModel is lateinit.
     */
    override fun injectMembers() {
        (
            (Injectors as InjectorStore).get(
                InjectorArgs(
                    this,
                    RocheDiabetesCarePlatformConnectionFlowInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null,
                ),
            ) as RocheDiabetesCarePlatformConnectionFlowInjector
            ).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Collectors run only while the view is started, so no emission touches a stopped view,
        // and each restart builds fresh bindings.
        launchWhenViewStartedCancelWhenViewStopped {
            bindViewModel(this)
        }
    }

    /**
     * The with block returns its last expression, so the Job returned here is the loading
     * collector's.
     */
    private fun bindViewModel(scope: CoroutineScope): Job = with(binding) {
        // when anything is touched anywhere, the keyboard is hidden
        setPasswordConstraintLayout.touches(false).onEach {
            setPasswordEditText.hideKeyboardAndClearFocus()
        }.launchIn(scope)

        // Each keystroke pushes the full text to the view model and scrolls down, so the field and
        // its error stay in view.
        setPasswordEditText.textChanges().map { it.toString() }.onEach {
            viewModel.inputs.password.value = it
        }.onEach {
            root.smoothScrollToBottom()
        }.launchIn(scope)

        // Done always hides the keyboard, but it saves only when the latest savePasswordEnabled
        // value, taken with first(), is true.
        setPasswordEditText.editorActionEvents { it.actionId == EditorInfo.IME_ACTION_DONE }.onEach {
            setPasswordEditText.hideKeyboardAndClearFocus()
        }.filter { viewModel.outputs.savePasswordEnabled.first() }.onEach {
            viewModel.inputs.savePassword()
        }.launchIn(scope)

        // Clicks are not gated here; the button's enabled state, set from savePasswordEnabled,
        // blocks them instead.
        setPasswordButton.clicks().onEach {
            viewModel.inputs.savePassword()
        }.launchIn(scope)

        // An Invalid result shows its string resource, and any other validity clears the error
        // with null.
        viewModel.outputs.passwordValidity.map {
            when (it) {
                is RdcpSetPasswordOutputs.PasswordValidity.Invalid -> getString(it.errorRes)
                else -> null
            }
        }.onEach {
            setPasswordTextInputLayout.error = it
        }.launchIn(scope)

        viewModel.outputs.savePasswordEnabled.onEach {
            setPasswordButton.isEnabled = it
        }.launchIn(scope)

        viewModel.outputs.loading.onEach {
            setPasswordLoadingIndicator.setLoading(it)
            // The button is hidden while loading, so it cannot be pressed twice.
            setPasswordButton.visibility = if (!it) View.VISIBLE else View.GONE
        }.launchIn(scope)
    }

    /**
     * Scrolls to the last child's bottom plus padding, for example 1200 + 16 = 1216. If there are
     * no children, it scrolls to the view's own height.
     */
    private fun ScrollView.smoothScrollToBottom() = smoothScrollTo(
        0,
        if (childCount > 0) {
            (getChildAt(childCount - 1).bottom + paddingBottom)
        } else {
            height
        },
    )
}
