/*
 * Lists the questions the Roche ID link decision tree can ask, each with a readable title.
 * RdcpLinkDecisionMaker answers every constant in an exhaustive when, so a new constant also needs
 * a branch there.
 */
package com.meldalio.logbook.features.rochediabetescareplatform.link

import com.meldalio.decisiontree.core.DecisionQuestion

enum class RdcpLinkQuestion(
    val title: String
) : DecisionQuestion {

    IsRocheIDKnown(
        title = "Is Roche ID known?"
    ),
    IsRdcpUser(
        title = "Is Rdcp user?"
    ),
    IsLoggedInWithRocheID(
        title = "Is logged in with Roche ID?"
    ),
    IsRdcpUserAfterLogInWithRocheID(
        title = "Logged in with Roche ID. Is Rdcp user?"
    ),
    HasRocheIDPassword(
        title = "Has Roche ID password?"
    ),
    IsLinkedToMeldaLioID(
        title = "Is linked to meldaLio ID?"
    ),
    IsAutomaticLinkingPossible(
        title = "Is automatic linking possible?"
    ),
    /**
     * This constant and IsLoggedInWithMeldaLioIDForSetPassword get the same authentication answer;
     * only their titles tell them apart.
     */
    IsLoggedInWithMeldaLioIdForConnect(
        title = "Is logged in with meldaLio ID (for Rdcp Service connect)"
    ),

    IsLoggedInWithMeldaLioIDForSetPassword(
        title = "Is logged in with meldaLio ID (for Roche ID password reset)"
    ),

    IsMeldaLioIdAvailableForLinking(
        title = "Is meldaLio ID available for linking?"
    )
}
