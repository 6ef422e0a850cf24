/*
 * Serves as one click listener for several app screens and Braze's in-app message view. It stores
 * three untyped values and, on a click, casts them to the types the chosen handler expects, then
 * calls that static handler with them and the clicked view. What each slot holds differs per kind,
 * so whoever builds an instance must fill the slots in the order the matching branch casts them.
 */
package app.callbacks;

import android.view.View;

import com.braze.models.cards.Card;
import com.braze.models.inappmessage.IInAppMessageImmersive;
import com.braze.models.inappmessage.MessageButton;
import com.braze.ui.actions.UriAction;
import com.braze.ui.contentcards.view.BaseContentCardView;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;
import com.meldalio.cgm.feature.pattern.android.reminder.SetPatternReminderFragment;
import com.meldalio.logbook.feature.dawntestsection.datapoints.DateTimeSelectionView;
import com.meldalio.logbook.feature.pen.generic.ui.fixpenentry.FixPenEntryFragment;
import com.meldalio.logbook.features.editentry.tilefamily.presentationtile.TagTile;
import com.meldalio.logbook.features.editentry.view.TagSelectionView;
import com.meldalio.ui.components.dialog.multiplechoice.MultipleChoiceDialogAdapter;
import com.meldalio.ui.components.dialog.multiplechoice.MultipleChoiceDialogData;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZonedDateTime;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MultiArgClickListener implements View.OnClickListener {
    // Selects which of the grouped lambda bodies this instance runs.
    public final int kind;
    /**
     * These slots are untyped, and their meaning is set only by the branch that kind selects.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public MultiArgClickListener(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View view) {
        // A slot of the wrong type, or a kind that doesn't match the values, makes the cast throw
        // a ClassCastException when the view is clicked, not when the listener is built.
        switch (kind) {
            case 0:
                DefaultInAppMessageViewWrapper.e((DefaultInAppMessageViewWrapper) first, (MessageButton) second,
                        (IInAppMessageImmersive) third, view);
                return;
            case 1:
                SetPatternReminderFragment.onViewClicked((SetPatternReminderFragment) first, (LocalTime) second,
                        (com.google.android.material.timepicker.j) third, view);
                return;
            case 2:
                // Here the first slot carries a date-time and the third a callback, and no
                // instance of the view that owns the handler is stored. Compare kind 3, where the
                // owner comes last.
                DateTimeSelectionView.onViewClicked((ZonedDateTime) first,
                        (com.google.android.material.timepicker.j) second, (Function1) third, view);
                return;
            case 3:
                FixPenEntryFragment.onViewClicked((LocalDate) first, (com.google.android.material.timepicker.j) second,
                        (FixPenEntryFragment) third, view);
                return;
            case 4:
                TagSelectionView.onViewClicked((TagTile) first, (TagSelectionView) second, (String) third, view);
                return;
            case 5:
                MultipleChoiceDialogAdapter.ItemViewHolder.onViewClicked(
                        (MultipleChoiceDialogAdapter.ItemViewHolder) first,
                        (MultipleChoiceDialogData.ChoiceItem.Item) second, (Function0) third, view);
                return;
            default:
                BaseContentCardView.f((BaseContentCardView) first, (Card) second, (UriAction) third, view);
                return;
        }
    }
}
