package com.meldalio.logbook.feature.feedback

import android.content.Context
import android.content.Intent
import com.meldalio.logbook.R
import com.meldalio.resources.tools.ResourceProvider
import javax.inject.Inject

/**
 * Builds the e-mail to support that the error dialog of AskSupportActivity offers when sending the
 * feedback failed: the feedback summary goes to the support address as text. Null when no
 * installed app handles a message/rfc822 send, so the dialog then offers only OK.
 */
class CreateSupportEmailIntentUseCase @Inject constructor(
    private val context: Context,
    private val resourceProvider: ResourceProvider,
) {

    operator fun invoke(feedbackSummary: String): Intent? {
        val mailIntent = Intent(Intent.ACTION_SEND)
        mailIntent.type = "message/rfc822"
        mailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(resourceProvider.getString(R.string.support_email)))
        mailIntent.putExtra(Intent.EXTRA_SUBJECT, resourceProvider.getString(R.string.settingsSupportErrorSendEmailSubject))
        mailIntent.putExtra(Intent.EXTRA_TEXT, feedbackSummary)
        return mailIntent.takeIf { context.packageManager.resolveActivity(mailIntent, 0) != null }
    }
}
