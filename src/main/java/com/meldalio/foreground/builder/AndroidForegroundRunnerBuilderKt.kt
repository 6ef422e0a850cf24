/*
 * Runs the DSL body on a new builder, then sets the required service binder and builds. Because
 * the binder is assigned after dslBody runs, it overrides any value the body sets.
 */
@file:JvmName("AndroidForegroundRunnerBuilderKt")

package com.meldalio.foreground.builder

import com.meldalio.foreground.AndroidServiceForegroundRunner
import com.meldalio.foreground.ForegroundBinder
import com.meldalio.foreground.ServiceBinder
import com.meldalio.foreground.TypeSafeService

@BuilderDsl
fun <ServiceType : TypeSafeService<ForegroundBinder>> androidForegroundRunnerBuilder(
    serviceBinder: ServiceBinder<ForegroundBinder, ServiceType>,
    dslBody: AndroidForegroundRunnerBuilder<ServiceType>.() -> Unit
): AndroidServiceForegroundRunner<ServiceType> = AndroidForegroundRunnerBuilder<ServiceType>()
    .apply(dslBody)
    .apply { this.serviceBinder = serviceBinder }
    .build()
