/*
 * Sealed marker for incomplete-injection merge results, implemented by the failure result.
 */
package com.meldalio.logbook.common.merge.pen.incompleteinjection

sealed interface IncompleteInjectionMergeResult
