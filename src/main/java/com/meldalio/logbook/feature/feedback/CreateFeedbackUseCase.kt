/*
 * Builds a Feedback record from the user's text plus app, locale, backend, device, profile and
 * pro-status details read from the injected stores and resources. The email address is required,
 * and the call throws if the profile has none.
 */
package com.meldalio.logbook.feature.feedback

import com.meldalio.buildconfig.AppBuildConfig
import com.meldalio.logbook.common.network.factory.BackendNameFormatter
import com.meldalio.logbook.common.network.factory.BackendStore
import com.meldalio.logbook.common.network.factory.model.ClientInfo
import com.meldalio.logbook.common.pro.ProStore
import com.meldalio.logbook.common.pro.isPro
import com.meldalio.logbook.common.user.userprofile.UserProfileStore
import com.meldalio.logbook.common.strings.R.string as Str
import com.meldalio.logbook.feature.feedback.model.Feedback
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.core.CurrentTime
import java.time.Duration

internal class CreateFeedbackUseCase(
    private val appBuildConfig: AppBuildConfig,
    private val backendNameFormatter: BackendNameFormatter,
    private val backendStore: BackendStore,
    private val clientInfo: ClientInfo,
    private val resourceProvider: ResourceProvider,
    private val userProfileStore: UserProfileStore,
    private val proStore: ProStore,
) {

    operator fun invoke(feedbackText: String): Feedback {
        val appName = resourceProvider.getString(Str.companionAppName)
        // Version name followed by the code in parentheses, for example 2.3.1(231).
        val appVersion = "${appBuildConfig.version.versionName}(${appBuildConfig.version.versionCode})"
        val localization = resourceProvider.getString(Str.currentLocalizationAbbreviation)
        val backend = backendNameFormatter.format(backendStore.selectedBackend)
        // A missing email aborts the whole build with IllegalStateException, so callers must be
        // ready for it.
        val emailAddress = userProfileStore.emailAddress
            ?: throw IllegalStateException("An authenticated user must have an email address")

        // Joins name, version, localization and backend, for example "<name> 2.3.1(231), en
        // @<backend>".
        return Feedback(
            appVersion = "$appName $appVersion, $localization @$backend",
            currentlyPro = proStore.isPro,
            deviceVersion = clientInfo.deviceModelIdentifier,
            emailAddress = emailAddress,
            locale = resourceProvider.getString(Str.languageISO),
            osVersion = clientInfo.systemVersionRelease,
            text = feedbackText,
            timezone = Duration.ofSeconds(CurrentTime.getNowZonedDateTime().offset.totalSeconds.toLong()).toHours().toInt(),
        )
    }
}
