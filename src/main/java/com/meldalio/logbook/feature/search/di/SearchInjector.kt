/*
 * Declares the injection entry points through which the search screen and its two filter fragments
 * receive their dependencies.
 */
package com.meldalio.logbook.feature.search.di

import com.meldalio.logbook.feature.search.ui.SearchFragment
import com.meldalio.logbook.feature.search.ui.filter.SearchFilterFragment
import com.meldalio.logbook.feature.search.ui.filter.SearchNestedFilterFragment

interface SearchInjector {
    fun inject(searchFragment: SearchFragment)
    fun inject(searchFilterFragment: SearchFilterFragment)
    fun inject(searchNestedFilterFragment: SearchNestedFilterFragment)
}
