/*
 * Member-less marker tagging sync results that come from the pump.
 */
package com.meldalio.historysync.pump

interface PumpSyncResult
