/*
 * Shows the status groups from StatusViewModel as a vertical list, and rebuilds them when the
 * screen starts and whenever the image is tapped. Injection fills viewModelProvider through
 * Injector.viewComponent, and clazz names the view model type for the ViewModelFragment base.
 * onCreateView only inflates the layout. onActivityCreated then wires the RecyclerView to the view
 * model's observable list, loads the first snapshot and sets the refresh click.
 */
package com.meldalio.logbook.status

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.nitrico.lastadapter.LastAdapter
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.logbook.R
import com.meldalio.logbook.common.base.ViewModelFragment
import com.meldalio.logbook.objectgraph.Injector
import javax.inject.Inject
import javax.inject.Provider

class StatusFragment : ViewModelFragment<StatusViewModel>() {

    /**
     * As a lateinit property, reading it before satisfyInjections has run throws.
     */
    @Inject
    lateinit override var viewModelProvider: Provider<StatusViewModel>

    override val clazz = StatusViewModel::class.java

    override fun satisfyInjections() {
        Injector.viewComponent.inject(this)
    }

    override fun getFragmentTag(): String = TAG

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_status, container, false)
        return view
    }


    /**
     * view!! holds here because onCreateView always returns an inflated view.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The layout manager is set before the adapter is bound, so the rows can be laid out.
        val layoutManager = LinearLayoutManager(context)
        view!!.findViewById<RecyclerView>(R.id.statusInfoList).layoutManager = layoutManager
        // binding variable id 1 is used for the list items
        LastAdapter(viewModel.statusInfos, 1)
            .map<StatusInfo>(R.layout.list_item_status)
            .into(view!!.findViewById<RecyclerView>(R.id.statusInfoList))
        // The adapter is already bound, so the rows added here appear in the list without any
        // further call.
        viewModel.updateStatus()

        // Each tap rebuilds the whole list, not just the changed groups.
        view!!.findViewById<ImageView>(R.id.image).setOnClickListener {
            viewModel.updateStatus()
        }

    }

    /**
     * Destination(StatusFragment::class) supplies the companion's Destination members, with no
     * arguments needed.
     */
    companion object : Destination<EmptyDestinationArgs> by Destination(StatusFragment::class) {
        const val TAG = "StatusFragment"
    }

}
