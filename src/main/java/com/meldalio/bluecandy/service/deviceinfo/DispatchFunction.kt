/*
 * Wraps a target and an integer selector as a no-argument function. Each invoke hands the same
 * target to one static call chosen by the selector and returns that call's result unchanged.
 */
package com.meldalio.bluecandy.service.deviceinfo

import com.braze.Braze
import com.braze.communication.dust.h_2
import com.braze.communication.dust.i_2
import com.braze.managers.n_2
import com.braze.storage.l_2
import com.braze.support.ValidationUtils
import com.braze.support.WebContentUtils
import com.braze.ui.support.UriUtils

import kotlin.jvm.functions.Function0

import kotlin.jvm.internal.i0_2

/**
 * No-argument callback that runs one of several actions on [target], chosen by [selector].
 */
class DispatchFunction(
    val target: i0_2,
    val selector: Int,
) :
    Function0<Any?> {

    /**
     * Selectors 0 through 12 each map to their own call. Any other value, negatives included, is
     * not rejected but falls to the else branch and runs n_2.a.
     */
    @Suppress("CyclomaticComplexMethod")
    override fun invoke(): Any? {
        return when (selector) {

            // Selector 0 is the only branch that calls code from this package rather than an
            // imported class.
            0 -> DeviceInformationProtocol.clearValue(target)

            1 -> UriUtils.c(target)

            2 -> UriUtils.b(target)

            3 -> Braze.p0(target)

            4 -> Braze.q1(target)

            5 -> Braze.h(target)

            6 -> l_2.a(target)

            7 -> ValidationUtils.e(target)

            8 -> WebContentUtils.b(target)

            9 -> WebContentUtils.i(target)

            10 -> h_2.a(target)

            11 -> i_2.a(target)

            12 -> i_2.b(target)

            else -> n_2.a(target)

        }
    }
}
