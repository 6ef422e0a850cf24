/*
 * Routes Braze SDK events to a content cards fragment. Each subscriber handles one event type,
 * chosen by the selector, and passes the fragment and the cast event to a static fragment method.
 */
package app.delegates3;

import com.braze.events.ContentCardsUpdatedEvent;
import com.braze.events.IEventSubscriber;
import com.braze.events.SdkDataWipeEvent;
import com.braze.ui.contentcards.ContentCardsFragment;

public final class ContentCardsEventSubscriber
implements IEventSubscriber {
    public final ContentCardsFragment fragment;
    public final int selector;

    public ContentCardsEventSubscriber(ContentCardsFragment contentCardsFragment, int n) {
        this.selector = n;
        this.fragment = contentCardsFragment;
    }

    @Override
    public final void trigger(Object object) {
        // Case 0 has no body and leaves the switch for the call below it. So 0 handles
        // ContentCardsUpdatedEvent, and every other value handles SdkDataWipeEvent.
        switch (this.selector) {
            default: {
                ContentCardsFragment.h(this.fragment, (SdkDataWipeEvent)object);
                return;
            }
            case 0: 
        }
        ContentCardsFragment.g(this.fragment, (ContentCardsUpdatedEvent)object);
    }
}
