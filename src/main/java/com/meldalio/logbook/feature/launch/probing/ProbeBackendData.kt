/*
 * Feature names checked in probe responses to set the account-support flags.
 */
package com.meldalio.logbook.feature.launch.probing

const val FEATURE_ROCHE_ACCOUNT_REGISTRATION = "F_ROCHE_DIABETES_ACCOUNT_REGISTRATION"
const val FEATURE_ROCHE_ACCOUNT_LOGIN = "F_ROCHE_DIABETES_ACCOUNT_LOGIN"
