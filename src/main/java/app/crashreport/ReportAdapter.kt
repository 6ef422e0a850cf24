/*
 * Adapts one stored target object to several interfaces. Each method casts target to the single
 * type it needs, so a method works only when the instance was built around that type; otherwise
 * the cast throws ClassCastException. The Density constructor wraps the density in an x0_2 for the
 * numeric methods, and the w7.d_2 constructor stores an open helper for opening connections. Other
 * methods expect a statement holder, a settings holder, a report controller or an AutofillManager.
 */
package app.crashreport

import android.util.Log
import android.view.View
import android.view.autofill.AutofillManager
import java.util.concurrent.TimeoutException
import kotlin.math.exp
import kotlin.math.sign
import app.crashreport.l_2
import app.crashreport.n_2
import app.crashreport.x_2
import y.g1_2
import y.x0_2
import y.y0_2
import z.a0_2
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import androidx.sqlite.SQLiteConnection
import androidx.compose.ui.unit.Density

class ReportAdapter(val target: Any) : ge.f_2, a0_2, v7.b_2, w7.f_2 {
    constructor(c: Density) : this(x0_2(g1_2.a, c))
    constructor(openHelper: w7.d_2) : this(openHelper as Any)

    // Binds every argument after index 0 according to its recorded type.
    override fun B(statement: w7.e_2) {
        val f = target as y7.f_2
        val size = f.d.size
        // Index 0 is skipped, and for each later index the type code picks the array that supplies
        // the value. Example: d = [0, 2, 5] calls statement.d(1, f.f[1]) and then statement.j(2).
        // Codes outside 1 to 5 bind nothing, and codes 3 and 4 throw if their entry is null.
        for (i in 1 until size) {
            when (f.d[i]) {
                1 -> statement.h(i, f.e[i])
                2 -> statement.d(i, f.f[i])
                3 -> statement.M(i, f.g[i]!!)
                4 -> statement.i(i, f.h[i]!!)
                5 -> statement.j(i)
            }
        }
    }

    override fun F(): String {
        return (target as y7.f_2).b
    }

    /**
     * j is reduced by integer division before use, so 2_500_000 becomes 2 and any value below
     * 1000000 becomes 0.
     */
    override fun a(
        i: Float,
        j: Long
    ) = (target as x0_2).a(i).b(j / 1000000L)

    override fun b(
        i: Float,
        j: Float,
        k: Long
    ): Float {
        return (target as x0_2).a(j).a(k / 1000000L) + i
    }

    override fun c(fileName: String): SQLiteConnection {
        val f = target as w7.d_2
        // require returns Unit, so run gives a non-null result whenever databaseName is set. The
        // elvis branch therefore runs only when the name is null, and it then demands exactly
        // ":memory:". A mismatch on either path throws IllegalArgumentException with the message
        // shown.
        f.databaseName?.run {
            // A name passes when it is equal to fileName, or when yx.r_2.p1 with '/' gives the
            // same result for both names.
            require(this == fileName || yx.r_2.p1('/', this, this) == yx.r_2.p1('/', fileName, fileName)) {
                "This driver is configured to open a database named '${f.databaseName}' but '${fileName}' was requested."
            }
        } ?: require(fileName == ":memory:") {
            "This driver is configured to open an in-memory database but " +
                    "a file-based named '${fileName}' was requested."
        }
        return y7.a_2(f.writableDatabase)
    }

    override fun d() = 0f

    override fun e(current: Float): Long {
        val calculator = target as x0_2
        // The value is truncated to Long before the multiply by 1000000L, so finer fractions are
        // dropped: exp(...) = 1.7004 gives 1700.4, then 1700, then 1_700_000_000.
        return (exp(y.b_2.a(current, calculator.a * calculator.b) / (y0_2.a - 1.0)) * 1000.0).toLong() * 1000000L
    }

    override fun f(value: Float, velocity: Float): Float {
        val calculator = target as x0_2
        val distanceScale = calculator.a * calculator.b
        val deceleration = y.b_2.a(velocity, distanceScale)
        val rate = y0_2.a
        // The exponent scales deceleration by rate / (rate - 1), and the result is scaled by a *
        // b.
        val distance = (exp(rate / (rate - 1.0) * deceleration) * distanceScale).toFloat()
        // sign carries the direction of velocity, so a velocity of 0 returns value unchanged.
        return sign(velocity) * distance + value
    }

    override fun g(settings: Any?): Task<*> {
        val appSettings = settings as fh.c_2?
        val holder = target as v8.j
        // Both paths return an already completed task with a null result; any work here runs
        // synchronously before the return.
        if (appSettings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null)
            return Tasks.forResult(null)
        }
        val controller = holder.b as n_2
        n_2.a(controller)
        controller.m.q(null, controller.e.a)
        controller.q.d(null)
        return Tasks.forResult(null)
    }

    fun notifyAutofill(view: View, i: Int, flag: Boolean) {
        tt.c_2.j(view, target as AutofillManager, i, flag)
    }

    fun handleUncaughtException(settingsProvider: fh.e_2, thread: Thread, throwable: Throwable) {
        val controller = target as n_2
        // Holding the controller's monitor serializes concurrent uncaught exceptions, so they are
        // handled one at a time.
        synchronized(controller) {
            val message = "Handling uncaught exception \"$throwable\" from thread ${thread.name}"
            // 3 is Log.DEBUG, so the message is logged only when debug logging is enabled for this
            // tag.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null)
            }
            iv.c_2.l0()
            // The time is captured here, before queuing, and passed to the callable.
            val currentTimeMillis = System.currentTimeMillis()
            val worker = controller.e.a
            val callable = l_2(controller, currentTimeMillis, throwable, thread, settingsProvider)
            // Chains the handling onto the worker's task queue under its lock.
            val task = synchronized(worker.b) {
                worker.c = worker.c.e(worker.a, u6.a_2(callable, 5))
                // Reading worker.c before leaving the lock returns the task just chained, not one
                // another thread may set afterwards.
                worker.c
            }
            try {
                // Timeouts and other Exceptions from x_2.a are logged and swallowed, so the method
                // returns normally; Errors still propagate.
                x_2.a(task)
            } catch (e: TimeoutException) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null)
            } catch (e: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e)
            }
        }
    }

    override fun j(): Boolean {
        return true
    }
}
