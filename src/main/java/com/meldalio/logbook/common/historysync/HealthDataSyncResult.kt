/*
 * Marker interface without members that tags sync results whose source is a health data provider.
 */
package com.meldalio.logbook.common.historysync

interface HealthDataSyncResult
