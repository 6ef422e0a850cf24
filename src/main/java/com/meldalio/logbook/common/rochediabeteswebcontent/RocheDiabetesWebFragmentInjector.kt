/*
 * Declares how RocheDiabetesWebViewFragment receives its injected dependencies.
 */
package com.meldalio.logbook.common.rochediabeteswebcontent

import com.meldalio.logbook.common.rochediabeteswebcontent.webview.RocheDiabetesWebViewFragment

interface RocheDiabetesWebFragmentInjector {
    fun inject(fragment: RocheDiabetesWebViewFragment)
}
