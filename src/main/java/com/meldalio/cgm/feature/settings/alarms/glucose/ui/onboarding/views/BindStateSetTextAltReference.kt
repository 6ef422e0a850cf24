/*
 * Suspending callback that writes each received character sequence into the wrapped text field,
 * replacing whatever text it held.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.onboarding.views

import com.google.android.material.textfield.TextInputEditText

private class BindStateSetTextAltReference(
    private val textInputEditText: TextInputEditText,
) : suspend (CharSequence) -> Unit {
    /**
     * Nothing here suspends, so the text is set straight away when invoked.
     */
    override suspend fun invoke(text: CharSequence) {
        textInputEditText.setText(text)

    }
}
