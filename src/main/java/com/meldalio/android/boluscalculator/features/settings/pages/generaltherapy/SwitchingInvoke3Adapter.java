/*
 * Implements one Kotlin Function3 that sends an inset callback to one of thirteen static handlers
 * spread over several fragments and activities. Each call receives two Integer values and a
 * Boolean. The case chosen by caseIndex unboxes them, casts the stored receiver to the type that
 * owns the handler, and calls the handler with the receiver, the stored intArg, the two ints and
 * the boolean. The handler's return value is passed back unchanged as the Function3 result. All
 * state is final and set in the constructor, so one instance always sends calls to the same
 * handler and receiver.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy;

import com.meldalio.logbook.common.connectionflow.shared.ui.scanning.ScanView;
import com.meldalio.logbook.feature.accuchekorder.summary.SummaryFragment;
import com.meldalio.logbook.feature.basalsettings.BasalSettingsFragment;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.view.detail.NoteDetailsFragment;
import com.meldalio.logbook.feature.home.ui.logentrydetail.LogEntryDetailFragment;
import com.meldalio.logbook.feature.ignorebatteryoptimization.views.learnmore.IgnoreBatteryOptimizationLearnMoreFragment;
import com.meldalio.logbook.feature.ignorebatteryoptimization.views.main.IgnoreBatteryOptimizationFragment;
import com.meldalio.logbook.feature.pen.ralnenex.ui.testpage.RalneNexTestActivity;
import com.meldalio.logbook.feature.pen.virtual.ui.devicelist.VirtualPenDeviceListFragment;
import com.meldalio.logbook.features.editentry.EditEntryActivity;
import com.meldalio.logbook.features.editentry.PreviousInjectionsActivity;
import com.meldalio.ui.components.messageview.android.view.MessageFragment;

import kotlin.jvm.functions.Function3;

/**
 * Implemented with raw types, so each invoke() argument is an Object and only the casts in each
 * case check it.
 */
public final class SwitchingInvoke3Adapter implements Function3 {
    public final int caseIndex;
    public final int intArg;
    public final Object receiver;

    /**
     * The constructor order is receiver, intArg, caseIndex, which differs from the field order.
     * For example, new SwitchingInvoke3Adapter(fragment, 16, 0) stores caseIndex 0 and intArg 16
     * and sends calls to GeneralTherapySettingsPageFragment.applyInsets.
     */
    public SwitchingInvoke3Adapter(Object obj, int i, int i2) {
        this.caseIndex = i2;
        this.receiver = obj;
        this.intArg = i;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // caseIndex and receiver must agree. If index 3 is paired with anything but a
        // BasalSettingsFragment, a ClassCastException is thrown at the first call, not at
        // construction.
        switch (this.caseIndex) {
            case 0:
                // Unboxing means a null first or second argument, or a null Boolean, throws a
                // NullPointerException before any handler runs.
                int iIntValue = ((Integer) obj).intValue();
                int iIntValue2 = ((Integer) obj2).intValue();
                Boolean bool = (Boolean) obj3;
                // This case keeps the Boolean boxed for a moment and unboxes it in the call, which
                // behaves the same as the branches that unbox first.
                return GeneralTherapySettingsPageFragment.applyInsets((GeneralTherapySettingsPageFragment) this.receiver, this.intArg, iIntValue, iIntValue2, bool.booleanValue());
            case 1:
                int iIntValue3 = ((Integer) obj).intValue();
                int iIntValue4 = ((Integer) obj2).intValue();
                boolean zBooleanValue = ((Boolean) obj3).booleanValue();
                // Cases 1 to 11 follow the same pattern as case 0. Only the receiver type and the
                // static handler change.
                ScanView scanView = (ScanView) this.receiver;
                return ScanView.applyBottomInsets(scanView, this.intArg, iIntValue3, iIntValue4, zBooleanValue);
            case 2:
                int iIntValue5 = ((Integer) obj).intValue();
                int iIntValue6 = ((Integer) obj2).intValue();
                boolean zBooleanValue2 = ((Boolean) obj3).booleanValue();
                SummaryFragment summaryFragment = (SummaryFragment) this.receiver;
                return SummaryFragment.applyBottomInsets(summaryFragment, this.intArg, iIntValue5, iIntValue6, zBooleanValue2);
            case 3:
                int iIntValue7 = ((Integer) obj).intValue();
                int iIntValue8 = ((Integer) obj2).intValue();
                boolean zBooleanValue3 = ((Boolean) obj3).booleanValue();
                BasalSettingsFragment basalSettingsFragment = (BasalSettingsFragment) this.receiver;
                return BasalSettingsFragment.onInsetsApplied(basalSettingsFragment, this.intArg, iIntValue7, iIntValue8, zBooleanValue3);
            case 4:
                int iIntValue9 = ((Integer) obj).intValue();
                int iIntValue10 = ((Integer) obj2).intValue();
                boolean zBooleanValue4 = ((Boolean) obj3).booleanValue();
                NoteDetailsFragment noteDetailsFragment = (NoteDetailsFragment) this.receiver;
                return NoteDetailsFragment.applyInsetMargins(noteDetailsFragment, this.intArg, iIntValue9, iIntValue10, zBooleanValue4);
            case 5:
                int iIntValue11 = ((Integer) obj).intValue();
                int iIntValue12 = ((Integer) obj2).intValue();
                Boolean bool2 = (Boolean) obj3;
                return LogEntryDetailFragment.applyInsets((LogEntryDetailFragment) this.receiver, this.intArg, iIntValue11, iIntValue12, bool2.booleanValue());
            case 6:
                int iIntValue13 = ((Integer) obj).intValue();
                int iIntValue14 = ((Integer) obj2).intValue();
                boolean zBooleanValue5 = ((Boolean) obj3).booleanValue();
                IgnoreBatteryOptimizationLearnMoreFragment ignoreBatteryOptimizationLearnMoreFragment = (IgnoreBatteryOptimizationLearnMoreFragment) this.receiver;
                return IgnoreBatteryOptimizationLearnMoreFragment.applyBackButtonBottomMargin(ignoreBatteryOptimizationLearnMoreFragment, this.intArg, iIntValue13, iIntValue14, zBooleanValue5);
            case 7:
                int iIntValue15 = ((Integer) obj).intValue();
                int iIntValue16 = ((Integer) obj2).intValue();
                Boolean bool3 = (Boolean) obj3;
                return IgnoreBatteryOptimizationFragment.applyInsets((IgnoreBatteryOptimizationFragment) this.receiver, this.intArg, iIntValue15, iIntValue16, bool3.booleanValue());
            case 8:
                int iIntValue17 = ((Integer) obj).intValue();
                int iIntValue18 = ((Integer) obj2).intValue();
                boolean zBooleanValue6 = ((Boolean) obj3).booleanValue();
                RalneNexTestActivity ralneNexTestActivity = (RalneNexTestActivity) this.receiver;
                // The receiver here is an activity, not a fragment, so the receiver may be any
                // type that owns a matching static handler.
                return RalneNexTestActivity.applyLogPadding(ralneNexTestActivity, this.intArg, iIntValue17, iIntValue18, zBooleanValue6);
            case 9:
                int iIntValue19 = ((Integer) obj).intValue();
                int iIntValue20 = ((Integer) obj2).intValue();
                boolean zBooleanValue7 = ((Boolean) obj3).booleanValue();
                VirtualPenDeviceListFragment virtualPenDeviceListFragment = (VirtualPenDeviceListFragment) this.receiver;
                return VirtualPenDeviceListFragment.applyVerticalInsets(virtualPenDeviceListFragment, this.intArg, iIntValue19, iIntValue20, zBooleanValue7);
            case 10:
                int iIntValue21 = ((Integer) obj).intValue();
                int iIntValue22 = ((Integer) obj2).intValue();
                boolean zBooleanValue8 = ((Boolean) obj3).booleanValue();
                EditEntryActivity editEntryActivity = (EditEntryActivity) this.receiver;
                return EditEntryActivity.applyInsets(editEntryActivity, this.intArg, iIntValue21, iIntValue22, zBooleanValue8);
            case 11:
                int iIntValue23 = ((Integer) obj).intValue();
                int iIntValue24 = ((Integer) obj2).intValue();
                boolean zBooleanValue9 = ((Boolean) obj3).booleanValue();
                PreviousInjectionsActivity previousInjectionsActivity = (PreviousInjectionsActivity) this.receiver;
                return PreviousInjectionsActivity.applyBottomInset(previousInjectionsActivity, this.intArg, iIntValue23, iIntValue24, zBooleanValue9);
            // Any index outside 0 to 11, including negative values, ends up here, so the receiver
            // must be a MessageFragment.
            default:
                int iIntValue25 = ((Integer) obj).intValue();
                int iIntValue26 = ((Integer) obj2).intValue();
                boolean zBooleanValue10 = ((Boolean) obj3).booleanValue();
                MessageFragment messageFragment = (MessageFragment) this.receiver;
                return MessageFragment.applyInsets(messageFragment, this.intArg, iIntValue25, iIntValue26, zBooleanValue10);
        }
    }
}
