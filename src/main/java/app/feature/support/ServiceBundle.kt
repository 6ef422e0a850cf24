/*
 * Groups two object maps and one object set, each obtained from a factory call when a bundle is
 * constructed; the fields are final, so the containers are never replaced.
 */
package app.feature.support

import containers.ObjectMap
import containers.ObjectMaps
import containers.ObjectSet

class ServiceBundle {

    @JvmField
    val store: ObjectMap
    @JvmField
    val scheduler: ObjectSet
    @JvmField
    val cache: ObjectMap

    init {
        val firstMap: ObjectMap = ObjectMaps.create()
        this.store = firstMap
        val emptyBag: ObjectSet = kotlin.jvm.internal.m_2.a()
        this.scheduler = emptyBag
        val secondMap: ObjectMap = ObjectMaps.create()
        this.cache = secondMap
    }
}
