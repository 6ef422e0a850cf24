/*
 * Suspending callback that puts each given text into the held input field, overwriting its
 * previous contents on every call.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.onboarding.views

import com.google.android.material.textfield.TextInputEditText

private class BindStateSetTextReference(
    private val textInputEditText: TextInputEditText,
) : suspend (CharSequence) -> Unit {
    override suspend fun invoke(text: CharSequence) {
        textInputEditText.setText(text)

    }
}
