/*
 * Lets a single edit field be passed around as a suspending callable taking the new text.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.editprofile.views

import com.google.android.material.textfield.TextInputEditText

/** Suspending reference to [TextInputEditText.setText] bound to [receiver]. */
internal class SetText5Reference(private val receiver: TextInputEditText) {
  suspend operator fun invoke(sequence: CharSequence) {
    // Passes the bound field first.
    return EditAlarmSettingsView.`bindState$setText$5`(receiver, sequence)
  }
}
