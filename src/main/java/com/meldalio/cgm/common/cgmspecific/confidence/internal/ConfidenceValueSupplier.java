/*
 * Produces one of the values Confidence provides, on demand, by forwarding the captured Confidence
 * to the static provider that lambdaId picks; the supplier keeps no result, so each invoke calls
 * that provider again.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.internal;

import kotlin.jvm.functions.Function0;

/**
 * Shared supplier for {@link Confidence}; {@code lambdaId} selects which value is produced.
 */
public final class ConfidenceValueSupplier implements Function0 {
    /**
     * 0 to 4 select named providers, and every other id yields provideAppletView.
     */
    public final int lambdaId;
    public final Confidence confidence;

    public ConfidenceValueSupplier(Confidence confidence, int lambdaId) {
        this.lambdaId = lambdaId;
        this.confidence = confidence;
    }

    @Override
    public final Object invoke() {
        switch (lambdaId) {
            case 0:
                return Confidence.provideDeviceTrackingInfo(confidence);
            case 1:
                return Confidence.providePairingFlow(confidence);
            case 2:
                return Confidence.provideSensorSettings(confidence);
            case 3:
                return Confidence.provideDeviceOverview(confidence);
            case 4:
                return Confidence.provideStatusView(confidence);
            default:
                return Confidence.provideAppletView(confidence);
        }
    }
}
