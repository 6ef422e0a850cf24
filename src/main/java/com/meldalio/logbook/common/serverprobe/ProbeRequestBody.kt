/*
 * Body of the probe POST, which carries the email address to look up.
 */
package com.meldalio.logbook.common.serverprobe

data class ProbeRequestBody(
    val emailAddress: String
)
