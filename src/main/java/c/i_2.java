/*
 * Runnable that holds one of ten small tasks and two untyped payloads, b and c, casting them when
 * it runs. The tasks cover registering a lifecycle observer, sending a transport event at HIGHEST
 * priority, one-shot and deferred value delivery, and finishing a scheduled job. Other kinds run a
 * task under a set thread priority and StrictMode policy, forward single calls, or persist a
 * non-fatal Crashlytics event. The payloads must match the kind, because each branch casts them
 * without checking.
 */
package c;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.StrictMode;
import android.util.Log;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import kotlin.Unit;

public final class i_2 implements Runnable {
    // Selects which task runs with the two payloads b and c.
    public final int a;
    public final Object b;
    public final Object c;

    public i_2(int kind, Object first, Object second) {
        this.a = kind;
        this.b = first;
        this.c = second;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                {
                    q_2 activity = (q_2) this.b;
                    e0_2 dispatcher = (e0_2) this.c;
                    // Adds a d_2 observer, so the dispatcher receives the activity's
                    // OnBackInvokedDispatcher once the lifecycle reaches ON_CREATE.
                    activity.getLifecycle().a(new d_2(dispatcher, activity));
                    return;
                }
            case 1:
                {
                    eh.c_2 owner = (eh.c_2) this.b;
                    CountDownLatch countDownLatch = (CountDownLatch) this.c;
                    try {
                        com.google.firebase.messaging.g0_2 transport = owner.h;
                        jc.d_2 priority = jc.d_2.HIGHEST;
                        // Gets a context for HIGHEST priority from the transport and passes it,
                        // with 1, to mc.r_2.a().d.e. Any Exception is dropped, so the latch below
                        // is still counted down and a waiting thread is released.
                        mc.j context = ((mc.j) transport.a).b(priority);
                        mc.r_2.a().d.e(context, 1);
                    } catch (Exception ignored) {
                    }
                    countDownLatch.countDown();
                    return;
                }
            case 2:
                {
                    rg.m_2 provider = (rg.m_2) this.b;
                    rh.b_2 value = (rh.b_2) this.c;
                    // Delivery is one-shot: b must still hold the sentinel rg.m_2.d, and a second
                    // call throws.
                    if (provider.b != rg.m_2.d) {
                        throw new IllegalStateException("provide() can be called only once.");
                    }
                    rh.a_2 handler;
                    // The handler is taken and cleared and the value stored under the provider's
                    // lock; the handler is then called outside the lock with the new value.
                    synchronized (provider) {
                        handler = provider.a;
                        provider.a = null;
                        provider.b = value;
                    }
                    handler.e(value);
                    return;
                }
            case 3:
                {
                    rg.l_2 registry = (rg.l_2) this.b;
                    rh.b_2 value = (rh.b_2) this.c;
                    synchronized (registry) {
                        // While registry.b is null, values are queued unresolved in a. Once b
                        // exists, each value is resolved with get() and added straight to b.
                        if (registry.b == null) {
                            registry.a.add(value);
                        } else {
                            registry.b.add(value.get());
                        }
                    }
                    return;
                }
            case 4:
                {
                    JobService jobService = (JobInfoSchedulerService) this.b;
                    JobParameters jobParameters = (JobParameters) this.c;
                    int ignored = JobInfoSchedulerService.a;
                    // Passing false tells JobService that the job is finished and needs no
                    // rescheduling.
                    jobService.jobFinished(jobParameters, false);
                    return;
                }
            case 5:
                {
                    sg.a_2 threadFactory = (sg.a_2) this.b;
                    Runnable task = (Runnable) this.c;
                    int priority = threadFactory.c;
                    StrictMode.ThreadPolicy threadPolicy = threadFactory.d;
                    // The priority and the optional policy are set on the current thread before
                    // the task runs, so the task runs under both.
                    android.os.Process.setThreadPriority(priority);
                    if (threadPolicy != null) {
                        StrictMode.setThreadPolicy(threadPolicy);
                    }
                    task.run();
                    return;
                }
            case 6:
                {
                    sy.f_2 target = (sy.f_2) this.b;
                    sy.b_2 argument = (sy.b_2) this.c;
                    Unit unit = Unit.INSTANCE;
                    ((sy.e_2) target).i(argument, unit);
                    return;
                }
            case 7:
                ((xg.n_2) this.b).c((String) this.c, Boolean.FALSE);
                return;
            case 8:
                ((xg.p_2) this.b).a((fh.e_2) this.c);
                return;
            default:
                {
                    xg.p_2 reporter = (xg.p_2) this.b;
                    Throwable throwable = (Throwable) this.c;
                    Map map = Collections.EMPTY_MAP;
                    xg.n_2 controller = reporter.g;
                    Thread currentThread = Thread.currentThread();
                    long currentTimeMillis = System.currentTimeMillis();
                    xg.r_2 handler = controller.n;
                    if (handler == null || !handler.e.get()) {
                        // Proceeds only when no r_2 handler exists or its e flag is false. The
                        // time is kept in whole seconds, so 12,345 ms becomes 12.
                        long timestamp = currentTimeMillis / 1000L;
                        String sessionId = controller.e();
                        // Without an open session the event is dropped with a warning instead of
                        // being written.
                        if (sessionId == null) {
                            Log.w("FirebaseCrashlytics",
                                    "Tried to write a non-fatal exception while no session was open.", null);
                            return;
                        }
                        zg.c_2 event = new zg.c_2(sessionId, timestamp, map);
                        dh.e_2 writer = controller.m;
                        String message = "Persisting non-fatal event for session ".concat(sessionId);
                        // The message is always built, but it is logged only when level 2
                        // (VERBOSE) is enabled for the tag.
                        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                            Log.v("FirebaseCrashlytics", message, null);
                        }
                        // Writes the throwable and the current thread with type error, passing the
                        // event that holds the session id, the timestamp in seconds and an empty
                        // map.
                        writer.j(throwable, currentThread, "error", event, false);
                        return;
                    }
                    return;
                }
        }
    }

    /**
     * Builds kind 9, which run handles in its default branch as a non-fatal report of the
     * throwable through the reporter.
     */
    public i_2(xg.p_2 reporter, Throwable throwable) {
        a = 9;
        Map map = Collections.EMPTY_MAP;
        b = reporter;
        c = throwable;
    }
}
