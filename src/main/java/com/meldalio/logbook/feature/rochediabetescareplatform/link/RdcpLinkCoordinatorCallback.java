/*
 * Wraps fifteen coordinator handlers as a one-argument Kotlin function. The operation code fixed
 * at construction picks the handler, and invoke casts its argument to the type that handler takes
 * before passing it on with the coordinator.
 */
package com.meldalio.logbook.feature.rochediabetescareplatform.link;

import com.meldalio.logbook.common.legacy.navigation.android.api.ViewOptions;

import kotlin.jvm.functions.Function1;

// Forwards the argument to the coordinator callback selected by operation.
public final class RdcpLinkCoordinatorCallback implements Function1 {
    /**
     * Read on every invoke and final, so the handler chosen for an instance never changes after
     * construction.
     */
    public final int operation;
    /**
     * Passed as the first argument to whichever static handler the operation code selects.
     */
    public final RdcpLinkCoordinator coordinator;

    public RdcpLinkCoordinatorCallback(RdcpLinkCoordinator rdcpLinkCoordinator, int i) {
        operation = i;
        coordinator = rdcpLinkCoordinator;
    }

    @Override
    public final Object invoke(Object obj) {
        // Codes 0 to 10 expect an RdcpLinkFlowRes and codes 11 to 13 a ViewOptions; an argument of
        // the other type throws ClassCastException at the cast, before the handler runs.
        switch (operation) {
            case 0:
                return RdcpLinkCoordinator.onRocheLoginDecisionStart(coordinator, (RdcpLinkFlowRes)obj);
            case 1:
                return RdcpLinkCoordinator.onNotLoggedInSetPasswordDecision(coordinator, (RdcpLinkFlowRes)obj);
            case 2:
                return RdcpLinkCoordinator.onAlreadyLinkedDecision(coordinator, (RdcpLinkFlowRes)obj);
            case 3:
                return RdcpLinkCoordinator.onNoRocheAccountOutcome(coordinator, (RdcpLinkFlowRes)obj);
            case 4:
                return RdcpLinkCoordinator.onNoRocheAccountDecision(coordinator, (RdcpLinkFlowRes)obj);
            case 5:
                return RdcpLinkCoordinator.onConsentsDecision(coordinator, (RdcpLinkFlowRes)obj);
            case 6:
                return RdcpLinkCoordinator.onConsentsDecisionAfterBack(coordinator, (RdcpLinkFlowRes)obj);
            case 7:
                return RdcpLinkCoordinator.onRdcpConsentsDecision(coordinator, (RdcpLinkFlowRes)obj);
            case 8:
                return RdcpLinkCoordinator.onRocheLoginDecision(coordinator, (RdcpLinkFlowRes)obj);
            case 9:
                return RdcpLinkCoordinator.onResendSetPasswordDecision(coordinator, (RdcpLinkFlowRes)obj);
            case 10:
                return RdcpLinkCoordinator.onSetPasswordDecision(coordinator, (RdcpLinkFlowRes)obj);
            case 11:
                return RdcpLinkCoordinator.configureRocheLoginWebView(coordinator, (ViewOptions)obj);
            case 12:
                return RdcpLinkCoordinator.configureResendSetPasswordEmailView(coordinator, (ViewOptions)obj);
            case 13:
                return RdcpLinkCoordinator.configureDecisionLoadingView(coordinator, (ViewOptions)obj);
            // Code 14 and any unlisted value, negative or above 14, land here, and the argument is
            // treated as a ViewOptions for the set-password view.
            default:
                return RdcpLinkCoordinator.configureSetPasswordView(coordinator, (ViewOptions)obj);
        }
    }
}
