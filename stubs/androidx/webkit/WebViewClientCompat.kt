// Stand-in for androidx.webkit.WebViewClientCompat (artifact androidx.webkit:webkit, not served here).
// The library class only adds compat dispatch for newer WebView callbacks; the callbacks the app
// overrides are those of the platform WebViewClient, so this is that class.
package androidx.webkit

import android.webkit.WebViewClient

open class WebViewClientCompat : WebViewClient()
