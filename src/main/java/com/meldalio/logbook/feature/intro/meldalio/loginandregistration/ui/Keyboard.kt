package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

import Bf.J_2

import D.b_2

import Z.w_2

import q0.h_2
import q0.q_2

import tf.c_2

import z.J0_2

private val showKeyboardDelay = de.b_2.F0(500, c_2.MILLISECONDS)

@Composable
fun LaunchCloseKeyboardOnScrollEffect(scrollState: J0_2, focusManager: h_2) {
    var scrolledByUser by remember { w_2.r(false) }
    // Only the latest interaction counts: any interaction that is not b_2 resets the flag to
    // false.
    w_2.f(scrollState.c) {
        scrollState.c.a.collect { interaction ->
            scrolledByUser = interaction is b_2
        }
    }
    val isScrollInProgress = scrollState.f.a()
    w_2.f(isScrollInProgress) {
        // Rechecks the live value, so focus is cleared only while a scroll the user started is
        // still running.
        if (scrollState.f.a() && scrolledByUser) {
            h_2.a(focusManager)
        }
    }
}

@Composable
fun rememberFocusRequesterAndShowKeyboardAfterDelay(): q_2 {
    val focusRequester = remember { q_2() }
    var focused by ae.a_2.y0 { w_2.r(false) }
    w_2.f(Unit) {
        // Request focus only once, after a short delay
        if (!focused) {
            J_2.n(showKeyboardDelay)
            q_2.b(focusRequester)
            focused = true
        }
    }
    return focusRequester
}
