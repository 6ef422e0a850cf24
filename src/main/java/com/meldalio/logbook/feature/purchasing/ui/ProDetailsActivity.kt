/*
 * Shows the Pro details screen under a toolbar with a back icon. It finishes with RESULT_OK once
 * an activity started from here with the purchase-flow request code returns RESULT_OK, which
 * passes that success on to whoever opened this screen.
 */
package com.meldalio.logbook.feature.purchasing.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.meldalio.architecture.android.viewBinding
import com.meldalio.logbook.feature.purchasing.R
import com.meldalio.logbook.feature.purchasing.databinding.ActivityProDetailsBinding
import com.meldalio.ui.components.toolbar.ToolbarData

class ProDetailsActivity : AppCompatActivity() {

    companion object {
        const val PRO_DETAILS_REQUEST_CODE = 45741
    }

    private val binding by viewBinding(ActivityProDetailsBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is set before initActionBar reads binding, because the binding attaches to an
        // existing view rather than inflating one.
        setContentView(R.layout.activity_pro_details)
        initActionBar()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 45740 is the request code of the purchase flow
        if (requestCode == 45740
            && resultCode == RESULT_OK
        ) {
            // Any other request code or result leaves this screen open.
            setResult(RESULT_OK)
            this.finish()
        }
    }

    private fun initActionBar() {
        binding.toolbarView.adjustToolbar(
            data = ToolbarData(
                title = R.string.upgrade_section_overview_pro_details_navbar_title,
                navigationIcon = ToolbarData.NavigationIcon.Back()
            )
        )
        // The toolbar is installed as the action bar only after adjustToolbar, so the up-button
        // settings below act on it.
        setSupportActionBar(binding.toolbarView)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
        }
    }

}
