/*
 * Test section titled Leaks, visible only when the injected build type is DEBUG, whose items come
 * from LeakCanaryTestSectionItems, an empty list.
 */
package com.meldalio.logbook.feature.testsection.leaks

import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.testsection.TestSection
import javax.inject.Inject

internal class LeakTestSection @Inject constructor(
    buildType: BuildType
) : TestSection {

    override val isVisible: Boolean = buildType == BuildType.DEBUG

    override val title = "Leaks"

    override val items: List<TestSection.Item> = LeakCanaryTestSectionItems
}
