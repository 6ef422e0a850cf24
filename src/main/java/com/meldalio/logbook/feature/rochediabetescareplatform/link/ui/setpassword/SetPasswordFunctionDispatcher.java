/*
 * Packs many one-argument callbacks from the set-password, search, settings, simplified-settings
 * and test-section screens into one Function1 class. Each instance is given a fixed index, and
 * invoke casts its argument to the type the matching target expects and forwards it to one static
 * helper. Indexes 0 to 28 each map to one helper, and every other value goes to the test-section
 * editor handler. The index is the only state, so one instance can be shared by many callers.
 */
package com.meldalio.logbook.feature.rochediabetescareplatform.link.ui.setpassword;

import android.view.View;

import com.meldalio.flowbinding.widget.EditorActionEvent;
import com.meldalio.logbook.common.targetrange.TargetRangeAction;
import com.meldalio.logbook.common.therapydeviceconfiguration.generated.SettingsGlucoseSensor;
import com.meldalio.logbook.common.therapydeviceconfiguration.generated.SettingsInsulinPump;
import com.meldalio.logbook.feature.search.ui.SearchFragment;
import com.meldalio.logbook.feature.settings.SettingsFragmentTabRowKt;
import com.meldalio.logbook.feature.settings.SettingsPage;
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
import com.meldalio.ui.components.dialog.singlechoice.SingleChoiceItemBuilderScope;
import com.meldalio.ui.components.dialog.singlechoice.SingleChoiceSectionBuilderScope;
import com.meldalio.ui.components.dialog.valuepicker.ValuePickerBuilderScope;

import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * Shared single-argument function; caseIndex selects which lambda body is invoked.
 */
public final class SetPasswordFunctionDispatcher implements Function1 {
    /**
     * The index is public and final, so an instance's target never changes; for example, an
     * instance built with 9 always routes to
     * SettingsGeneralPageViewModel.formatBloodGlucoseMeters.
     */
    public final int caseIndex;

    public SetPasswordFunctionDispatcher(int i) {
        this.caseIndex = i;
    }

    /**
     * Each branch casts obj before the call, so an argument of the wrong type for the index throws
     * ClassCastException before the helper is reached; a null argument passes the cast and is
     * handed on as null.
     */
    @Override
    public final Object invoke(Object obj) {
        Object result;
        // The branch is chosen by the stored index, not by the argument; for example, new
        // SetPasswordFunctionDispatcher(3).invoke(page) casts page to SettingsPage and returns
        // mapSettingsPage(page).
        switch (this.caseIndex) {
            case 0:
                // Index 0 is the only branch aimed at RdcpSetPasswordView; it takes an
                // EditorActionEvent, the same argument type as the default branch.
                result = RdcpSetPasswordView.isDoneAction((EditorActionEvent) obj);
                break;
            case 1:
                // Indexes 1 and 2 both take a plain View from the search screen, so mixing them up
                // causes no cast error, only a different result.
                result = SearchFragment.isFilterChip((View) obj);
                break;
            case 2:
                result = SearchFragment.getChipId((View) obj);
                break;
            case 3:
                result = SettingsFragmentTabRowKt.mapSettingsPage((SettingsPage) obj);
                break;
            case 4:
                // Indexes 4 to 8 build single-choice dialog content: 4, 5, 6 and 8 take an item
                // builder scope, while 7 takes a section builder scope, so mixing them up fails
                // the cast.
                result = SettingsGeneralDialogsKt.cgmSensorItem((SingleChoiceItemBuilderScope) obj);
                break;
            case 5:
                result = SettingsGeneralDialogsKt.insulinPumpNoneItem((SingleChoiceItemBuilderScope) obj);
                break;
            case 6:
                result = SettingsGeneralDialogsKt.insulinPumpItem((SingleChoiceItemBuilderScope) obj);
                break;
            case 7:
                result = SettingsGeneralDialogsKt.sectionInsulinPumps((SingleChoiceSectionBuilderScope) obj);
                break;
            case 8:
                result = SettingsGeneralDialogsKt.cgmSensorNoneItem((SingleChoiceItemBuilderScope) obj);
                break;
            case 9:
                // Indexes 9 and 14 accept a raw List; the element type is not checked here, so a
                // list of the wrong elements passes this cast and is left to the helper.
                result = SettingsGeneralPageViewModel.formatBloodGlucoseMeters((List) obj);
                break;
            case 10:
                result = SettingsGeneralPageViewModel.formatInsulinPump((SettingsInsulinPump) obj);
                break;
            case 11:
                result = SettingsGeneralPageViewModel.formatCgmSensor((SettingsGlucoseSensor) obj);
                break;
            case 12:
                // Indexes 12 and 13 share the ValuePickerIconScope argument type, one for the
                // body-weight dialog and one for the therapy year picker.
                result = SettingsBodyWeightDialogsKt.bodyWeightDialogTitleIcon((ValuePickerBuilderScope.ValuePickerIconScope) obj);
                break;
            case 13:
                result = SettingsTherapyDialogsKt.buildYearTitleIcon((ValuePickerBuilderScope.ValuePickerIconScope) obj);
                break;
            case 14:
                result = SettingsTherapyPageViewModel.formatMedication((List) obj);
                break;
            case 15:
                // Indexes 15 to 28 take Action values from the simplified-settings pager and its
                // pages; several pages have two entries, such as 20 and 21 for the diabetes type
                // page, each calling a different helper with the same Action type.
                result = SimplifiedSettingsPagerViewKt.onPagerAction((SimplifiedSettingsViewModel.Action) obj);
                break;
            case 16:
                result = BgMeterAndCgmSensorPageContentKt.ignoreBgMeterAction((BgMeterPageViewModel.Action) obj);
                break;
            case 17:
                result = BgMeterAndCgmSensorPageContentKt.ignoreCgmSensorAction((CgmSensorPageViewModel.Action) obj);
                break;
            case 18:
                result = BgMeterPageContentKt.ignoreAction((BgMeterPageViewModel.Action) obj);
                break;
            case 19:
                result = CgmSensorPageContentKt.onCgmSensorAction((CgmSensorPageViewModel.Action) obj);
                break;
            case 20:
                result = DiabetesTypePageContentKt.handleDiabetesTypeAction((DiabetesTypePageViewModel.Action) obj);
                break;
            case 21:
                result = DiabetesTypePageContentKt.onDiabetesTypeAction((DiabetesTypePageViewModel.Action) obj);
                break;
            case 22:
                result = InsulinTherapyPageContentKt.handleInsulinTherapyAction((InsulinTherapyPageViewModel.Action) obj);
                break;
            case 23:
                result = InsulinTherapyPageContentKt.onInsulinTherapyAction((InsulinTherapyPageViewModel.Action) obj);
                break;
            case 24:
                result = PillsPageContentKt.handlePillsAction((PillsPageViewModel.Action) obj);
                break;
            case 25:
                result = PillsPageContentKt.onPillsAction((PillsPageViewModel.Action) obj);
                break;
            case 26:
                result = RangesPageContentKt.onPreviewRangeAction((TargetRangeAction) obj);
                break;
            case 27:
                result = UnitsPageContentKt.ignorePreviewAction((UnitsPageViewModel.Action) obj);
                break;
            case 28:
                result = UnitsPageContentKt.ignoreAction((UnitsPageViewModel.Action) obj);
                break;
            // This branch catches index 29 and every other value outside 0 to 28, negative ones
            // included, and treats the argument as an EditorActionEvent.
            default:
                result = TestSectionFragment.onEditorAction((EditorActionEvent) obj);
                break;
        }
        // The helper's return value is passed back as is, null included.
        return result;
    }
}
