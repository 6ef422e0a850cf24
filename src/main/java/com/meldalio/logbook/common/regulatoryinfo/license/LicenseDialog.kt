/*
 * Starts the open-source licenses menu activity from this fragment; requireContext throws if the
 * fragment is not attached.
 */
package com.meldalio.logbook.common.regulatoryinfo.license

import android.content.Intent
import androidx.fragment.app.Fragment
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity

fun Fragment.showLicenseDialog() {
    val intent = Intent(requireContext(), OssLicensesMenuActivity::class.java)
    startActivity(intent)
}
