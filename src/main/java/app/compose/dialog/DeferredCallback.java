/*
 * Wraps one deferred action behind the no-argument Function0 interface, capturing a target object
 * and a boolean that the action uses when invoked later. The index fixed at construction selects
 * the branch; most branches forward target and flag to a helper, while a few act inline, such as
 * toggling a back-press callback, setting a state to true, raising a connection-pool timeout error
 * or emitting an event. Each branch returns the helper's result or Unit.INSTANCE.
 */
package app.compose.dialog;

import android.database.SQLException;

import androidx.sqlite.SQLite;

import backpress.BackPressCallback;

import com.braze.push.BrazeNotificationUtils;
import com.meldalio.logbook.feature.accuchekaccountmigration.AccuChekAccountMigrationCoordinator;
import com.meldalio.logbook.feature.home.ui.navigation.HomeCoordinator;
import com.meldalio.logbook.product.deeplink.DeepLinkCoordinator;
import com.meldalio.ui.components.loadingview.core.LoadingView;
import com.meldalio.ui.components.swiperefresh.MonsterProgressSwipeRefreshLayout;

import database.ConnectionPool;

import events.EventSource;

import kotlinx.coroutines.flow.MutableSharedFlow;
import flow.SharedFlowImpl;

import kotlin.jvm.functions.Function0;

import java.util.List;

import kotlin.Unit;

import app.dispatch6.MutableBooleanState;

import state.BooleanStates;

public final class DeferredCallback implements Function0 {

    /**
     * Object the selected branch acts on; its required type is fixed by index and checked only by
     * a cast in invoke.
     */
    public final Object target;

    /**
     * Boolean argument for the branch, used as a guard in some branches and as a value passed on
     * in others.
     */
    public final boolean flag;

    public final int index;

    /**
     * The two constructors store the same fields and differ only in parameter order.
     */
    public DeferredCallback(Object obj, boolean z, int i) {
        this.index = i;
        this.target = obj;
        this.flag = z;
    }

    public DeferredCallback(boolean z, Object obj, int i) {
        this.index = i;
        this.flag = z;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            // Runs the captured function only when flag is true; when it is false the call does
            // nothing and still returns Unit.
            case 0: {
                Function0 function0 = (Function0) this.target;
                if (this.flag) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            }
            case 1:
                return AccuChekAccountMigrationCoordinator.handleMigrationResult(this.flag, (AccuChekAccountMigrationCoordinator) this.target);
            case 2:
                return HomeCoordinator.showQuickStartGuideOverlay(this.flag, (HomeCoordinator) this.target);
            case 3:
                return DeepLinkCoordinator.onMigrationCheckResult((DeepLinkCoordinator) this.target, this.flag);
            case 4:
                return LoadingView.applyLoadingState((List) this.target, this.flag);
            case 5:
                return MonsterProgressSwipeRefreshLayout.setRefreshingState((MonsterProgressSwipeRefreshLayout) this.target,
                    this.flag);
            case 6:
                ((BackPressCallback) this.target).setEnabled(this.flag);
                return Unit.INSTANCE;
            case 7:
                return BrazeNotificationUtils.t((String) this.target, this.flag);
            case 8: {
                MutableBooleanState state = (MutableBooleanState) this.target;
                // Only ever sets the state to true; a false flag leaves its current value
                // unchanged instead of clearing it.
                if (this.flag) {
                    BooleanStates.setValue(state, true);
                }
                return Unit.INSTANCE;
            }
            case 9:
                return com.braze.storage.b_2.b(this.target, this.flag);
            case 10: {
                ConnectionPool connectionPool = (ConnectionPool) this.target;
                // flag selects which connection kind timed out: true reports a reader, false a
                // writer.
                String kind = this.flag ? "reader" : "writer";
                StringBuilder builder = new StringBuilder();
                builder.append("Timed out attempting to acquire a " + kind + " connection.");
                builder.append("\n\nWriter pool:\n");
                // Appends writer pool state first and then reader pool state, so the message shows
                // both pools whichever kind was requested.
                connectionPool.writerPool.dumpState(builder);
                builder.append("Reader pool:");
                builder.append('\n');
                connectionPool.readerPool.dumpState(builder);
                String message = builder.toString();
                try {
                    // Raises the error so that the handler below can apply the pool's timeout
                    // policy to it.
                    SQLite.throwSQLiteException(5, message);
                    throw null;
                } catch (SQLException e) {
                    int timeoutMode = connectionPool.timeoutMode;
                    // timeoutMode 1 rethrows the error to the caller; mode 2 prints its stack
                    // trace and returns; any other mode returns without reporting anything.
                    if (timeoutMode == 1) {
                        throw e;
                    }
                    if (timeoutMode == 2) {
                        e.printStackTrace();
                    }
                    return Unit.INSTANCE;
                }
            }
            default: {
                EventSource eventSource = (EventSource) this.target;
                // Emits only when flag is true and the event flow exists; tryEmit never suspends,
                // and its boolean result is not checked.
                if (this.flag) {
                    MutableSharedFlow events = eventSource.getEvents();
                    if (events != null) {
                        Unit unit = Unit.INSTANCE;
                        ((SharedFlowImpl) events).tryEmit(unit);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
