/*
 * Routes clicks for many app screens and for Braze's in-app message views through one listener
 * class. The object captured at construction is cast to the type the chosen kind expects, then
 * handed with the clicked view to that type's static click handler. Thirty kinds are mapped: 0 to
 * 28 by explicit cases and the rest by the default branch. Because target is untyped, nothing at
 * construction ties it to kind, and a mismatch only shows when the view is clicked.
 */
package app.callbacks;

import android.view.View;

import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;
import com.braze.ui.inappmessage.factories.DefaultInAppMessageModalViewFactory;
import com.meldalio.android.boluscalculator.features.settings.BolusCalculatorSettingsActivity;
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.mealrise.MealRiseExplanationActivity;
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.offsettime.OffsetTimeExplanationActivity;
import com.meldalio.android.boluscalculator.features.settings.pages.targetrange.TargetRangePageFragment;
import com.meldalio.android.boluscalculator.features.settings.pages.welcome.SetupAuthenticationSheetFragment;
import com.meldalio.android.boluscalculator.features.settings.pages.welcome.WelcomePageAboutSheetFragment;
import com.meldalio.cgm.feature.calibration.input.CalibrationInputFragment;
import com.meldalio.cgm.feature.calibration.unrecognised.UnrecognisedCalibrationsFragment;
import com.meldalio.cgm.feature.deviceoverview.internal.eventlog.EventLogFragment;
import com.meldalio.cgm.feature.deviceoverview.internal.faq.FaqFragment;
import com.meldalio.cgm.feature.deviceoverview.internal.sensorinfo.SensorInformationFragment;
import com.meldalio.cgm.feature.nightlow.android.enable.success.NightLowEnableSuccessFragment;
import com.meldalio.cgm.feature.pattern.android.CgmPatternsFragment;
import com.meldalio.cgm.feature.pattern.android.detail.CgmPatternDetailFragment;
import com.meldalio.cgm.feature.pattern.android.detail.layout.PatternViewHolder;
import com.meldalio.cgm.feature.sensorstopwarning.SensorStopWarningFragment;
import com.meldalio.cgm.feature.settings.regulatoryinfo.CgmRegulatoryInfoFragment;
import com.meldalio.logbook.common.consent.android.ConsentItemView;
import com.meldalio.logbook.common.monster.tile.MonsterTile;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.databinding.LayoutMessageEntryBinding;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.view.detail.NoteDetailsFragment;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.view.general.EmergencyNoteAdapter;
import com.meldalio.logbook.feature.device.nfc.views.UnsupportedNfcDeviceView;
import com.meldalio.logbook.feature.feedback.ui.SupportFragment;
import com.meldalio.logbook.feature.home.ui.databinding.DetailsListItemAirshotToggleBinding;
import com.meldalio.logbook.feature.home.ui.logentrydetail.viewholder.LogEntryDetailAirshotToggleViewHolder;
import com.meldalio.logbook.feature.pen.ralnenex.ui.testpage.dosesdialog.RalneNexDoseDialogFragment;
import com.meldalio.logbook.feature.pen.ralnenex.ui.views.connection.RalneNexConnectionView;
import com.meldalio.logbook.ui.component.tile.TileData;
import com.meldalio.logbook.ui.component.tile.TileStructureKt;

/**
 * Both fields are final, so an instance reused on another view keeps calling the same handler on
 * the same target.
 */
public final class ViewClickListener implements View.OnClickListener {
    // Selects which of the grouped lambda bodies this instance runs.
    public final int kind;
    /**
     * This is usually the screen, view or holder whose handler is called. Kinds 23, 24 and 27 are
     * exceptions, where it is a different type.
     */
    public final Object target;

    /**
     * Target comes before kind, the reverse of ActivitySupplier and several other callbacks in
     * this package, so check the argument order at each creation site.
     */
    public ViewClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        // Each branch casts target and then calls the handler. A null target passes the cast and
        // reaches the handler as null.
        switch (kind) {
            case 0:
                // Kinds 0 and 1 serve Braze's in-app message view wrapper and modal view factory,
                // and the rest belong to the app's own screens.
                DefaultInAppMessageViewWrapper.s((DefaultInAppMessageViewWrapper) target, view);
                return;
            case 1:
                DefaultInAppMessageModalViewFactory.b((DefaultInAppMessageModalViewFactory) target, view);
                return;
            case 2:
                TileStructureKt.onViewClicked((TileData) target, view);
                return;
            case 3:
                // Kinds 3 to 8 take activities and fragments from the bolus calculator settings
                // pages.
                BolusCalculatorSettingsActivity.onViewClicked((BolusCalculatorSettingsActivity) target, view);
                return;
            case 4:
                MealRiseExplanationActivity.onViewClicked((MealRiseExplanationActivity) target, view);
                return;
            case 5:
                OffsetTimeExplanationActivity.onViewClicked((OffsetTimeExplanationActivity) target, view);
                return;
            case 6:
                TargetRangePageFragment.onViewClicked((TargetRangePageFragment) target, view);
                return;
            case 7:
                SetupAuthenticationSheetFragment.onViewClicked((SetupAuthenticationSheetFragment) target, view);
                return;
            case 8:
                WelcomePageAboutSheetFragment.onViewClicked((WelcomePageAboutSheetFragment) target, view);
                return;
            case 9:
                // Kinds 9 to 20 cover calibration, device overview, night-low, pattern,
                // sensor-stop and regulatory-info screens.
                CalibrationInputFragment.onViewClicked((CalibrationInputFragment) target, view);
                return;
            case 10:
                UnrecognisedCalibrationsFragment.onViewClicked((UnrecognisedCalibrationsFragment) target, view);
                return;
            case 11:
                EventLogFragment.onViewClicked((EventLogFragment) target, view);
                return;
            case 12:
                FaqFragment.onViewClicked((FaqFragment) target, view);
                return;
            case 13:
                SensorInformationFragment.onViewClicked((SensorInformationFragment) target, view);
                return;
            case 14:
                NightLowEnableSuccessFragment.onViewClicked((NightLowEnableSuccessFragment) target, view);
                return;
            case 15:
                CgmPatternsFragment.onViewClicked((CgmPatternsFragment) target, view);
                return;
            case 16:
                CgmPatternDetailFragment.onViewClicked((CgmPatternDetailFragment) target, view);
                return;
            case 17:
                // Kinds 17 and 18 call two different PatternViewHolder classes. Kind 18 names the
                // list-package class in full because the imported simple name already refers to
                // the detail-layout one.
                PatternViewHolder.ReminderViewHolder.onViewClicked((PatternViewHolder.ReminderViewHolder) target, view);
                return;
            case 18:
                com.meldalio.cgm.feature.pattern.android.list.PatternViewHolder.onViewClicked(
                        (com.meldalio.cgm.feature.pattern.android.list.PatternViewHolder) target, view);
                return;
            case 19:
                SensorStopWarningFragment.onViewClicked((SensorStopWarningFragment) target, view);
                return;
            case 20:
                CgmRegulatoryInfoFragment.onViewClicked((CgmRegulatoryInfoFragment) target, view);
                return;
            case 21:
                // Kinds 21 to 28 serve consent, tile, chat note, NFC device, support, log entry
                // and dose dialog views.
                ConsentItemView.onViewClicked((ConsentItemView) target, view);
                return;
            case 22:
                MonsterTile.onViewClicked((MonsterTile) target, view);
                return;
            case 23:
                // The handler belongs to a fragment, but the target must be a message-entry layout
                // binding, so the binding is passed here, not the fragment.
                NoteDetailsFragment.onViewClicked((LayoutMessageEntryBinding) target, view);
                return;
            case 24:
                // The handler sits on the nested view holder but receives the adapter, so the
                // target for kind 24 is the adapter itself.
                EmergencyNoteAdapter.EmergencyNoteViewHolder.onViewClicked((EmergencyNoteAdapter) target, view);
                return;
            case 25:
                UnsupportedNfcDeviceView.onViewClicked((UnsupportedNfcDeviceView) target, view);
                return;
            case 26:
                SupportFragment.onViewClicked((SupportFragment) target, view);
                return;
            case 27:
                // As with kind 23, the target is the layout binding rather than the view holder
                // that owns the handler.
                LogEntryDetailAirshotToggleViewHolder.onViewClicked((DetailsListItemAirshotToggleBinding) target, view);
                return;
            case 28:
                RalneNexDoseDialogFragment.onViewClicked((RalneNexDoseDialogFragment) target, view);
                return;
            default:
                // Kind 29 and any unmatched value come here. A wrong kind therefore fails on this
                // cast unless the target is a RalneNexConnectionView.
                RalneNexConnectionView.onViewClicked((RalneNexConnectionView) target, view);
                return;
        }
    }
}
