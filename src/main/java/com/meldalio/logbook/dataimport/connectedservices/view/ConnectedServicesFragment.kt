/*
 * Shows the user's connected services, lets them connect or disconnect each one, and reloads the
 * list whenever something may have changed it: on resume, on a connectivity change, when a
 * sensor-measurement sync finishes, after a Google Fit read, and after connect or disconnect
 * dialogs. Every reload goes through getConnectedServices, which refreshes the offline snackbar
 * and swaps the contents of the shared subscriptions composite for a fresh subscription to the
 * manager's service list. Results are written into connectedServices, the list the adapter holds,
 * so its contents are replaced in place. The connectivity receiver is created in onViewCreated,
 * registered in onActivityCreated, and unregistered together with all subscriptions in onDestroy.
 */
package com.meldalio.logbook.dataimport.connectedservices.view

import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.os.Bundle
import com.google.android.material.snackbar.Snackbar
import androidx.recyclerview.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.meldalio.android.sync.ConnectivityChangeReceiver
import com.meldalio.android.sync.ConnectivityChangeReceiver.OnConnectivityChangedListener
import com.meldalio.android.sync.SyncFlag
import com.meldalio.android.sync.SyncInfo
import com.meldalio.android.sync.subject.SensorMeasurementSyncSubject
import com.meldalio.android.util.ConnectivityUtil
import com.meldalio.android.util.tracking.TrackingUtil
import com.meldalio.logbook.BaseFragment
import com.meldalio.logbook.MainActivity
import com.meldalio.logbook.R
import com.meldalio.logbook.dataimport.connectedservices.ConnectedService
import com.meldalio.logbook.dataimport.connectedservices.ConnectedServiceManager
import com.meldalio.logbook.dataimport.connectedservices.ConnectedServiceType
import com.meldalio.logbook.dataimport.connectedservices.ConnectionResult
import com.meldalio.logbook.dataimport.connectedservices.googlefit.GoogleFitService
import com.meldalio.logbook.dataimport.connectedservices.view.detail.ConnectedServiceDetailActivity
import com.meldalio.logbook.extensions.exception
import com.meldalio.logbook.gridview.GridViewFragment
import com.meldalio.logbook.objectgraph.ViewComponent
import com.meldalio.logbook.ui.showOfflineDialog
import com.meldalio.logbook.views.DividerLineItemDecoration
import com.meldalio.logbook.views.MaterialAlertDialog

import javax.inject.Inject
import javax.inject.Named

import kotlinx.android.synthetic.main.connected_services_fragment.*

import rx.Subscription
import rx.subscriptions.CompositeSubscription

class ConnectedServicesFragment : BaseFragment(), ConnectedServicesClickListener, OnConnectivityChangedListener {

    @Inject @Named("Core") internal lateinit var sharedPreferences: SharedPreferences
    @Inject internal lateinit var connectedServiceManager: ConnectedServiceManager
    @Inject internal lateinit var connectivityUtil: ConnectivityUtil
    @Inject internal lateinit var googleFitService: GoogleFitService

    private lateinit var connectivityChangedReceiver: ConnectivityChangeReceiver
    private var googleFitDataReadSubscription: Subscription? = null
    private var offlineSnackbar: Snackbar? = null
    private var serverErrorDialog: MaterialAlertDialog? = null
    /**
     * The adapter receives this exact instance in onActivityCreated, so it is only ever cleared
     * and refilled, never reassigned; a new list would leave the adapter showing stale rows.
     */
    private val connectedServices = mutableListOf<ConnectedService>()
    /**
     * Shared by list loads and by connect and disconnect calls, so clearing it for one also
     * cancels the others. It is unsubscribed in onDestroy, and a CompositeSubscription in that
     * state unsubscribes anything added later at once.
     */
    private val subscriptions = CompositeSubscription()

    override fun satisfyInjections(viewComponent: ViewComponent) {
        viewComponent.inject(this)
    }

    override fun getFragmentTag(): String {
        return "ConnectedServicesFragment"
    }

    /**
     * The isOnline flag is ignored because getConnectedServices checks connectivity again itself.
     * It reloads quietly, keeping the current rows on screen.
     */
    override fun onConnectivityChanged(isOnline: Boolean) {
        getConnectedServices(showProgressBar = false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.connected_services_fragment, container, false)
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super<BaseFragment>.onViewCreated(view, savedInstanceState)
        // Needs the injected connectivityUtil, so it is built here rather than at field
        // initialisation. It must exist before onActivityCreated registers it.
        connectivityChangedReceiver = ConnectivityChangeReceiver(this, connectivityUtil)
    }

    override fun onResume() {
        super<BaseFragment>.onResume()

        getConnectedServices()
    }

    /**
     * With showProgressBar true, the rows are emptied and the spinner is shown until either
     * callback hides it. With false, the old rows stay visible until the new result replaces them.
     * Online state is checked before loading so the snackbar matches the network at the time of
     * the request.
     */
    private fun getConnectedServices(showProgressBar: Boolean = true) {

        val services = connectedServiceManager.getAllServices()

        if (isOnline()) {
            // dismiss potentially open snackbar
            offlineSnackbar?.dismiss()
        } else {
            // show offline snackbar
            showOfflineSnackbar()
        }
        // Unsubscribes any earlier load that is still in flight, so only the newest result reaches
        // refreshList or onServerError.
        subscriptions.clear()
        subscriptions.add(services
                .subscribe(
                        updateUI@{ value ->
                            connectedServicesProgressBar.visibility = View.GONE
                            refreshList(value)
                        },
                        onError@{ error ->
                            connectedServicesProgressBar.visibility = View.GONE
                            onServerError(error)
                        }))

        if(showProgressBar) {
            connectedServices.clear()
            connectedServicesListView.adapter.notifyDataSetChanged()
            connectedServicesProgressBar.visibility = View.VISIBLE
        }
    }

    /**
     * An earlier snackbar is dismissed first, so repeated offline reloads leave only one on
     * screen. The indefinite snackbar stays until a later reload finds the network again.
     */
    private fun showOfflineSnackbar() {
        offlineSnackbar?.dismiss()
        offlineSnackbar = Snackbar.make(findViewById(R.id.connected_services_coordinator), R.string.backendServiceListNotificationWhenOffline, Snackbar.LENGTH_INDEFINITE)
        offlineSnackbar!!.show()
    }

    private fun refreshList(services: List<ConnectedService>) {
        connectedServices.clear()
        connectedServices.addAll(services)
        connectedServicesListView.adapter.notifyDataSetChanged()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        this.setTitle(getString(R.string.backendServiceViewTitle))

        connectedServicesListView.setHasFixedSize(true)
        // The fragment is the click listener, and the sync-time provider reads the same Core
        // preferences injected above.
        connectedServicesListView.adapter = ConnectedServicesListAdapter(connectedServices,
                this,
                ConnectedServiceSyncTimeProviderImpl(sharedPreferences))
        connectedServicesListView.layoutManager = LinearLayoutManager(activity)
        connectedServicesListView.addItemDecoration(DividerLineItemDecoration(activity))

        // The receiver reports to this fragment as its listener, so each connectivity broadcast
        // leads to a quiet reload. Unregistering in onDestroy balances this call.
        activity.registerReceiver(connectivityChangedReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))

        // Kept outside the subscriptions composite, so clearing that composite on each reload does
        // not stop listening for Google Fit results. Any emission triggers a quiet reload.
        googleFitDataReadSubscription = googleFitService.getResolvedEntities().subscribe{ onGoogleFitDataRead() }

        TrackingUtil.trackConnectedService("View connected services", null, null)
    }

    private fun isOnline(): Boolean = connectivityUtil.isConnectedToNetwork()

    override fun onDestroy() {
        super.onDestroy()

        subscriptions.unsubscribe()
        activity.unregisterReceiver(connectivityChangedReceiver)

        googleFitDataReadSubscription?.unsubscribe()
    }

    /**
     * The checks are ordered. MEDTRONIC always opens the detail screen, even offline. Any other
     * service shows the offline dialog when there is no network. Only online clicks on other
     * services reach the status check.
     */
    override fun onServiceItemClicked(connectedService: ConnectedService) {

        when {
            connectedService.getServiceType() == ConnectedServiceType.MEDTRONIC -> {
                activity.startActivity(Intent(activity, ConnectedServiceDetailActivity::class.java))
            }
            !isOnline() -> {
                getActivity().showOfflineDialog()
            }
            else -> {
                // Cancels any list load still in flight, so its callbacks cannot hide the spinner
                // or open an error dialog during the connect or disconnect flow.
                subscriptions.clear()
                // SYNC_FAILED and CONNECTED both lead to the disconnect confirmation; every other
                // status starts a connection attempt.
                when (connectedService.getStatus()) {
                    ConnectedService.Status.SYNC_FAILED -> showDisconnectDialog(connectedService)
                    ConnectedService.Status.CONNECTED -> showDisconnectDialog(connectedService)
                    else -> connectService(connectedService)
                }
            }
        }
    }

    private fun connectService(connectedService: ConnectedService) {
        // The result is mapped by onServiceConnected, while a thrown error goes straight to the
        // server error dialog.
        subscriptions.add(connectedServiceManager.connectService(connectedService)
                .subscribe({ result ->
                    onServiceConnected(result, connectedService)
                }) { fail ->
                    onServerError(fail)
                })
        TrackingUtil.trackConnectedService("Connect service 1: activation", connectedService.getServiceType().toString(), null)
    }

    private fun showDisconnectDialog(connectedService: ConnectedService) {
        MaterialAlertDialog(activity).apply {
            setTitle(String.format(activity.resources
                    .getString(R.string.backendServiceConfirmDisconnectHeader),
                    getString(connectedService.getServiceName())))
            setMessage(activity.resources
                    .getString(R.string.backendServiceConfirmDisconnectBody))

            setPositiveButton(activity.resources
                    .getString(R.string.backendServiceConformDisconnectButtonDisconnect)) {
                // Emitted items are ignored. Only completion shows the confirmation snackbar and
                // reloads, and an error opens the server error dialog instead.
                subscriptions.add(connectedServiceManager.disconnectService(connectedService)
                        .subscribe(
                                { /* empty */ },
                                { fail -> onServerError(fail) },
                                { onConnectedServiceDisconnected(connectedService) }))
            }

            setNegativeButton(activity.resources.getString(R.string.Cancel)) {  }
        }.show()
    }

    private fun onServiceConnected(status: ConnectionResult, connectedService: ConnectedService) {
        // SUCCESS opens the success dialog. FAILURE shows the error dialog with null, so nothing
        // is logged. CANCELLED only records tracking and shows no dialog.
        when (status) {
            ConnectionResult.SUCCESS -> showAuthenticationSuccessDialog(connectedService)
            ConnectionResult.FAILURE -> {
                onServerError(null)
                TrackingUtil.trackConnectedService("Connect service 3: unsuccessful", connectedService.getServiceType().toString(), "error")
            }
            ConnectionResult.CANCELLED -> TrackingUtil.trackConnectedService("Connect service 3: unsuccessful", connectedService.getServiceType().toString(), "cancel")
        }
    }

    private fun showAuthenticationSuccessDialog(connectedService: ConnectedService) {
        MaterialAlertDialog(activity).apply {
            setTitle(activity.resources.getString(R.string.backendServiceSuccessMessageHeader))
            setMessage(String.format(getString(R.string.backendServiceSuccessMessageBody),
                    getString(connectedService.getServiceName())))
            setPositiveButton(activity.resources.getString(R.string.OK)) {  }
            setGif(R.drawable.connected_services_authentication_success)
            // Reloads with the spinner once the dialog closes by any means, so the list shows the
            // new connection state.
            setOnDismissListener {
                getConnectedServices()
            }
            show()
        }
        TrackingUtil.trackConnectedService("Connect service 2: successful ", connectedService.getServiceType().toString(), null)
        // Only FREESTYLE sets this Core preference, and nothing here ever resets it to false.
        if (connectedService.getServiceType() == ConnectedServiceType.FREESTYLE) {
            sharedPreferences.edit()
                    .putBoolean("PREF_FREESTYLE_LIBRE_CONNECTED", true)
                    .apply()
        }
    }

    private fun onConnectedServiceDisconnected(connectedService: ConnectedService) {
        Snackbar.make(findViewById(R.id.connected_services_coordinator),
                String.format(
                        getString(R.string.backendServiceListNotificationAfterDisconnect),
                        getString(connectedService.getServiceName())),
                Snackbar.LENGTH_LONG)
                .show()
        // Reloads with the spinner after the snackbar appears, so the disconnected service shows
        // its new status.
        getConnectedServices()
        TrackingUtil.trackConnectedService("Disconnect service", connectedService.getServiceType().toString(), null)
    }

    /**
     * A null fail, as sent for ConnectionResult.FAILURE, skips logging but still shows the dialog.
     * A missing message is logged as an empty string.
     */
    private fun onServerError(fail: Throwable?) {
        if (fail != null)
            exception(getFragmentTag(), fail.message ?: "", Exception(fail))

        // Dismissing the previous dialog keeps at most one error dialog open when several requests
        // fail.
        serverErrorDialog?.dismiss()
        serverErrorDialog = MaterialAlertDialog(activity).apply {
            setTitle(activity.resources
                    .getString(R.string.backendServiceBackendErrorListLoadFailedHeader))
            setMessage(activity.resources
                    .getString(R.string.backendServiceBackendErrorListLoadFailedBody))
            setPositiveButton(activity.resources
                    .getString(R.string.backendServiceListNotificationWhenOfflineButton)) {
                // Retry runs a full reload with the spinner.
                getConnectedServices()
            }
            // The cast assumes the host activity is MainActivity; cancel leaves this screen for
            // the grid view.
            setNegativeButton(activity.resources.getString(R.string.Cancel)) {
                (activity as MainActivity).switchContent(GridViewFragment())
            }
            show()
        }
    }

    override fun onSyncStateChange(syncInfo: SyncInfo) {
        // Only a FINISHED sync of SensorMeasurementSyncSubject triggers a quiet reload; other
        // subjects and flags are ignored.
        if (syncInfo.getClazz() == SensorMeasurementSyncSubject::class.java) {
            if (syncInfo.getSyncFlag() == SyncFlag.FINISHED) {
                getConnectedServices(showProgressBar = false)
            }
        }
    }

    private fun onGoogleFitDataRead() {
        getConnectedServices(showProgressBar = false)
    }
}
