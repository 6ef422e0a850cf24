/*
 * Creates test email addresses from initials and the current time, and shows a dialog that
 * collects the initials and passes them to a callback when Copy is pressed.
 */
package com.meldalio.logbook.feature.intro

import androidx.fragment.app.FragmentActivity
import com.meldalio.logbook.common.strings.R
import com.meldalio.time.core.CurrentTime
import com.meldalio.ui.components.dialog.textinput.buildTextInputDialog
import com.meldalio.ui.components.dialog.textinput.showIn
import java.time.format.DateTimeFormatter

/**
 * The timestamp is ten digits: day, month, two-digit year, hour and minute from CurrentTime. Two
 * calls with the same initials in the same minute therefore give the same address.
 */
fun generateTestEmailAddress(initials: String): String =
    "tester+$initials${CurrentTime.getNowZonedDateTime()
        .format(DateTimeFormatter.ofPattern("ddMMyyHHmm"))}@mail.example"

internal fun FragmentActivity.showEmailGenerationDialog(
    onCopyAction: (String) -> Unit,
) {
    buildTextInputDialog {
        title("Generate E-Mail")
        inputHint("your initials (we need at least 2)")
        inputTextValidator {
            if (inputText.length < 2) {
                valid(true)
            } else {
                valid()
            }
        }
        showKeyboardOnCreate(true)
        // The entered text is passed on as a String exactly as typed, without trimming.
        primaryButton("Copy") { text -> onCopyAction(text.toString()) }
        secondaryButton(R.string.Cancel)
        cancelable(false)
    }.showIn(this)
}
