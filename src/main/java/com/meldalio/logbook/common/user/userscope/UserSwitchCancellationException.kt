/*
 * Declares a distinct CancellationException subtype that carries no message.
 */
package com.meldalio.logbook.common.user.userscope

import java.util.concurrent.CancellationException

class UserSwitchCancellationException: CancellationException()
