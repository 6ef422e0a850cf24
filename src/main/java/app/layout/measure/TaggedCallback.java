/*
 * Adapts a single object to many unrelated callback interfaces: each instance holds a captured
 * target and an integer kind, and each interface method casts the target to the type it needs and
 * forwards the call, mostly to a static helper. Methods that serve several kinds switch on kind to
 * pick the helper and the target type. Methods without a switch ignore kind. The creator must pair
 * each kind with a target of the matching type, or the cast throws ClassCastException when the
 * method runs.
 */
package app.layout.measure;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.MenuItem;

import androidx.appcompat.widget.s3_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.billing.ServiceCallback;
import app.delegates2.ReadOnlyProperty;
import app.dispatch6.MutableBooleanState;
import app.parcel.CapabilityApiClient;
import app.parcel.DataApiClient;
import app.parcel.LabelInfo;
import app.parcel.WearableClient;
import app.ui.icons.KProperty;
import app.util2.CommonUtils;

import com.google.firebase.messaging.f0_2;
import com.google.firebase.messaging.r0_2;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.UnsafeAllocator;
import com.j256.ormlite.stmt.QueryBuilder;
import com.meldalio.android.database.dao.LogEntryDao;
import com.meldalio.cgm.common.cgmdisconnect.DisconnectFragment;
import com.meldalio.cgm.common.wear.DefaultCapabilityClient;
import com.meldalio.cgm.common.wear.DefaultDataClient;
import com.meldalio.cgm.common.wear.DefaultMessageClient;
import com.meldalio.cgm.common.wear.DefaultNodeClient;
import com.meldalio.cgm.product.cgm.internal.DefaultCgmGroundControl;
import com.meldalio.logbook.common.connectionflow.shared.ui.preScanning.DefaultScanSetupView;
import com.meldalio.logbook.common.logentry.android.LogEntryRepoImpl;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.view.general.RemotePatientMonitoringGeneralFragment;
import com.meldalio.logbook.feature.home.ui.listitemlist.ListItemListFragment;
import com.meldalio.logbook.feature.statistics.card.TodayStatsCardProvider;
import com.meldalio.logbook.feature.statistics.card.TodayStatsCardView;
import com.meldalio.logbook.feature.statistics.card.TodayStatsCardViewProvider;
import com.meldalio.ui.components.stepperview.StepperView;
import com.meldalio.ui.components.timeblockmanagement.android.edit.EditTimeBlockFragment;

import alignment.HorizontalAligner;

import callbacks.SuccessAction;
import callbacks.ValueAction;

import capability.CapabilityCallback;
import capability.CapabilityInfo;

import events.RetryReason;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import handlers.EventHandler;

import loaders.LoadFunction;

import offsets.OffsetResolver;

import persistence.SqliteEventStore;

import reflection.ReflectionUtils;

import result.IntentResultHolder;
import result.ResultCallback;

import stepper.IndicatorBinder;
import stepper.StepperTab;

import tasks.CompleteListener;
import tasks.SuccessListener;
import tasks.TaskContinuation;
import tasks.TaskHandle;

import text.StringFormat;

import transaction.DatabaseOperation;

import transport.TransportContext;

import ui.jello2.DrawScope;

import uploader.EventStoreClient;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * Which interface method a caller uses, together with kind, decides how target is interpreted; no
 * state changes after construction.
 */
public final class TaggedCallback
        implements
        CompleteListener,
        ObjectConstructor,
        ResultCallback,
        TaskContinuation,
        ReadOnlyProperty,
        LogEntryDao.QueryCallback,
        SwipeRefreshLayout.OnRefreshListener,
        ServiceCallback,
        TodayStatsCardViewProvider,
        EventHandler,
        IndicatorBinder,
        s3_2,
        HorizontalAligner,
        SuccessListener,
        DatabaseOperation {


    /**
     * Branch selector for dispatchResult, construct, execute, createTask, onRefresh and onSuccess;
     * values not matched by a case fall to each method's default branch.
     */
    public final int kind;
    /**
     * Captured receiver or argument for the forwarded call; its runtime type must match the kind
     * and method in use.
     */
    public final Object target;

    public TaggedCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Scales a dp value by the target's current density, read on every call; for example density
     * 2.5 and f 8 give 20.
     */
    public float dpToPx(float f) {
        ScrollAnchorApi35 scrollAnchorApi35 = (ScrollAnchorApi35) this.target;
        float density = scrollAnchorApi35.density.getDensity();
        return density * f;
    }

    /**
     * Kind 3 treats target as a no-arg Constructor; any other kind treats it as a Class and lets
     * Gson's UnsafeAllocator create an instance without running a constructor.
     */
    @Override
    public Object construct() {
        Object obj = target;

        switch (this.kind) {
            case 3: {
                Constructor constructor = (Constructor) obj;
                try {
                    // A null argument array means no arguments, so this works only for a no-arg
                    // constructor.
                    return constructor.newInstance((Object[]) null);
                } catch (InstantiationException e) {
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionUtils.describeConstructor(constructor) + "' with no args", e);
                } catch (InvocationTargetException e2) {
                    // Chains the constructor's own thrown exception rather than the reflection
                    // wrapper, so the real failure shows in the stack trace.
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionUtils.describeConstructor(constructor) + "' with no args", e2.getCause());
                } catch (IllegalAccessException e3) {
                    CommonUtils helper = ReflectionUtils.utils;
                    throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.13.2). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e3);
                }
            }

            default: {
                // obj is a Class
                Class cls = (Class) obj;
                try {
                    return UnsafeAllocator.INSTANCE.newInstance(cls);
                } catch (Exception e) {
                    // Any allocation failure is rethrown unchecked with advice on registering a
                    // creator or adding a no-args constructor.
                    throw new RuntimeException(StringFormat.concat("Unable to create instance of ", cls, ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem."), e);
                }
            }
        }
    }

    /**
     * Forwards the tab and its position, with the captured indicator, to the stepper's
     * clickability helper.
     */
    @Override
    public void bindIndicator(StepperTab tab, int position) {
        StepperView.applyTabClickable((StepperView.CircleIndicator) target, tab, position);
    }

    /**
     * Routes an activity or intent result: kinds 5 and 12 go to fragment or view handlers, and
     * every other kind invokes the function currently held in a state object.
     */
    @Override
    public void dispatchResult(Object obj) {
        int i = kind;
        Object t = target;
        switch (i) {
            case 5:
                DisconnectFragment.onBluetoothEnableResult((DisconnectFragment) t, (IntentResultHolder) obj);
                break;
            case 12:
                DefaultScanSetupView.handleActivityResult((DefaultScanSetupView) t, (IntentResultHolder) obj);
                break;
            // The function is read from the state at dispatch time, so whichever Function1 was
            // stored last receives the result.
            default:
                ((Function1) ((MutableBooleanState) t).getValue()).invoke(obj);
                break;
        }
    }

    /**
     * Kind 27 purges expired events and returns the deleted row count; any other kind resends
     * loaded events and returns null.
     */
    @Override
    public Object execute() {
        int i = kind;
        Object t = target;
        switch (i) {
            case 27: {
                SqliteEventStore eventStore = (SqliteEventStore) t;
                // Cutoff is now minus the maximum age; for example now 100000 ms and maxAge 30000
                // ms give 70000, and only rows with timestamp_ms below 70000 are counted and
                // deleted.
                long currentTimeMillis = eventStore.clock.currentTimeMillis() - eventStore.retentionPolicy.maxAgeMs;
                SQLiteDatabase database = eventStore.openDatabase();
                // Counting and deleting run in one transaction, so the drop counts reported match
                // the rows the delete removes.
                database.beginTransaction();
                int delete;
                try {
                    String[] strArr = {String.valueOf(currentTimeMillis)};
                    // Grouping yields one row per transport name, so reportDropped is called once
                    // per transport with that transport's expired count.
                    Cursor rawQuery = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", strArr);
                    try {
                        while (rawQuery.moveToNext()) {
                            eventStore.reportDropped(rawQuery.getInt(0), rawQuery.getString(1), RetryReason.MESSAGE_TOO_OLD);
                        }
                    } finally {
                        // Closed in finally so the cursor is released even if reporting throws,
                        // before the delete runs.
                        rawQuery.close();
                    }
                    delete = database.delete("events", "timestamp_ms < ?", strArr);
                    // Without this mark, endTransaction rolls back and the expired rows stay.
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return delete;
            }
            // Feeds each transport context returned by loadEvents into sendEvent on the second
            // object in the holder.
            default: {
                f0_2 holder = (f0_2) t;
                SqliteEventStore eventStore = (SqliteEventStore) holder.c;
                for (TransportContext context : (Iterable<TransportContext>) eventStore.loadEvents(new LoadFunction(1))) {
                    ((EventStoreClient) holder.d).sendEvent(context, 1, false);
                }
                return null;
            }
        }
    }

    /**
     * Resolves the offset from a start of 0 and the given size; the layout direction argument is
     * not used.
     */
    @Override
    public int getOffset(int i, DrawScope layoutDirection) {
        OffsetResolver resolver = (OffsetResolver) target;
        int i2 = resolver.resolve(0, i);
        return i2;
    }


    /**
     * Property delegate: thisRef must be a DefaultCgmGroundControl, and the captured target is
     * passed along so the helper can produce the value.
     */
    @Override // app.delegates2.ReadOnlyProperty
    public Object getValue(Object thisRef, KProperty property) {
        return DefaultCgmGroundControl.getInitializedValue(target, (DefaultCgmGroundControl) thisRef, property);
    }

    /**
     * Kind 6 removes a capability listener for the given info; kinds 7 to 9 resolve capability,
     * data and message clients; any other kind connects a node client. Kinds 7 to 9 and the
     * default expect a Void input.
     */
    @Override
    public TaskHandle createTask(Object o) {
        int i = kind;
        Object t = target;
        switch (i) {
            case 6:
                return DefaultCapabilityClient.removeListenerTask((CapabilityCallback) t, (CapabilityInfo) o);
            case 7:
                return DefaultCapabilityClient.resolveClientTask((CapabilityApiClient) t, (Void) o);
            case 8:
                return DefaultDataClient.resolveClientTask((DataApiClient) t, (Void) o);
            case 9:
                return DefaultMessageClient.resolveClientTask((WearableClient) t, (Void) o);
            default:
                return DefaultNodeClient.connectAfterCallback((LabelInfo) t, (Void) o);
        }
    }

    /**
     * Builds a new card view from the captured provider on each call.
     */
    @Override
    public TodayStatsCardView invoke() {
        final TodayStatsCardProvider provider = (TodayStatsCardProvider) target;
        return TodayStatsCardProvider.createStatsCardView(provider);
    }

    /**
     * Returns the fragment handler's boolean unchanged.
     */
    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        return EditTimeBlockFragment.onDeleteMenuItemSelected((EditTimeBlockFragment) target, menuItem);
    }

    /**
     * Kind 14 refreshes the notes of a monitoring fragment; any other kind runs the list
     * fragment's pull-to-refresh handler.
     */
    @Override
    public void onRefresh() {
        int i = kind;
        Object t = target;
        switch (i) {
            case 14:
                RemotePatientMonitoringGeneralFragment.refreshNotes((RemotePatientMonitoringGeneralFragment) t);
                break;
            default:
                ListItemListFragment.onPullRefresh((ListItemListFragment) t);
                break;
        }
    }

    /**
     * Kind 24 casts the target to ValueAction; kind 23 and every other kind cast it to
     * SuccessAction, so those two paths behave the same.
     */
    @Override
    public void onSuccess(Object o) {
        int i = kind;
        Object t = target;
        switch (i) {
            case 23:
                ((SuccessAction) t).invoke(o);
                break;
            case 24:
                ((ValueAction) t).invoke(o);
                break;
            default:
                ((SuccessAction) t).invoke(o);
                break;
        }
    }

    /**
     * The completed task is ignored; only the captured Intent is passed on.
     */
    @Override
    public void completeTask(TaskHandle task) {
        r0_2.b((Intent) target);
    }

    /**
     * Delegates search-query construction to the repository helper, using the captured
     * two-argument function as part of the query.
     */
    @Override
    public QueryBuilder prepareQuery(QueryBuilder queryBuilder, LogEntryDao.QueryBuilderFactory queryBuilderFactory, LogEntryDao.QueryBuilderFactory queryBuilderFactory2) {
        return LogEntryRepoImpl.buildEntriesWithSearchQuery((Function2) target, queryBuilder, queryBuilderFactory, queryBuilderFactory2);
    }
}
