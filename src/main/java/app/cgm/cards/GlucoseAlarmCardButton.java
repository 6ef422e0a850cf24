/*
 * Binds a no-argument action to one of nine handlers: glucose alarm card clicks, dismissals and
 * primary-button setup, plus two photo-capture listeners on logbook views. The selector picks the
 * handler and also fixes the type invoke must receive, which is a UserActionContext, a
 * CardButtonBuilder or an Android View.
 */
package app.cgm.cards;

import com.meldalio.cgm.feature.status.notifier.card.DefaultGlucoseAlarmCardContentProvider;
import com.meldalio.logbook.features.editentry.image.EditEntryPhotoAdapter;
import com.meldalio.logbook.features.editentry.image.EditEntryPhotoView;
import com.meldalio.ui.components.cards.UserActionContext;
import com.meldalio.ui.components.cards.builder.CardButtonBuilder;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class GlucoseAlarmCardButton
implements Function1 {
    public final Function0 action;
    public final int selector;

    /**
     * Here the selector comes first, before the action.
     */
    public GlucoseAlarmCardButton(int n, Function0 function0) {
        this.selector = n;
        this.action = function0;
    }

    @Override
    public final Object invoke(Object object) {
        // 0 and 5 set up buttons, 1 and 3 handle dismissals, and 2, 4 and 6 handle clicks. 7 binds
        // the photo holder's capture listener, and any other value wires the camera button of
        // EditEntryPhotoView.
        return switch (this.selector) {
            case 2 -> DefaultGlucoseAlarmCardContentProvider.onVeryLowButtonClick(this.action, (UserActionContext)object);
            case 6 -> DefaultGlucoseAlarmCardContentProvider.onLowButtonClick(this.action, (UserActionContext)object);
            case 1 -> DefaultGlucoseAlarmCardContentProvider.onLowUserDismiss(this.action, (UserActionContext)object);
            case 0 -> DefaultGlucoseAlarmCardContentProvider.configureHighPrimaryButton(this.action, (CardButtonBuilder)object);
            case 3 -> DefaultGlucoseAlarmCardContentProvider.onHighUserDismiss(this.action, (UserActionContext)object);
            case 5 -> DefaultGlucoseAlarmCardContentProvider.configureVeryLowPrimaryButton(this.action, (CardButtonBuilder)object);
            case 4 -> DefaultGlucoseAlarmCardContentProvider.onHighButtonClick(this.action, (UserActionContext)object);
            case 7 -> EditEntryPhotoAdapter.PhotoViewHolder.bindCapturePhotoListener(this.action, (View)object);
            default -> EditEntryPhotoView.initCameraButtonClick(this.action, (View)object);
        };
    }
}
