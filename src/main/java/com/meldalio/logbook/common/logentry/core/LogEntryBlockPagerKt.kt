package com.meldalio.logbook.common.logentry.core

/**
 * Default number of pages a [LogEntryBlockPager] keeps cached.
 */
const val MAX_PAGE_COUNT = 3
