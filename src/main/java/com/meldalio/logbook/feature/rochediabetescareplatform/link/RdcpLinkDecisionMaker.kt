/*
 * Answers each question of the Rdcp link decision tree. For the node's question it reads the user
 * session, the flow result or the Roche ID status from RdcpLinkService, and returns the chosen
 * outcome paired with the flow result it was given. Accu-Chek account users go straight to the
 * positive branch for the first three questions, with no service call. A failed status lookup
 * becomes an Error outcome instead of a thrown exception, so the tree can route it. Each
 * status-based question calls the service again, since no status is kept between calls.
 */
package com.meldalio.logbook.feature.rochediabetescareplatform.link

import com.meldalio.decisiontree.core.DecisionMaker
import com.meldalio.decisiontree.core.DecisionTree
import com.meldalio.decisiontree.core.outcome
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.common.user.usersession.isAccuChekAccountUser
import com.meldalio.logbook.common.user.usersession.isAuthenticated

class RdcpLinkDecisionMaker(
    private val userSessionProvider: UserSessionProvider,
    private val rdcpLinkService: RdcpLinkService,
) : DecisionMaker<RdcpLinkFlowRes, RdcpLinkQuestion> {
    override suspend fun decideOutcome(
        res: RdcpLinkFlowRes,
        node: DecisionTree.Node<RdcpLinkFlowRes, RdcpLinkQuestion>,
    ): Pair<RdcpLinkFlowRes, DecisionTree.Node.Outcome<RdcpLinkFlowRes, out RdcpLinkQuestion>> {
        // The when is used as an expression over the enum, so it must be exhaustive: a new
        // RdcpLinkQuestion constant won't compile until it gets a branch here.
        val outcome = when (node.question) {
            RdcpLinkQuestion.IsRocheIDKnown -> {
                if (userSessionProvider.isAccuChekAccountUser) {
                    // with account user roche id is always known
                    node.positive
                } else {
                    // Otherwise the answer rests only on whether the flow result already carries a
                    // non-null Roche ID.
                    node.outcome(res.rocheId != null)
                }
            }

            RdcpLinkQuestion.IsRdcpUser -> {
                if (userSessionProvider.isAccuChekAccountUser) {
                    // if set user is always a rdcp capable user
                    node.positive
                } else {
                    // The branch follows isSupported, and a failed Result yields an Error outcome
                    // with the cause rather than a negative answer.
                    rdcpLinkService.getRocheIDStatus().fold(
                        onSuccess = {
                            node.outcome(it.isSupported)
                        },
                        onFailure = {
                            DecisionTree.Node.Outcome.Error(it)
                        },
                    )
                }
            }

            RdcpLinkQuestion.HasRocheIDPassword -> {
                if (userSessionProvider.isAccuChekAccountUser) {
                    // if set user is always a user with a roche id password
                    node.positive
                } else {
                    // Same status lookup and error handling as IsRdcpUser, but the branch follows
                    // hasAccess.
                    rdcpLinkService.getRocheIDStatus().fold(
                        onSuccess = {
                            node.outcome(it.hasAccess)
                        },
                        onFailure = {
                            DecisionTree.Node.Outcome.Error(it)
                        },
                    )
                }
            }

            RdcpLinkQuestion.IsLinkedToMeldaLioID -> {
                // Always treated as linked
                node.positive
            }

            // Same session check as IsLoggedInWithMeldaLioIDForSetPassword. The separate questions
            // let the tree route each to its own branches.
            RdcpLinkQuestion.IsLoggedInWithMeldaLioIdForConnect -> {
                node.outcome(userSessionProvider.isAuthenticated)
            }

            RdcpLinkQuestion.IsMeldaLioIdAvailableForLinking -> {
                // No account-user shortcut here, so the status is fetched for every user.
                rdcpLinkService.getRocheIDStatus().fold(
                    onSuccess = {
                        node.outcome(it.isEligibleForLinking)
                    },
                    onFailure = {
                        DecisionTree.Node.Outcome.Error(it)
                    },
                )
            }

            RdcpLinkQuestion.IsAutomaticLinkingPossible -> {
                // TODO: implement automatic linking
                DecisionTree.Node.Outcome.Error(NotImplementedError())
            }

            RdcpLinkQuestion.IsLoggedInWithMeldaLioIDForSetPassword -> {
                node.outcome(userSessionProvider.isAuthenticated)
            }

            RdcpLinkQuestion.IsLoggedInWithRocheID -> {
                // The branch follows hasRocheIdToken from a fresh status lookup.
                rdcpLinkService.getRocheIDStatus().fold(
                    onSuccess = {
                        node.outcome(it.hasRocheIdToken)
                    },
                    onFailure = {
                        DecisionTree.Node.Outcome.Error(it)
                    },
                )
            }

            RdcpLinkQuestion.IsRdcpUserAfterLogInWithRocheID -> {
                // Asks isSupported again with a new lookup made after the Roche ID login, not
                // reusing the IsRdcpUser answer.
                rdcpLinkService.getRocheIDStatus().fold(
                    onSuccess = {
                        node.outcome(it.isSupported)
                    },
                    onFailure = {
                        DecisionTree.Node.Outcome.Error(it)
                    },
                )
            }
        }

        // res is handed back as received, since no branch here changes the flow result.
        return res to outcome
    }
}
