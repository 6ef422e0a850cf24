/*
 * Lets one stored l0_2 value and a selector act as a no-argument Function0: each invoke hands
 * argument to the static target that index picks and returns that target's result unchanged.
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

import kotlin.jvm.internal.l0_2

class IndexedNoArgCall(
    val argument: l0_2,
    val index: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        // index is read on every call and never range-checked, so any value outside 0 to 12,
        // negatives included, falls through to n_2.a.
        return when (index) {
            0 -> DeviceInformationProtocol.clearResult(argument)
            1 -> UriUtils.c(argument)
            2 -> UriUtils.b(argument)
            3 -> Braze.p0(argument)
            4 -> Braze.q1(argument)
            5 -> Braze.h(argument)
            6 -> l_2.a(argument)
            7 -> ValidationUtils.e(argument)
            8 -> WebContentUtils.b(argument)
            9 -> WebContentUtils.i(argument)
            10 -> h_2.a(argument)
            11 -> i_2.a(argument)
            12 -> i_2.b(argument)
            else -> n_2.a(argument)
        }
    }
}
