/*
 * Adapts five static EditEntryReminderSetListener methods to a single-argument function, with the
 * listener and a fixed case index bound at construction. invoke casts its argument to the builder
 * type that the chosen method expects and returns that method's result.
 */
package app.logbook.reminder;

import kotlin.jvm.functions.Function1;

import com.meldalio.logbook.feature.editentry.reminder.EditEntryReminderSetListener;
import com.meldalio.ui.components.messageview.MessageViewButtonBuilder;
import com.meldalio.ui.components.messageview.MessageViewContentBuilder;
import com.meldalio.ui.components.messageview.MessageViewDataBuilder;
import com.meldalio.ui.components.messageview.MessageViewEventsBuilder;

// Dispatches to the message view builder step selected by caseIndex.
public final class EditEntryReminderSetAdapter
        implements Function1
{

    public final EditEntryReminderSetListener listener;
    public final int caseIndex;

    public EditEntryReminderSetAdapter(EditEntryReminderSetListener listener, int caseIndex) {
        this.caseIndex = caseIndex;
        this.listener = listener;
    }

    @Override
    public final Object invoke(final Object input) {
        switch (caseIndex) {
            case 0: return EditEntryReminderSetListener.configureContent(listener, (MessageViewContentBuilder) input);
            case 1: return EditEntryReminderSetListener.configureEvents(listener, (MessageViewEventsBuilder) input);
            // Cases 2 and 3 take the same builder type but call different methods.
            case 2: return EditEntryReminderSetListener.configureFirstButton(listener, (MessageViewButtonBuilder) input);
            case 3: return EditEntryReminderSetListener.configureSecondButton(listener, (MessageViewButtonBuilder) input);
            // Any index outside 0 to 3, negatives included, lands here. An argument of the wrong
            // builder type for the index throws ClassCastException.
            default: return EditEntryReminderSetListener.configureData(listener, (MessageViewDataBuilder) input);
        }
    }
}
