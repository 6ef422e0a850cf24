/*
 * Handles a search action event. With query text present it only clears the text; otherwise it
 * tints the search icon, hides the keyboard and asks the view model for the filter dialog.
 */
package com.meldalio.logbook.feature.search.ui

import android.text.TextUtils
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.logbook.common.extension.android.hideKeyboardAndClearFocus
import com.meldalio.logbook.common.extension.android.tint
import com.meldalio.logbook.feature.search.databinding.MssfFragmentSearchBinding
import com.meldalio.resources.colors.R

class BindViewActionsLambda1(
    private val binding: MssfFragmentSearchBinding,
    private val fragment: SearchFragment
) {
    suspend operator fun invoke(it: Unit) {
        // TextUtils.isEmpty treats null and zero-length text alike, so a first tap clears a query
        // and the next tap opens filters.
        if (!TextUtils.isEmpty(binding.searchInputEditText.text)) {
            binding.searchInputEditText.setText("")
        } else {
            fragment.binding.imgSearch.tint(R.color.mymidnight)
            fragment.binding.searchInputEditText.hideKeyboardAndClearFocus()
            fragment.viewModel.dispatch(SearchViewModel.Action.ShowFilterDialog)
        }
    }
}
