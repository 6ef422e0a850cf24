/*
 * Adapts an IEventSubscriber callback into a call on ContentCardsFragment, choosing between two
 * static handlers by the eventType fixed at construction, and casts the event object passed to
 * trigger to the type that handler takes.
 */
package app.cards.bridge;

import com.braze.events.ContentCardsUpdatedEvent;
import com.braze.events.IEventSubscriber;
import com.braze.events.SdkDataWipeEvent;
import com.braze.ui.contentcards.ContentCardsFragment;

public final class ContentCardsEventSubscriber implements IEventSubscriber {
    public final int eventType;
    public final ContentCardsFragment fragment;

    public ContentCardsEventSubscriber(ContentCardsFragment fragment, int eventType) {
        this.eventType = eventType;
        this.fragment = fragment;
    }

    @Override
    public final void trigger(Object obj) {
        int eventType = this.eventType;
        ContentCardsFragment fragment = this.fragment;
        // Type 0 routes to the ContentCardsUpdatedEvent handler. Every other value falls to the
        // SdkDataWipeEvent branch, not only 1, so a subscriber given the wrong type throws
        // ClassCastException on a mismatched non-null event.
        switch (eventType) {
            case 0:
                ContentCardsFragment.g(fragment, (ContentCardsUpdatedEvent) obj);
                return;
            default:
                ContentCardsFragment.h(fragment, (SdkDataWipeEvent) obj);
                return;
        }
    }
}
