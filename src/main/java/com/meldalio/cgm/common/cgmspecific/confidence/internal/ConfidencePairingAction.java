/*
 * Lets one Function0 class stand in for every step action of a ConfidencePairingFlow, each
 * instance bound to one flow and one step. invoke passes the captured flow to the static step that
 * lambdaId selects and returns that step's result, keeping no state of its own.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.internal;

import kotlin.jvm.functions.Function0;

/**
 * Shared action for {@link ConfidencePairingFlow}; {@code lambdaId} selects which step runs.
 */
public final class ConfidencePairingAction implements Function0 {
    /**
     * Values 0 to 10 pick named steps; any other value, including negative ones, runs openHelp.
     */
    public final int lambdaId;
    public final ConfidencePairingFlow confidencePairingFlow;

    public ConfidencePairingAction(ConfidencePairingFlow confidencePairingFlow, int lambdaId) {
        this.lambdaId = lambdaId;
        this.confidencePairingFlow = confidencePairingFlow;
    }

    /**
     * Nothing is cached here, so each invocation calls the selected step again with the same flow.
     */
    @Override
    public final Object invoke() {
        switch (lambdaId) {
            case 0:
                return ConfidencePairingFlow.startPairing(confidencePairingFlow);
            case 1:
                return ConfidencePairingFlow.showIntroduction(confidencePairingFlow);
            case 2:
                return ConfidencePairingFlow.requestBluetoothPermission(confidencePairingFlow);
            case 3:
                return ConfidencePairingFlow.scanForSensor(confidencePairingFlow);
            case 4:
                return ConfidencePairingFlow.connectToSensor(confidencePairingFlow);
            case 5:
                return ConfidencePairingFlow.showWarmUp(confidencePairingFlow);
            case 6:
                return ConfidencePairingFlow.showPairingSuccess(confidencePairingFlow);
            case 7:
                return ConfidencePairingFlow.showPairingFailure(confidencePairingFlow);
            case 8:
                return ConfidencePairingFlow.retryPairing(confidencePairingFlow);
            case 9:
                return ConfidencePairingFlow.cancelPairing(confidencePairingFlow);
            case 10:
                return ConfidencePairingFlow.finishPairing(confidencePairingFlow);
            default:
                return ConfidencePairingFlow.openHelp(confidencePairingFlow);
        }
    }
}
