/*
 * Routes card tracking through one Function2 class. Each instance holds a fixed kind. invoke casts
 * its two arguments to a CardTracker and a card id, passes them to one of eight static tracking
 * functions, and returns whatever that function returns.
 */
package com.meldalio.ui.components.cards.viewholder;

import com.meldalio.ui.components.cards.tracking.CardTracker;

import kotlin.jvm.functions.Function2;

// Forwards a tracker and card id to the tracking function selected by kind.
public final class CardActionInvoker implements Function2 {
    /**
     * Set once in the constructor and never changed, so an instance always calls the same target.
     */
    public final int kind;

    public CardActionInvoker(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Object result;
        int i = this.kind;
        // Both casts run before the switch, so an argument of the wrong type throws
        // ClassCastException whatever the kind.
        CardTracker tracker = (CardTracker) obj;
        String cardId = (String) obj2;
        // Values 0 to 6 each pick one target; any other value, such as 7, 99 or -1, falls to
        // WidgetViewHolder.trackDisplayed.
        switch (i) {
            case 0:
                result = CardViewHolder$setButton$1.trackClicked(tracker, cardId);
                break;
            case 1:
                result = CardViewHolder$setButton$2.trackClicked(tracker, cardId);
                break;
            case 2:
                result = DefaultWidgetViewHolder$setWidgetClickAction$1.trackClicked(tracker, cardId);
                break;
            case 3:
                result = WidgetViewHolder$setWidgetClickAction$1.trackClicked(tracker, cardId);
                break;
            case 4:
                result = CardViewHolder.trackDismissed(tracker, cardId);
                break;
            case 5:
                result = CardViewHolder.trackDisplayed(tracker, cardId);
                break;
            case 6:
                result = DefaultWidgetViewHolder.trackDisplayed(tracker, cardId);
                break;
            default:
                result = WidgetViewHolder.trackDisplayed(tracker, cardId);
                break;
        }
        return result;
    }
}
