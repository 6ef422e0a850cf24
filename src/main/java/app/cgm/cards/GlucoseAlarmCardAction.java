/*
 * One Function1 class serves nine callbacks that each close over a Function0 action. Seven forward
 * to static methods on the glucose alarm card provider and two to photo editing views, chosen by
 * index. The argument type depends on the branch (CardButtonBuilder, UserActionContext or an
 * Android View), so the index and the value passed to invoke must agree.
 */
package app.cgm.cards;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import com.meldalio.cgm.feature.status.notifier.card.DefaultGlucoseAlarmCardContentProvider;
import com.meldalio.logbook.features.editentry.image.EditEntryPhotoAdapter;
import com.meldalio.logbook.features.editentry.image.EditEntryPhotoView;
import com.meldalio.ui.components.cards.UserActionContext;
import com.meldalio.ui.components.cards.builder.CardButtonBuilder;

public final class GlucoseAlarmCardAction implements Function1 {
    public final int index;
    /**
     * Handed unchanged to every target. This wrapper never calls it itself, so when it runs is up
     * to the target method.
     */
    public final Function0 action;

    public GlucoseAlarmCardAction(int index, Function0 action) {
        this.index = index;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = this.index;
        Function0 action = this.action;
        // Indexes 0 and 5 take a CardButtonBuilder, 1 to 4 and 6 take a UserActionContext, and 7
        // and all other values take a View. For example, index 7 with a UserActionContext throws
        // ClassCastException before any target runs.
        switch (index) {
            case 0:
                return DefaultGlucoseAlarmCardContentProvider.s(action, (CardButtonBuilder) obj);
            case 1:
                return DefaultGlucoseAlarmCardContentProvider.n(action, (UserActionContext) obj);
            case 2:
                return DefaultGlucoseAlarmCardContentProvider.g(action, (UserActionContext) obj);
            case 3:
                return DefaultGlucoseAlarmCardContentProvider.o(action, (UserActionContext) obj);
            case 4:
                return DefaultGlucoseAlarmCardContentProvider.i(action, (UserActionContext) obj);
            case 5:
                return DefaultGlucoseAlarmCardContentProvider.a(action, (CardButtonBuilder) obj);
            case 6:
                return DefaultGlucoseAlarmCardContentProvider.p(action, (UserActionContext) obj);
            case 7:
                return EditEntryPhotoAdapter.PhotoViewHolder.b(action, (View) obj);
            default:
                return EditEntryPhotoView.b(action, (View) obj);
        }
    }
}
