/*
 * Runs one of five branches chosen by an integer kind on two untyped arguments. Kind 0 deletes and
 * saves statistics, and kind 1 handles the outcome of a worker run. Kinds 2 and 3 and every other
 * value hand a string to an animation view, an input stream or a zip stream. Kind 1 returns true
 * only in its retry and reschedule paths and false in all others, so callers can branch on the
 * Boolean.
 */
package com.meldalio.android.database.dao

import androidx.room.util.performBlocking
import app.sync.work.b_2
import com.airbnb.lottie.LottieAnimationView
import java.io.InputStream
import java.util.concurrent.Callable
import java.util.zip.ZipInputStream
import u8.b0_2
import u8.o0_2
import u8.x_2
import u8.y_2
import v8.a0_2
import v8.c0_2
import v8.f0_2
import v8.g0_2
import v9.m_2

/**
 * Runs one of several tasks, selected by [kind], on the two given arguments.
 */
internal class DispatchCallable(
    type: Int,
    val first: Any?,
    val second: Any?
) : Callable<Any?> {

    /**
     * Fixed at construction. Any value outside 0 to 3, negatives included, falls to the last
     * branch.
     */
    val kind = type

    /**
     * Each branch casts first and second to the types its kind expects, so a mismatched pair
     * throws ClassCastException here rather than at construction.
     */
    override fun call(): Any? {
        return when (kind) {
            0 -> {
                StatisticDao.runDeleteAndSave(first as StatisticDao, second as Map<*, *>)
            }
            1 -> {
                // The outcome must be an a0_2, a v8.z_2 or a v8.b0_2; any other c0_2 ends in
                // NoWhenBranchMatchedException.
                val result = first as c0_2
                val worker = second as f0_2
                val tracker = worker.a
                val id = worker.c
                val dao = worker.j

                if (result is a0_2) {
                    val resultValue = result.a
                    // The state is read before the performBlocking call, so every decision below
                    // uses the state as it was before that call.
                    val state = dao.d(id)
                    val database = worker.i.f()
                    performBlocking(database.a, false, true, b_2(id, 5))

                    // A missing state for id gives false with no further calls.
                    if (state != null) {
                        if (state == o0_2.RUNNING) {
                            val workDescription = worker.m
                            if (resultValue is y_2) {
                                val logTag = g0_2.a
                                b0_2.d().e(logTag, "Worker result SUCCESS for $workDescription")
                                // When tracker.j() is true, worker.d() runs in place of recording
                                // SUCCEEDED and releasing dependents.
                                if (tracker.j()) {
                                    worker.d()
                                } else {
                                    dao.j(o0_2.SUCCEEDED, id)
                                    val outputData = resultValue.a
                                    performBlocking(dao.a, false, true, ac.i_2(16, outputData, id))
                                    // Taken once, so every dependent enqueued in this pass gets
                                    // the same timestamp.
                                    val currentTimeMillis = System.currentTimeMillis()
                                    val dependencyDao = worker.k
                                    // A dependent is moved to ENQUEUED only if its state is
                                    // BLOCKED and the performBlocking check returns true; any
                                    // dependent that fails either test is left as it is.
                                    for (dependentWorkId in dependencyDao.a(id) as List<String>) {
                                        if (dao.d(dependentWorkId) == o0_2.BLOCKED &&
                                            performBlocking(dependencyDao.a, true, false, b_2(dependentWorkId, 2)) as Boolean
                                        ) {
                                            val enqueueLogTag = g0_2.a
                                            b0_2.d().e(enqueueLogTag, "Setting status to enqueued for $dependentWorkId")
                                            dao.j(o0_2.ENQUEUED, dependentWorkId)
                                            dao.i(currentTimeMillis, dependentWorkId)
                                        }
                                    }
                                }
                                false
                            } else if (resultValue is x_2) {
                                val logTag = g0_2.a
                                b0_2.d().e(logTag, "Worker result RETRY for $workDescription")
                                // The RETRY outcome passes -256 to worker.c and returns true.
                                worker.c(-256)
                                true
                            } else {
                                val logTag = g0_2.a
                                b0_2.d().e(logTag, "Worker result FAILURE for $workDescription")
                                if (tracker.j()) {
                                    worker.d()
                                } else {
                                    worker.e(resultValue)
                                }
                                false
                            }
                        } else if (!state.a()) {
                            worker.c(-512)
                            true
                        } else {
                            false
                        }
                    } else {
                        false
                    }
                } else if (result is v8.z_2) {
                    // The payload of a v8.z_2 goes to worker.e, and false is returned.
                    worker.e(result.a)
                    false
                } else {
                    if (result !is v8.b0_2) {
                        throw NoWhenBranchMatchedException()
                    }
                    val runAttemptCount = result.a

                    // When tracker.y equals true, the attempt count goes to worker.c and true is
                    // returned without reading the stored state.
                    if (tracker.y == true) {
                        val logTag = g0_2.a
                        b0_2.d().a(logTag, "Worker ${tracker.c} was interrupted. Backing off.")
                        worker.c(runAttemptCount)
                        true
                    } else {
                        val state = dao.d(id)
                        // Only a non-null state for which state.a() is false is put back to
                        // ENQUEUED with the attempt count and -1L. A null state, or one for which
                        // state.a() is true, returns false.
                        if (state != null && !state.a()) {
                            val logTag = g0_2.a
                            b0_2.d().a(logTag, "Status for $id is $state; not doing any work and rescheduling for later execution")
                            dao.j(o0_2.ENQUEUED, id)
                            dao.k(runAttemptCount, id)
                            dao.g(-1L, id)
                            true
                        } else {
                            val logTag = g0_2.a
                            b0_2.d().a(logTag, "Status for $id is $state ; not doing any work")
                            false
                        }
                    }
                }
            }
            2 -> {
                LottieAnimationView.c(first as LottieAnimationView, second as String)
            }
            3 -> {
                m_2.c(first as InputStream, second as String)
            }
            else -> {
                // Reached for every kind not matched above; m_2.g gets null as its first argument.
                m_2.g(null, first as ZipInputStream, second as String)
            }
        }
    }
}
