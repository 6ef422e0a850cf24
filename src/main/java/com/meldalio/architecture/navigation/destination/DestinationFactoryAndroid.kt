/*
 * Offers Destination builders for fragments, dialog fragments, activities and activity result
 * contracts. Fragment builders funnel into the FragmentFactory overload, which picks a dialog,
 * stacked or standard fragment processor. Activity builders wrap an intent-building lambda in an
 * ActivityDestinationProcessor. Every builder returns a PlainDestination holding its processor,
 * and higher-level overloads delegate to lower ones rather than build processors themselves.
 */
package com.meldalio.architecture.navigation.destination

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.meldalio.architecture.navigation.android.destination.ActivityDestinationProcessor
import com.meldalio.architecture.navigation.android.destination.ClassDialogFragmentFactory
import com.meldalio.architecture.navigation.android.destination.ClassFragmentFactory
import com.meldalio.architecture.navigation.android.destination.DialogFragmentDestinationProcessor
import com.meldalio.architecture.navigation.android.destination.DialogFragmentFactory
import com.meldalio.architecture.navigation.android.destination.FragmentFactory
import com.meldalio.architecture.navigation.android.destination.StackedFragmentDestinationProcessor
import com.meldalio.architecture.navigation.android.destination.StandardFragmentDestinationProcessor
import com.meldalio.architecture.navigation.android.link.AndroidLink
import com.meldalio.architecture.navigation.debug.NavigationLog
import com.meldalio.architecture.navigation.internal.InternalNavigationApi
import com.meldalio.architecture.navigation.internal.destination.PlainDestination
import com.meldalio.architecture.navigation.link.LinkData
import androidx.activity.result.contract.ActivityResultContract
import kotlin.reflect.KClass

@Suppress("FunctionName")
public fun <Args : DestinationArgs> Destination(
  fragmentClass: KClass<out Fragment>,
  stacked: Boolean = false
): Destination<Args> {
  // A class assignable to DialogFragment gets a dialog factory, so the FragmentFactory overload
  // below routes it to the dialog processor; that check is what makes the unchecked cast hold.
  return Destination(
    if (fragmentClass.isDialogFragment())
      @Suppress("UNCHECKED_CAST")
      ClassDialogFragmentFactory(fragmentClass as KClass<out DialogFragment>)
    else
      ClassFragmentFactory(fragmentClass),
    stacked
  )
}

/**
 * Uses Java assignability, so subclasses of DialogFragment count too.
 */
private fun KClass<*>.isDialogFragment(): Boolean =
  DialogFragment::class.java.isAssignableFrom(this.java)

/** A fragment destination whose fragment comes from [fragmentProvider]. */
@Suppress("FunctionName")
public fun <Args : DestinationArgs> Destination(
  fragmentProvider: () -> Fragment,
  stacked: Boolean,
): Destination<Args> = Destination(object : FragmentFactory<Args> {
  // Ignores args and calls fragmentProvider on every create, so whether each call yields a new
  // fragment depends on the lambda.
  override fun create(args: Args): Fragment = fragmentProvider()
  // Names the factory after the lambda's own class, not the fragment's class.
  override val name: String get() = fragmentProvider.javaClass.simpleName
}, stacked)

@OptIn(InternalNavigationApi::class)
@Suppress("FunctionName")
public fun <Args : DestinationArgs> Destination(
  fragmentFactory: FragmentFactory<Args>,
  stacked: Boolean,
): Destination<Args> {
  val processor = when (fragmentFactory) {
    is DialogFragmentFactory -> {
      // A dialog with stacked = false is still built and only logged; dialogs get the same
      // processor either way.
      if (!stacked) {
        // Here the navLog extension takes NavigationLog itself as the event source, and it emits
        // nothing unless logging is enabled.
        with(NavigationLog) {
          navLog(NavigationLog.Event.DIALOG_FRAGMENT_CAN_ONLY_BE_STACKED, fragmentFactory.name)
        }
      }
      DialogFragmentDestinationProcessor(fragmentFactory)
    }

    else -> {
      when (stacked) {
        true -> StackedFragmentDestinationProcessor(fragmentFactory)
        false -> StandardFragmentDestinationProcessor(fragmentFactory)
      }
    }
  }

  return PlainDestination(processor)
}

@Suppress("FunctionName")
public fun <Args : DestinationArgs> Destination(
  activityClass: KClass<out Activity>,
  linkPath: String
): Destination<Args> {
  // The intent is built at launch time from the fixed link path and the args.
  val processor = ActivityDestinationProcessor<Args>({ context, args ->
    AndroidLink.createIntent(context, activityClass, linkPath, args)
  })
  return PlainDestination(processor)
}

@Suppress("FunctionName")
public fun Destination(activityClass: KClass<out Activity>, link: LinkData): Destination<EmptyDestinationArgs> {
  // Args are ignored; the intent depends only on the given link data.
  val processor = ActivityDestinationProcessor<EmptyDestinationArgs>({ context, _ ->
    AndroidLink.createIntent(context, activityClass, link)
  })
  return PlainDestination(processor)
}

@Suppress("FunctionName")
public fun <Args : DestinationArgs> Destination(
  activityClass: KClass<out Activity>,
  intentDecorator: (Intent, Args) -> Unit = { _, _ -> },
  onActivityResult: ((Int, Intent?, Args) -> Unit)? = null
): Destination<Args> {
  // Builds a fresh explicit intent per launch, which intentDecorator may fill from the args;
  // onActivityResult stays null unless supplied.
  val processor = ActivityDestinationProcessor<Args>({ context, args ->
    Intent(context, activityClass.java).apply {
      intentDecorator(this, args)
    }
  }, onActivityResult)
  return PlainDestination(processor)
}

@Suppress("FunctionName")
public fun <Args : DestinationArgs> Destination(
  intentFactory: (Context, Args) -> Intent,
  onActivityResult: ((Int, Intent?, Args) -> Unit)? = null,
  onActivityNotFound: (Context, ActivityNotFoundException, Args) -> Unit = { _, e, _ -> throw e },
): Destination<Args> {
  // By default an ActivityNotFoundException is rethrown; pass onActivityNotFound to handle it
  // instead.
  val processor = ActivityDestinationProcessor(
    intentFactory,
    onActivityResult,
    onActivityNotFound,
  )
  return PlainDestination(processor)
}

/**
 * Turns a contract into a Destination. The contract input is built from the destination args, and
 * the parsed result is passed to [onResult] together with those args.
 */
@Suppress("FunctionName")
public fun <ContractInput : Any?, ContractOutput : Any?, Args : DestinationArgs> Destination(
  contract: ActivityResultContract<ContractInput, ContractOutput>,
  inputFactory: (Args) -> ContractInput,
  onResult: (ContractOutput, Args) -> Unit,
): Destination<Args> {
  // Delegates to the intentFactory overload; onActivityNotFound keeps its rethrowing default.
  return Destination(
    { context, args ->
      contract.createIntent(context, inputFactory(args))
    }, { resultCode, intent, args ->
      onResult(contract.parseResult(resultCode, intent), args)
    }
  )
}
