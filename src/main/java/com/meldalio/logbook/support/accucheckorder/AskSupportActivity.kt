/*
 * Shows a screen where the user types a support message and sends it through AskSupportViewModel.
 * The send button is enabled only while the text is non-blank. A tap dispatches SendFeedback when
 * the connectivity provider reports a connection, and otherwise shows an offline dialog. While the
 * activity is started, the view model's loading flag drives an indeterminate progress dialog. Its
 * effects either finish the activity or show an error dialog that can offer to send the same text
 * by email.
 */
package com.meldalio.logbook.support.accucheckorder

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.meldalio.architecture.android.launchWhenStartedCancelWhenStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.InjectorStore
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.externalEffects
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.connectivity.api.ConnectivityStateProvider
import com.meldalio.logbook.R
import com.meldalio.logbook.databinding.ActivityAskSupportBinding
import com.meldalio.logbook.objectgraph.ActivityViewComponent
import com.meldalio.logbook.ui.showOfflineDialog
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.negativeButton
import com.meldalio.ui.components.dialog.alert.positiveButton
import com.meldalio.ui.components.dialog.alert.showIn
import com.meldalio.ui.components.toolbar.ToolbarData
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class AskSupportActivity : AppCompatActivity(R.layout.activity_ask_support) {
    private val binding: ActivityAskSupportBinding by viewBinding(ActivityAskSupportBinding::bind)

    @Inject
    lateinit var viewModel: RetainedViewModel<AskSupportViewModel>

    @Inject
    lateinit var connectivityStateProvider: ConnectivityStateProvider

    @Inject
    lateinit var resourceProvider: ResourceProvider

    /**
     * Non-null only while a loading state is shown: toggleProgressDialogVisibility creates and
     * clears it, and onDestroy dismisses whatever is left.
     */
    private var progressDialog: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ((Injectors as InjectorStore).get(
            InjectorArgs(
                this,
                ActivityViewComponent::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as ActivityViewComponent).inject(this)

        // This runs after injection because the click handler and the flow bindings below read the
        // lateinit fields, which would throw if accessed before inject.
        with(binding) {
            toolbarView.adjustToolbar(
                ToolbarData(
                    R.string.ask_support,
                    navigationIcon = ToolbarData.NavigationIcon.Back()
                )
            )
            toolbarView.setNavigationOnClickListener { onBackPressed() }

            // Both collections run in a scope tied to the started state, so neither flow is
            // collected while the activity is stopped, and each new start begins fresh
            // collections.
            launchWhenStartedCancelWhenStopped {
                bindState()
                bindExternalEffects()
            }

            feedbackLayout.apply {
                supportCancelButton.isVisible = false
                supportSendButton.setOnClickListener {
                    // Connectivity is read once per tap from the provider's current value rather
                    // than observed, so the check reflects the state at the moment of the click.
                    if (connectivityStateProvider.connectivityState.value.isConnected) {
                        viewModel.dispatch(
                            AskSupportViewModel.Action.SendFeedback(
                                supportEditText.text.toString(),
                                "3.92.22",
                                323774.toString(),
                            )
                        )
                    } else {
                        showOfflineDialog()
                    }
                }
                // The button starts disabled because the text field begins empty, and only the
                // watcher below turns it on.
                supportSendButton.isEnabled = false
                supportEditText.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        // For example, typing "hi" enables the button, while deleting back to only
                        // spaces disables it again, since blank text counts the same as empty.
                        supportSendButton.isEnabled = !s.isNullOrBlank()
                    }

                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }
                })
            }
        }
    }

    private fun CoroutineScope.bindExternalEffects() {
        viewModel.externalEffects.onEach { effect ->
            when (effect) {
                is AskSupportViewModel.ExternalEffect.ShowErrorMessage -> showErrorDialog(effect.feedbackText)
                is AskSupportViewModel.ExternalEffect.FinishActivity -> finish()
            }
        }.launchIn(this)
    }

    private fun CoroutineScope.bindState() {
        // Only changes of isLoading pass through, so repeated states with the same flag neither
        // re-show nor re-dismiss the dialog.
        viewModel.state.map { it.isLoading }
            .distinctUntilChanged()
            .onEach { toggleProgressDialogVisibility(it) }
            .launchIn(this)
    }

    private fun toggleProgressDialogVisibility(isVisible: Boolean) {
        if (isVisible) {
            // An existing dialog is reused, so a second true value never stacks a second dialog on
            // top of the first.
            progressDialog = progressDialog ?: ProgressDialog(this).apply {
                isIndeterminate = true
                show()
            }
        } else {
            progressDialog?.dismiss()
            // Clearing the field lets the next true value create a fresh dialog instead of reusing
            // a dismissed one.
            progressDialog = null
        }
    }

    override fun onDestroy() {
        // The dialog is dismissed here so one still showing when the activity is destroyed does
        // not stay attached to a window that is going away.
        progressDialog?.dismiss()
        progressDialog = null
        super.onDestroy()
    }

    private fun showErrorDialog(feedbackText: String) {
        // The dialog is skipped once finishing has begun, for instance after a FinishActivity
        // effect, because the screen is about to close.
        if (isFinishing) {
            return
        }

        // The address comes from resourceProvider, while the subject comes from the activity's own
        // getString.
        val toEmailAddress = resourceProvider.getString(R.string.support_email)
        val subject = getString(R.string.settingsSupportErrorSendEmailSubject)

        val mailIntent = createEmailIntent(toEmailAddress, subject, feedbackText)

        buildAlertDialog {
            message(R.string.settingsSupportErrorMessage)
            positiveButton(R.string.OK)
            // The email option is added only when createEmailIntent found an app that can handle
            // it; otherwise the dialog offers just OK.
            mailIntent?.also {
                negativeButton(R.string.settingsSupportErrorSendEmail) {
                    startActivity(it)
                }
            }
        }.showIn(this)
    }

    private fun createEmailIntent(
        toEmailAddress: String,
        subject: String,
        message: String,
    ): Intent? {
        val mailIntent = Intent(Intent.ACTION_SEND)
        // The message/rfc822 type limits resolution to apps that declare that MIME type for
        // ACTION_SEND.
        mailIntent.type = "message/rfc822"
        mailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(toEmailAddress))
        mailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
        mailIntent.putExtra(Intent.EXTRA_TEXT, message)

        // resolveActivity returns null when no installed activity matches, which turns the result
        // into null so the caller leaves out the email button instead of calling startActivity
        // with nothing to handle it.
        return mailIntent.takeIf { packageManager.resolveActivity(mailIntent, 0) != null }
    }
}
