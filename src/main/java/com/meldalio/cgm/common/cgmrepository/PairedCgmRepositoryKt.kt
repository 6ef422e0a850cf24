/*
 * Holds the default duration passed to PairedCgmRepository.delete: thirty seconds.
 */
package com.meldalio.cgm.common.cgmrepository

import java.time.Duration

val DELETE_PAIRED_CGM_TIMEOUT = Duration.ofSeconds(30)
