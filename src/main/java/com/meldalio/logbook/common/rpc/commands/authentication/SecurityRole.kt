/*
 * Security roles with the UInt16 codes sent in requests.
 */
package com.meldalio.logbook.common.rpc.commands.authentication

enum class SecurityRole(val code: UShort) {
    CONTINUA(1u),
    THIRD_PARTY(2u),
    ROCHE(3u),
}
