/*
 * Implements Kotlin's Function1 once for many unrelated single-argument callbacks from the
 * settings, simplified-settings and test-section screens. Each instance holds an integer selector.
 * invoke switches on that selector, casts the argument to the type its target expects, forwards
 * it, and returns the target's result unchanged. The selector is final and set only in the
 * constructor, so one instance always routes to the same target. Callers build an instance with
 * the number for the case they need and pass it wherever a Function1 is expected.
 */
package com.meldalio.logbook.feature.settings;

import kotlin.jvm.functions.Function1;

import com.meldalio.flowbinding.widget.EditorActionEvent;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature;
import com.meldalio.logbook.common.targetrange.TargetRangeAction;
import com.meldalio.logbook.common.therapydeviceconfiguration.generated.SettingsGlucoseSensor;
import com.meldalio.logbook.common.therapydeviceconfiguration.generated.SettingsInsulinPump;
import com.meldalio.logbook.feature.settings.general.SettingsGeneralDialogsKt;
import com.meldalio.logbook.feature.settings.general.SettingsGeneralPageViewModel;
import com.meldalio.logbook.feature.settings.therapy.SettingsBodyWeightDialogsKt;
import com.meldalio.logbook.feature.settings.therapy.SettingsTherapyDialogsKt;
import com.meldalio.logbook.feature.settings.therapy.SettingsTherapyPageViewModel;
import com.meldalio.logbook.feature.simplifiedsettings.SimplifiedSettingsPagerViewKt;
import com.meldalio.logbook.feature.simplifiedsettings.SimplifiedSettingsViewModel;
import com.meldalio.logbook.feature.simplifiedsettings.page.BgMeterAndCgmSensorPageContentKt;
import com.meldalio.logbook.feature.simplifiedsettings.page.BgMeterPageContentKt;
import com.meldalio.logbook.feature.simplifiedsettings.page.BgMeterPageViewModel;
import com.meldalio.logbook.feature.simplifiedsettings.page.CgmSensorPageContentKt;
import com.meldalio.logbook.feature.simplifiedsettings.page.CgmSensorPageViewModel;
import com.meldalio.logbook.feature.simplifiedsettings.page.DiabetesTypePageContentKt;
import com.meldalio.logbook.feature.simplifiedsettings.page.DiabetesTypePageViewModel;
import com.meldalio.logbook.feature.simplifiedsettings.page.InsulinTherapyPageContentKt;
import com.meldalio.logbook.feature.simplifiedsettings.page.InsulinTherapyPageViewModel;
import com.meldalio.logbook.feature.simplifiedsettings.page.PillsPageContentKt;
import com.meldalio.logbook.feature.simplifiedsettings.page.PillsPageViewModel;
import com.meldalio.logbook.feature.simplifiedsettings.page.RangesPageContentKt;
import com.meldalio.logbook.feature.simplifiedsettings.page.UnitsPageContentKt;
import com.meldalio.logbook.feature.simplifiedsettings.page.UnitsPageViewModel;
import com.meldalio.logbook.feature.testsection.TestSectionFragment;
import com.meldalio.logbook.feature.testsection.TestSectionQuickFilterChipsKt;
import com.meldalio.logbook.feature.testsection.enabledfeatures.EnabledFeaturesSearchViewKt;
import com.meldalio.ui.components.dialog.singlechoice.SingleChoiceItemBuilderScope;
import com.meldalio.ui.components.dialog.singlechoice.SingleChoiceSectionBuilderScope;
import com.meldalio.ui.components.dialog.valuepicker.ValuePickerBuilderScope;

import java.util.List;

// Shared one-argument function; the selector picks which lambda body runs.
public final class SettingsLambdaDispatcher implements Function1 {
    /**
     * Values 0 to 28 each select their own case in invoke. Any other value, including negatives
     * and 29 or above, falls through to the default branch.
     */
    public final int selector;

    public SettingsLambdaDispatcher(int selector) {
        this.selector = selector;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Every case casts obj before the call. An argument of the wrong type for the selector
        // throws ClassCastException at the cast and never reaches the target. A null argument
        // passes any cast and is forwarded as null.
        switch (this.selector) {
            case 0:
                // Example: new SettingsLambdaDispatcher(0).invoke(page) casts page to SettingsPage
                // and returns whatever ignorePageSelection returns for it.
                return SettingsFragmentTabRowKt.ignorePageSelection((SettingsPage) obj);
            case 1:
                // Cases 1, 2, 3 and 5 take a SingleChoiceItemBuilderScope, while case 4 takes a
                // SingleChoiceSectionBuilderScope. The fourth dialog item is therefore reached
                // through selector 5, not 4.
                return SettingsGeneralDialogsKt.configureFirstDialogItem((SingleChoiceItemBuilderScope) obj);
            case 2:
                return SettingsGeneralDialogsKt.configureSecondDialogItem((SingleChoiceItemBuilderScope) obj);
            case 3:
                return SettingsGeneralDialogsKt.configureThirdDialogItem((SingleChoiceItemBuilderScope) obj);
            case 4:
                return SettingsGeneralDialogsKt.configureChoiceSection((SingleChoiceSectionBuilderScope) obj);
            case 5:
                return SettingsGeneralDialogsKt.configureFourthDialogItem((SingleChoiceItemBuilderScope) obj);
            case 6:
                // Cases 6 and 11 cast to a raw List, so the element types are not checked here.
                // Each view model's mapSettingsList receives the list as given.
                return SettingsGeneralPageViewModel.mapSettingsList((List) obj);
            case 7:
                return SettingsGeneralPageViewModel.mapInsulinPump((SettingsInsulinPump) obj);
            case 8:
                return SettingsGeneralPageViewModel.mapGlucoseSensor((SettingsGlucoseSensor) obj);
            case 9:
                // Cases 9 and 10 take the same ValuePickerIconScope type, so only the selector
                // decides whether the body-weight or the therapy dialog helper runs.
                return SettingsBodyWeightDialogsKt.buildWeightPickerIcon((ValuePickerBuilderScope.ValuePickerIconScope) obj);
            case 10:
                return SettingsTherapyDialogsKt.buildYearPickerIcon((ValuePickerBuilderScope.ValuePickerIconScope) obj);
            case 11:
                return SettingsTherapyPageViewModel.mapSettingsList((List) obj);
            case 12:
                // Cases 12 to 25 forward page-specific Action values. Pairs such as 17 and 18, 19
                // and 20, 21 and 22, or 24 and 25 accept the same Action type, so a wrong selector
                // would still pass the cast but call the other handler.
                return SimplifiedSettingsPagerViewKt.ignorePreviewAction((SimplifiedSettingsViewModel.Action) obj);
            case 13:
                return BgMeterAndCgmSensorPageContentKt.handleBgMeterAction((BgMeterPageViewModel.Action) obj);
            case 14:
                return BgMeterAndCgmSensorPageContentKt.handleCgmSensorAction((CgmSensorPageViewModel.Action) obj);
            case 15:
                return BgMeterPageContentKt.onAction((BgMeterPageViewModel.Action) obj);
            case 16:
                return CgmSensorPageContentKt.noOpActionHandler((CgmSensorPageViewModel.Action) obj);
            case 17:
                return DiabetesTypePageContentKt.ignoreAction((DiabetesTypePageViewModel.Action) obj);
            case 18:
                return DiabetesTypePageContentKt.ignorePreviewAction((DiabetesTypePageViewModel.Action) obj);
            case 19:
                return InsulinTherapyPageContentKt.ignoreAction((InsulinTherapyPageViewModel.Action) obj);
            case 20:
                return InsulinTherapyPageContentKt.ignorePreviewAction((InsulinTherapyPageViewModel.Action) obj);
            case 21:
                return PillsPageContentKt.ignoreAction((PillsPageViewModel.Action) obj);
            case 22:
                return PillsPageContentKt.ignorePreviewAction((PillsPageViewModel.Action) obj);
            case 23:
                // Case 23 takes a TargetRangeAction from the shared target-range package rather
                // than a page view model's Action type.
                return RangesPageContentKt.handleTargetRangeAction((TargetRangeAction) obj);
            case 24:
                return UnitsPageContentKt.ignorePreviewAction((UnitsPageViewModel.Action) obj);
            case 25:
                return UnitsPageContentKt.ignoreUnitsPageAction((UnitsPageViewModel.Action) obj);
            case 26:
                // Case 26 takes an EditorActionEvent and case 27 takes a plain String. These are
                // the only two cases whose argument is not a settings or feature type.
                return TestSectionFragment.isSearchActionEvent((EditorActionEvent) obj);
            case 27:
                return TestSectionQuickFilterChipsKt.onPreviewFilterChange((String) obj);
            case 28:
                return EnabledFeaturesSearchViewKt.handleEnabledFeature((EnabledFeature) obj);
            // The default branch handles selector 29 and every unmatched value. Like case 28 it
            // casts to EnabledFeature, but it calls handleEnabledFeatureChange instead of
            // handleEnabledFeature.
            default:
                return EnabledFeaturesSearchViewKt.handleEnabledFeatureChange((EnabledFeature) obj);
        }
    }
}
