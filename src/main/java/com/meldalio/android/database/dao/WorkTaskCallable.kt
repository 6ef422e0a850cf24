/*
 * Dispatches on kind to one of five jobs and casts first and second to the types that job needs.
 * The jobs are a statistic update, a worker-outcome handler, a Lottie animation call and two
 * stream-based calls. The worker branch reads the stored status of the work id. Depending on the
 * outcome and the worker result, it records success and unblocks dependents, retries, fails or
 * re-enqueues. It returns whether more scheduling is needed.
 */
package com.meldalio.android.database.dao

import app.callbacks.i_2
import ay.t_2
import com.airbnb.lottie.LottieAnimationView
import com.meldalio.android.domain.LogEntry
import java.io.InputStream
import java.util.concurrent.Callable
import java.util.zip.ZipInputStream
import kotlin.NoWhenBranchMatchedException
import dagger.internal.Preconditions
import u8.m0_2
import u8.v_2
import u8.w_2
import u8.z_2
import v8.a0_2
import v8.d0_2
import v8.e0_2
import v8.y_2
import v9.m_2

// Runs one of several deferred tasks, selected by kind.
class WorkTaskCallable(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Callable<Any?> {
    /**
     * Any kind other than 0 to 3 falls to the ZipInputStream branch. A first or second of the
     * wrong type throws at its cast.
     */
    override fun call(): Any? {
        return when (kind) {
            0 -> StatisticDao.invoke(first as StatisticDao, second as Map<LogEntry, StatisticUpdateType>)
            1 -> {
                val outcome = first as a0_2
                val wrapper = second as d0_2
                val spec = wrapper.a
                val workId = wrapper.c
                val specDao = wrapper.j
                // reschedule starts true and is cleared on each final path. result is what this
                // branch returns, so it stays false for an x_2 outcome.
                var reschedule = true
                var result = false
                if (outcome is y_2) {
                    val workerResult = outcome.a
                    val status = specDao.d(workId)
                    val progressDao = wrapper.i.f()
                    Preconditions.I(progressDao.a, false, true, t_2(workId, 7))
                    // A null status skips all handling, and false is returned.
                    if (status != null) {
                        if (status == m0_2.RUNNING) {
                            val workDescription = wrapper.m
                            // Only a RUNNING item interprets the worker result: w_2 is logged as
                            // success, v_2 as retry and anything else as failure.
                            if (workerResult is w_2) {
                                val tag = e0_2.a
                                z_2.d().e(tag, "Worker result SUCCESS for $workDescription")
                                // When spec.j() holds, success and failure both go through
                                // wrapper.d() instead of recording the outcome.
                                if (spec.j()) {
                                    wrapper.d()
                                } else {
                                    specDao.j(m0_2.SUCCEEDED, workId)
                                    val outputData = workerResult.a
                                    Preconditions.I(specDao.a, false, true, i_2(16, outputData, workId))
                                    // One timestamp is taken before the loop, so every dependent
                                    // enqueued here gets the same time value.
                                    val currentTimeMillis = System.currentTimeMillis()
                                    val dependencyDao = wrapper.k
                                    // A dependent is enqueued only if its status is BLOCKED and
                                    // the Preconditions.I call over dependencyDao.a returns true.
                                    for (dependentId in dependencyDao.a(workId) as List<String>) {
                                        if (specDao.d(dependentId) == m0_2.BLOCKED &&
                                            Preconditions.I(dependencyDao.a, true, false, t_2(dependentId, 4)) as Boolean
                                        ) {
                                            val dependentTag = e0_2.a
                                            z_2.d().e(dependentTag, "Setting status to enqueued for $dependentId")
                                            specDao.j(m0_2.ENQUEUED, dependentId)
                                            specDao.i(currentTimeMillis, dependentId)
                                        }
                                    }
                                }
                                // Success always returns false, whether or not spec.j() held.
                                reschedule = false
                            } else if (workerResult is v_2) {
                                val tag = e0_2.a
                                z_2.d().e(tag, "Worker result RETRY for $workDescription")
                                // Retry passes -256 to wrapper.c and leaves reschedule true, so
                                // this branch returns true.
                                wrapper.c(-256)
                            } else {
                                val tag = e0_2.a
                                z_2.d().e(tag, "Worker result FAILURE for $workDescription")
                                if (spec.j()) {
                                    wrapper.d()
                                } else {
                                    wrapper.e(workerResult)
                                }
                                reschedule = false
                            }
                        } else if (!status.a()) {
                            wrapper.c(-512)
                        } else {
                            reschedule = false
                        }
                    } else {
                        reschedule = false
                    }
                    result = reschedule
                } else if (outcome is v8.x_2) {
                    wrapper.e(outcome.a)
                } else {
                    // Outcomes other than y_2, x_2 or z_2 throw NoWhenBranchMatchedException.
                    if (outcome !is v8.z_2) {
                        throw NoWhenBranchMatchedException()
                    }
                    val code = outcome.a
                    // spec.y is compared to true, so a null value takes the else path.
                    if (spec.y == true) {
                        val tag = e0_2.a
                        z_2.d().a(tag, "Worker " + spec.c + " was interrupted. Backing off.")
                        wrapper.c(code)
                    } else {
                        val status = specDao.d(workId)
                        // A non-null status with status.a() false is set back to ENQUEUED, with
                        // the outcome code and -1L passed to k and g, and true is returned.
                        if (status != null && !status.a()) {
                            val tag = e0_2.a
                            z_2.d().a(
                                tag,
                                "Status for $workId is $status; not doing any work and rescheduling for later execution"
                            )
                            specDao.j(m0_2.ENQUEUED, workId)
                            specDao.k(code, workId)
                            specDao.g(-1L, workId)
                        } else {
                            // A null status, or one where status.a() is true, is only logged and
                            // returns false.
                            val tag = e0_2.a
                            z_2.d().a(tag, "Status for $workId is $status ; not doing any work")
                            reschedule = false
                        }
                    }
                    result = reschedule
                }
                result
            }
            // kind 2 casts second to a non-null String, so a null second throws here; kinds 3 and
            // above accept null.
            2 -> LottieAnimationView.c(first as LottieAnimationView, second as String)
            3 -> m_2.c(first as InputStream, second as String?)
            else -> m_2.g(
                null,
                first as ZipInputStream,
                second as String?
            )
        }
    }
}
