/*
 * Wraps one Context in a no-argument function that calls one of eleven static helpers, picked by
 * the index set at construction. Each case passes the same context unchanged and returns the
 * helper's result as a plain Object, so a caller must know which index it built in order to cast
 * the result. Nothing is cached, so each call runs the helper again.
 */
package app.contextfactory;

import android.content.Context;

import com.braze.managers.x_2;
import com.meldalio.android.boluscalculator.features.settings.base.BaseTextTimeDependantAdapter;
import com.meldalio.android.boluscalculator.features.settings.base.BaseTimeDependantAdapter;
import com.meldalio.android.boluscalculator.features.settings.view.therapysettings.GeneralTherapyEditableRow;
import com.meldalio.logbook.feature.home.ui.navigation.warnings.WarningsKt;
import com.meldalio.logbook.feature.regulatory.detail.logbook.LogbookRegulatoryViewKt;
import com.meldalio.logbook.features.editentry.boluscalculatorintegration.BolusCalculatorWrapperView;
import com.meldalio.notification.android.AreNotificationsEnabledUseCase;
import com.meldalio.notification.android.dnd.IsBypassDndEnabledOnAllChannelsUseCase;
import com.meldalio.notification.android.dnd.IsNotificationPolicyAccessGrantedUseCase;
import com.meldalio.notification.android.dnd.SetBypassDndOnChannelUseCase;

import kotlin.jvm.functions.Function0;

public final class ContextSupplier implements Function0 {
    /**
     * 0 to 9 each select a named helper; any other value, including negatives, falls through to
     * x_2.a.
     */
    public final int index;
    public final Context value;

    /**
     * The context comes first and the index second, the reverse of CoordinatorViewSupplier.
     */
    public ContextSupplier(Context value, int index) {
        this.index = index;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0: return GeneralTherapyEditableRow.resolveErrorColor(value);
            case 1: return WarningsKt.openDateSettings(value);
            case 2: return BaseTextTimeDependantAdapter.createErrorBackground(value);
            case 3: return BaseTimeDependantAdapter.createSelectedBackground(value);
            case 4: return BolusCalculatorWrapperView.findBolusCalculatorFragment(value);
            case 5: return AreNotificationsEnabledUseCase.createNotificationManager(value);
            case 6: return IsBypassDndEnabledOnAllChannelsUseCase.notificationManagerFrom(value);
            case 7: return IsNotificationPolicyAccessGrantedUseCase.notificationManagerFrom(value);
            case 8: return SetBypassDndOnChannelUseCase.notificationManagerFrom(value);
            case 9: return LogbookRegulatoryViewKt.createFromContext(value);
            // Catches every index outside 0 to 9, so no index ever throws at this switch.
            default: return x_2.a(value);
        }
    }
}
