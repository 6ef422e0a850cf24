/*
 * Lists the questions of the Rdcp link decision tree, each with a readable title.
 * RdcpLinkDecisionMaker answers them by matching on the constant, so every new entry needs a
 * branch there.
 */
package com.meldalio.logbook.feature.rochediabetescareplatform.link

import com.meldalio.decisiontree.core.DecisionQuestion

enum class RdcpLinkQuestion(
    val title: String,
) : DecisionQuestion {
    IsRocheIDKnown("Is Roche ID known?"),
    IsRdcpUser("Is Rdcp user?"),
    IsLoggedInWithRocheID("Is logged in with Roche ID?"),
    IsRdcpUserAfterLogInWithRocheID("Logged in with Roche ID. Is Rdcp user?"),
    HasRocheIDPassword("Has Roche ID password?"),
    IsLinkedToMeldaLioID("Is linked to meldaLio ID?"),
    IsAutomaticLinkingPossible("Is automatic linking possible?"),
    IsLoggedInWithMeldaLioIdForConnect("Is logged in with meldaLio ID (for Rdcp Service connect)"),
    IsLoggedInWithMeldaLioIDForSetPassword("Is logged in with meldaLio ID (for Roche ID password reset)"),
    IsMeldaLioIdAvailableForLinking("Is meldaLio ID available for linking?"),
}
