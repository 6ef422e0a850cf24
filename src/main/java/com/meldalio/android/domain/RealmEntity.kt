/*
 * Contract for stored entities that expose a mutable string id.
 */
package com.meldalio.android.domain

interface RealmEntity {
	var id: String
}
