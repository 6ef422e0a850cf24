/*
 * Bundles many unrelated no-argument actions into one Function0, so each action is built by
 * capturing up to four values plus an id. When invoked, lambdaId chooses a branch, and that branch
 * casts the four captured objects to the types it needs. It then either forwards them to a static
 * method or runs an inline body. The inline bodies set sheet fields, collapse or dismiss a sheet
 * or tooltip through coroutines on a captured scope, move a piece of WorkManager work to a
 * foreground service, temporarily swap composer state around a call, or reset an animation when
 * its range changes. Every throwable from a branch leaves through rethrowUnchecked, so checked
 * exceptions escape without a throws clause.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.internal;

import app.continuation.i1_2;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.work.impl.foreground.SystemForegroundService;

import app.dispatch4.v_2;

import app.core.s_2;

import com.braze.Braze;
import com.braze.models.outgoing.BrazeProperties;
import com.meldalio.architecture.navigation.Navigator;
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation;
import com.meldalio.cgm.common.alarmmanager.AlarmManager;
import com.meldalio.cgm.common.nightlow.PickNightLowAlertTimeUseCase;
import com.meldalio.cgm.common.resurrection.Resurrection;
import com.meldalio.cgm.common.wakelock.WakeLockManager;
import com.meldalio.logbook.common.os.permissions.location.rationalemessagecoordinator.LocationPermissionRationaleCoordinator;
import com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.filter.QueryModifiedSinceFilterViewKt;
import com.meldalio.logbook.feature.location.views.LocationViewsCallback;
import com.meldalio.logbook.feature.pen.generic.ui.testsection.DateTimePickerViewKt;
import com.meldalio.logbook.feature.pen.ralnenex.ui.views.connection.RalneNexUiResourceProvider;

import kotlin.jvm.functions.Function1;

import app.picker.f7_2;
import app.picker.g7_2;
import app.picker.kb_2;
import app.picker.s4_2;

import d9.j;
import d9.m_2;

import app.ui.compose.o_2;
import app.ui.compose.w0_2;

import app.dispatch6.b1_2;
import app.dispatch6.j1_2;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZonedDateTime;
import java.util.UUID;

import kotlinx.coroutines.CoroutineScope;
import jy.e0_2;

import k1.g_2;

import kotlin.Unit;

import u8.p_2;
import u8.z_2;

import v8.d0_2;

import z.a1_2;
import z.t0_2;

/**
 * Shared action with up to four captured values; {@code lambdaId} selects which body runs.
 */
public final class ConfidenceActionRunner implements kotlin.jvm.functions.Function0 {
    /**
     * Ids 0 to 13 have their own branches; any other value runs the animation-range body in the
     * default branch.
     */
    public final int lambdaId;
    /**
     * The four captured values carry no fixed type and each branch casts them in its own order, so
     * an instance built with the wrong types or order fails with ClassCastException only when it
     * is invoked.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;

    public ConfidenceActionRunner(Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, int lambdaId) {
        this.lambdaId = lambdaId;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
    }

    @Override
    public final Object invoke() {
        // One try encloses the whole switch, so every branch shares the same rethrow path.
        try {
            switch (lambdaId) {
                case 0:
                    // Forwarding branches like this one return whatever their static target
                    // returns.
                    return Confidence.provideResurrectionHandler((Confidence) firstArg, (Resurrection) secondArg,
                            (AlarmManager) thirdArg, (WakeLockManager) fourthArg);
                case 1:
                    return PickNightLowAlertTimeUseCase.showTimePicker((PickNightLowAlertTimeUseCase) firstArg,
                            (Fragment) secondArg, (LocalTime) thirdArg, (Function1) fourthArg);
                case 2:
                    return DateTimePickerViewKt.onTimePicked((ZonedDateTime) firstArg, (LocalTime) secondArg,
                            (Function1) thirdArg, (j1_2) fourthArg);
                case 3:
                    return DateTimePickerViewKt.onDatePicked((LocalDate) firstArg, (ZonedDateTime) secondArg,
                            (Function1) thirdArg, (j1_2) fourthArg);
                case 4:
                    return RalneNexUiResourceProvider.navigateToConfirmDialog((Navigator) firstArg,
                            (RalneNexUiResourceProvider) secondArg, (kotlin.jvm.functions.Function0) thirdArg, (kotlin.jvm.functions.Function0) fourthArg);
                case 5:
                    {
                        // The three captured specs are written straight into sheetState,
                        // overwriting earlier values without comparing them first.
                        f7_2 sheetState = (f7_2) firstArg;
                        t0_2 firstSpec = (t0_2) secondArg;
                        t0_2 secondSpec = (t0_2) thirdArg;
                        t0_2 thirdSpec = (t0_2) fourthArg;
                        sheetState.e = firstSpec;
                        sheetState.f = secondSpec;
                        sheetState.c = thirdSpec;
                        return Unit.INSTANCE;
                    }
                case 6:
                    {
                        f7_2 sheetState = (f7_2) firstArg;
                        CoroutineScope scope = (CoroutineScope) secondArg;
                        z.c_2 animatable = (z.c_2) thirdArg;
                        kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) fourthArg;
                        // The early return needs both an expanded sheet and a PartiallyExpanded
                        // anchor; any other state, or an expanded sheet without that anchor, falls
                        // through to the final launch.
                        if (sheetState.i() == g7_2.Expanded) {
                            w0_2 anchors = ((o_2) sheetState.d).d();
                            g7_2 partiallyExpanded = g7_2.PartiallyExpanded;
                            // Collapse to the partially expanded state when it exists instead of hiding
                            if (anchors.a.containsKey(partiallyExpanded)) {
                                // Two separate coroutines are started on scope, one for animatable
                                // and one for sheetState, and onDismiss is never invoked on this
                                // path.
                                e0_2.C(scope, null, null, new i1_2(animatable, 13, null), 3);
                                e0_2.C(scope, null, null, new s4_2(sheetState, null, 0), 3);
                                return Unit.INSTANCE;
                            }
                        }
                        // The launched job is given a LocationViewsCallback that wraps onDismiss,
                        // so onDismiss is tied to that job instead of running immediately.
                        e0_2.C(scope, null, null, new s4_2(sheetState, null, 1), 3)
                                .f(new LocationViewsCallback(9, onDismiss));
                        return Unit.INSTANCE;
                    }
                case 7:
                    {
                        m_2 foregroundUpdater = (m_2) firstArg;
                        UUID workId = (UUID) secondArg;
                        p_2 foregroundInfo = (p_2) thirdArg;
                        Context context = (Context) fourthArg;
                        // The string form of the work id is the key for both the spec lookup and
                        // the processor's maps.
                        String workSpecId = workId.toString();
                        s_2 workSpec = foregroundUpdater.c.e(workSpecId);
                        // A missing spec, or one whose state check holds, is rejected; the
                        // exception message states the rule that the foreground request must
                        // complete before the worker returns its Result.
                        if (workSpec == null || workSpec.b.a()) {
                            throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                        }
                        v8.d_2 processor = (v8.d_2) foregroundUpdater.b;
                        // The lock is held while the wrapper moves from one map to the other and
                        // the service starts, so these steps happen as one unit for any code that
                        // takes the same lock.
                        synchronized (processor.k) {
                            z_2.d().e(v8.d_2.l, "Moving WorkSpec (" + workSpecId + ") to the foreground");
                            d0_2 workerWrapper = (d0_2) processor.g.remove(workSpecId);
                            // If no wrapper is registered under the id, nothing moves and no
                            // foreground service is started here, but the notify intent below is
                            // still sent.
                            if (workerWrapper != null) {
                                // processor.a is filled and acquired only while it is still null,
                                // so repeated moves acquire it once.
                                if (processor.a == null) {
                                    (processor.a = j.a(processor.b)).acquire();
                                }
                                processor.f.put(workSpecId, workerWrapper);
                                Intent intent = b9.b_2.a(processor.b, s30.a_2.e(workerWrapper.a), foregroundInfo);
                                processor.b.startForegroundService(intent);
                            }
                        }
                        // The notify intent takes its notification id, service type and
                        // notification from foregroundInfo, and its spec id and generation from
                        // the spec found above.
                        c9.l_2 generationalId = s30.a_2.e(workSpec);
                        String dispatcherTag = b9.b_2.j;
                        Intent intent = new Intent(context, SystemForegroundService.class);
                        intent.setAction("ACTION_NOTIFY");
                        intent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.a);
                        intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.b);
                        intent.putExtra("KEY_NOTIFICATION", foregroundInfo.c);
                        intent.putExtra("KEY_WORKSPEC_ID", generationalId.a);
                        intent.putExtra("KEY_GENERATION", generationalId.b);
                        context.startService(intent);
                        // Returns null, not Unit as the other inline branches do.
                        return null;
                    }
                case 8:
                    {
                        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) firstArg;
                        kb_2 tooltipState = (kb_2) secondArg;
                        CoroutineScope scope = (CoroutineScope) thirdArg;
                        j1_2 visibleState = (j1_2) fourthArg;
                        // Without onClick, a tap hides a visible tooltip in a coroutine and sets
                        // visibleState to false at once, without waiting for that coroutine; with
                        // onClick, the tooltip and visibleState are left untouched.
                        if (onClick == null) {
                            if (tooltipState.isVisible()) {
                                e0_2.C(scope, null, null, new v_2(tooltipState, 2, null), 3);
                                visibleState.setValue(Boolean.FALSE);
                            }
                        } else {
                            onClick.invoke();
                        }
                        return Unit.INSTANCE;
                    }
                case 9:
                    {
                        ComposerImpl composer = (ComposerImpl) firstArg;
                        l1.a_2 newProvider = (l1.a_2) secondArg;
                        g_2 newScope = (g_2) thirdArg;
                        b1_2 reference = (b1_2) fourthArg;
                        // The holder's provider is saved first because it is restored last on
                        // every exit, whether normal or exceptional.
                        l1.b_2 holder = composer.M;
                        l1.a_2 savedProvider = holder.b;
                        g_2 savedScope;
                        int[] savedInts;
                        w.z_2 savedMap;
                        Throwable failure;
                        Throwable pending;
                        // Temporarily swaps the composer's state, runs the reference and restores everything afterwards
                        restoreFields: {
                            boolean savedFlag;
                            try {
                                // A throw before the inner try resets only the provider; a throw
                                // inside the inner try breaks to the code after the label, which
                                // also restores G, o and v.
                                holder.b = newProvider;
                                savedScope = composer.G;
                                savedInts = composer.o;
                                savedMap = composer.v;
                                composer.o = null;
                                composer.v = null;
                                try {
                                    composer.G = newScope;
                                    savedFlag = holder.e;
                                } catch (Throwable t) {
                                    pending = t;
                                    break restoreFields;
                                }
                            } catch (Throwable t) {
                                failure = t;
                                holder.b = savedProvider;
                                throw failure;
                            }
                            try {
                                // The flag is forced to false for the call to W and set back to
                                // its saved value whether W returns or throws.
                                holder.e = false;
                                composer.W(reference.a, reference.g, reference.b, true);
                            } catch (Throwable t) {
                                try {
                                    holder.e = savedFlag;
                                    throw t;
                                } catch (Throwable t2) {
                                    pending = t2;
                                    break restoreFields;
                                }
                            }
                            try {
                                holder.e = savedFlag;
                                Unit unit = Unit.INSTANCE;
                            } catch (Throwable t) {
                                pending = t;
                                break restoreFields;
                            }
                            try {
                                // A normal exit restores G, o and v and then the provider, the
                                // reverse of the setup order.
                                composer.G = savedScope;
                                composer.o = savedInts;
                                composer.v = savedMap;
                            } catch (Throwable t) {
                                failure = t;
                                holder.b = savedProvider;
                                throw failure;
                            }
                            holder.b = savedProvider;
                            return Unit.INSTANCE;
                        }
                        // Reached only through a break: G, o and v are restored, and the pending
                        // throwable is rethrown and caught so the provider can be reset before it
                        // propagates; if restoring throws, that new throwable propagates instead.
                        try {
                            composer.G = savedScope;
                            composer.o = savedInts;
                            composer.v = savedMap;
                            throw pending;
                        } catch (Throwable t) {
                            failure = t;
                        }
                        holder.b = savedProvider;
                        throw failure;
                    }
                case 10:
                    return Braze.H0((String) firstArg, (Braze) secondArg, (String) thirdArg, (String) fourthArg);
                case 11:
                    return Braze.z1((Braze) firstArg, (String) secondArg, (BrazeProperties) thirdArg,
                            (BrazeProperties) fourthArg);
                case 12:
                    return QueryModifiedSinceFilterViewKt.onDatePicked((LocalDate) firstArg,
                            (ZonedDateTime) secondArg, (Function1) thirdArg, (kotlin.jvm.functions.Function0) fourthArg);
                case 13:
                    return LocationPermissionRationaleCoordinator.showRationaleDialog(
                            (LocationPermissionRationaleCoordinator) firstArg, (kotlin.jvm.functions.Function0) secondArg,
                            (AssumableFutureLocation) thirdArg, (kotlin.jvm.functions.Function0) fourthArg);
                default:
                    {
                        // Float.equals compares bit patterns, so NaN matches a stored NaN while
                        // 0.0 and -0.0 count as different; a null start throws
                        // NullPointerException.
                        Float start = (Float) firstArg;
                        z.e0_2 animationState = (z.e0_2) secondArg;
                        Float end = (Float) thirdArg;
                        z.d0_2 spec = (z.d0_2) fourthArg;
                        // Only restart the animation when the target range changed
                        if (!start.equals(animationState.a) || !end.equals(animationState.b)) {
                            animationState.a = start;
                            animationState.b = end;
                            // For example, with a stored range of 0 to 1, invoking with 0 and 1
                            // changes nothing, while 0 and 2 stores the new range, builds a fresh
                            // a1_2 from spec and updates the flags.
                            animationState.d = new a1_2(spec, z.d_2.j, start, end, null);
                            animationState.h.b.setValue(Boolean.TRUE);
                            animationState.e = false;
                            animationState.f = true;
                        }
                        return Unit.INSTANCE;
                    }
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the cast is unchecked and the
        // original throwable, checked or not, is thrown unchanged; the method never returns, and
        // its return type only lets callers write throw before the call.
        throw (T) thrown;
    }
}
