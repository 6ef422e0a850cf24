/*
 * Exposes one top-level string constant, set here to a fixed notice text.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.choosepassword

val DEFAULT_DEBUG_PASSWORD =
    "not available for this build"
