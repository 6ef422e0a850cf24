/*
 * Supplies CalibrationConfirmationCoordinator instances through Dagger's Factory interface. create
 * only stores six providers. Each get call asks all six for a value and passes the values to
 * newInstance, which calls the coordinator constructor. Nothing is resolved until get runs, so a
 * failing provider surfaces then rather than at create. newInstance also serves callers that
 * already hold the six values.
 */
package com.meldalio.cgm.feature.calibration.confirmation;

import com.meldalio.cgm.common.entity.cgm.CgmId;
import com.meldalio.cgm.feature.calibration.flow.CalibrationFlow;
import com.meldalio.cgm.feature.calibration.notification.CalibrationNotificationProvider;
import com.meldalio.foreground.ForegroundRunner;
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter;

import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CalibrationConfirmationCoordinator_Factory implements Factory<CalibrationConfirmationCoordinator> {
    private final Provider<CalibrationFlow> calibrationFlowProvider;
    private final Provider<CgmId> cgmIdProvider;
    private final Provider<ForegroundRunner> foregroundRunnerProvider;
    private final Provider<GlucoseConcentrationFormatter> glucoseConcentrationFormatterProvider;
    /**
     * This class forwards whatever CoroutineScope the provider returns. It does not itself make
     * that scope non-cancellable.
     */
    private final Provider<CoroutineScope> nonCancellableScopeProvider;
    private final Provider<CalibrationNotificationProvider> notificationProvider;

    /**
     * The parameters run scope, formatter, notification provider, calibration flow, foreground
     * runner, then CGM id, unlike the field order above. create, get and newInstance all depend on
     * this sequence.
     */
    private CalibrationConfirmationCoordinator_Factory(Provider<CoroutineScope> provider, Provider<GlucoseConcentrationFormatter> provider2, Provider<CalibrationNotificationProvider> provider3, Provider<CalibrationFlow> provider4, Provider<ForegroundRunner> provider5, Provider<CgmId> provider6) {
        this.nonCancellableScopeProvider = provider;
        this.glucoseConcentrationFormatterProvider = provider2;
        this.notificationProvider = provider3;
        this.calibrationFlowProvider = provider4;
        this.foregroundRunnerProvider = provider5;
        this.cgmIdProvider = provider6;
    }

    @Override
    public CalibrationConfirmationCoordinator get() {
        // The six lookups run in constructor order, starting with the scope and ending with the
        // CGM id. A provider that throws stops the call before any coordinator is created.
        return newInstance(this.nonCancellableScopeProvider.get(), this.glucoseConcentrationFormatterProvider.get(), this.notificationProvider.get(), this.calibrationFlowProvider.get(), this.foregroundRunnerProvider.get(), this.cgmIdProvider.get());
    }

    public static CalibrationConfirmationCoordinator_Factory create(Provider<CoroutineScope> provider, Provider<GlucoseConcentrationFormatter> provider2, Provider<CalibrationNotificationProvider> provider3, Provider<CalibrationFlow> provider4, Provider<ForegroundRunner> provider5, Provider<CgmId> provider6) {
        return new CalibrationConfirmationCoordinator_Factory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    public static CalibrationConfirmationCoordinator newInstance(CoroutineScope coroutineScope, GlucoseConcentrationFormatter glucoseConcentrationFormatter, CalibrationNotificationProvider calibrationNotificationProvider, CalibrationFlow calibrationFlow, ForegroundRunner foregroundRunner, CgmId cgmId) {
        return new CalibrationConfirmationCoordinator(coroutineScope, glucoseConcentrationFormatter, calibrationNotificationProvider, calibrationFlow, foregroundRunner, cgmId);
    }
}
