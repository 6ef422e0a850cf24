/*
 * Runs the flow that links a Roche Diabetes Care Platform account: a decision tree of yes/no
 * questions picks which screen to present next, starting from a question chosen by the entry point
 * stored in the shared RdcpLinkFlowRes. onStart creates a coroutine scope, shows a loading screen
 * and launches the first decision. Screen callbacks, such as a finished Roche web login, launch
 * further decisions on the same tree. The scope is cancelled in onEnd. Any error returned by a
 * decision is logged as a non-fatal crash and ends in a general error screen with a support
 * option.
 */
package com.meldalio.logbook.feature.rochediabetescareplatform.link

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.decisiontree.core.DecisionMaker
import com.meldalio.decisiontree.core.DecisionTree
import com.meldalio.decisiontree.core.DecisionTree.Node.Outcome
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
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.common.user.usersession.isAuthenticated
import com.meldalio.logbook.common.web.BrowserNavigator
import com.meldalio.logbook.feature.rochediabetescareplatform.link.ui.decisionload.RdcpDecisionView
import com.meldalio.logbook.feature.rochediabetescareplatform.link.ui.loginweb.RdcpLoginWebCallBack
import com.meldalio.logbook.feature.rochediabetescareplatform.link.ui.loginweb.RdcpLoginWebView
import com.meldalio.logbook.feature.rochediabetescareplatform.link.ui.resendemail.RdcpResendEmailCallback
import com.meldalio.logbook.feature.rochediabetescareplatform.link.ui.resendemail.RdcpResendEmailView
import com.meldalio.logbook.feature.rochediabetescareplatform.link.ui.setpassword.RdcpSetPasswordCallback
import com.meldalio.logbook.feature.rochediabetescareplatform.link.ui.setpassword.RdcpSetPasswordView
import com.meldalio.monitoring.log.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class RdcpLinkCoordinator(
    private val consentsCoordinator: ConsentsCoordinator,
    private val dispatcherProvider: DispatcherProvider,
    private val userSessionProvider: UserSessionProvider,
    private val mainNavigator: MainNavigator,
    private val browserNavigator: BrowserNavigator,
    private val decisionMaker: DecisionMaker<RdcpLinkFlowRes, RdcpLinkQuestion>
) : FlowCoordinator() {

    /**
     * Keys for flow resources: the RDCP entry holds the shared RdcpLinkFlowRes, and the other
     * entries hold the info screens.
     */
    enum class ResId {
        RDCP,
        LinkAccountsInfo,
        NoAccountErrorInfo,
        AlreadyLinkedErrorInfo
        ;

        /**
         * Prefixing the constant name gives, for example, "rdcplink.RDCP". That string is the key
         * every flowResRegistry lookup in this class uses.
         */
        val id = "rdcplink.${this.name}"
    }

    /**
     * Created in onStart rather than at construction. Calling onEnd, or any launch, before onStart
     * would throw the uninitialized-property exception.
     */
    private lateinit var scope: CoroutineScope

    /**
     * Selects where the decision tree starts. The payloads of SetPassword and Connect are copied
     * into the flow resource before the first decision runs.
     */
    sealed class EntryPoint {
        object Default : EntryPoint()
        data class SetPassword(val token: String) : EntryPoint()
        data class Connect(val rocheId: String?) : EntryPoint()
    }

    /**
     * Each node pairs a question with two outcomes: a follow-up question or a screen action.
     * Several starting questions, such as IsLoggedInWithMeldaLioIdForConnect and
     * IsMeldaLioIdAvailableForLinking, eventually lead into the general IsRocheIDKnown chain.
     * Web-login success re-enters at IsRdcpUserAfterLogInWithRocheID instead of the top.
     */
    private val coordinationDecisionTree = DecisionTree<RdcpLinkFlowRes, RdcpLinkQuestion>(
        DecisionTree.Node(
            RdcpLinkQuestion.IsRocheIDKnown,
            Outcome.Question(RdcpLinkQuestion.IsRdcpUser),
            Outcome.Action { showRocheLoginWebView() }
        ),
        DecisionTree.Node(
            RdcpLinkQuestion.IsRdcpUser,
            Outcome.Question(RdcpLinkQuestion.IsLoggedInWithRocheID),
            Outcome.Action { showNoRocheAccountError() }
        ),
        DecisionTree.Node(
            RdcpLinkQuestion.IsRdcpUserAfterLogInWithRocheID,
            Outcome.Question(RdcpLinkQuestion.IsLinkedToMeldaLioID),
            Outcome.Action { showNoRocheAccountError() }
        ),
        DecisionTree.Node(
            RdcpLinkQuestion.IsLinkedToMeldaLioID,
            Outcome.Action { showRdcpLinkConsents() },
            Outcome.Question(RdcpLinkQuestion.IsAutomaticLinkingPossible)
        ),
        DecisionTree.Node(
            RdcpLinkQuestion.IsAutomaticLinkingPossible,
            Outcome.Action { showRdcpLinkConsents() },
            // this decision path is not supported yet
            Outcome.Action { throw NotImplementedError("You should not be able to get here yet") }
        ),
        DecisionTree.Node(
            RdcpLinkQuestion.IsLoggedInWithRocheID,
            Outcome.Action { showRdcpLinkConsents() },
            Outcome.Question(RdcpLinkQuestion.HasRocheIDPassword)
        ),
        DecisionTree.Node(
            RdcpLinkQuestion.HasRocheIDPassword,
            Outcome.Action { showRocheLoginWebView() },
            Outcome.Action { showResendSetPasswordEmailView() }
        ),

        // entry points for specific handled scenarios
        DecisionTree.Node(
            RdcpLinkQuestion.IsLoggedInWithMeldaLioIdForConnect,
            Outcome.Question(RdcpLinkQuestion.IsMeldaLioIdAvailableForLinking),
            Outcome.Question(RdcpLinkQuestion.IsRdcpUser)
        ),
        DecisionTree.Node(
            RdcpLinkQuestion.IsLoggedInWithMeldaLioIDForSetPassword,
            Outcome.Action { showSetPasswordView() },
            Outcome.Action { showGeneralError("NotLoggedInForSetPassword") }
        ),
        DecisionTree.Node(
            RdcpLinkQuestion.IsMeldaLioIdAvailableForLinking,
            Outcome.Question(RdcpLinkQuestion.IsRocheIDKnown),
            Outcome.Action { showAlreadyLinkedError() }
        )
    )

    /**
     * Reads the shared flow resource, maps its entry point to a starting question, then runs the
     * tree asynchronously. An unknown entry point throws synchronously, before anything is
     * launched.
     */
    private fun makeEntryPointCoordinationDecision() {
        val flowRes = flowResRegistry.get<RdcpLinkFlowRes>(RdcpLinkFlowRes::class, ResId.RDCP.id)
        val decisionQuestion = when (val entryPoint = flowRes.entryPoint) {
            is EntryPoint.Default -> RdcpLinkQuestion.IsRocheIDKnown
            is EntryPoint.Connect -> {
                val rocheId = flowRes.rocheId
                // A Roche ID already in the resource wins. For example, with flowRes.rocheId =
                // "abc" and entry point rocheId "xyz", "abc" is kept, and "xyz" is used only when
                // the stored value is null or empty.
                if (rocheId == null || rocheId.isEmpty()) {
                    flowRes.rocheId = entryPoint.rocheId
                }
                RdcpLinkQuestion.IsLoggedInWithMeldaLioIdForConnect
            }

            is EntryPoint.SetPassword -> {
                // The token is stored for the set-password screen to pick up from the shared
                // resource. It overwrites any earlier token.
                flowRes.resetRochePasswordEmailToken = entryPoint.token
                RdcpLinkQuestion.IsLoggedInWithMeldaLioIDForSetPassword
            }

            else -> throw IllegalStateException("You have to provide an entry point.")
        }

        scope.launch {
            // decide returns a nullable error rather than throwing. Null means a node's action
            // ran.
            val error = coordinationDecisionTree.decide(decisionQuestion, flowRes, decisionMaker)
            error?.also {
                Log.logNonFatalCrash(it)
                showGeneralError("InitialDecision")
            } ?: run {
                // After a successful start, the entry point falls back to Default. A later onStart
                // for this resource then begins at IsRocheIDKnown instead of replaying the Connect
                // or SetPassword path.
                if (flowRes.entryPoint !is EntryPoint.Default) {
                    flowRes.entryPoint = EntryPoint.Default
                }
            }
        }
    }

    // <editor-fold> ### Flow life cycle

    override fun onStart() {
        // SupervisorJob keeps one failed decision from cancelling the other launched decisions.
        // Work runs on the provider's ui dispatcher, where the presentView calls made by the
        // actions happen.
        scope = CoroutineScope(SupervisorJob() + dispatcherProvider.ui)
        // The loading view comes first so a screen is visible while the asynchronous decision is
        // pending.
        showDecisionLoadingView()
        makeEntryPointCoordinationDecision()
    }

    override fun onEnd() {
        // Cancels any decision still in flight, so no screen is presented after the flow has
        // ended.
        scope.cancel()
    }

    // </editor-fold>

    // <editor-fold> #### Flow helper methods

    private fun showDecisionLoadingView() {
        presentView(
            RdcpDecisionView.ID,
            FlowViewMeta.View(RdcpDecisionView.ID),
            NoOpCallback(),
            "",
            AnimationType.NEXT
        ) {
            // The back arrow here returns to the previous flow step, since this screen has nothing
            // of its own to cancel.
            homeAction = HomeAction.Action(HomeAction.Icon.BACK, ::goBack)
        }
    }

    private fun showSetPasswordView() {
        presentView(
            RdcpSetPasswordView.ID,
            FlowViewMeta.View(RdcpSetPasswordView.ID),
            RdcpSetPasswordCallback(this::showRocheLoginWebView, { showGeneralError("SetPassword") }),
            ResId.RDCP.id,
            AnimationType.NEXT
        ) {
            title = Title.TitleRes(R.string.rdcp_set_password_form_screen_title)
            homeAction = HomeAction.Action(HomeAction.Icon.BACK, ::goBack)
        }
    }

    private fun showResendSetPasswordEmailView() {
        presentView(
            RdcpResendEmailView.ID,
            FlowViewMeta.View(RdcpResendEmailView.ID),
            RdcpResendEmailCallback { showGeneralError("ResendEmail") },
            ResId.RDCP.id,
            AnimationType.NEXT
        ) {
            title = Title.TitleRes(R.string.rdcp_set_password_screen_title)
            homeAction = HomeAction.Action(HomeAction.Icon.BACK, ::goBack)
        }
    }

    private fun showRocheLoginWebView() {
        presentView(
            RdcpLoginWebView.ID,
            FlowViewMeta.View(RdcpLoginWebView.ID),
            RdcpLoginWebCallBack(
                {
                    // The loading view replaces the web page while the post-login decision runs.
                    showDecisionLoadingView()
                    scope.launch {
                        // The resource is fetched fresh from the registry, so any values the login
                        // screen stored there are visible to the decision.
                        val error = coordinationDecisionTree.decide(
                            RdcpLinkQuestion.IsRdcpUserAfterLogInWithRocheID,
                            flowResRegistry.get<RdcpLinkFlowRes>(RdcpLinkFlowRes::class, ResId.RDCP.id),
                            decisionMaker
                        )
                        if (error != null) {
                            Log.logNonFatalCrash(error)
                            showGeneralError("AfterRocheLoginDecision")
                        }
                    }
                },
                { showGeneralError("WebPageNotAvailable") },
                { showGeneralError("InvalidRocheWebUrl") },
            ),
            ResId.RDCP.id,
            AnimationType.NEXT
        ) {
            title = Title.TitleText()
            homeAction = HomeAction.Action(HomeAction.Icon.BACK, ::goBack)
        }
    }

    private fun showNoRocheAccountError() {
        showErrorInfoView(
            "RdcpLinkNoRocheAccount",
            ResId.NoAccountErrorInfo.id,
            InfoViewCallback(::cancel, ::showSupportView),
        )
    }

    private fun showAlreadyLinkedError() {
        showErrorInfoView(
            "RdcpLinkAccountsAlreadyLinked",
            ResId.AlreadyLinkedErrorInfo.id,
            InfoViewCallback(::cancel, ::showSupportView),
        )
    }

    private fun showGeneralError(error: String) {
        showErrorInfoView(
            "RdcpLinkGeneralError.$error",
            CommonFlowResIds.GeneralError.id,
            InfoViewCallback(::cancel, ::showSupportView),
        )
    }

    /**
     * All error screens slide up and replace the back arrow with a close icon that cancels the
     * whole flow. The title defaults to the RDCP service title.
     */
    private fun showErrorInfoView(
        name: String,
        infoRes: String,
        callback: InfoViewCallback,
        screenTitle: Title = Title.TitleRes(R.string.rdcp_service_title)
    ) {
        presentView(
            InfoView.ID,
            FlowViewMeta.Error(name),
            callback,
            infoRes,
            AnimationType.SLIDE_UP
        ) {
            this.title = screenTitle
            homeAction = HomeAction.Action(HomeAction.Icon.CLOSE, ::cancel)
        }
    }

    private fun showRdcpLinkConsents() {
        // Hands control to the consents coordinator as a nested flow with a BACK transition
        // intention. That coordinator's next, back and cancel outcomes are forwarded to this
        // flow's goNext, goBack and cancel.
        switchToNestedCoordinator(
            consentsCoordinator,
            FlowStateTransitionIntention.BACK,
            AnimationType.NEXT,
            ::goNext,
            ::goBack,
            ::cancel
        )
    }

    private fun showSupportView() {
        // A signed-in user gets the in-app support screen. Otherwise the external support URL from
        // the shared flow resource opens in the in-app browser.
        if (userSessionProvider.isAuthenticated) {
            mainNavigator.goToSupportAndFeedback()
        } else {
            browserNavigator.goToInAppBrowser(
                flowResRegistry.get<RdcpLinkFlowRes>(RdcpLinkFlowRes::class, ResId.RDCP.id).externalSupportUrl
            )
        }
    }

    // </editor-fold>
}
