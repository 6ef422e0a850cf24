/*
 * Shows a loading ProgressDialog and posts ProgressDialogCancelled with the caller's request code
 * on the EventBus when the user cancels it. newInstance stores the code in the arguments bundle so
 * it survives recreation, and onCreateDialog reads it back. onAttach injects eventBus through the
 * ViewComponent before onCancel can use it.
 */
package com.meldalio.logbook.ui

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import com.meldalio.android.events.ProgressDialogCancelled
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.InjectorStore
import com.meldalio.architecture.injector.Injectors
import com.meldalio.logbook.R
import com.meldalio.logbook.objectgraph.ViewComponent

public class ProgressDialogFragment : DialogFragment() {
    override val fragmentTag: String = TAG

    /**
     * Stays 0 until onCreateDialog reads the argument.
     */
    private var requestCode = 0
    override fun onAttach(context: Context) {
        super.onAttach(context)
        ((Injectors as InjectorStore).get(
            InjectorArgs(
                this,
                ViewComponent::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as ViewComponent).inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // requireArguments throws if the fragment was created without newInstance.
        requestCode = requireArguments().getInt(ARG_REQUEST_CODE)
        val pd = ProgressDialog(requireContext())
        pd.setMessage(requireContext().getString(R.string.generalLoadingText))
        return pd
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Subscribers match the request code to know which pending operation the user abandoned.
        eventBus.post(ProgressDialogCancelled(requestCode))
    }

    public companion object {

        private const val ARG_REQUEST_CODE = "ARG_REQUEST_CODE"
        public const val TAG: String = "PROGRESS_DIALOG_FRAGMENT_TAG"

        public fun newInstance(requestCode: Int): ProgressDialogFragment {
            val fragment = ProgressDialogFragment()
            val args = Bundle()
            args.putInt(ARG_REQUEST_CODE, requestCode)
            fragment.arguments = args
            return fragment
        }
    }
}
