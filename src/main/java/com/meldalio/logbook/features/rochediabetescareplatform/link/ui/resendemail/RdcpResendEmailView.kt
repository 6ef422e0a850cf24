/*
 * Shows a screen that asks its view model to resend an email, and lets the user send again or open
 * a mail app. Injection must set retainedViewModel before viewModel is read. onViewCreated then
 * starts a view-bound scope in which button clicks feed the view model's inputs, and its message,
 * loading and result outputs update the views.
 */
package com.meldalio.logbook.features.rochediabetescareplatform.link.ui.resendemail

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.flowbinding.view.clicks
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowFragment
import com.meldalio.logbook.features.rochediabetescareplatform.RocheDiabetesCarePlatformConnectionFlowInjector
import com.meldalio.logbook.features.rochediabetescareplatform.link.R
import com.meldalio.logbook.features.rochediabetescareplatform.link.databinding.FragmentRdcpResendEmailBinding
import com.meldalio.ui.components.toast.longToast
import com.meldalio.ui.components.toast.toast
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.meldalio.logbook.common.strings.R as Strings

class RdcpResendEmailView : FlowFragment(R.layout.fragment_rdcp_resend_email) {

    @Inject
    lateinit var retainedViewModel: RetainedViewModel<RdcpResendEmailViewModel>
    /**
     * Each read goes through the lateinit retainedViewModel, so reading it before injectMembers
     * has run throws UninitializedPropertyAccessException.
     */
    override val viewModel: RdcpResendEmailViewModel get() = retainedViewModel.get()

    private val binding by viewBinding(FragmentRdcpResendEmailBinding::bind)

    /**
     * Kept only on this fragment instance, not in the saved state bundle; a restored new instance
     * depends on savedInstanceState being non-null to skip the automatic send.
     */
    private var resendRequested = false

    /**
     * The cast throws ClassCastException if the injector returned for the default id is of another
     * type.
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every collector launched by bindViewModel lives in the scope this helper supplies.
        launchWhenViewStartedCancelWhenViewStopped { bindViewModel() }
        // Runs only on the first view creation, outside the started-only scope, so a send goes out
        // as soon as the screen's view is first built, and recreating the view or returning to it
        // sends no other.
        if (savedInstanceState == null && !resendRequested) {
            resendRequested = true
            viewModel.inputs.resendEmail()
        }
    }

    /**
     * The returned Job covers only the result collector; the other collectors are launched in the
     * same scope but are not part of it.
     */
    private fun CoroutineScope.bindViewModel(): Job {
        binding.resendEmailButton.clicks()
            .onEach { viewModel.inputs.resendEmail() }
            .launchIn(this)

        binding.openEmailButton.clicks()
            .onEach { openEmailApp() }
            .launchIn(this)

        viewModel.outputs.infoMessage
            .onEach { binding.resendEmailMessageTextView.text = it }
            .launchIn(this)

        viewModel.outputs.loading
            .onEach {
                binding.resendEmailLoadingIndicator.setLoading(it)
                // While loading is true the resend button is hidden, so a second send cannot start
                // mid-request.
                binding.resendEmailButton.isVisible = !it
            }
            .launchIn(this)

        return viewModel
            .outputs.resendEmailResult
            .filter { it.isSuccess }
            .onEach {
                toast(Strings.string.roche_login_reset_password_email_sent)
            }
            .launchIn(this)
    }

    private fun openEmailApp() {
        try {
            val intent = Intent(Intent.ACTION_MAIN).apply {
                addCategory(Intent.CATEGORY_APP_EMAIL)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            longToast(Strings.string.rdcp_set_password_open_email_error)
        }
    }

    companion object {
        /**
         * Falls back to the text "null" if the simple name is null.
         */
        val ID: String = RdcpResendEmailView::class.simpleName.toString()
    }
}
