/*
 * Shows setup steps for the meter named by the DEVICE_NAME intent extra, along with an inline
 * support form that replaces the steps while it is open. onCreate reads the device name, fills the
 * step texts, wires the support panel and toolbar, and then starts collecting the view model's
 * external effects. Opening the support panel hides the main scroll content, and sending or
 * cancelling restores it. A sent question goes to the view model as a SendFeedback action. The
 * view model answers with a success snackbar effect or an error effect, and the error effect opens
 * a dialog that can offer an email fallback.
 */
package com.meldalio.logbook.dataimport.glucometers.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ScrollView

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView

import com.meldalio.android.track.Track
import com.meldalio.architecture.android.launchWhenStartedCancelWhenStopped
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.externalEffects
import com.meldalio.logbook.R
import com.meldalio.logbook.common.base.BaseActivity
import com.meldalio.logbook.objectgraph.ActivityViewComponent
import com.meldalio.resources.styles.button.SpringButton
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.negativeButton
import com.meldalio.ui.components.dialog.alert.positiveButton
import com.meldalio.ui.components.dialog.alert.showIn
import com.meldalio.ui.components.snackbar.longSnackbar
import com.meldalio.ui.components.toolbar.ToolbarData
import com.meldalio.ui.components.toolbar.ToolbarView

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class AutoSendInstructionsActivity : BaseActivity() {

    companion object {
        /**
         * Intent extra key. The caller must put a non-null String under it, or onCreate throws.
         */
        const val DEVICE_NAME = "DEVICE_NAME"
    }

    /**
     * Assigned in onCreate before any view setup, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var deviceName: String

    @Inject
    lateinit var resourceProvider: ResourceProvider

    @Inject
    lateinit var viewModel: RetainedViewModel<AutoSendInstructionsViewModel>

    /**
     * Fills resourceProvider and viewModel from the ActivityViewComponent found for this activity.
     * Both must be set before onCreate uses them.
     */
    override fun satisfyInjections() {
        Injectors
            .get<ActivityViewComponent>(this)
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_autosend_instructions)

        // requireNotNull throws IllegalArgumentException if the extras bundle or the string is
        // missing, so a bad launch fails at once.
        deviceName = requireNotNull(requireNotNull(intent.extras).getString(DEVICE_NAME))
        // deviceName must already be set here, because initViews and the show-support listener
        // both read it.
        initViews()
        initSupportView()

        val toolbarView = findViewById<ToolbarView>(com.meldalio.logbook.product.R.id.toolbarView)
        toolbarView.adjustToolbar(
            ToolbarData(
                hero = R.string.accuChekAutoSendArticleViewNavigationBarTitle,
                navigationIcon = ToolbarData.NavigationIcon.Back()
            )
        )
        toolbarView.setNavigationOnClickListener { onBackPressed() }

        // bindExternalEffects launches its collection into the scope given by this block, so the
        // collection lives only as long as that scope.
        launchWhenStartedCancelWhenStopped { bindExternalEffects(this) }
    }

    /**
     * Each effect maps to one UI reaction. Success anchors a long snackbar on the send button, and
     * an error opens the fallback dialog with the text that failed to send.
     */
    private fun bindExternalEffects(coroutineScope: CoroutineScope) = viewModel.externalEffects.onEach { effect ->
        when (effect) {
            is AutoSendInstructionsViewModel.ExternalEffect.ShowSuccessSnackbar -> {
                findViewById<SpringButton>(R.id.supportSendButton).longSnackbar(R.string.settingsSupportFeedbackThankyou2)
            }
            is AutoSendInstructionsViewModel.ExternalEffect.ShowErrorMessage -> {
                showErrorDialogOnSupportSentFailed(effect.feedbackText)
            }
        }
    }.launchIn(coroutineScope)


    private fun initViews() {
        findViewById<AppCompatTextView>(R.id.instructionStep1).text =
            resourceProvider.getMarkdown(R.string.accuChekAutoSendArticleViewStep1)
        findViewById<AppCompatTextView>(R.id.instructionStep2).text =
            resourceProvider.getMarkdown(R.string.accuChekAutoSendArticleViewStep2)
        // The step 3 choice depends on exact string equality with a localized resource. Any other
        // name, even one that differs only in casing, gets the default step text.
        val step3Text = if (deviceName == getString(R.string.deviceOrderingAccuChekFormProductGuide)) {
            R.string.accuChekGuideAutoSendArticleViewStep3
        } else {
            R.string.accuChekAutoSendArticleViewStep3
        }
        findViewById<AppCompatTextView>(R.id.instructionStep3).text =
            resourceProvider.getMarkdown(step3Text)
        findViewById<AppCompatTextView>(R.id.instructionStep4).text =
            resourceProvider.getMarkdown(R.string.accuChekAutoSendArticleViewStep4)
        findViewById<AppCompatTextView>(R.id.instructionStep5).text =
            resourceProvider.getMarkdown(R.string.accuChekAutoSendArticleViewStep5)
        findViewById<AppCompatTextView>(R.id.instructionStepDone).text =
            resourceProvider.getMarkdown(R.string.accuChekAutoSendArticleViewStep6)

        // Both resources are format strings, and deviceName fills their placeholder. For example,
        // a template "%s setup" becomes "X setup" for device X.
        findViewById<AppCompatTextView>(R.id.activityAutosendInstructionsHeader).text =
            getString(R.string.accuChekAutoSendArticleViewHeader).format(deviceName)
        findViewById<AppCompatTextView>(R.id.activityAutosendInstructionsTitleText).text =
            getString(R.string.accuChekAutoSendArticleViewDescription).format(deviceName)
    }

    /**
     * Wraps the question in a SendFeedback action with two fixed string arguments. The outcome
     * comes back later as an external effect, not as a return value.
     */
    private fun sendFeedback(supportQuestion: String) {
        viewModel.dispatch(
            AutoSendInstructionsViewModel.Action.SendFeedback(
                supportQuestion,
                "3.92.22",
                323774.toString()
            )
        )
    }


    private fun showErrorDialogOnSupportSentFailed(feedbackText: String?) {
        // Skips the dialog while the activity is finishing, because its window is going away.
        if (isFinishing) return

        val recipient = resourceProvider.getString(R.string.support_email)
        val subject = getString(R.string.settingsSupportErrorSendEmailSubject)
        // A null intent means no app can send the email, so the dialog then shows only the OK
        // button.
        val emailIntent = createEmailIntent(recipient, subject, feedbackText)

        buildAlertDialog {
            message (R.string.settingsSupportErrorMessage)
            positiveButton(R.string.OK)
            if (emailIntent != null) {
                negativeButton(R.string.settingsSupportErrorSendEmail) {
                    startActivity(emailIntent)
                }
            }
        }.showIn(this)
    }

    // Returns null when no app can handle the e-mail intent
    private fun createEmailIntent(recipient: String, subject: String, text: String?): Intent? {
        // EXTRA_EMAIL expects a String array, hence arrayOf. The message/rfc822 type limits
        // matches to apps that handle mail.
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "message/rfc822"
            putExtra(Intent.EXTRA_EMAIL, arrayOf(recipient))
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, text)
        }
        // resolveActivity returns null when no activity matches. Starting an unmatched intent
        // would throw ActivityNotFoundException.
        return if (packageManager.resolveActivity(intent, 0) == null) {
            null
        } else intent
    }

    /**
     * Matches the name against three localized resources, and the first match wins. Any other name
     * throws IllegalArgumentException, which then propagates out of the show-support click
     * listener.
     */
    private fun deviceNameLowerCaseToTrackingDeviceId(deviceNameStringGuideWeb: String): String {
        return when (deviceNameStringGuideWeb) {
            getString(R.string.deviceOrderingAccuChekFormProductAvivaLowerCase) -> "AccuChekAviva"
            getString(R.string.hardwareMeterAccuChekDetailModelNameGuideMeter) -> "AccuChekGuide"
            getString(R.string.deviceOrderingAccuChekFormProductPerformaLowerCase) -> "AccuChekPerforma"
            else -> throw IllegalArgumentException("No tracking id found for device name: $deviceNameStringGuideWeb")
        }
    }

    private fun initSupportView() {
        // Cancel only swaps visibility back; the typed question is not cleared here.
        findViewById<ImageView>(R.id.supportCancelButton).setOnClickListener {
            findViewById<View>(R.id.supportFeedbackLayout).visibility = View.GONE
            findViewById<ScrollView>(R.id.mainContent).visibility = View.VISIBLE
        }
        // With empty input nothing is dispatched and the panel stays open. Whitespace-only text
        // passes isNotEmpty and is sent.
        findViewById<SpringButton>(R.id.supportSendButton).setOnClickListener {
            val supportQuestionEditText = findViewById<AppCompatEditText>(R.id.supportEditText)
            val supportQuestion = supportQuestionEditText.text.toString()
            if (supportQuestion.isNotEmpty()) {
                sendFeedback(supportQuestion)
                findViewById<View>(R.id.supportFeedbackLayout).visibility = View.GONE
                findViewById<ScrollView>(R.id.mainContent).visibility = View.VISIBLE
            }
        }
        // The panel swap happens before the tracking call, so the views have already changed even
        // if the name lookup throws.
        findViewById<SpringButton>(R.id.showSupportButton).setOnClickListener {
            findViewById<View>(R.id.supportFeedbackLayout).visibility = View.VISIBLE
            findViewById<ScrollView>(R.id.mainContent).visibility = View.GONE
            Track.Orders.orderSupportClicked(deviceNameLowerCaseToTrackingDeviceId(deviceName))
        }
    }
}
