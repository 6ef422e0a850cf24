/*
 * Tells whether a bolus has outlived its allowed runtime.
 */
@file:JvmName("EstimatedMaxRuntimeKt")

package com.meldalio.pumpcontrol.common.recentbolus

import com.meldalio.time.core.CurrentTime

/**
 * Strict isBefore: at exactly start plus runtime, this still returns false.
 */
fun EstimatedMaxRuntime.isExceeded(): Boolean =
    bolusStartTime.plus(bolusRuntime)
        .isBefore(CurrentTime.getNowZonedDateTime().toOffsetDateTime())
