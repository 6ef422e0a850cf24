/*
 * Turns a deep-link string into a DeepLink destination, or null when nothing matches. The public
 * entry wraps a private dispatcher, which builds a URI once and tests its path against each
 * destination in turn. Fixed screens need an exact path match. Links with extra segments or
 * parameters match by prefix and go to that destination's own parser. A DeepLinkParseException
 * from any of these steps is logged as a non-fatal crash and becomes null, so callers see only a
 * destination or null.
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
 * Only DeepLinkParseException is caught here; any other exception from the dispatcher or a
 * destination parser reaches the caller.
 */
fun parseDeepLink(deepLinkUri: String): DeepLink? = try {
    parseFrom(deepLinkUri)
} catch (e: DeepLinkParseException) {
    // A malformed link is still reported before it is dropped. For example, a query part without
    // exactly one "=" is logged and then yields null, the same result as an unknown path.
    Log.logNonFatalCrash(e)
    null
}

private fun parseFrom(deepLinkUri: String): DeepLink? {
    // The URI is built once and shared by every branch below. Only the auth and Accu-Chek intro
    // branches read the raw string instead.
    val uri = deepLinkUri.asURICatchingSyntaxException()
    // Branches are tested top to bottom and the first match wins, so a new prefix branch must not
    // sit above a more specific path it would also match.
    return when {
        uri.path == AccuChekAccountMigrationDeepLink.fullPath -> AccuChekAccountMigrationDeepLink
        uri.path == AccuChekGuideOrderDeepLink.fullPath -> AccuChekGuideOrderDeepLink
        uri.path == BasalSettingsManualDeepLink.fullPath -> BasalSettingsManualDeepLink
        // A prefix match hands the whole URI to the destination parser, so a path such as
        // "/challenges/7" reaches ChallengesDeepLink.parseFrom with its extra segments intact.
        uri.path.startsWith("/challenges") -> ChallengesDeepLink.parseFrom(uri)
        uri.path.startsWith("/devices") -> {
            ConnectedDevicesDeepLink.parseFrom(uri)
        }
        uri.path == ConnectedServicesDeepLink.fullPath -> ConnectedServicesDeepLink
        uri.path == ConsentManagementDeepLink.fullPath -> ConsentManagementDeepLink
        uri.path == ImprovementConsentDeepLink.fullPath -> ImprovementConsentDeepLink
        uri.path == PurchaseProBenefitsDeepLink.fullPath -> PurchaseProBenefitsDeepLink
        uri.path == PurchaseProDeepLink.fullPath -> PurchaseProDeepLink
        uri.path == HomeDeepLink.fullPath -> HomeDeepLink
        uri.path.startsWith("/emailverification") -> {
            MeldaLioIntroDeepLink.EmailVerification.parseFrom(uri)
        }
        uri.path.startsWith("/resetpassword") -> {
            MeldaLioIntroDeepLink.ResetPassword.parseFrom(uri)
        }
        uri.path.startsWith("/entries") -> EntryDeepLink.parseFrom(uri)
        uri.path.startsWith("/rocheid") -> RDCPDataSharingDeepLink.parseFrom(uri)
        uri.path == ReportsDeepLink.fullPath -> ReportsDeepLink
        // matched against the raw string, not only the path
        deepLinkUri.startsWith("example-auth://auth.example") -> {
            AccuChekAccountAuthenticationDeepLink.parseFrom(deepLinkUri)
        }
        // This does not clash with the "/resetpassword" branch above, because a prefix test on
        // "/resetpassword" fails for "/rochediabetes/resetpassword".
        uri.path.startsWith("/rochediabetes/resetpassword") -> {
            AccuChekAccountIntroDeepLink.ResetPassword.parseFrom(deepLinkUri)
        }
        uri.path.startsWith("/accu-chek/signin") -> {
            AccuChekAccountIntroDeepLink.SignIn.parseFrom(deepLinkUri)
        }
        uri.path.startsWith("/settings") -> SettingsDeepLink.parseFrom(uri)
        uri.path == AirshotOnboardingDeepLink.fullPath -> AirshotOnboardingDeepLink
        uri.path.startsWith("/ralneNexSyncHelp") -> {
            RalneNexSyncHelpDeepLink.parseFrom(uri)
        }
        uri.path == PrivacyNoticeDeepLink.fullPath -> PrivacyNoticeDeepLink
        uri.path == CgmRevokeDeepLink.fullPath -> CgmRevokeDeepLink
        // A path that none of the branches above accept falls through to the else branch and
        // returns null without any logging.
        uri.path == CgmPatternsDeepLink.fullPath -> CgmPatternsDeepLink
        else -> null
    }
}
