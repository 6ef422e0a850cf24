/*
 * Turns a Text into displayable characters: a resource id is looked up in the given Resources, and
 * regular text is returned as is.
 */
package com.meldalio.ui.components.dialog.singlechoice

import android.content.res.Resources
import com.meldalio.ui.components.dialog.singlechoice.SingleChoiceDialogData.Text

fun Text.asCharSequence(resources: Resources): CharSequence = when (this) {
    is Text.Resource -> resources.getString(resource)
    is Text.Regular -> text
}
