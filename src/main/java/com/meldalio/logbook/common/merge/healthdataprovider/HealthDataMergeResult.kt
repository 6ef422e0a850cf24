/*
 * Marker interface implemented by both the success and failure health data merge results.
 */
package com.meldalio.logbook.common.merge.healthdataprovider

interface HealthDataMergeResult
