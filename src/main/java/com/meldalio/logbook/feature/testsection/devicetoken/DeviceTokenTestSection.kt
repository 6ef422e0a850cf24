/*
 * Defines a debug-only test section with one clickable item that cycles the device token. The
 * click launches a coroutine that deletes the token, then asks for it again, then shows a toast.
 */
package com.meldalio.logbook.feature.testsection.devicetoken

import androidx.lifecycle.lifecycleScope
import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.notification.devicetoken.DeviceToken
import com.meldalio.logbook.common.testsection.TestSection
import com.meldalio.ui.components.toast.toast
import kotlinx.coroutines.launch

class DeviceTokenTestSection(
    buildType: BuildType,
    deviceToken: DeviceToken,
) : TestSection {
    /**
     * The section is shown only when the build type equals DEBUG, so every other build type hides
     * it.
     */
    override val isVisible = buildType == BuildType.DEBUG
    override val title = "Firebase Device Token"
    override val items: List<TestSection.Item> = listOf(
        TestSection.Item.Click(label = "Cycle device token, meaning deletion and creation of a new one") {
            // The coroutine runs in the lifecycleScope of the click receiver's viewLifecycleOwner,
            // so it is cancelled when that lifecycle is destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                // The order matters: delete finishes before get starts. The toast appears only if
                // both suspend calls return without throwing.
                deviceToken.delete()
                deviceToken.get()
                toast("Done! :)")
            }
        }
    )
}
