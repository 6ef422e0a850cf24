package com.meldalio.logbook.common.merge.incompleteinjection

/**
 * This result represents a result of an incomplete injection history merge.
 */
interface IncompleteInjectionMergeResult
