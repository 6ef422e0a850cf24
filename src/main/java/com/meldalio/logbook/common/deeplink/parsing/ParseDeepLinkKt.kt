/*
 * Resolves a raw deep-link string to a DeepLink by parsing it as a URI and testing its path
 * against each known link in order, where the first match wins. Screens without parameters match
 * their fullPath exactly. Links that carry data match a prefix and pass the URI, or the raw
 * string, to that link's own parseFrom. A DeepLinkParseException is logged as a non-fatal crash
 * and becomes null.
 */
package com.meldalio.logbook.common.deeplink.parsing

import com.meldalio.logbook.common.deeplink.AccuChekAccountAuthenticationDeepLink
import com.meldalio.logbook.common.deeplink.AccuChekAccountIntroDeepLink
import com.meldalio.logbook.common.deeplink.AccuChekAccountMigrationDeepLink
import com.meldalio.logbook.common.deeplink.AccuChekGuideOrderDeepLink
import com.meldalio.logbook.common.deeplink.AirshotOnboardingDeepLink
import com.meldalio.logbook.common.deeplink.BasalSettingsManualDeepLink
import com.meldalio.logbook.common.deeplink.CgmPatternsDeepLink
import com.meldalio.logbook.common.deeplink.CgmRevokeDeepLink
import com.meldalio.logbook.common.deeplink.ChallengesDeepLink
import com.meldalio.logbook.common.deeplink.ConnectedDevicesDeepLink
import com.meldalio.logbook.common.deeplink.ConnectedServicesDeepLink
import com.meldalio.logbook.common.deeplink.ConsentManagementDeepLink
import com.meldalio.logbook.common.deeplink.DeepLink
import com.meldalio.logbook.common.deeplink.EntryDeepLink
import com.meldalio.logbook.common.deeplink.HomeDeepLink
import com.meldalio.logbook.common.deeplink.ImprovementConsentDeepLink
import com.meldalio.logbook.common.deeplink.MeldaLioIntroDeepLink
import com.meldalio.logbook.common.deeplink.RalneNexSyncHelpDeepLink
import com.meldalio.logbook.common.deeplink.PrivacyNoticeDeepLink
import com.meldalio.logbook.common.deeplink.PurchaseProBenefitsDeepLink
import com.meldalio.logbook.common.deeplink.PurchaseProDeepLink
import com.meldalio.logbook.common.deeplink.RDCPDataSharingDeepLink
import com.meldalio.logbook.common.deeplink.ReportsDeepLink
import com.meldalio.logbook.common.deeplink.SettingsDeepLink
import com.meldalio.logbook.common.deeplink.parseFrom
import com.meldalio.monitoring.log.Log

/**
 * A null result means either that the link could not be parsed, which is logged, or that no branch
 * matched, which returns null without logging.
 */
fun parseDeepLink(deepLinkUri: String): DeepLink? {
    return try {
        deepLinkUri.parseFrom()
    } catch (e: DeepLinkParseException) {
        Log.logNonFatalCrash(e)
        null
    }
}

private fun String.parseFrom(): DeepLink? {
    // Throws DeepLinkParseException for malformed input; parseDeepLink catches it.
    val uri = asURICatchingSyntaxException()
    val path = uri.path
    // Once a branch matches, its result is final, even if it is null, and no later branch is
    // tried. So a prefix branch catches every path that starts with its text: for example,
    // "/entries/123" goes to EntryDeepLink.
    return when {
        path == AccuChekAccountMigrationDeepLink.fullPath ->
            AccuChekAccountMigrationDeepLink

        path == AccuChekGuideOrderDeepLink.fullPath ->
            AccuChekGuideOrderDeepLink

        path == BasalSettingsManualDeepLink.fullPath ->
            BasalSettingsManualDeepLink

        path.startsWith("/challenges") ->
            ChallengesDeepLink.parseFrom(uri)

        path.startsWith("/devices") ->
            ConnectedDevicesDeepLink.parseFrom(uri)

        path == ConnectedServicesDeepLink.fullPath ->
            ConnectedServicesDeepLink

        path == ConsentManagementDeepLink.fullPath ->
            ConsentManagementDeepLink

        path == ImprovementConsentDeepLink.fullPath ->
            ImprovementConsentDeepLink

        path == PurchaseProBenefitsDeepLink.fullPath ->
            PurchaseProBenefitsDeepLink

        path == PurchaseProDeepLink.fullPath ->
            PurchaseProDeepLink

        path == HomeDeepLink.fullPath ->
            HomeDeepLink

        // startsWith checks from the start of the path, so "/rochediabetes/resetpassword" is not
        // taken by the "/resetpassword" branch below.
        path.startsWith("/emailverification") ->
            MeldaLioIntroDeepLink.EmailVerification.parseFrom(uri)

        path.startsWith("/resetpassword") ->
            MeldaLioIntroDeepLink.ResetPassword.parseFrom(uri)

        path.startsWith("/entries") ->
            EntryDeepLink.parseFrom(uri)

        // Any "/rocheid" path ends here, so a null from this parser for an unknown or id-less path
        // is the final result.
        path.startsWith(RDCPDataSharingDeepLink.PATH_PREFIX) ->
            RDCPDataSharingDeepLink.parseFrom(uri)

        path == ReportsDeepLink.fullPath ->
            ReportsDeepLink

        // Matched against the whole link, not only its path
        this.startsWith("example-auth://app.example") ->
            AccuChekAccountAuthenticationDeepLink.parseFrom(this)

        // Like the auth branch above, this branch and the sign-in branch pass the raw string, not
        // the URI, to their parsers.
        path.startsWith("/rochediabetes/resetpassword") ->
            AccuChekAccountIntroDeepLink.ResetPassword.parseFrom(this)

        path.startsWith("/accu-chek/signin") ->
            AccuChekAccountIntroDeepLink.SignIn.parseFrom(this)

        // SettingsDeepLink.parseFrom never returns null, so an unknown settings page opens
        // Overview.
        path.startsWith(SettingsDeepLink.PATH_PREFIX) ->
            SettingsDeepLink.parseFrom(uri)

        path == AirshotOnboardingDeepLink.fullPath ->
            AirshotOnboardingDeepLink

        // The prefix check is case-sensitive, so an all-lowercase "/ralnenexsynchelp" falls
        // through to null.
        path.startsWith("/ralneNexSyncHelp") ->
            RalneNexSyncHelpDeepLink.parseFrom(uri)

        path == PrivacyNoticeDeepLink.fullPath ->
            PrivacyNoticeDeepLink

        path == CgmRevokeDeepLink.fullPath ->
            CgmRevokeDeepLink

        path == CgmPatternsDeepLink.fullPath ->
            CgmPatternsDeepLink

        else -> null
    }
}
