/*
 * Runs an account-linking flow across several screens. On start it shows a loading screen and
 * picks a first question from the entry point stored in the shared RdcpLinkFlowRes. It then runs
 * coordinationDecisionTree, whose leaves show a view, show an error screen or hand over to the
 * consents flow. The same RdcpLinkFlowRes object from flowResRegistry is the tree's input, and
 * entry-point data is written into it before deciding. View callbacks either rerun the tree from
 * the after-login question or show a general error screen. onStart must come first, because it
 * creates the scope that every decision is launched into; onEnd cancels that scope.
 */
package com.meldalio.logbook.features.rochediabetescareplatform.link

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.decisiontree.core.DecisionMaker
import com.meldalio.decisiontree.core.DecisionTree
import com.meldalio.logbook.common.consent.android.connectionflow.ConsentsCoordinator
import com.meldalio.logbook.common.crossmodulenavigation.MainNavigator
import com.meldalio.logbook.common.legacy.navigation.android.CommonFlowResIds
import com.meldalio.logbook.common.legacy.navigation.android.api.AnimationType
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCoordinator
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowStateTransitionIntention
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowViewMeta
import com.meldalio.logbook.common.legacy.navigation.android.api.HomeAction
import com.meldalio.logbook.common.legacy.navigation.android.api.NoOpCallback
import com.meldalio.logbook.common.legacy.navigation.android.api.Title
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoView
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoViewCallback
import com.meldalio.logbook.common.resources.drawable.R
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.common.user.usersession.isAuthenticated
import com.meldalio.logbook.common.web.BrowserNavigator
import com.meldalio.logbook.features.rochediabetescareplatform.link.ui.decisionload.RdcpDecisionView
import com.meldalio.logbook.features.rochediabetescareplatform.link.ui.loginweb.RdcpLoginWebCallBack
import com.meldalio.logbook.features.rochediabetescareplatform.link.ui.loginweb.RdcpLoginWebView
import com.meldalio.logbook.features.rochediabetescareplatform.link.ui.resendemail.RdcpResendEmailCallback
import com.meldalio.logbook.features.rochediabetescareplatform.link.ui.resendemail.RdcpResendEmailView
import com.meldalio.logbook.features.rochediabetescareplatform.link.ui.setpassword.RdcpSetPasswordCallback
import com.meldalio.logbook.features.rochediabetescareplatform.link.ui.setpassword.RdcpSetPasswordView
import com.meldalio.monitoring.log.Log

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * decisionMaker is handed to every decide call as the source of the yes/no answers, so this class
 * holds no answer logic of its own; it only maps answers to screens through the tree.
 */
class RdcpLinkCoordinator @Inject constructor(
    private val consentsCoordinator: ConsentsCoordinator,
    private val dispatcherProvider: DispatcherProvider,
    private val userSessionProvider: UserSessionProvider,
    private val mainNavigator: MainNavigator,
    private val browserNavigator: BrowserNavigator,
    internal val decisionMaker: DecisionMaker<RdcpLinkFlowRes, RdcpLinkQuestion>
) : FlowCoordinator() {

    /**
     * Created in onStart, not at construction, so each start gets a fresh SupervisorJob. Because
     * it is a supervisor job, one failed launch does not cancel the other launches in the scope.
     */
    private lateinit var scope: CoroutineScope

    /**
     * How the flow was entered, read from the shared RdcpLinkFlowRes. Only the first decision
     * after onStart reads it to choose the starting question.
     */
    sealed class EntryPoint {
        object Default : EntryPoint()
        /**
         * token is copied into resetRochePasswordEmailToken on the state before the tree runs.
         */
        data class SetPassword(val token: String) : EntryPoint()
        /**
         * Nullable; it only fills the state's ID when the state has none yet.
         */
        data class Connect(val rocheId: String?) : EntryPoint()
    }

    /**
     * Keys for flowResRegistry lookups and for the resource ids given to views.
     */
    enum class ResId {
        RDCP,
        LinkAccountsInfo,
        NoAccountErrorInfo,
        AlreadyLinkedErrorInfo,
        ;

        /**
         * Built from the constant name, so LinkAccountsInfo gives "rdcplink.LinkAccountsInfo";
         * renaming a constant changes its key.
         */
        val id = "rdcplink.${this.name}"
    }

    /**
     * The scope must exist before the decision launches into it. The loading view goes up first so
     * that a screen is visible while the asynchronous decision runs.
     */
    override fun onStart() {
        scope = CoroutineScope(SupervisorJob() + dispatcherProvider.ui)
        showDecisionLoadingView()
        makeEntryPointCoordinationDecision()
    }

    /**
     * Cancelling stops any decision still running when the flow ends.
     */
    override fun onEnd() {
        scope.cancel()
    }

    /**
     * Maps the entry point to a starting question and runs the tree. Default starts at the
     * ID-known question, whose yes leads to IsRdcpUser and its no shows the login web view.
     * Connect first asks whether the user is logged in for connect: yes checks if the ID is free
     * for linking, no goes to IsRdcpUser. SetPassword asks whether the user is logged in, then
     * shows the set-password form or a general error.
     */
    private fun makeEntryPointCoordinationDecision() {
        val decisionState = flowResRegistry.get<RdcpLinkFlowRes>(ResId.RDCP.id)

        val startQuestion = when (val entryPoint = decisionState.entryPoint) {
            is EntryPoint.Default -> RdcpLinkQuestion.IsRocheIDKnown

            is EntryPoint.SetPassword -> {
                // Written before deciding so that the set-password screen, which reads the same
                // state, finds the token.
                decisionState.resetRochePasswordEmailToken = entryPoint.token
                RdcpLinkQuestion.IsLoggedInWithMeldaLioIDForSetPassword
            }

            is EntryPoint.Connect -> {
                // An ID already on the state wins. With state "abc" and Connect("xyz") it stays
                // "abc"; with state null or "" it becomes "xyz".
                if (decisionState.rocheId.isNullOrEmpty()) {
                    decisionState.rocheId = entryPoint.rocheId
                }
                RdcpLinkQuestion.IsLoggedInWithMeldaLioIdForConnect
            }

            else -> error("You have to provide an entry point.")
        }

        // A non-null result from decide is a failure: it is logged and replaced by the general
        // error screen. A null result means a tree action ran.
        scope.launch {
            coordinationDecisionTree
                .decide(
                    startQuestion,
                    decisionState,
                    decisionMaker,
                )
                ?.also { error ->
                    Log.logNonFatalCrash(error)
                    showGeneralError("InitialDecision")
                } ?: run {
                // On success the entry point is set to Default. A later run of this method
                // therefore starts at the ID-known question and does not apply the token or ID
                // again.
                if (decisionState.entryPoint !is EntryPoint.Default) {
                    decisionState.entryPoint = EntryPoint.Default
                }
            }
        }
    }

    /**
     * Shown at start and again before the after-login decision, so the user never sees a stale
     * screen while the tree runs.
     */
    private fun showDecisionLoadingView() {
        presentView(
            RdcpDecisionView.ID,
            FlowViewMeta.View(RdcpDecisionView.ID),
            NoOpCallback(),
            "",
            AnimationType.NEXT
        ) {
            homeAction = HomeAction.Action(R.drawable.ic_action_back) { goBack() }
        }
    }

    /**
     * Its only callback turns a failure into the general error screen named ResendEmail.
     */
    private fun showResendSetPasswordEmailView() {
        val callback = RdcpResendEmailCallback { showGeneralError("ResendEmail") }
        presentView(
            RdcpResendEmailView.ID,
            FlowViewMeta.View(RdcpResendEmailView.ID),
            callback,
            ResId.RDCP.id,
            AnimationType.NEXT
        ) {
            title = Title.TitleRes(com.meldalio.logbook.common.strings.R.string.rdcp_set_password_screen_title)
            homeAction = HomeAction.Action(R.drawable.ic_action_back) { goBack() }
        }
    }

    /**
     * On success the flow moves on to the login web view; on failure it shows the general error
     * screen named SetPassword.
     */
    private fun showSetPasswordView() {
        val callback = RdcpSetPasswordCallback(::showRocheLoginWebView) { showGeneralError("SetPassword") }
        presentView(
            RdcpSetPasswordView.ID,
            FlowViewMeta.View(RdcpSetPasswordView.ID),
            callback,
            ResId.RDCP.id,
            AnimationType.NEXT
        ) {
            title = Title.TitleRes(com.meldalio.logbook.common.strings.R.string.rdcp_set_password_form_screen_title)
            homeAction = HomeAction.Action(R.drawable.ic_action_back) { goBack() }
        }
    }

    /**
     * Takes three callbacks. The first reruns the tree from the after-login question; the other
     * two name the two ways the web page can fail.
     */
    private fun showRocheLoginWebView() {
        val callback = RdcpLoginWebCallBack(
            {
                // The loading view replaces the web view before the asynchronous decision.
                // Whatever the tree then presents replaces the loading view.
                showDecisionLoadingView()
                scope.launch {
                    val decisionResult = flowResRegistry
                        .get<RdcpLinkFlowRes>(ResId.RDCP.id)
                        .let { decisionState ->
                            coordinationDecisionTree.decide(
                                RdcpLinkQuestion.IsRdcpUserAfterLogInWithRocheID,
                                decisionState,
                                decisionMaker,
                            )
                        }
                    // Same failure handling as the first decision, under a different error name so
                    // the two cases can be told apart.
                    if (decisionResult != null) {
                        Log.logNonFatalCrash(decisionResult)
                        showGeneralError("AfterRocheLoginDecision")
                    }
                }
            },

            {
                showGeneralError("WebPageNotAvailable")
            },

            {
                showGeneralError("InvalidRocheWebUrl")
            }
        )

        presentView(
            RdcpLoginWebView.ID,
            FlowViewMeta.View(RdcpLoginWebView.ID),
            callback,
            ResId.RDCP.id,
            AnimationType.NEXT
        ) {
            title = Title.TitleText()
            homeAction = HomeAction.Action(R.drawable.ic_action_back) { goBack() }
        }
    }

    /**
     * The error screen gets cancel and showSupportView, so the user can either end the flow or
     * open support.
     */
    private fun showNoRocheAccountError() {
        val callback = InfoViewCallback(
            ::cancel,
            ::showSupportView,
        )
        showErrorInfoView(
            name = "RdcpLinkNoRocheAccount",
            infoRes = ResId.NoAccountErrorInfo.id,
            callback = callback,
        )
    }

    /**
     * Reached when the ID is not free for linking.
     */
    private fun showAlreadyLinkedError() {
        val callback = InfoViewCallback(
            ::cancel,
            ::showSupportView,
        )
        showErrorInfoView(
            name = "RdcpLinkAccountsAlreadyLinked",
            infoRes = ResId.AlreadyLinkedErrorInfo.id,
            callback = callback,
        )
    }

    /**
     * The name tells the call sites apart while they share the common error content. For example,
     * showGeneralError("ResendEmail") gives the error view name
     * "RdcpLinkGeneralError.ResendEmail".
     */
    private fun showGeneralError(name: String) {
        val callback = InfoViewCallback(
            ::cancel,
            ::showSupportView,
        )
        showErrorInfoView(
            name = "RdcpLinkGeneralError.$name",
            infoRes = CommonFlowResIds.GeneralError.id,
            callback = callback,
        )
    }

    /**
     * Error screens slide up instead of moving forward. Their close icon cancels the whole flow
     * instead of stepping back. No caller here overrides screenTitle.
     */
    private fun showErrorInfoView(
        name: String,
        infoRes: String,
        callback: InfoViewCallback,
        screenTitle: Title = Title.TitleRes(com.meldalio.logbook.common.strings.R.string.rdcp_service_title)
    ) {
        val viewMeta = FlowViewMeta.Error(name)

        presentView(
            InfoView.ID,
            viewMeta,
            callback,
            infoRes,
            AnimationType.SLIDE_UP
        ) {
            title = screenTitle
            homeAction = HomeAction.Action(R.drawable.ic_action_close, ::cancel)
        }
    }

    /**
     * A signed-in user goes to the app's support screen. Otherwise the external support URL stored
     * on the shared state opens in the in-app browser.
     */
    private fun showSupportView() {
        if (userSessionProvider.isAuthenticated) {
            mainNavigator.goToSupportAndFeedback()
        } else {
            val decisionState = flowResRegistry.get<RdcpLinkFlowRes>(ResId.RDCP.id)
            browserNavigator.goToInAppBrowser(decisionState.externalSupportUrl)
        }
    }

    /**
     * Hands control to consentsCoordinator. Its next, back and cancel results are mapped to this
     * flow's goNext, goBack and cancel.
     */
    private fun showRdcpLinkConsents() {
        switchToNestedCoordinator(
            consentsCoordinator,
            FlowStateTransitionIntention.BACK,
            AnimationType.NEXT,
            ::goNext,
            ::goBack,
            ::cancel
        )
    }

    // Each node: question, outcome on yes, outcome on no
    internal val coordinationDecisionTree = DecisionTree<RdcpLinkFlowRes, RdcpLinkQuestion>(
        // has checked if the roche-id is known yet?
        DecisionTree.Node(
            RdcpLinkQuestion.IsRocheIDKnown,
            DecisionTree.Node.Outcome.Question(RdcpLinkQuestion.IsRdcpUser),
            DecisionTree.Node.Outcome.Action { showRocheLoginWebView() }
        ),
        // is roche-id is a rdcp user?
        DecisionTree.Node(
            RdcpLinkQuestion.IsRdcpUser,
            DecisionTree.Node.Outcome.Question(RdcpLinkQuestion.IsLoggedInWithRocheID),
            DecisionTree.Node.Outcome.Action { showNoRocheAccountError() }
        ),
        // is user with the roche-id associated?
        DecisionTree.Node(
            RdcpLinkQuestion.IsRdcpUserAfterLogInWithRocheID,
            DecisionTree.Node.Outcome.Question(RdcpLinkQuestion.IsLinkedToMeldaLioID),
            DecisionTree.Node.Outcome.Action { showNoRocheAccountError() }
        ),
        // is the pumper already linked to a meldalio id?
        DecisionTree.Node(
            RdcpLinkQuestion.IsLinkedToMeldaLioID,
            DecisionTree.Node.Outcome.Action { showRdcpLinkConsents() },
            DecisionTree.Node.Outcome.Question(RdcpLinkQuestion.IsAutomaticLinkingPossible)
        ),
        // are all automatic linking preconditions met?
        DecisionTree.Node(
            RdcpLinkQuestion.IsAutomaticLinkingPossible,
            DecisionTree.Node.Outcome.Action { showRdcpLinkConsents() },
            DecisionTree.Node.Outcome.Action { throw NotImplementedError("You should not be able to get here yet") }
        ),
        DecisionTree.Node(
            RdcpLinkQuestion.IsLoggedInWithRocheID,
            DecisionTree.Node.Outcome.Action { showRdcpLinkConsents() },
            DecisionTree.Node.Outcome.Question(RdcpLinkQuestion.HasRocheIDPassword)
        ),
        // did potentially set a password for their roche account
        DecisionTree.Node(
            RdcpLinkQuestion.HasRocheIDPassword,
            DecisionTree.Node.Outcome.Action { showRocheLoginWebView() },
            DecisionTree.Node.Outcome.Action { showResendSetPasswordEmailView() }
        ),
        // do the pumper is also loggedIn?
        DecisionTree.Node(
            RdcpLinkQuestion.IsLoggedInWithMeldaLioIdForConnect,
            DecisionTree.Node.Outcome.Question(RdcpLinkQuestion.IsMeldaLioIdAvailableForLinking),
            DecisionTree.Node.Outcome.Question(RdcpLinkQuestion.IsRdcpUser)
        ),
        DecisionTree.Node(
            RdcpLinkQuestion.IsLoggedInWithMeldaLioIDForSetPassword,
            DecisionTree.Node.Outcome.Action { showSetPasswordView() },
            DecisionTree.Node.Outcome.Action { showGeneralError("NotLoggedInForSetPassword") }
        ),
        // is meldalio id available to link with user from ml/roche?
        DecisionTree.Node(
            RdcpLinkQuestion.IsMeldaLioIdAvailableForLinking,
            DecisionTree.Node.Outcome.Question(RdcpLinkQuestion.IsRocheIDKnown),
            DecisionTree.Node.Outcome.Action { showAlreadyLinkedError() }
        )
    )
}
