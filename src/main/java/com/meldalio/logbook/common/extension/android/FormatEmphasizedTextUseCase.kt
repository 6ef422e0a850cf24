/*
 * Applies formatEmphasizedText with the held context and its default colour.
 */
package com.meldalio.logbook.common.extension.android

import android.content.Context

class FormatEmphasizedTextUseCase(private val context: Context) {

    operator fun invoke(input: CharSequence): CharSequence {
        return input.formatEmphasizedText(context)
    }
}
