/*
 * Stores FlowRes objects in two levels, first by owner class and then by string id, and returns
 * them cast to the caller's type. addResource creates a class's inner map on first use. It rejects
 * an id that is already taken, or an object equal to one already stored under that class, with
 * IllegalArgumentException. It then returns the stored value by reading it back through get. get
 * throws IllegalArgumentException when the class or the id is absent.
 */
package com.meldalio.logbook.common.legacy.navigation.android

import com.meldalio.logbook.common.legacy.navigation.android.api.FlowRes
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowResRegistry
import kotlin.reflect.KClass

class DefaultFlowResRegistry : FlowResRegistry {

    private val register = mutableMapOf<KClass<*>, MutableMap<String, FlowRes>>()

    private fun isClassRegistered(clazz: KClass<*>) = register.containsKey(clazz)

    private fun isIdRegisteredForClass(clazz: KClass<*>, id: String) =
        isClassRegistered(clazz) && register[clazz]?.containsKey(id) ?: false

    /**
     * Scans the values of one class by equals, so an equal object registered under a different
     * class is still accepted.
     */
    private fun isDataRegistered(clazzToData: Map<String, FlowRes>, data: FlowRes): Boolean {
        var isRegistered = false
        clazzToData.entries.forEach {
            if (it.value == data) isRegistered = true
        }
        return isRegistered
    }

    @Throws(IllegalArgumentException::class)
    override fun <TFlowRes : FlowRes> addResource(clazz: KClass<*>, data: TFlowRes, id: String): TFlowRes {
        if (!isClassRegistered(clazz)) {
            register[clazz] = mutableMapOf()
        }

        register[clazz]?.let {
            if (isIdRegisteredForClass(clazz, id)) {
                throw IllegalArgumentException("Can't add FlowRes id $id because it was already registered")
            } else if (isDataRegistered(it, data)) {
                throw IllegalArgumentException("Can't add FlowRes $data, because it was already registered with class ${clazz.simpleName} and id $id")
            } else {
                it[id] = data
            }
        }

        return get(clazz, id)
    }

    @Throws(IllegalArgumentException::class)
    override fun <TFlowRes : FlowRes> get(clazz: KClass<*>, id: String): TFlowRes =
        if (isIdRegisteredForClass(
                clazz,
                id,
            )
        ) {
            // The !! holds because isIdRegisteredForClass has just confirmed that both the class
            // and the id are present.
            register[clazz]!![id] as TFlowRes
        } else {
            throw IllegalArgumentException("Can't retrieve FlowRes with id $id. No FlowRes with this id was registered in FlowResRegister.")
        }
}
