/*
 * Runs the support and feedback screen: onCreate injects a retained view model, then every time
 * the view starts it binds state flows to the widgets, turns send clicks and text edits into
 * actions, and reacts to one-shot external effects, with all of these collectors cancelled when
 * the view stops. State drives a progress dialog, the send button's enabled flag and an optional
 * call-us button. An error effect shows an alert whose extra button e-mails the feedback summary,
 * offered only when some app can take the e-mail intent. The progress dialog is the fragment's own
 * mutable UI state and is released in onDestroyView.
 */
package com.meldalio.logbook.support

import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.externalEffects
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.logbook.MainActivity
import com.meldalio.logbook.R
import com.meldalio.logbook.databinding.FragmentSupportFeedbackBinding
import com.meldalio.logbook.objectgraph.FragmentViewComponent
import com.meldalio.logbook.support.SupportAndFeedbackViewModel.Action
import com.meldalio.logbook.support.SupportAndFeedbackViewModel.ExternalEffect
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.negativeButton
import com.meldalio.ui.components.dialog.alert.positiveButton
import com.meldalio.ui.components.dialog.alert.showIn
import com.meldalio.ui.components.toast.longToast
import com.meldalio.ui.components.toolbar.ToolbarData
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach

class SupportAndFeedbackFragment : Fragment(R.layout.fragment_support_feedback) {

    /**
     * Navigation destination with no arguments; toolbarData gives the screen's title string and a
     * menu navigation icon.
     */
    companion object : Destination<EmptyDestinationArgs> by Destination(SupportAndFeedbackFragment::class) {
        val toolbarData = ToolbarData(
            R.string.sideMenuItemSupport,
            navigationIcon = ToolbarData.NavigationIcon.Menu(),
        )
    }

    /**
     * Set by the inject call in onCreate, which runs before the view-bound coroutines can read it.
     */
    @Inject
    lateinit var viewModel: RetainedViewModel<SupportAndFeedbackViewModel>

    private val binding by viewBinding(FragmentSupportFeedbackBinding::bind)
    /**
     * Non-null only while the loading dialog is showing; renderLoading and onDestroyView keep this
     * in step with what is on screen.
     */
    private var progressDialog: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (Injectors.get(
            InjectorArgs(
                this,
                FragmentViewComponent::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as FragmentViewComponent).inject(this)
        // Registered in onCreate but runs only while the view is started, so the three binds run
        // again with fresh collectors after each restart; each bind only launches into the given
        // scope and returns at once.
        launchWhenViewStartedCancelWhenViewStopped {
            bindState()
            bindActions()
            bindExternalEffects()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.buttonSend.isAllCaps = false
    }

    override fun onDestroyView() {
        // Dismissing here keeps the dialog from outliving the view, and clearing the field makes
        // the next renderLoading(true) build a new one.
        progressDialog?.dismiss()
        progressDialog = null
        super.onDestroyView()
    }

    private fun CoroutineScope.bindState() {
        // distinctUntilChanged keeps repeated states with the same flag from showing or dismissing
        // the dialog again.
        viewModel.state.map { it.isLoading }.distinctUntilChanged().onEach { renderLoading(it) }.launchIn(this)
        // A null number is skipped, leaving the call views as the layout sets them; with no
        // distinct filter, each state that has a number re-renders them and replaces the click
        // listener.
        viewModel.state.mapNotNull { it.callSupportPhoneNumber }.onEach { renderCallSupportNumber(it) }.launchIn(this)
        viewModel.state.map { it.sendButtonEnabled }.distinctUntilChanged().onEach { binding.buttonSend.isEnabled = it }.launchIn(this)
    }

    private fun CoroutineScope.bindActions() {
        // Each throttled click becomes one SendFeedback action, so fast repeated taps do not all
        // dispatch.
        binding.buttonSend.throttledClicks().map { Action.SendFeedback }.onEach { viewModel.dispatch(it) }.launchIn(this)

        val watcher = object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Sends the full text after every edit; with a null editable, Kotlin's nullable
                // toString sends the text "null".
                viewModel.dispatch(Action.AfterTextChanged(editable.toString()))
            }

            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
        }
        binding.edittextMessage.addTextChangedListener(watcher)
        // This child suspends until the scope is cancelled at view stop, then removes the watcher,
        // so a restart that adds a new watcher does not leave two attached.
        launch {
            try {
                awaitCancellation()
            } finally {
                binding.edittextMessage.removeTextChangedListener(watcher)
            }
        }
    }

    private fun CoroutineScope.bindExternalEffects() {
        viewModel.externalEffects.onEach {
            when (it) {
                is ExternalEffect.ShowToastAndNavigateHome -> {
                    // The cast below needs the host activity to be MainActivity, or it throws
                    // ClassCastException.
                    longToast(it.toastText)

                    (activity as MainActivity).showSupportAndFeedback()
                }
                is ExternalEffect.ShowErrorMessage -> showErrorMessage(it.feedbackSummary)
            }
        }.launchIn(this)
    }

    private fun renderCallSupportNumber(callSupportPhoneNumber: String) {
        binding.textviewCallUsLabel.visibility = View.VISIBLE
        binding.buttonCallUs.visibility = View.VISIBLE
        binding.buttonCallUs.text = callSupportPhoneNumber
        binding.buttonCallUs.setOnClickListener {
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call;
            // for the number 123 the data is tel:123.
            val callIntent = Intent(Intent.ACTION_DIAL)
            val telUri = "tel:$callSupportPhoneNumber"
            callIntent.data = Uri.parse(telUri)
            startActivity(callIntent)
        }
    }

    private fun showErrorMessage(feedbackSummary: String) {
        val activity = requireActivity()

        // No dialog is built for an activity that is already finishing.
        if (activity.isFinishing) return

        val supportEmail = getString(R.string.support_email)
        val subject = getString(R.string.settingsSupportErrorSendEmailSubject)

        val intent = createEmailIntent(supportEmail, subject, feedbackSummary)

        buildAlertDialog {
            message(R.string.settingsSupportErrorMessage)
            positiveButton(R.string.OK)
            // createEmailIntent returns null when no app can handle it, so in that case the dialog
            // offers only OK.
            if (intent != null) {
                negativeButton(R.string.settingsSupportErrorSendEmail) {
                    startActivity(intent)
                }
            }
        }.showIn(this)
    }

    private fun renderLoading(visible: Boolean) {
        if (visible) {
            // The elvis keeps an existing dialog, so a second true does not stack another; a new
            // dialog is shown once, when it is created.
            progressDialog = progressDialog ?: ProgressDialog(requireContext()).apply {
                isIndeterminate = true
                show()
            }
        } else {
            progressDialog?.dismiss()
            progressDialog = null
        }
    }

    // Returns null when no app can handle the e-mail intent
    private fun createEmailIntent(recipient: String, subject: String, text: String): Intent? {
        val intent = Intent(Intent.ACTION_SEND)
        // The message/rfc822 type limits matching apps to ones that take e-mail; EXTRA_EMAIL
        // expects an array of addresses.
        intent.type = "message/rfc822"
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(recipient))
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        intent.putExtra(Intent.EXTRA_TEXT, text)

        val activity = requireActivity()

        // With flags 0, resolveActivity returns null when no activity matches the intent.
        if (activity.packageManager.resolveActivity(intent, 0) == null) {
            return null
        }
        return intent
    }

}
