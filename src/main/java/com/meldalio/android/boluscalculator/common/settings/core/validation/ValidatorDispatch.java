/*
 * Routes each invoke call to one of thirty static targets, chosen by the integer fixed when the
 * instance is built. This lets one Function1 class stand in for many single-argument callbacks:
 * settings lookups, dialog setup, navigation helpers and Bluetooth payload parsers. invoke casts
 * its untyped argument to the parameter type of the selected target and returns that target's
 * result unchanged. Each instance keeps only its final id, so repeated calls on it always reach
 * the same target.
 */
package com.meldalio.android.boluscalculator.common.settings.core.validation;

import kotlin.jvm.functions.Function1;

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
import com.meldalio.bluecandy.service.acs.controlpoint.command.Request;
import com.meldalio.bluecandy.service.acs.controlpoint.command.Response;
import com.meldalio.bluecandy.service.acs.controlpoint.command.parser.ActivateRestrictionMapParser;
import com.meldalio.bluecandy.service.acs.controlpoint.command.parser.AttMtuResponseParser;
import com.meldalio.bluecandy.service.acs.controlpoint.command.parser.GetCertificateNonceResponseParser;
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry;
import com.meldalio.ui.components.dialog.alert.AlertDialogData;

import payload.Payload;

import zy.h_2;

// One function object shared by many call sites; caseId selects the target.
public final class ValidatorDispatch implements Function1 {
    /**
     * Final and set once, so an instance never changes its target; ids 0 to 28 have their own
     * case, and any other value, such as 29 or -1, reaches the default branch.
     */
    public final int caseId;

    /**
     * The id is not range-checked, so an unlisted id is accepted here and only shows its effect at
     * invoke time, where it runs GetCertificateNonceResponseParser.fromPayload.
     */
    public ValidatorDispatch(int i) {
        this.caseId = i;
    }

    /**
     * The caller must pass an argument of the type the chosen case casts to. For example, a String
     * given to an instance built with 0 fails the BolusCalculatorSettings cast with
     * ClassCastException before any target code runs.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            // Cases 0 to 4 take the same argument type and differ only in which
            // BolusCalculatorSettingsValidator method reads it, so a settings object can be given
            // to any of them.
            case 0:
                return BolusCalculatorSettingsValidator.getSnackSize((BolusCalculatorSettings) obj);
            case 1:
                return BolusCalculatorSettingsValidator.getCarbsUnit((BolusCalculatorSettings) obj);
            case 2:
                return BolusCalculatorSettingsValidator.getGramsPerUnit((BolusCalculatorSettings) obj);
            case 3:
                return BolusCalculatorSettingsValidator.getMaxBolus((BolusCalculatorSettings) obj);
            case 4:
                return BolusCalculatorSettingsValidator.getBloodGlucoseTargetRange((BolusCalculatorSettings) obj);
            case 5:
                // This is the only case that takes a CharSequence.
                return BaseTextTimeDependantAdapter.ValueItemView.textLength$lambda$1((CharSequence) obj);
            case 6:
                // Cases 6 to 11 all take AlertDialogData, so an instance built with any of these
                // ids can be handed the same dialog data and applies a different builder to it.
                return MealRiseDialogsKt.buildMealRiseConfirmDialog$lambda$14((AlertDialogData) obj);
            case 7:
                return MealRiseDialogsKt.buildMealRiseInfoDialog$lambda$25((AlertDialogData) obj);
            case 8:
                return SummaryPageDialogsKt.buildSummaryConfirmDialog$lambda$1((AlertDialogData) obj);
            case 9:
                return SummaryPageDialogsKt.buildSummaryInfoDialog$lambda$12((AlertDialogData) obj);
            case 10:
                return ManualShareUseCase.IoError.buildIoErrorDialog((AlertDialogData) obj);
            case 11:
                return ManualShareUseCase.NoPdfDetected.buildNoPdfDialog((AlertDialogData) obj);
            case 12:
                // The argument is cast to h_2, a type that no other case in this switch uses.
                return ConsentJsonExtensionsKt.configureConsentJson((h_2) obj);
            case 13:
                return InsulinTypeChangedHandler.hasBasalRateItems((RealmPumpBasalRateConfig) obj);
            case 14:
                return BolusPenValidator.readBolusPenValue((ReadonlyEntry) obj);
            case 15:
                // Cases 15 to 19 hand their argument to navigation-layer helpers, each of which
                // takes a different argument type.
                return AndroidNavigationRoot.navigationRoot((NavigationHost) obj);
            case 16:
                return NavigationRootOnBackPressedFault.ignoreFaultInfo$lambda$0((String) obj);
            case 17:
                return ArgsContractViolation.violation$lambda$0((StackTraceElement) obj);
            case 18:
                return MutableLocationStackAttributeSet.createAttributeSet$lambda$0((Location) obj);
            case 19:
                return LocationAttributeSet.createAttributeSet$lambda$0((LocationAttribute) obj);
            case 20:
                // Cases 22 and 23 both take a Throwable, so mixing up these two ids compiles and
                // casts fine but runs the other factory.
                return Protocol.createProtocol((GattAccess.State) obj);
            case 21:
                return ErrorCollector.doNothingAnnotate((ErrorInfo) obj);
            case 22:
                return ArbiterBuffer.createBuffer((Throwable) obj);
            case 23:
                return CoroutineArbiter.createArbiter((Throwable) obj);
            case 24:
                // The argument here is a DataReader, whereas the parser cases that follow take
                // Payload or typed command objects.
                return AuthorizationControlService.readControlPoint((DataReader) obj);
            case 25:
                // Cases 25/26 and 27/28 are fromPayload/toPayload pairs of one parser each.
                // Swapping the two ids of a pair fails the cast, because the directions take
                // different argument types.
                return ActivateRestrictionMapParser.fromPayload((Payload) obj);
            case 26:
                return ActivateRestrictionMapParser.toPayload((Request.ActivateRestrictionMap) obj);
            case 27:
                return AttMtuResponseParser.fromPayload((Payload) obj);
            case 28:
                return AttMtuResponseParser.toPayload((Response.AttMtuResponse) obj);
            // This branch covers 29 and every other unlisted id, including negatives.
            default:
                return GetCertificateNonceResponseParser.fromPayload((Payload) obj);
        }
    }
}
