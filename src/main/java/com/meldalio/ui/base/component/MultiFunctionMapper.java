/*
 * Dispatches a one-argument call to one of thirty static functions, picked by the variant fixed at
 * construction. Cases 0 to 2 handle toggle checked changes, 3 to 9 date picker and input text
 * changes, and 10 a sheet value change. Cases 11 to 13 act on a SemanticsPropertyReceiver for the
 * window insets preview, 14 hands a Throwable to CardTracker.resetJobOnError, 15 takes a
 * SingleChoiceDialogFragment button, and 16 to 18 take choice item parts. From 19 onward the cases
 * are functions over LimitLineLayer from CalculateGraphMarginsUseCase. The argument goes straight
 * through after the cast, and the callee's result is returned unchanged.
 */
package com.meldalio.ui.base.component;

import com.meldalio.resources.styles.button.SpringButton;
import com.meldalio.ui.base.preview.windowinsetspreview.WindowInsetsPreviewKt;
import com.meldalio.ui.components.cards.tracking.CardTracker;
import com.meldalio.ui.components.dialog.singlechoice.SingleChoiceDialogData;
import com.meldalio.ui.components.dialog.singlechoice.SingleChoiceDialogFragment;
import com.meldalio.ui.components.dialog.singlechoice.SingleChoiceItemBuilderScope;
import com.meldalio.ui.components.graph.android.viewport.CalculateGraphMarginsUseCase;
import com.meldalio.ui.components.graph.api.layer.LimitLineLayer;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import java.time.LocalDate;
import java.time.Year;

/**
 * Single-argument dispatcher whose variants expect different input types. These are Boolean,
 * LocalDate, Year, MeldaLioSheetValue, SemanticsPropertyReceiver, Throwable, SpringButton, choice items and
 * LimitLineLayer. obj is cast before the call, so a mismatched argument throws ClassCastException
 * instead of reaching the target.
 */
public final class MultiFunctionMapper implements Function1 {
    // Selects which lambda body invoke() runs.
    public final /* synthetic */ int variant;

    /**
     * Any int is accepted. Values above 28 or below 0 fall to the default, so variant 40 with a
     * LimitLineLayer reaches hasBelowLabel, while variant 40 with a Boolean throws
     * ClassCastException.
     */
    public /* synthetic */ MultiFunctionMapper(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return ComposableSingletons$MeldaLioToggleKt.toggleCheckedChangeFirst((Boolean) obj);
            case 1:
                return ComposableSingletons$MeldaLioToggleKt.toggleCheckedChangeSecond((Boolean) obj);
            case 2:
                return ComposableSingletons$MeldaLioToggleKt.toggleCheckedChangeThird((Boolean) obj);
            case 3:
                // Cases 3 to 8 alternate LocalDate and Year: the odd cases 3, 5 and 7 need a
                // LocalDate, and the even cases 4, 6 and 8 need a Year.
                return MeldaLioDatePickerKt.datePickerDateChangeFirst((LocalDate) obj);
            case 4:
                return MeldaLioDatePickerKt.datePickerYearChangeFirst((Year) obj);
            case 5:
                return MeldaLioDatePickerKt.datePickerDateChangeSecond((LocalDate) obj);
            case 6:
                return MeldaLioDatePickerKt.datePickerYearChangeSecond((Year) obj);
            case 7:
                return MeldaLioInputTextKt.inputTextDateChange((LocalDate) obj);
            case 8:
                return MeldaLioInputTextKt.inputTextYearChange((Year) obj);
            case 9:
                // Case 9 breaks that pattern and needs a Boolean.
                return MeldaLioInputTextKt.inputTextFlagChange((Boolean) obj);
            case 10:
                return MeldaLioModalBottomSheetKt.sheetValueChange((MeldaLioSheetValue) obj);
            case 11:
                return WindowInsetsPreviewKt.insetsSemanticsFirst((SemanticsPropertyReceiver) obj);
            case 12:
                return WindowInsetsPreviewKt.insetsSemanticsSecond((SemanticsPropertyReceiver) obj);
            case 13:
                return WindowInsetsPreviewKt.insetsSemanticsThird((SemanticsPropertyReceiver) obj);
            case 14:
                // Needs a Throwable, so any exception or error type passes the cast.
                return CardTracker.resetJobOnError((Throwable) obj);
            case 15:
                return SingleChoiceDialogFragment.enablePrimaryButton((SpringButton) obj);
            case 16:
                // Cases 16 and 17 take a ChoiceItem, while case 18 takes the nested
                // ChoiceItem.Icon, so passing a ChoiceItem to 18 fails the cast.
                return SingleChoiceItemBuilderScope.noOpChoiceItemFirst((SingleChoiceDialogData.ChoiceItem) obj);
            case 17:
                return SingleChoiceItemBuilderScope.noOpChoiceItemSecond((SingleChoiceDialogData.ChoiceItem) obj);
            case 18:
                return SingleChoiceItemBuilderScope.noOpIcon((SingleChoiceDialogData.ChoiceItem.Icon) obj);
            case 19:
                // From here to the end, every case, the default included, takes a LimitLineLayer.
                // That makes eleven functions, each reached by exactly one number from 19 to 28 or
                // by the default.
                return CalculateGraphMarginsUseCase.isHorizontalLineForStart((LimitLineLayer) obj);
            case 20:
                return CalculateGraphMarginsUseCase.hasTopVerticalMargin((LimitLineLayer) obj);
            case 21:
                return CalculateGraphMarginsUseCase.isVerticalLineForTop((LimitLineLayer) obj);
            case 22:
                return CalculateGraphMarginsUseCase.hasTopLabel((LimitLineLayer) obj);
            case 23:
                return CalculateGraphMarginsUseCase.isHorizontalLineForEnd((LimitLineLayer) obj);
            case 24:
                return CalculateGraphMarginsUseCase.hasEndLabel((LimitLineLayer) obj);
            case 25:
                return CalculateGraphMarginsUseCase.hasStartLabel((LimitLineLayer) obj);
            case 26:
                return CalculateGraphMarginsUseCase.isHorizontalLineForBottom((LimitLineLayer) obj);
            case 27:
                return CalculateGraphMarginsUseCase.hasBottomVerticalMargin((LimitLineLayer) obj);
            case 28:
                return CalculateGraphMarginsUseCase.isVerticalLineForBottom((LimitLineLayer) obj);
            default:
                return CalculateGraphMarginsUseCase.hasBelowLabel((LimitLineLayer) obj);
        }
    }
}
