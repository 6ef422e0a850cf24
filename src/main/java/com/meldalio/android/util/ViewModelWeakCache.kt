/*
 * Injectable WeakCache that the injector supplies as one shared instance.
 */
package com.meldalio.android.util

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ViewModelWeakCache @Inject constructor(): WeakCache()
