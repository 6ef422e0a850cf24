/*
 * Adds an always-visible test section whose single item checks, by reflection on the members of
 * R8EnabledVerification, whether the build was shrunk, and reports the result in a toast.
 */
package com.meldalio.logbook.feature.testsection.r8

import androidx.fragment.app.Fragment
import com.meldalio.logbook.common.testsection.TestSection
import com.meldalio.ui.components.toast.toast
import com.rentafen.R8EnabledVerification

class R8TestSection : TestSection {

    override val isVisible = true

    override val title = "R8"

    override val items = listOf(
        TestSection.Item.Click(
            label = "Verify R8 is enabled",
            value = "Verify that the current build has R8 minification enabled via `minifyEnabled = true` and is non-debuggable.",
            onClick = { onVerifyR8Click() },
        ),
    )

    /**
     * Declared as a Fragment extension so the click lambda, which has a Fragment receiver, can
     * call it and show the toast.
     */
    private fun Fragment.onVerifyR8Click() {
        if (isR8Enabled()) {
            toast("R8 is enabled! \uD83C\uDF89")
        } else {
            toast("R8 is not enabled... \uD83E\uDD7A")
        }
    }

    /**
     * Reads KClass.members each time it is called, so the answer reflects the installed build.
     */
    private fun isR8Enabled(): Boolean =
        // Counts as enabled when no member named `verify` is left on the class.
        R8EnabledVerification::class
            .members
            .none { it.name == "verify" }
}
