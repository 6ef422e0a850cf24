/*
 * A marker type for calibration merge results; it declares no members.
 */
package com.meldalio.logbook.common.merge.cgm.calibration

interface CgmCalibrationMergeResult
