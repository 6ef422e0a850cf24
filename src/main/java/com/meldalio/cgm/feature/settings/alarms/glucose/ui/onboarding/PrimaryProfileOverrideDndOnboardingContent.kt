/*
 * Shows the onboarding page that asks for permission to override Do Not Disturb, and its primary
 * button opens the system notification-policy access settings. The page is a CustomViewContent.
 * Its composable lambda draws a warning image, a title and a formatted description inside a
 * scrolling column. Its suspend button handler opens the settings, waits briefly, then advances
 * the onboarding flow.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.onboarding

import android.text.SpannedString
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.meldalio.cgm.common.drawables.R
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.onboarding.policy.NotificationPolicySettingsLauncher
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioText
import com.meldalio.ui.base.text.toAnnotatedString
import com.meldalio.ui.components.onboarding.custompage.CustomViewContent
import com.meldalio.ui.components.onboarding.view.OnboardingPageActions
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Takes the resource provider for the description text and the launcher that opens the system
 * settings screen.
 */
class PrimaryProfileOverrideDndOnboardingContent(
    private val resourceProvider: ResourceProvider,
    private val notificationPolicySettingsLauncher: NotificationPolicySettingsLauncher
) : CustomViewContent {

    companion object {
        /**
         * Pause, in milliseconds, between opening the settings screen and calling onNext.
         */
        private const val TRANSITION_DELAY_MILLIS = 500L
    }

    /**
     * Nothing in this class changes it, so the primary button stays enabled and the user can
     * always move on, whether or not access was granted.
     */
    override var isPrimaryButtonEnabled: Boolean = true

    override suspend fun onPrimaryButtonInvoked(onNext: () -> Unit) {
        // NonCancellable lets the launch, the delay and onNext all finish even if the calling
        // coroutine is cancelled, for example when the page leaves composition once the settings
        // screen opens.
        withContext(NonCancellable) {
            notificationPolicySettingsLauncher.launchNotificationPolicyAccessSettings()
            // Waits 500 ms so the settings screen is opened before the flow moves on.
            delay(TRANSITION_DELAY_MILLIS)
            onNext()
        }
    }

    /**
     * The getter builds a new lambda on each read, and the page actions parameter is ignored.
     */
    @Suppress("MaxLineLength")
    override val content: @Composable (OnboardingPageActions, ScrollState, Modifier) -> Unit
        get() = { _, scrollState, modifier ->
            Column(
                modifier = modifier
                    .then(Modifier.fillMaxSize())
                    .padding(
                        start = MeldaLioTheme.dimens.spacingLarge,
                        top = MeldaLioTheme.dimens.spacingLarge,
                        end = MeldaLioTheme.dimens.spacingLarge
                    )
                    .verticalScroll(scrollState)
                    .background(MeldaLioTheme.colors.background, RectangleShape),
                verticalArrangement = Arrangement.spacedBy(0.dp, Alignment.Top),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The image has a null contentDescription, so accessibility services treat it as
                // decorative.
                Image(
                    painter = painterResource(R.drawable.cgm_alarms_warning),
                    contentDescription = null,
                    modifier = Modifier.padding(bottom = MeldaLioTheme.dimens.spacingLarge)
                )
                MeldaLioText(
                    text = stringResource(com.meldalio.cgm.common.strings.R.string.CGM_DnDOverrideTitle),
                    modifier = Modifier.padding(bottom = MeldaLioTheme.dimens.spacingLarge).fillMaxWidth(1f),
                    textAlign = TextAlign.Start,
                    style = MeldaLioTheme.typography.titleLarge
                )
                // The provider's getMarkdown result is wrapped in a SpannedString and converted
                // with toAnnotatedString so that Compose text can show it.
                MeldaLioText(
                    text = SpannedString.valueOf(resourceProvider.getMarkdown(com.meldalio.cgm.common.strings.R.string.CGM_CriticalAlertsDescription)).toAnnotatedString(),
                    modifier = Modifier.fillMaxWidth(1f),
                    textAlign = TextAlign.Start,
                    style = MeldaLioTheme.typography.bodyLarge
                )
            }
        }
}
