/*
 * Property delegates that create a view binding on first read and cache it. The activity delegate
 * binds the first child of the content frame for the activity's whole life. The fragment delegate
 * binds the fragment's view and drops the cache at each view ON_DESTROY, so a recreated view gets
 * a fresh binding.
 */
package com.meldalio.architecture.android

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Throws NullPointerException without a content frame and IllegalStateException before
 * setContentView has added a child.
 */
fun FragmentActivity.requireContentView(): View =
    findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        ?: throw IllegalStateException("Content layout missing. Set it either with secondary framework constructor or setContentView.")

fun <Binding : ViewBinding> FragmentActivity.viewBinding(
    bindingFactory: (view: View) -> Binding
): ReadOnlyProperty<FragmentActivity, Binding> {
    return object :
        ReadOnlyProperty<FragmentActivity, Binding> {

        /**
         * Set on first read and never cleared.
         */
        private var binding: Binding? = null

        override fun getValue(thisRef: FragmentActivity, property: KProperty<*>): Binding =
            binding ?: bindingFactory(requireContentView()).also { binding = it }

    }
}

fun <Binding : ViewBinding> Fragment.viewBinding(
    bindingFactory: (view: View) -> Binding
): ReadOnlyProperty<Fragment, Binding> {
    return object :
        ReadOnlyProperty<Fragment, Binding> {

        private var binding: Binding? = null

        /**
         * Runs at delegate creation, so each new view lifecycle gets its own observer.
         */
        init {
            // Drop the cached binding once the view lifecycle is destroyed
            viewLifecycleOwnerLiveData.observe(this@viewBinding) { owner ->
                owner.lifecycle.addObserver(object : LifecycleEventObserver {
                    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            binding = null
                        }
                    }
                })
            }
        }

        /**
         * Only a DESTROYED view lifecycle fails the INITIALIZED check, and viewLifecycleOwner
         * itself throws when the fragment has no view.
         */
        override fun getValue(thisRef: Fragment, property: KProperty<*>) =
            binding ?: if (this@viewBinding.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                bindingFactory(thisRef.requireView()).also { binding = it }
            } else {
                throw IllegalStateException("fragment view is destroyed")
            }
    }
}
