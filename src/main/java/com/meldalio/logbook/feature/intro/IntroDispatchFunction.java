/*
 * Adapts single-argument callbacks from many view files to one Function1 class. Most cases cast
 * obj and pass it, together with the stored function, to a static helper, then return whatever
 * that helper returns. Cases 12 and 13 pass obj first and function second. Case 28 calls function
 * itself, and the last case wraps both in a new PickerHandler. The class keeps no state apart from
 * its two final fields.
 */
package com.meldalio.logbook.feature.intro;

import android.content.Context;

import com.meldalio.logbook.common.consent.model.ConsentDocument;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.choosepassword.ChoosePasswordViewKt;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.emailverification.EmailVerificationViewKt;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.login.LoginViewKt;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.resetpassword.code.ResetPasswordCodeViewKt;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.resetpassword.newpassword.NewPasswordViewKt;
import com.meldalio.logbook.feature.intro.welcome.WelcomeViewKt;
import com.meldalio.logbook.feature.location.views.EditLocationViewKt;
import com.meldalio.logbook.feature.regulatory.detail.RegulatoryDetailViewKt;
import com.meldalio.logbook.feature.report.ReportFormat;
import com.meldalio.logbook.feature.report.ReportTimeSpan;
import com.meldalio.logbook.feature.report.dialog.CgmReportFormatPickerDialogKt;
import com.meldalio.logbook.feature.report.dialog.CustomTimeSpanPickerDialogKt;
import com.meldalio.logbook.feature.report.dialog.LogbookReportFormatPickerDialogKt;
import com.meldalio.logbook.feature.report.dialog.ReportTimeSpanPickerDialogKt;
import com.meldalio.logbook.feature.simplifiedsettings.page.RangesPageContentKt;
import com.meldalio.logbook.feature.testsection.enabledfeatures.EnabledFeaturesSearchViewKt;
import com.meldalio.logbook.feature.testsection.mdiam.MdiamViewKt;
import com.meldalio.logbook.features.editentry.foodtype.FoodTypeBottomSheetKt;
import com.meldalio.measurement.MeasurementRange;
import com.meldalio.measurement.glucose.GlucoseConcentration;
import com.meldalio.ui.base.component.MeldaLioSheetState;
import com.meldalio.ui.components.dialog.textinput.TextInputDialogBuilderScope;

import kotlin.jvm.functions.Function1;

import java.time.LocalDate;
import java.util.List;

import kotlin.Unit;

import picker.PickerHandler;
import picker.PickerScope;
import picker.RangeSliderValue;

import ranges.FloatInterval;

import sheet.CardCallback;

/**
 * A single Function1 that stands for many callbacks. id picks the target, and function is
 * handed to it. obj must have the type the chosen case casts to, or a ClassCastException is
 * thrown.
 */
public final class IntroDispatchFunction implements Function1 {
    /**
     * Final, so an instance always runs the same case; every value above 28 reaches the
     * PickerHandler case.
     */
    public final int id;
    /**
     * Passed to the helper in most cases, invoked directly with a FloatInterval in case 28, and
     * stored in the PickerHandler built by the last case.
     */
    public final Function1 function;

    public IntroDispatchFunction(Function1 function, int id) {
        this.id = id;
        this.function = function;
    }

    @Override
    public final Object invoke(Object obj) {
        int id = this.id;
        Function1 function = this.function;
        switch (id) {
            case 0:
                // Only this case and case 27 accept any CharSequence; the text cases that cast to
                // String throw for any other CharSequence.
                return GenerateTestEmailAddressKt.onEmailInputChanged(function, (CharSequence) obj);
            case 1:
                return ChoosePasswordViewKt.onConsentsAccepted(function, (List) obj);
            case 2:
                return ChoosePasswordViewKt.onConsentDocumentSummaryRequested(function, (ConsentDocument) obj);
            case 3:
                return ChoosePasswordViewKt.onPasswordEntered(function, (String) obj);
            case 4:
                return EmailVerificationViewKt.onCodeEntered(function, (String) obj);
            case 5:
                return LoginViewKt.invokePasswordEntered(function, (String) obj);
            case 6:
                return ResetPasswordCodeViewKt.emitCodeEntered(function, (String) obj);
            case 7:
                return NewPasswordViewKt.onPasswordChanged(function, (String) obj);
            case 8:
                return NewPasswordViewKt.onConfirmedPasswordChanged(function, (String) obj);
            case 9:
                return WelcomeViewKt.onGenerateEmail(function, (String) obj);
            case 10:
                return EditLocationViewKt.onLocationNameChanged(function, (String) obj);
            case 11:
                // Unboxing throws NullPointerException on a null obj before the helper is reached;
                // case 24 behaves the same way.
                return EditLocationViewKt.onLocationToggled(function, ((Boolean) obj).booleanValue());
            case 12:
                // In cases 12 and 13 obj, cast to Context, comes first and function comes second.
                return RegulatoryDetailViewKt.createDetailView((Context) obj, function);
            case 13:
                return RegulatoryDetailViewKt.createContentView((Context) obj, function);
            case 14:
                return CgmReportFormatPickerDialogKt.pickFormatAction(function, (ReportFormat.CgmReportFormat) obj);
            case 15:
                // Cases 15 to 18 all take a LocalDate and differ only in which
                // CustomTimeSpanPickerDialogKt helper receives it.
                return CustomTimeSpanPickerDialogKt.dispatchNewFromParam(function, (LocalDate) obj);
            case 16:
                return CustomTimeSpanPickerDialogKt.dispatchNewUntilParam(function, (LocalDate) obj);
            case 17:
                return CustomTimeSpanPickerDialogKt.dispatchNewFromState(function, (LocalDate) obj);
            case 18:
                return CustomTimeSpanPickerDialogKt.dispatchNewUntilState(function, (LocalDate) obj);
            case 19:
                return LogbookReportFormatPickerDialogKt.createPickFormatAction(function, (ReportFormat.LogbookReportFormat) obj);
            case 20:
                return ReportTimeSpanPickerDialogKt.onTimeSpanPicked(function, (ReportTimeSpan) obj);
            case 21:
                return RangesPageContentKt.onHyperPickerSelected(function, (GlucoseConcentration) obj);
            case 22:
                return RangesPageContentKt.onTargetRangePickerSelected(function, (MeasurementRange) obj);
            case 23:
                return EnabledFeaturesSearchViewKt.onSearchQueryChanged(function, (String) obj);
            case 24:
                return MdiamViewKt.onMdiamToggled(function, ((Boolean) obj).booleanValue());
            case 25:
                return FoodTypeBottomSheetKt.onFoodTypesSelected(function, (List) obj);
            case 26:
                return MeldaLioSheetState.handleCardCallback(function, (CardCallback) obj);
            case 27:
                return TextInputDialogBuilderScope.inputTextValidation(function, (CharSequence) obj);
            case 28:
                // Unpacks both bounds of the packed value and passes them on as a range
                RangeSliderValue rangeValue = (RangeSliderValue) obj;
                // Both bounds are read from the same packedValue and keep their order, start then
                // end, in the FloatInterval.
                float start = RangeSliderValue.start(rangeValue.packedValue);
                float end = RangeSliderValue.end(rangeValue.packedValue);
                function.invoke(new FloatInterval(start, end));
                // Whatever function returns is dropped; this case always returns Unit.
                return Unit.INSTANCE;
            default:
                // The only case that builds an object instead of calling a helper: obj must be a
                // PickerScope, and the new handler keeps it together with function.
                return new PickerHandler((PickerScope) obj, function);
        }
    }
}
