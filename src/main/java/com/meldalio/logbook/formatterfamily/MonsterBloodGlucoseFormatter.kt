/*
 * BloodGlucoseFormatter preset with the bgc_green_brand color resource.
 */
package com.meldalio.logbook.formatterfamily

import android.content.Context
import com.meldalio.logbook.R

class MonsterBloodGlucoseFormatter(context: Context) : BloodGlucoseFormatter(context, R.color.bgc_green_brand)
