/*
 * Lists the diabetes categories a therapy setting can take, with OTHER as the catch-all.
 */
package com.meldalio.therapy

enum class DiabetesType() {
	TYPE1,
	TYPE2,
	LADA,
	MODY,
	GEST,
	OTHER,
}
