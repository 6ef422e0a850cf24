/*
 * Wraps search and filter operations as small use-case objects, each called like a function
 * through its invoke operator. Most forward one call to a SearchPager or FilterResolver, so paging
 * and filter state live behind those interfaces. Filter edits go to an ActiveFilterRepository, and
 * adding an option first fills in the current location or time when that option type needs it.
 */
package com.meldalio.logbook.feature.search.domain

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.user.location.UserLocationUseCase
import com.meldalio.logbook.feature.search.model.Filter
import com.meldalio.time.core.CurrentTime
import kotlinx.coroutines.withContext
import java.time.Instant

sealed interface SearchUseCase {

    class ObserveLogEntryList(
        private val searchPager: SearchPager,
    ) : SearchUseCase {
        operator fun invoke() = searchPager.observe()
    }

    class ObserveHasReachedEnd(
        private val searchPager: SearchPager,
    ) : SearchUseCase {
        operator fun invoke() = searchPager.observeHasReachedEnd()
    }

    class ObserveLoadedPageReachedEnd(
        private val searchPager: SearchPager,
    ) : SearchUseCase {
        operator fun invoke() = searchPager.observeLoadedPageReachedEnd()
    }

    class ObserveActiveFilterOptions(
        private val filterResolver: FilterResolver,
    ) : SearchUseCase {
        operator fun invoke() = filterResolver.observeActiveOptions()
    }

    class ObserveFilterState(
        private val filterResolver: FilterResolver,
    ) : SearchUseCase {
        operator fun invoke() = filterResolver.observe()
    }

    class LoadNextPage(
        private val searchPager: SearchPager,
    ) : SearchUseCase {
        /**
         * Not suspending, and SearchPager's default loadNextPage body is empty, so this does
         * something only when the pager overrides it.
         */
        operator fun invoke() = searchPager.loadNextPage()
    }

    class RetrySearch(
        private val searchPager: SearchPager,
    ) : SearchUseCase {
        suspend operator fun invoke() = searchPager.retry()
    }

    class RefreshList(
        private val searchPager: SearchPager,
    ) : SearchUseCase {
        /**
         * SearchPager's default refresh is also empty, so a pager that doesn't override it makes
         * this a no-op.
         */
        suspend operator fun invoke() = searchPager.refresh()
    }

    class UpdateVisibleTimeRange(
        private val searchPager: SearchPager,
    ) : SearchUseCase {
        /**
         * Both bounds default to exclusive and are passed through unchanged; nothing here checks
         * that visibleFrom comes before visibleUntil.
         */
        suspend operator fun invoke(
            visibleFrom: Instant,
            visibleUntil: Instant,
            visibleFromInclusive: Boolean = false,
            visibleUntilInclusive: Boolean = false,
        ) = searchPager.updateVisibleTimeRange(
            visibleFrom = visibleFrom,
            visibleUntil = visibleUntil,
            visibleFromInclusive = visibleFromInclusive,
            visibleUntilInclusive = visibleUntilInclusive,
        )
    }

    class AddFilterOption(
        private val activeFilterRepository: ActiveFilterRepository,
        private val userLocationUseCase: UserLocationUseCase,
        private val dispatcherProvider: DispatcherProvider
    ) : SearchUseCase {
        /**
         * The whole body runs on the default dispatcher, leaving it only for the location request.
         */
        suspend operator fun invoke(option: Filter.FilterOption) = withContext(dispatcherProvider.default) {
            if (option is Filter.FilterOption.CurrentLocation) {
                // Location is requested on the UI dispatcher
                val location = withContext(dispatcherProvider.ui) {
                    userLocationUseCase.requestLocation()
                }
                // If requestLocation returns null, no option is added and the call finishes
                // silently instead of storing an option without coordinates.
                location?.let {
                    // The coordinates go into the copy as a latitude-then-longitude Pair.
                    activeFilterRepository.add(
                        option.copy(
                            Pair(it.latitude, it.longitude)
                        )
                    )
                }
            } else if (option is Filter.FilterOption.CurrentTime) {
                // The option carries the instant it was added, read once from CurrentTime here.
                activeFilterRepository.add(
                    option.copy(
                        CurrentTime.nowInstant
                    )
                )
            } else {
                // All other option types are stored exactly as passed in.
                activeFilterRepository.add(option)
            }
        }
    }

    class RemoveFilterOption(
        private val activeFilterRepository: ActiveFilterRepository,
    ) : SearchUseCase {
        /**
         * Unlike adding, removal is not suspending and runs on the caller's thread.
         */
        operator fun invoke(filterOption: Filter.FilterOption) = activeFilterRepository.remove(filterOption)
    }

    class ResetFilterOption(
        private val activeFilterRepository: ActiveFilterRepository,
    ) : SearchUseCase {
        operator fun invoke() = activeFilterRepository.reset()
    }
}
