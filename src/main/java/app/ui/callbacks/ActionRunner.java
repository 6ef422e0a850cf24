/*
 * Packs one object, one boolean and a case number into a no-argument Function0, so that one class
 * can stand in for many deferred actions whose body is picked by which when invoke runs. Each case
 * casts first to the type its body expects and hands it the boolean. Most cases forward to a
 * static handler and return its result, while the others return Unit. A first of the wrong type
 * for the chosen case fails with ClassCastException when invoke runs, not at construction.
 */
package app.ui.callbacks;

import android.database.SQLException;

import com.braze.push.BrazeNotificationUtils;
import com.braze.storage.b_2;
import com.meldalio.logbook.feature.accuchekaccountmigration.AccuChekAccountMigrationCoordinator;
import com.meldalio.logbook.feature.home.ui.navigation.HomeCoordinator;
import com.meldalio.logbook.product.deeplink.DeepLinkCoordinator;
import com.meldalio.ui.components.loadingview.core.LoadingView;
import com.meldalio.ui.components.swiperefresh.MonsterProgressSwipeRefreshLayout;

import callbacks.ToggleableCallback;

import composition.MutableStateHolder;

import database.ConnectionPools;

import events.EventEmitter;

import app.icons.VectorIcons2;

import math.FloatMath;

import java.util.List;

import kotlin.Unit;

import flows.EmittingSharedFlow;
import flows.SharedFlowHolder;

import kotlin.jvm.functions.Function0;

/**
 * No-argument lambda that dispatches to one of several bodies, selected by {@code which}.
 */
public final class ActionRunner implements Function0 {
    /**
     * Selects the body in invoke. Values 0 through 10 have their own cases, and any other value,
     * including a negative one, takes the default event-emitting branch.
     */
    public final int which;
    public final Object first;
    public final boolean second;

    public ActionRunner(Object first, boolean second, int which) {
        this.which = which;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        Object result;
        boolean flag = this.second;
        Object target = this.first;
        switch (this.which) {
            case 0:
                Function0 noArgFunction = (Function0) target;
                // The wrapped function runs only when the flag is true. Its return value is
                // dropped, and Unit is returned either way.
                if (flag) {
                    noArgFunction.invoke();
                }
                result = Unit.INSTANCE;
                break;
            case 1:
                AccuChekAccountMigrationCoordinator migrationCoordinator = (AccuChekAccountMigrationCoordinator) target;
                result = AccuChekAccountMigrationCoordinator.handleMigrationResult(flag, migrationCoordinator);
                break;
            case 2:
                HomeCoordinator homeCoordinator = (HomeCoordinator) target;
                result = HomeCoordinator.handleNavigation(flag, homeCoordinator);
                break;
            case 3:
                result = DeepLinkCoordinator.handleDeepLink((DeepLinkCoordinator) target, flag);
                break;
            case 4:
                result = LoadingView.updateLoadingViews((List) target, flag);
                break;
            case 5:
                result = MonsterProgressSwipeRefreshLayout.setRefreshingState((MonsterProgressSwipeRefreshLayout) target, flag);
                break;
            case 6:
                ((ToggleableCallback) target).setEnabled(flag);
                result = Unit.INSTANCE;
                break;
            case 7:
                result = BrazeNotificationUtils.t((String) target, flag);
                break;
            case 8:
                MutableStateHolder stateHolder = (MutableStateHolder) target;
                if (flag) {
                    VectorIcons2.setFlag(stateHolder, true);
                }
                result = Unit.INSTANCE;
                break;
            case 9:
                result = b_2.b(target, flag);
                break;
            case 10:
                ConnectionPools pools = (ConnectionPools) target;
                // Builds a timeout report that names a reader connection when the flag is true and
                // a writer connection otherwise. The writer pool's state and then the reader
                // pool's state are appended to the same builder.
                String connectionKind = flag ? "reader" : "writer";
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("Timed out attempting to acquire a " + connectionKind + " connection.");
                stringBuilder.append("\n\nWriter pool:\n");
                pools.writers.dumpState(stringBuilder);
                stringBuilder.append("Reader pool:");
                stringBuilder.append('\n');
                pools.readers.dumpState(stringBuilder);
                String message = stringBuilder.toString();
                try {
                    FloatMath.throwSqlError(5, message);
                    throw null;
                } catch (SQLException exception) {
                    int timeoutMode = pools.timeoutMode;
                    if (timeoutMode == 1) {
                        throw exception;
                    }
                    if (timeoutMode == 2) {
                        exception.printStackTrace();
                    }
                    result = Unit.INSTANCE;
                    break;
                }
            // Reached for every which outside 0 to 10. One Unit event is emitted only when the
            // flag is true and the emitter has an events flow, and the result of tryEmit is
            // ignored.
            default:
                EventEmitter emitter = (EventEmitter) target;
                if (flag) {
                    SharedFlowHolder events = emitter.getEvents();
                    if (events != null) {
                        Unit unit = Unit.INSTANCE;
                        ((EmittingSharedFlow) events).tryEmit(unit);
                    }
                }
                result = Unit.INSTANCE;
                break;
        }
        return result;
    }

    /**
     * Sets the same three fields as the first constructor, with the boolean first. Either
     * signature gives the same behaviour.
     */
    public ActionRunner(boolean second, Object first, int which) {
        this.which = which;
        this.second = second;
        this.first = first;
    }
}
