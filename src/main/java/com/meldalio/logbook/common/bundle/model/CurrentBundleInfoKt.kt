/*
 * True unless every field equals the NullObject sentinel.
 */
package com.meldalio.logbook.common.bundle.model

fun CurrentBundleInfo.isValid() = this != CurrentBundleInfo.NullObject
