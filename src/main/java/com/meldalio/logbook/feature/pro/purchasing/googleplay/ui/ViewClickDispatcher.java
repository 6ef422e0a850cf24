/*
 * Routes clicks from many unrelated views through one OnClickListener. Each instance pairs a
 * target object with an int kind; onClick casts the target to the type that kind expects and calls
 * a static handler with the target and the clicked view. Cases 19 to 21 instead call members of
 * the target directly. Nothing checks the pairing when the listener is built, so a kind paired
 * with the wrong target type fails only at click time, with ClassCastException.
 */
package com.meldalio.logbook.feature.pro.purchasing.googleplay.ui;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.braze.ui.inappmessage.views.InAppMessageModalView;
import com.meldalio.cgm.common.settings.adapter.CgmSettingsAdapterItem;
import com.meldalio.cgm.common.settings.adapter.CgmSettingsViewHolder;
import com.meldalio.cgm.feature.pattern.android.detail.possiblecause.PossibleCauseListAdapter;
import com.meldalio.logbook.feature.search.ui.SearchFragment;
import com.meldalio.logbook.feature.settings.adapter.SettingSwitchViewHolder;
import com.meldalio.logbook.feature.statistics.adapter.viewholder.HistoricalStatsHeaderViewHolder;
import com.meldalio.logbook.feature.statistics.adapter.viewholder.HistoricalStatsSubscribeViewHolder;
import com.meldalio.logbook.feature.statistics.adapter.viewholder.StatisticsDateSelectorViewHolder;
import com.meldalio.logbook.features.editentry.boluscalculatorintegration.BolusCalculatorWrapperView;
import com.meldalio.logbook.features.editentry.customkeyboards.BaseCustomKeyBoard;
import com.meldalio.logbook.features.editentry.view.LogBookDragDropView;
import com.meldalio.logbook.features.editentry.view.LogbookEditTextMedicationView;
import com.meldalio.logbook.features.editentry.view.LogbookTileGroupView;
import com.meldalio.logbook.ui.component.logentrylist.viewholder.SectionHeaderViewHolder;
import com.meldalio.logbook.ui.component.logentrylist.viewholder.TodayStatsViewHolder;
import com.meldalio.ui.components.calendar.internal.CalendarDayItemViewHolder;
import com.meldalio.ui.components.dialog.alert.BottomSheetAlertDialogFragment;
import com.meldalio.ui.components.dialog.datepicker.DatePickerData;
import com.meldalio.ui.components.dialog.datepicker.material.MaterialDatePickerFragmentDelegate;
import com.meldalio.ui.components.messageview.android.view.MessageFragment;
import com.meldalio.ui.components.stepperview.StepperView;
import com.meldalio.ui.components.timeblockmanagement.android.edit.EditTimeBlockFragment;

import of.c_2;
import of.i_2;
import of.t_2;

public final class ViewClickDispatcher implements View.OnClickListener {
    // Selects which click handler is invoked on the target.
    public final int kind;
    /**
     * Typed as Object because its real type depends on kind. For some kinds it is a data item or a
     * child object rather than the class that owns the handler, for example a CheckBox for kind 11
     * or a DatePickerData for kind 24.
     */
    public final Object target;

    /**
     * The constructor takes the target first and the kind second, the opposite of the field order.
     */
    public ViewClickDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        // Example: new ViewClickDispatcher(layout, 0) calls handleCardClick on that layout. Kind
        // 25 or any negative kind falls to the default branch.
        switch (i) {
            case 0:
                GooglePlaySubscriptionPlanLayout.handleCardClick((GooglePlaySubscriptionPlanLayout) obj, view);
                return;
            case 1:
                SearchFragment.onNavigationClick((SearchFragment) obj, view);
                return;
            case 2:
                SettingSwitchViewHolder.toggleSwitch((SettingSwitchViewHolder) obj, view);
                return;
            case 3:
                HistoricalStatsHeaderViewHolder.toggleChevron((HistoricalStatsHeaderViewHolder) obj, view);
                return;
            case 4:
                HistoricalStatsSubscribeViewHolder.onSubscribeClick((HistoricalStatsSubscribeViewHolder) obj, view);
                return;
            case 5:
                StatisticsDateSelectorViewHolder.onSelectorClick((StatisticsDateSelectorViewHolder) obj, view);
                return;
            case 6:
                BolusCalculatorWrapperView.onProOverlayClicked((BolusCalculatorWrapperView) obj, view);
                return;
            case 7:
                BaseCustomKeyBoard.onNextButtonClick((BaseCustomKeyBoard) obj, view);
                return;
            case 8:
                LogBookDragDropView.handleDragDropClick((LogBookDragDropView) obj, view);
                return;
            case 9:
                LogbookEditTextMedicationView.requestFirstItemFocus((LogbookEditTextMedicationView) obj, view);
                return;
            case 10:
                LogbookTileGroupView.onTileGroupClick((LogbookTileGroupView) obj, view);
                return;
            case 11:
                // The target for this kind is the CheckBox itself, not the view holder.
                SectionHeaderViewHolder.onHeaderCheckClick((CheckBox) obj, view);
                return;
            case 12:
                TodayStatsViewHolder.onTodayStatsClick((TodayStatsViewHolder) obj, view);
                return;
            case 13:
                MessageFragment.onActionClick((MessageFragment) obj, view);
                return;
            case 14:
                // The target here is the nested StepperView.Button, not the StepperView.
                StepperView.onButtonClick((StepperView.Button) obj, view);
                return;
            case 15:
                EditTimeBlockFragment.onBackNavigationClick((EditTimeBlockFragment) obj, view);
                return;
            case 16:
                // The target here is the adapter item, not the view holder.
                CgmSettingsViewHolder.onItemClick((CgmSettingsAdapterItem) obj, view);
                return;
            case 17:
                InAppMessageModalView.i((InAppMessageModalView) obj, view);
                return;
            case 18:
                PossibleCauseListAdapter.PossibleCauseListViewHolder.onRootClick((PossibleCauseListAdapter.PossibleCauseListViewHolder) obj, view);
                return;
            case 19:
                // When i is null, this case does nothing. Otherwise the text is cleared (skipped
                // if getText() returns null), and p() is then called in either case.
                c_2 clearableInput = (c_2) obj;
                EditText editText = clearableInput.i;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearableInput.p();
                    return;
                }
                return;
            case 20:
                ((i_2) obj).t();
                return;
            case 21:
                t_2 passwordToggleInput = (t_2) obj;
                // The whole case is a no-op when f is null.
                TextView textView = passwordToggleInput.f;
                if (textView != null) {
                    // The caret position is read before the switch because changing the
                    // transformation method re-applies the text and can reset the selection. A
                    // value of -1 means there is no selection, and the guard below skips restoring
                    // it.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordToggleInput.f;
                    // Toggles the masking: a password-masked field becomes plain by setting a null
                    // method, and any other state, including some other transformation method,
                    // becomes masked.
                    if (textView2 == null || !(textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordToggleInput.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        passwordToggleInput.f.setTransformationMethod(null);
                    }
                    if (selectionEnd >= 0) {
                        passwordToggleInput.f.setSelection(selectionEnd);
                    }
                    // p() runs only after both the toggle and the caret restore have finished.
                    passwordToggleInput.p();
                    return;
                }
                return;
            case 22:
                CalendarDayItemViewHolder.handleRootClick((CalendarDayItemViewHolder) obj, view);
                return;
            case 23:
                BottomSheetAlertDialogFragment.dismissOnClick((BottomSheetAlertDialogFragment) obj, view);
                return;
            case 24:
                // The target is the DatePickerData, not the fragment delegate.
                MaterialDatePickerFragmentDelegate.onCancelClick((DatePickerData) obj, view);
                return;
            default:
                // Fully qualified because a different class with the same simple name,
                // SettingSwitchViewHolder, is imported for case 2. This branch also catches every
                // kind not listed above.
                com.meldalio.cgm.feature.settings.alarms.sensor.adapter.SettingSwitchViewHolder.onRowClick((com.meldalio.cgm.feature.settings.alarms.sensor.adapter.SettingSwitchViewHolder) obj, view);
                return;
        }
    }
}
