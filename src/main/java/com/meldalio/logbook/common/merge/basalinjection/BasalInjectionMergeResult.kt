/*
 * Declares an empty marker interface with no members for basal injection merge results.
 */
package com.meldalio.logbook.common.merge.basalinjection

interface BasalInjectionMergeResult
