/*
 * Shows the detail screen for a connected service, with a toolbar whose home button navigates up
 * to the parent screen. Its connect button opens the login activity. Injection goes through
 * satisfyInjections on the view component.
 */
package com.meldalio.logbook.dataimport.connectedservices.view.detail

import android.content.Intent
import android.os.Bundle
import androidx.core.app.NavUtils
import android.view.MenuItem
import com.meldalio.logbook.BaseActivity
import com.meldalio.logbook.R
import com.meldalio.logbook.dataimport.connectedservices.view.login.ConnectedServiceLoginActivity
import com.meldalio.logbook.objectgraph.ViewComponent
import com.meldalio.logbook.views.MeldaLioToolBar
import com.meldalio.logbook.views.materialstextviews.MSButton

class ConnectedServiceDetailActivity : BaseActivity() {

    override fun satisfyInjections(viewComponent: ViewComponent) {
        viewComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_connected_service_detail)
        setSupportActionBar(findViewById<MeldaLioToolBar>(R.id.toolbar))
        // Non-null here because the toolbar was set as the action bar on the line before.
        val actionBar = supportActionBar!!
        actionBar.setDisplayHomeAsUpEnabled(true)
        val connectButton = findViewById<MSButton>(R.id.connectButton)
        connectButton.setOnClickListener {
            // No extras are passed, so the login screen receives no data from this one.
            val intent = Intent(this,ConnectedServiceLoginActivity::class.java)
            startActivity(intent)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                NavUtils.navigateUpFromSameTask(this)
                // Returning true marks the home press as handled, so the superclass never sees it.
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }
}
