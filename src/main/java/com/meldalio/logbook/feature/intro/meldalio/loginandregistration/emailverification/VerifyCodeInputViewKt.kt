/*
 * Turns a VerifyCodeInputView's code-change callback into a conflated Flow of codes; collecting
 * installs the view's only listener, and cancelling clears it.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.emailverification

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate

internal fun VerifyCodeInputView.codeChanges(): Flow<String> = callbackFlow {
    val listener = object : VerifyCodeInputView.VerifyCodeChangedListener {
        override fun onVerifyCodeChanged(code: String) {
            // trySend never suspends; after conflate, a slow collector sees only the latest code.
            trySend(code)
        }
    }
    verifyCodeChangedListener = listener
    awaitClose {
        verifyCodeChangedListener = null
    }
}.conflate()
