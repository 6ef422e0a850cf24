/*
 * Adapts a stored list into a one-argument Kotlin function. Each instance keeps a list and a
 * selector. invoke casts its argument to the type the selected call needs and forwards both, with
 * the list first except in case 6. Selectors 0 to 6 pick fixed calls, and every other value falls
 * through to the single-choice dialog setup.
 */
package app.callbacks2;

import com.meldalio.logbook.common.inappmessage.PendingInAppMessageStore;
import com.meldalio.logbook.common.inappmessage.network.MarketingInAppMessage;
import com.meldalio.logbook.common.inappmessage.network.VigilanceInAppMessage;
import com.meldalio.logbook.feature.home.businesslogic.track.Track;
import com.meldalio.logbook.feature.testsection.monitoring.MonitoringTestSection;
import com.meldalio.resources.styles.button.SpringButton;
import com.meldalio.ui.components.dialog.multiplechoice.MultipleChoiceDialogFragment;
import com.meldalio.ui.components.dialog.singlechoice.SingleChoiceDialogData;

import kotlin.jvm.functions.Function1;

import java.util.List;
import java.util.Map;

public final class ListDispatcher implements Function1 {
    /**
     * Passed unchanged to every call and stored as given.
     */
    public final List items;
    // Selects which list-based call this instance makes
    public final int kind;
    /**
     * Stores both values without checking type, so any int is accepted as a selector.
     */
    public ListDispatcher(List theitems,int type) {
        items = theitems;
        kind = type;
    }

    @Override
    public final Object invoke(Object state) {
        List items = this.items;
        // The argument's runtime type must match the chosen case, or the cast throws
        // ClassCastException. The callee's return value is returned unchanged.
        switch (kind) {
            case 0 -> {
                Map map = (Map) state;
                return Track.LogEntryDeletionRequestTrack.sourceTypeProperties(items, map);
            }
            case 1 -> {
                MarketingInAppMessage m = (MarketingInAppMessage) state;
                return PendingInAppMessageStore.containsMarketingMessage(items, m);
            }
            case 2 -> {
                VigilanceInAppMessage m2 = (VigilanceInAppMessage) state;
                return PendingInAppMessageStore.containsVigilanceMessage(items, m2);
            }
            case 3 -> {
                SpringButton button1 = (SpringButton) state;
                return MultipleChoiceDialogFragment.updatePrimaryButtonEnabled(items, button1);
            }
            case 4 -> {
                SpringButton button = (SpringButton) state;
                return MultipleChoiceDialogFragment.updateSecondaryButtonEnabled(items, button);
            }
            case 5 -> {
                Map map3 = (Map) state;
                return com.meldalio.logbook.feature.search.Track.searchResultProperties(items, map3);
            }
            case 6 -> {
                // Here the argument, cast to Integer, comes first and the list second.
                return MonitoringTestSection.onOptionSelected((Integer) state, items);
            }
            // Reached for any kind other than 0 to 6, including negative values.
            default -> {
                SingleChoiceDialogData data = (SingleChoiceDialogData) state;
                return MonitoringTestSection.configureSingleChoiceDialog(items, data);
            }
        }
    }
}
