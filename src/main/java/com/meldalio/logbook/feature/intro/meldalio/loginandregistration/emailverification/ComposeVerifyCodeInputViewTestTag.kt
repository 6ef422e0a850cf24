/*
 * Holds the test tag placed on the verify-code input view's root.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.emailverification

internal object ComposeVerifyCodeInputViewTestTag {
    const val ROOT = "test-tag-meldalio-verify-code-input-view"
}
