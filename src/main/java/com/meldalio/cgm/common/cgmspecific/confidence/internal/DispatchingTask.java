/*
 * Bundles four captured objects with a selector into a Kotlin Function0, so one class stands for
 * fifteen deferred actions; invoke casts the captures to whatever types the chosen branch needs.
 * Nine branches forward to a static helper in another class. The rest work inline: they copy
 * values onto an object, choose which blocks to hand to f0_2.C, move a WorkManager work spec to
 * the foreground and notify its service, handle a sheet and menu state, run composer.W with
 * composer state swapped, or refresh a pull state only when its inputs change.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.internal;

import app.sessions.jobs.i1_2;

import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import androidx.fragment.app.Fragment;
import androidx.work.impl.foreground.SystemForegroundService;

import selection.w_2;

import bz.f_2;

import app.sync.work.t_2;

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
import com.meldalio.logbook.feature.pen.generic.ui.testsection.DateTimePickerViewKt;
import com.meldalio.logbook.feature.pen.ralnenex.ui.views.connection.RalneNexUiResourceProvider;

import app.feature.support.e7;
import app.feature.support.kb_2;
import app.feature.support.t4;

import d9.j;
import d9.m_2;

import ui.compose.tooltip.o_2;

import h1.b1_2;
import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;
import hy.f0_2;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZonedDateTime;
import java.util.UUID;

import k1.g_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import u8.b0_2;
import u8.q_2;

import w.z_2;

import z.a1_2;
import z.d0_2;
import z.e0_2;
import z.t0_2;

// Runs one of several actions on the captured values, chosen by the selector.
public final class DispatchingTask implements Function0 {
    public final int selector;
    /**
     * What each capture holds depends on the selector. Nothing is checked at construction, so a
     * capture of the wrong type fails with ClassCastException only when invoke reaches its branch.
     */
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object thirdCapture;
    public final Object fourthCapture;

    public DispatchingTask(Object first, Object second, Object third, Object fourth, int selector) {
        this.selector = selector;
        this.firstCapture = first;
        this.secondCapture = second;
        this.thirdCapture = third;
        this.fourthCapture = fourth;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0: {
                return Confidence.provideValueWithResurrection((Confidence)firstCapture, (Resurrection)secondCapture, (AlarmManager)thirdCapture, (WakeLockManager)fourthCapture);
            }
            case 1: {
                return PickNightLowAlertTimeUseCase.pickAlertTime((PickNightLowAlertTimeUseCase)firstCapture, (Fragment)secondCapture, (LocalTime)thirdCapture, (Function1)fourthCapture);
            }
            case 2: {
                return DateTimePickerViewKt.applyTimeSelection(
                        (ZonedDateTime)firstCapture,
                        (LocalTime)secondCapture,
                        (Function1)thirdCapture,
                        (MutableState)fourthCapture
                );
            }
            case 3: {
                return DateTimePickerViewKt.applyDateSelection(
                        (LocalDate)firstCapture,
                        (ZonedDateTime)secondCapture,
                        (Function1)thirdCapture,
                        (MutableState)fourthCapture
                );
            }
            case 4: {
                return RalneNexUiResourceProvider.navigateWithCallbacks((Navigator)firstCapture, (RalneNexUiResourceProvider)secondCapture, (Function0)thirdCapture, (Function0)fourthCapture);
            }
            case 5: {
                f_2 target = (f_2)firstCapture;
                t0_2 firstValue = (t0_2)secondCapture;
                t0_2 secondValue = (t0_2)thirdCapture;
                t0_2 thirdValue = (t0_2)fourthCapture;

                // Copies the three captures onto the target's e, f and c fields in capture order,
                // with no checks, so null captures are stored as null.
                target.e = firstValue;
                target.f = secondValue;
                target.c = thirdValue;
                return Unit.INSTANCE;
            }
            case 6: {
                f_2 target = (f_2)firstCapture;
                CoroutineScope coroutineScope = (CoroutineScope)secondCapture;
                z.c_2 animation = (z.c_2)thirdCapture;
                Function0 lambda = (Function0)fourthCapture;
                // The else path is taken only when target.i() returns Expanded and the map reached
                // through target.d holds PartiallyExpanded. That path makes two f0_2.C calls, one
                // with the animation and one with t4 built with 0, and never touches lambda. Every
                // other case makes one call with t4 built with 1 and passes a DispatchingCallback
                // holding lambda to the result's W.
                if (target.i() != e7.Expanded || !((o_2)target.d)
                        .d().a.containsKey(e7.PartiallyExpanded)) {
                    f0_2.C(
                            coroutineScope, null, null,
                            new t4(target, null, 1), 3)
                            .W(new com.meldalio.logbook.feature.location.views.DispatchingCallback(9, lambda));
                } else {
                    f0_2.C(
                            coroutineScope, null, null,
                            new i1_2(animation, 13, null), 3);
                    f0_2.C(
                            coroutineScope, null, null,
                            new t4(target, null, 0), 3);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                m_2 target = (m_2)firstCapture;
                UUID id = (UUID)secondCapture;
                q_2 info = (q_2)thirdCapture;
                Context context = (Context)fourthCapture;

                String workSpecId = id.toString();
                t_2 workSpec = target.c.e(workSpecId);
                // A spec that cannot be found, or whose b.a() check returns true, stops the branch
                // with IllegalStateException before any lock is taken or intent is sent.
                if (workSpec == null || workSpec.b.a()) {
                    throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                }

                v8.d_2 processor = (v8.d_2) target.b;
                // All processor bookkeeping happens under its k lock, so other holders of that
                // lock see the removal from g and the insert into f together.
                synchronized (processor.k) {
                    b0_2.d().e(
                            v8.d_2.l,
                            "Moving WorkSpec (" + workSpecId + ") to the foreground"
                    );

                    v8.f0_2 foregroundInfo = (v8.f0_2) processor.g.remove(workSpecId);
                    // Only a spec still pending in g is moved. The wake lock is created and
                    // acquired only while processor.a is null, and later moves reuse it. The entry
                    // then goes into f and a foreground service start is sent. With no entry in g,
                    // nothing is started here.
                    if (foregroundInfo != null) {
                        if (processor.a == null) {
                            PowerManager.WakeLock wakeLock = j.a(processor.b);
                            processor.a = wakeLock;
                            wakeLock.acquire();
                        }
                        processor.f.put(workSpecId, foregroundInfo);

                        Intent startIntent = b9.b_2.a(processor.b, d8.b0_2.f(foregroundInfo.a), info);
                        processor.b.startForegroundService(startIntent);
                    }
                }

                // This notify intent is sent whether or not the block above found an entry. It
                // carries the notification id, service type and notification from info, plus the
                // spec's id and generation.
                c9.m_2 generationalId = d8.b0_2.f(workSpec);

                String action = b9.b_2.j;
                Intent intent = new Intent(context, SystemForegroundService.class);
                intent.setAction("ACTION_NOTIFY");
                intent.putExtra("KEY_NOTIFICATION_ID", info.a);
                intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", info.b);
                intent.putExtra("KEY_NOTIFICATION", info.c);
                intent.putExtra("KEY_WORKSPEC_ID", generationalId.a);
                intent.putExtra("KEY_GENERATION", generationalId.b);
                context.startService(intent);

                // Returns null rather than Unit, unlike the other inline branches.
                return null;
            }
            case 8: {
                Function0 action = (Function0)firstCapture;
                kb_2 sheetHolder = (kb_2)secondCapture;
                CoroutineScope coroutineScope = (CoroutineScope)thirdCapture;
                MutableState isMenuShown = (MutableState)fourthCapture;
                // A non-null action replaces the default handling entirely. With no action, and
                // only while the sheet is visible, a w_2 block built from the sheet holder with 2
                // goes to f0_2.C and isMenuShown is set to false; otherwise the branch does
                // nothing.
                if (action == null) {
                    if (sheetHolder.isVisible()) {
                        f0_2.C(coroutineScope, null, null,
                                new w_2(sheetHolder, 2, null),
                                3
                        );
                        isMenuShown.setValue(Boolean.FALSE);
                    }
                } else {
                    action.invoke();
                }

                return Unit.INSTANCE;
            }
            case 9: {
                ComposerImpl composer = (ComposerImpl)firstCapture;
                l1.a_2 reference = (l1.a_2)secondCapture;
                g_2 parentContext = (g_2)thirdCapture;
                b1_2 value = (b1_2)fourthCapture;

                l1.b_2 helper = composer.M;
                l1.a_2 previous = helper.b;

                // Five pieces of state are swapped around the call to W: helper.b, composer.G,
                // composer.o, composer.v and helper.e, with o and v cleared to null. The nested
                // finally blocks restore them in reverse order, so an exception from W still
                // leaves the composer as it was.
                try {
                    helper.b = reference;
                    g_2 previousContext = composer.G;
                    int[] previousGroupSlotIndices = composer.o;
                    z_2 previousProviderUpdates = composer.v;
                    composer.o = null;
                    composer.v = null;

                    try {
                        composer.G = parentContext;
                        boolean previousPauseCoroutines = helper.e;

                        try {
                            helper.e = false;
                            composer.W(value.a, value.g, value.b, true);
                        } finally {
                            helper.e = previousPauseCoroutines;
                        }
                    } finally {
                        composer.G = previousContext;
                        composer.o = previousGroupSlotIndices;
                        composer.v = previousProviderUpdates;
                    }
                } finally {
                    helper.b = previous;
                }
                return Unit.INSTANCE;
            }
            case 10: {
                // Branches 10 and 11 pass their captures in different orders. Here the first
                // String comes before the Braze instance, while in branch 11 the Braze instance
                // comes first.
                return Braze.H0((String)firstCapture, (Braze)secondCapture, (String)thirdCapture, (String)fourthCapture);
            }
            case 11: {
                return Braze.z1((Braze)firstCapture, (String)secondCapture, (BrazeProperties)thirdCapture, (BrazeProperties)fourthCapture);
            }
            case 12: {
                return QueryModifiedSinceFilterViewKt.applyDateSelection(
                        (LocalDate) firstCapture,
                        (ZonedDateTime) secondCapture,
                        (Function1) thirdCapture,
                        (Function0) fourthCapture
                );
            }
            case 13: {
                return LocationPermissionRationaleCoordinator.navigateToRationale(
                        (LocationPermissionRationaleCoordinator)firstCapture,
                        (Function0)secondCapture,
                        (AssumableFutureLocation)thirdCapture,
                        (Function0)fourthCapture
                );
            }
            // Selectors 0 to 13 are matched explicitly; any other value, negatives included,
            // reaches this branch.
            default: {
                Float target = (Float)firstCapture;
                e0_2 state = (e0_2)secondCapture;
                Float pullLength = (Float)thirdCapture;
                d0_2 scope = (d0_2)fourthCapture;

                // Compares with Float.equals, so a stored null always counts as a change, NaN
                // matches NaN, and 0.0f differs from -0.0f. If neither value changed the state is
                // left alone, so repeated calls with the same target and pull length do nothing.
                // Otherwise both values are stored, a new a1_2 is built from scope and the two
                // values, state.h.b is set to true, e is cleared and f is set.
                if (!target.equals(state.a) || !pullLength.equals(state.b)) {
                    state.a = target;
                    state.b = pullLength;
                    state.d = new a1_2(scope, z.d_2.j, target, pullLength, null);
                    state.h.b.setValue(Boolean.TRUE);
                    state.e = false;
                    state.f = true;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
