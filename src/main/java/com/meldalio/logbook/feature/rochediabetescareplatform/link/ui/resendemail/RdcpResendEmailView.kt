/*
 * Fragment for the resend-email screen of the platform connection flow. It gets its view model
 * through the flow injector and requests one resend on first creation. While the view is started,
 * it forwards button clicks to the view model and shows the info message, the loading state and
 * successful resend results. Collection runs in a scope that starts with the view and is cancelled
 * when it stops, so the bindings are rebuilt on each start. The open-email button launches the
 * device's mail app.
 */
package com.meldalio.logbook.feature.rochediabetescareplatform.link.ui.resendemail

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.flowbinding.view.clicks
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowFragment
import com.meldalio.logbook.feature.rochediabetescareplatform.R
import com.meldalio.logbook.feature.rochediabetescareplatform.RocheDiabetesCarePlatformConnectionFlowInjector
import com.meldalio.logbook.feature.rochediabetescareplatform.databinding.FragmentRdcpResendEmailBinding
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import com.meldalio.ui.components.toast.longToast
import com.meldalio.ui.components.toast.toast
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.meldalio.logbook.common.strings.R as StringsR

class RdcpResendEmailView : FlowFragment(R.layout.fragment_rdcp_resend_email) {

    private val binding by viewBinding(FragmentRdcpResendEmailBinding::bind)

    @Inject
    lateinit var retainedViewModel: RetainedViewModel<RdcpResendEmailViewModel>

    /**
     * Reads through the lateinit retainedViewModel, so any access before injectMembers runs throws
     * UninitializedPropertyAccessException.
     */
    override val viewModel: RdcpResendEmailViewModel
        get() = retainedViewModel.get()

    /**
     * Lives on the fragment instance, so it covers view recreation on the same instance (for
     * example, returning from the back stack), where savedInstanceState is null.
     */
    private var resendRequested = false

    /**
     * Looks up the flow's injector for this fragment and casts it; a different injector type would
     * throw ClassCastException here.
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

    /**
     * Every collector is launched in the receiver scope, so cancelling that scope stops all of
     * them. The returned Job is only the last launchIn, the one for resendEmailResult.
     */
    private fun CoroutineScope.bindViewModel(): Job = with(binding) {
        resendEmailButton.clicks()
            .onEach { viewModel.inputs.resendEmail() }
            .launchIn(this@bindViewModel)
        openEmailButton.clicks()
            .onEach { openEmailApp() }
            .launchIn(this@bindViewModel)

        viewModel.outputs.infoMessage
            .onEach { resendEmailMessageTextView.text = it }
            .launchIn(this@bindViewModel)
        viewModel.outputs.loading
            .onEach {
                resendEmailLoadingIndicator.isLoading = it
                // Hides the resend button while a request is loading, so it cannot be tapped again
                // mid-request.
                resendEmailButton.isVisible = !it
            }
            .launchIn(this@bindViewModel)

        // Failed results are filtered out, so only a successful resend shows a toast.
        viewModel.outputs.resendEmailResult
            .filter { it.isSuccess }
            .onEach {
                toast(StringsR.string.roche_login_reset_password_email_sent)
            }
            .launchIn(this@bindViewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Keeps the content above the bottom inset
        binding.root.setOnApplyVerticalInsets { _, bottom, _ ->
            binding.content.updatePadding(bottom = bottom)
        }

        launchWhenViewStartedCancelWhenViewStopped {
            bindViewModel()
        }

        // Runs only on the first view creation, outside the started scope, so stopping and restarting
        // the view, recreating it or returning to it does not send another email.
        if (savedInstanceState == null && !resendRequested) {
            resendRequested = true
            viewModel.inputs.resendEmail()
        }
    }

    private fun openEmailApp() {
        try {
            val intent = Intent(Intent.ACTION_MAIN)
            intent.addCategory(Intent.CATEGORY_APP_EMAIL)
            // Starts the mail app in its own task rather than on top of this flow.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        } catch (ex: ActivityNotFoundException) {
            longToast(StringsR.string.rdcp_set_password_open_email_error)
        }
    }

    companion object {
        /**
         * Uses the fully qualified class name as the identifier; `!!` holds because this is a
         * named, non-anonymous class.
         */
        val ID = RdcpResendEmailView::class.qualifiedName!!
    }
}
