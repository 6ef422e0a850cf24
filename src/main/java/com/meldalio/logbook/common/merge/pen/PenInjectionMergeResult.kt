/*
 * Marker interface with no members for pen merge results.
 */
package com.meldalio.logbook.common.merge.pen

interface PenInjectionMergeResult
