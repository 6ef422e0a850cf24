/*
 * An empty list of test section items, used by LeakTestSection.
 */
package com.meldalio.logbook.feature.testsection.leaks

import com.meldalio.logbook.common.testsection.TestSection

internal val LeakCanaryTestSectionItems: List<TestSection.Item> = listOf()
