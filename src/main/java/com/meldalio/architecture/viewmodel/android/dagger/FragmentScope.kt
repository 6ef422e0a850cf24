/*
 * Runtime-retained marker annotation that tags ViewModelModule's provider methods.
 */
package com.meldalio.architecture.viewmodel.android.dagger

@Retention(AnnotationRetention.RUNTIME)
annotation class FragmentScope
