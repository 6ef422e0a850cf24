/*
 * Shows step-by-step instructions for automatically sending data from a device, named by the
 * DEVICE_NAME extra, with an optional in-page support form. onCreate reads the device name, then
 * initViews binds the views and fills the step texts and header, then initSupportView wires the
 * form's buttons, then the toolbar is set as the action bar. Submitting the form goes through
 * sendFeedback, which builds a Feedback, posts it on an IO thread and handles the result on the
 * main thread. On failure, a dialog appears that can offer to email the same content instead.
 */
package com.meldalio.logbook.hardware.dataimport

import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.snackbar.Snackbar
import androidx.core.content.ContextCompat
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.meldalio.android.domain.Feedback
import com.meldalio.android.domain.enums.AppType
import com.meldalio.android.domain.user.UserPreferenceKey
import com.meldalio.android.domain.user.UserPreferences
import com.meldalio.android.domain.user.UserSettings
import com.meldalio.android.domain.wrapper.FeedBackWrapper
import com.meldalio.android.net.BackendUrlStore
import com.meldalio.android.net.FeedbackHttpService
import com.meldalio.android.util.tracking.TrackingUtil
import com.meldalio.logbook.BaseActivity
import com.meldalio.logbook.R
import com.meldalio.logbook.extensions.find
import com.meldalio.logbook.objectgraph.ViewComponent
import `in`.uncod.android.bypass.Bypass
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class AutoSendInstructionsActivity : BaseActivity() {

    @Inject lateinit var userSettings: UserSettings
    @Inject lateinit var feedbackHttpService: FeedbackHttpService
    @Inject lateinit var backendUrlStore: BackendUrlStore
    @Inject lateinit var userPreferences: UserPreferences

    lateinit var toolbar: Toolbar
    lateinit var collapsingToolbar: CollapsingToolbarLayout
    lateinit var deviceName: String

    lateinit var supportSendButton: Button
    lateinit var supportEditText: EditText

    lateinit var textStep1: TextView
    lateinit var textStep2: TextView
    lateinit var textStep3: TextView
    lateinit var textStep4: TextView
    lateinit var textStep5: TextView
    lateinit var textStep6: TextView

    override fun satisfyInjections(viewComponent: ViewComponent?) {
        viewComponent?.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_autosend_instructions)

        // The caller must put a DEVICE_NAME extra in the intent, because a missing extras bundle
        // fails here with a null pointer exception; initViews needs the value for the header and
        // description.
        deviceName = intent.extras!!.getString(DEVICE_NAME)

        // initViews must run before initSupportView, since it assigns the lateinit
        // supportSendButton and supportEditText that the click listeners use, and it also assigns
        // toolbar before setSupportActionBar reads it.
        initViews()
        initSupportView()

        setSupportActionBar(toolbar)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    }

    private fun initViews() {
        toolbar = find(this, R.id.activity_autosend_instructions_toolbar)
        collapsingToolbar = find(this, R.id.activity_autosend_instructions_collapsing_toolbar)
        collapsingToolbar.setExpandedTitleColor(ContextCompat.getColor(this, R.color.location_baby_blue_trans))
        collapsingToolbar.setCollapsedTitleTextColor(ContextCompat.getColor(this, R.color.white_trans))

        textStep1 = find(this, R.id.accuChekAutoSendCardStep1Text)
        textStep2 = find(this, R.id.accuChekAutoSendCardStep2Text)
        textStep3 = find(this, R.id.accuChekAutoSendCardStep3Text)
        textStep4 = find(this, R.id.accuChekAutoSendCardStep4Text)
        textStep5 = find(this, R.id.accuChekAutoSendCardStep5Text)
        textStep6 = find(this, R.id.accuChekAutoSendCardStep6Text)

        // Each step string is parsed as markdown into a spannable, so emphasis in the resource
        // text shows as formatting rather than raw markup.
        val bypass = Bypass(this)
        textStep1.text = bypass.markdownToSpannable(getText(R.string.accuChekAutoSendArticleViewStep1).toString())
        textStep2.text = bypass.markdownToSpannable(getText(R.string.accuChekAutoSendArticleViewStep2).toString())
        textStep3.text = bypass.markdownToSpannable(getText(R.string.accuChekAutoSendArticleViewStep3).toString())
        textStep4.text = bypass.markdownToSpannable(getText(R.string.accuChekAutoSendArticleViewStep4).toString())
        textStep5.text = bypass.markdownToSpannable(getText(R.string.accuChekAutoSendArticleViewStep5).toString())
        textStep6.text = bypass.markdownToSpannable(getText(R.string.accuChekAutoSendArticleViewStep6).toString())

        supportSendButton = find(this, com.meldalio.android.companion.R.id.supportSendButton)
        supportEditText = find(this, com.meldalio.android.companion.R.id.supportEditText)

        val header = find<TextView>(this, R.id.activity_autosend_instructions_header)
        // The format string is expected to contain one placeholder, and deviceName fills it.
        header.text = String.format(getString(R.string.accuChekAutoSendArticleViewHeader), deviceName)

        val body = find<TextView>(this, R.id.activity_autosend_instructions_title_text)
        body.text = String.format(getString(R.string.accuChekAutoSendArticleViewDescription), deviceName)
    }

    private fun sendFeedback(supportQuestion: String) {
        val feedback = Feedback()
        // Milliseconds are divided by 1000, so postedAt is in whole seconds since the epoch.
        feedback.postedAt = System.currentTimeMillis() / 1000
        feedback.appVersion = "3.28.0(1340)"
        feedback.osVersion = Build.VERSION.RELEASE
        feedback.deviceVersion = Build.MODEL
        feedback.emailAddress = userPreferences.getValue(UserPreferenceKey.EMAIL) as String?
        feedback.locale = Locale.getDefault().language

        val tz = TimeZone.getDefault()
        // Integer division truncates toward zero, so partial-hour zones lose their minutes: +5:30
        // gives 19800000 ms, then 19800 s, then 330 min, then 5, and -3:30 gives -3.
        val timeZoneOffset = (tz.getOffset(System.currentTimeMillis()) / 1000 / 60 / 60)
        feedback.timezone = timeZoneOffset

        feedback.text = supportQuestion

        // currentlyPro is only ever set to true here; when the subscription has expired, the field
        // keeps whatever value Feedback starts with.
        if (!userSettings.hasExpired) {
            feedback.currentlyPro = true
        }
        feedback.appType = AppType.COMPANION.name
        val backendName = backendUrlStore.selectedBackendNameId
        feedback.appVersion = getString(R.string.companionAppName) + " 3.28.0 (1340), " + getString(R.string.currentLocalizationAbbreviation) +
                " @" + getString(backendName)

        val feedBackWrapper = FeedBackWrapper()
        feedBackWrapper.feedback = feedback

        // The request runs on the IO scheduler, and both callbacks are moved to the main thread
        // because they touch views (the Snackbar and the dialog).
        feedbackHttpService.postFeedback(feedBackWrapper)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { _ ->
                            Snackbar.make(supportSendButton, R.string.settingsSupportFeedbackThankyou2, Snackbar.LENGTH_LONG).show()
                        },
                        { error -> showErrorDialogOnSupportSentFailed(feedback) }
                )
    }

    /**
     * Runs when posting the feedback fails, with the same Feedback, so the user can resend its
     * text and fields by email instead.
     */
    private fun showErrorDialogOnSupportSentFailed(feedback: Feedback) {
        // The network result can arrive after the activity has begun finishing, and building a
        // dialog then would attach it to a window that is going away.
        if (!isFinishing) {
            val builder = AlertDialog.Builder(this)
            builder.setMessage(R.string.settingsSupportErrorMessage)
            builder.setPositiveButton(R.string.OK
            ) { dialog, _ -> dialog.dismiss() }

            val email = "support@company.example"
            val subject = getString(R.string.settingsSupportErrorSendEmailSubject)
            // The body repeats the user's question and then appends feedback.toString(), so the
            // email carries both the text and whatever the object's string form includes.
            val body = feedback.text + "\n\n" + feedback.toString()

            val emailIntent = createEmailIntent(email, subject, body)

            // The neutral button is only added when some installed app can handle the intent;
            // otherwise the dialog offers OK alone.
            if (emailIntent != null) {
                builder.setNeutralButton(R.string.settingsSupportErrorSendEmail
                ) { dialog, _ ->
                    dialog.dismiss()
                    startActivity(emailIntent)
                }
            }
            builder.show()
        }
    }

    /**
     * Returns null when no activity resolves the send intent, so callers can skip offering email
     * instead of letting startActivity throw.
     */
    private fun createEmailIntent(address: String, subject: String, body: String): Intent? {
        val emailIntent = Intent(Intent.ACTION_SEND)
        // The message/rfc822 type narrows resolution to apps that handle email messages.
        emailIntent.type = "message/rfc822"

        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(address))
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
        emailIntent.putExtra(Intent.EXTRA_TEXT, body)

        val resInfo = packageManager.resolveActivity(emailIntent, 0)
        return if (resInfo == null) null else emailIntent
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow in the toolbar behaves like the system back button.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun initSupportView() {
        val supportView = findViewById<View>(R.id.support_view)
        // The form starts hidden and is only shown by the support button; cancel and a successful
        // submit hide it again.
        supportView.visibility = View.GONE

        val supportButton = findViewById<View>(R.id.activity_autosend_show_support_button)
        findViewById<View>(R.id.support_cancel_button).setOnClickListener { supportView.visibility = View.GONE }

        supportSendButton.setOnClickListener {
            val supportQuestion = supportEditText.text.toString()
            // Only a fully empty field is ignored; text made of whitespace alone is still sent.
            if (supportQuestion.isEmpty()) {
                return@setOnClickListener
            }

            sendFeedback(supportQuestion)
            // The form is hidden right after the request starts, without waiting for the result,
            // which later shows up as a Snackbar or an error dialog.
            supportView.visibility = View.GONE
        }

        supportButton.setOnClickListener {
            supportView.visibility = View.VISIBLE
            TrackingUtil.trackOrderProcess("Order Support clicked", "accuchek")
        }
    }

    companion object {
        /**
         * This key is shared between whoever starts this activity and onCreate, which reads it
         * back.
         */
        val DEVICE_NAME: String = "DEVICE_NAME"
    }
}
