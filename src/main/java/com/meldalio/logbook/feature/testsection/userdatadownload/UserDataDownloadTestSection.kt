/*
 * Provides a test section, shown only in debug builds, with two click items that start and cancel
 * the user data download through UserDataDownloadService.
 */
package com.meldalio.logbook.feature.testsection.userdatadownload

import androidx.lifecycle.lifecycleScope
import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.testsection.TestSection
import com.meldalio.logbook.common.userdatadownload.UserDataDownloadService
import kotlinx.coroutines.launch

class UserDataDownloadTestSection(
    buildType: BuildType,
    userDataDownloadService: UserDataDownloadService,
) : TestSection {

    /**
     * Fixed once at construction: only DEBUG shows the section, and every other build type hides
     * it.
     */
    override val isVisible: Boolean = buildType == BuildType.DEBUG

    override val title: String = "User Data Download"

    override val items: List<TestSection.Item> = listOf(
        TestSection.Item.Click("Start download") {
            userDataDownloadService.enqueueWork()
        },
        TestSection.Item.Click("Cancel download") {
            // Unlike enqueueWork, cancelWork runs inside a coroutine launched on
            // viewLifecycleOwner's lifecycleScope.
            viewLifecycleOwner.lifecycleScope.launch {
                userDataDownloadService.cancelWork()
            }
        },
    )
}
