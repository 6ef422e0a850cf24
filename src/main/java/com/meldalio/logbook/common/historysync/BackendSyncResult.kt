/*
 * Marker interface without members that tags sync results whose source is the backend.
 */
package com.meldalio.logbook.common.historysync

interface BackendSyncResult
