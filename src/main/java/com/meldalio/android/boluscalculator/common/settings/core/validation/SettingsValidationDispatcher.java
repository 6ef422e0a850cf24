/*
 * Routes one call site to one of thirty fixed single-argument targets, chosen by an integer id
 * given at construction. Each instance keeps its id for its whole life, so an instance always
 * forwards to the same target. The value passed to invoke is cast to that target's parameter type
 * and the target's result is returned unchanged. The targets cover settings field getters, text
 * length, alert dialog builders, consent, basal rate and pen entries, navigation helpers and
 * Bluetooth-side error and parsing helpers.
 */
package com.meldalio.android.boluscalculator.common.settings.core.validation;

import bz.h_2;

import com.meldalio.android.boluscalculator.common.settings.api.model.BolusCalculatorSettings;
import com.meldalio.android.boluscalculator.features.settings.base.BaseTextTimeDependantAdapter;
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.mealrise.MealRiseDialogsKt;
import com.meldalio.android.boluscalculator.features.settings.pages.summary.SummaryPageDialogsKt;
import com.meldalio.android.boluscalculator.manual.ManualShareUseCase;
import com.meldalio.android.domain.RealmPumpBasalRateConfig;
import com.meldalio.android.domain.user.ConsentJsonExtensionsKt;
import com.meldalio.android.domain.user.valueChangeHandler.InsulinTypeChangedHandler;
import com.meldalio.android.domain.validators.BolusPenValidator;
import com.meldalio.architecture.navigation.android.root.AndroidNavigationRoot;
import com.meldalio.architecture.navigation.android.root.NavigationHost;
import com.meldalio.architecture.navigation.android.root.NavigationRootOnBackPressedFault;
import com.meldalio.architecture.navigation.destination.contract.ArgsContractViolation;
import com.meldalio.architecture.navigation.internal.location.MutableLocationStackAttributeSet;
import com.meldalio.architecture.navigation.location.Location;
import com.meldalio.architecture.navigation.location.LocationAttribute;
import com.meldalio.architecture.navigation.location.LocationAttributeSet;
import com.meldalio.binarydata.DataReader;
import com.meldalio.bluecandy.api.errors.ErrorInfo;
import com.meldalio.bluecandy.api.gatt.access.GattAccess;
import com.meldalio.bluecandy.api.gatt.protocol.Protocol;
import com.meldalio.bluecandy.core.errors.ErrorCollector;
import com.meldalio.bluecandy.core.gatt.internal.arbiter.ArbiterBuffer;
import com.meldalio.bluecandy.core.gatt.internal.arbiter.CoroutineArbiter;
import com.meldalio.bluecandy.service.acs.AuthorizationControlService;
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry;
import com.meldalio.ui.components.dialog.alert.AlertDialogData;

import kotlin.jvm.functions.Function1;

/**
 * Being a Function1, an instance can be handed to any Kotlin API that expects a one-argument
 * function.
 */
public final /* synthetic */ class SettingsValidationDispatcher implements Function1 {
    /**
     * Selects the branch in invoke; ids 0 to 28 match their own case and every other int, negative
     * ones included, falls to the default branch.
     */
    public final /* synthetic */ int $dispatchId;

    /**
     * No range check here, so an out-of-range id is only noticed as the default target being
     * called.
     */
    public /* synthetic */ SettingsValidationDispatcher(int dispatchId) {
        this.$dispatchId = dispatchId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // Each case casts the raw argument before calling, so a value of the wrong type fails with
        // ClassCastException at that cast, not inside the target.
        switch (this.$dispatchId) {
            // Ids 0 to 9 each read one field from a BolusCalculatorSettings, e.g. id 8 returns
            // getMaxBolus for the given settings.
            case 0:
                return BolusCalculatorSettingsValidator.getHypo((BolusCalculatorSettings) value);
            case 1:
                return BolusCalculatorSettingsValidator.getOffsetTimeMins((BolusCalculatorSettings) value);
            case 2:
                return BolusCalculatorSettingsValidator.getActiveDurationMins((BolusCalculatorSettings) value);
            case 3:
                return BolusCalculatorSettingsValidator.getInsulinPrecision((BolusCalculatorSettings) value);
            case 4:
                return BolusCalculatorSettingsValidator.getMealRise((BolusCalculatorSettings) value);
            case 5:
                return BolusCalculatorSettingsValidator.getSnackSize((BolusCalculatorSettings) value);
            case 6:
                return BolusCalculatorSettingsValidator.getCarbsUnit((BolusCalculatorSettings) value);
            case 7:
                return BolusCalculatorSettingsValidator.getGramsPerUnit((BolusCalculatorSettings) value);
            case 8:
                return BolusCalculatorSettingsValidator.getMaxBolus((BolusCalculatorSettings) value);
            case 9:
                return BolusCalculatorSettingsValidator.getBloodGlucoseTargetRange((BolusCalculatorSettings) value);
            // Id 10 is the only case taking a CharSequence.
            case 10:
                return BaseTextTimeDependantAdapter.ValueItemView.textLength((CharSequence) value);
            // Ids 11 to 16 all take an AlertDialogData and hand it to a dialog-building function.
            case 11:
                return MealRiseDialogsKt.lowWarningDialogBuilder((AlertDialogData) value);
            case 12:
                return MealRiseDialogsKt.highWarningDialogBuilder((AlertDialogData) value);
            case 13:
                return SummaryPageDialogsKt.authenticationErrorDialogBuilder((AlertDialogData) value);
            case 14:
                return SummaryPageDialogsKt.summaryReportErrorDialogBuilder((AlertDialogData) value);
            case 15:
                return ManualShareUseCase.IoError.configureIoErrorDialog((AlertDialogData) value);
            case 16:
                return ManualShareUseCase.NoPdfDetected.configureNoPdfDialog((AlertDialogData) value);
            case 17:
                return ConsentJsonExtensionsKt.configureConsentJson((h_2) value);
            case 18:
                return InsulinTypeChangedHandler.handleBasalRateConfig((RealmPumpBasalRateConfig) value);
            case 19:
                return BolusPenValidator.getBolusPenValue((ReadonlyEntry) value);
            // Ids 20 to 24 take navigation types, from a NavigationHost to a single
            // LocationAttribute.
            case 20:
                return AndroidNavigationRoot.finishHost((NavigationHost) value);
            case 21:
                return NavigationRootOnBackPressedFault.ignoreFaultInfo((String) value);
            case 22:
                return ArgsContractViolation.stackTraceLine((StackTraceElement) value);
            case 23:
                return MutableLocationStackAttributeSet.describeLocation((Location) value);
            case 24:
                return LocationAttributeSet.describeAttribute((LocationAttribute) value);
            case 25:
                return Protocol.handleGattAccessState((GattAccess.State) value);
            case 26:
                return ErrorCollector.ignoreErrorInfo((ErrorInfo) value);
            // Ids 27 and 28 both take a Throwable but call two different arbiter classes.
            case 27:
                return ArbiterBuffer.rethrowError((Throwable) value);
            case 28:
                return CoroutineArbiter.rethrowError((Throwable) value);
            // Catch-all branch: besides the expected id 29, any unmatched id also lands here and
            // casts its argument to DataReader.
            default:
                return AuthorizationControlService.parseControlPointValue((DataReader) value);
        }
    }
}
