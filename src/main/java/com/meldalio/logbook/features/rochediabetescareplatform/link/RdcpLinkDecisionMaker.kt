/*
 * Answers each RdcpLinkQuestion of the Roche ID link decision tree and returns the unchanged model
 * paired with the chosen outcome. Answers come from three places: the user session (the Accu-Chek
 * account flag and authentication), the model's rocheId, and a Roche ID status from
 * RdcpLinkService, whose failure becomes an Error outcome carrying the failure. Every question
 * that needs the status calls getRocheIDStatus again, so a walk through several such questions
 * asks the service several times. No branch writes to the model.
 */
package com.meldalio.logbook.features.rochediabetescareplatform.link

import com.meldalio.decisiontree.core.DecisionMaker
import com.meldalio.decisiontree.core.DecisionTree
import com.meldalio.decisiontree.core.outcome
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.common.user.usersession.isAccuChekAccountUser
import com.meldalio.logbook.common.user.usersession.isAuthenticated
import javax.inject.Inject

class RdcpLinkDecisionMaker @Inject constructor(
    private val userSessionProvider: UserSessionProvider,
    private val rdcpLinkService: RdcpLinkService,
) : DecisionMaker<RdcpLinkFlowRes, RdcpLinkQuestion> {

    /**
     * The when has one branch per question, which is what raises the complexity count.
     */
    @Suppress("CyclomaticComplexMethod")
    override suspend fun decideOutcome(
        model: RdcpLinkFlowRes,
        decision: DecisionTree.Node<RdcpLinkFlowRes, RdcpLinkQuestion>,
    ): Pair<RdcpLinkFlowRes, DecisionTree.Node.Outcome<RdcpLinkFlowRes, out RdcpLinkQuestion>> {
        // The when is used as an expression over the enum, so it must be exhaustive: adding a
        // RdcpLinkQuestion constant without a branch here fails to compile.
        return model to when (decision.question) {
            RdcpLinkQuestion.IsRocheIDKnown -> {
                when {
                    // Accu-Chek account users go positive without the model being looked at; for
                    // anyone else, only a non-null rocheId counts as known.
                    userSessionProvider.isAccuChekAccountUser ->
                        decision.positive

                    else ->
                        outcome(decision, model.rocheId != null)
                }
            }

            // Accu-Chek account users skip the status lookup
            RdcpLinkQuestion.IsRdcpUser -> {
                when {
                    userSessionProvider.isAccuChekAccountUser ->
                        decision.positive

                    else -> {
                        // The isSupported flag picks the branch; a failed lookup ends this path
                        // with Error instead of a negative answer.
                        rdcpLinkService.getRocheIDStatus()
                            .fold(
                                { outcome(decision, it.isSupported) },
                                { DecisionTree.Node.Outcome.Error(it) },
                            )
                    }
                }
            }

            // User just logged in with a RocheID, so just check if Rdcp is enabled
            RdcpLinkQuestion.IsRdcpUserAfterLogInWithRocheID -> {
                // Unlike IsRdcpUser, there is no Accu-Chek shortcut here: the status is always
                // fetched.
                rdcpLinkService.getRocheIDStatus()
                    .fold(
                        { outcome(decision, it.isSupported) },
                        { DecisionTree.Node.Outcome.Error(it) },
                    )
            }

            // Only the presence of a Roche ID token is asked, whatever the account type.
            RdcpLinkQuestion.IsLoggedInWithRocheID -> {
                rdcpLinkService.getRocheIDStatus()
                    .fold(
                        { outcome(decision, it.hasRocheIdToken) },
                        { DecisionTree.Node.Outcome.Error(it) },
                    )
            }

            RdcpLinkQuestion.HasRocheIDPassword -> {
                when {
                    userSessionProvider.isAccuChekAccountUser ->
                        decision.positive

                    else -> {
                        // For users without an Accu-Chek account, hasAccess from the status
                        // decides.
                        rdcpLinkService.getRocheIDStatus()
                            .fold(
                                { outcome(decision, it.hasAccess) },
                                { DecisionTree.Node.Outcome.Error(it) },
                            )
                    }
                }
            }

            RdcpLinkQuestion.IsLinkedToMeldaLioID -> {
                decision.positive
            }

            RdcpLinkQuestion.IsAutomaticLinkingPossible -> {
                DecisionTree.Node.Outcome.Error(NotImplementedError())
            }

            // Both questions get the same answer: whether the current session is authenticated.
            RdcpLinkQuestion.IsLoggedInWithMeldaLioIdForConnect,
            RdcpLinkQuestion.IsLoggedInWithMeldaLioIDForSetPassword,
                -> {
                outcome(decision, userSessionProvider.isAuthenticated)
            }

            RdcpLinkQuestion.IsMeldaLioIdAvailableForLinking -> {
                // The isEligibleForLinking flag decides, and lookup errors propagate as Error.
                rdcpLinkService.getRocheIDStatus()
                    .fold(
                        { outcome(decision, it.isEligibleForLinking) },
                        { DecisionTree.Node.Outcome.Error(it) },
                    )
            }
        }
    }
}
