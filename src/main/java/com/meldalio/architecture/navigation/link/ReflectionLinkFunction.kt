/*
 * Adapts a reflected function and its receiver into a LinkFunction. call builds one argument per
 * parameter, in declaration order. The instance parameter gets the receiver. Each value parameter
 * gets the link data, a named path parameter or the link args, chosen by the annotation it
 * carries. The function is then invoked. Wrong annotation types, missing parameters, non-nullable
 * args parameters and exceptions from the target are all raised as LinkException.
 */
package com.meldalio.architecture.navigation.link

import java.lang.reflect.InvocationTargetException
import kotlin.reflect.KClass
import kotlin.reflect.KFunction
import kotlin.reflect.KParameter

internal class ReflectionLinkFunction(
    private val receiver: Any,
    private val kFunction: KFunction<*>,
) : LinkFunction {

    /**
     * Returns the first annotation of that type without a type check; LinkArgsParam parameters are
     * checked later in getLinkArgs instead.
     */
    private inline fun <reified AnnotationType : Annotation> KParameter.getAnnotationOrNull(): AnnotationType? =
        annotations
            .filterIsInstance<AnnotationType>()
            .firstOrNull()

    private inline fun <reified AnnotationType : Annotation> KParameter.getAnnotationOrNull(expectedType: KClass<*>): AnnotationType? =
        annotations
            .filterIsInstance<AnnotationType>()
            .firstOrNull()
            ?.also {
                // Only the classifier is compared, so nullability and type arguments pass
                // unchecked; for example, a String? parameter with LinkParam is accepted.
                if (type.classifier != expectedType) {
                    throw LinkException(
                        "Parameter annotated with @${AnnotationType::class.simpleName} must have type${expectedType.simpleName}.\n" +
                                "parameter: ${this@getAnnotationOrNull}\n" +
                                "expected type: ${expectedType}\n" +
                                "actual type: ${type.classifier}"
                    )
                }
            }

    private fun getLinkArgs(parameter: KParameter, linkData: LinkData): Any? {
        val args = linkData.args
        // The cast assumes the parameter type is a class; a type-parameter classifier would fail
        // here with a ClassCastException.
        val expectedType = parameter.type.classifier as KClass<*>
        if (!parameter.type.isMarkedNullable) {
            throw LinkException(
                "Parameters annotated with @${LinkArgsParam::class.simpleName} must be nullable!\n" +
                        "`LinkData.args` might be lost due to process death and become `${LostLinkArgs::class.simpleName}`. " +
                        "If `LinkData.args == ${LostLinkArgs::class.simpleName}`, `null` will be assigned to the parameter. " +
                        "The receiver must explicitly handle that case.\n" +
                        "parameter: $parameter\n" +
                        "type: ${expectedType.simpleName}\n" +
                        "expected type: ${expectedType.simpleName}?"
            )
        }
        return when {
            // Checked before the LostLinkArgs case, so a parameter typed Any? receives
            // LostLinkArgs itself rather than null; a null args is never an instance and falls
            // through to the later branches.
            expectedType.isInstance(linkData.args) -> {
                // The LinkData.args is assignable to the @LinkArgsParam parameter.
                args
            }
            linkData.args == LostLinkArgs -> {
                // LinkData.args could have been lost due to process death.
                null
            }
            else -> {
                throw LinkException(
                    "LinkData.args not assignable to @${LinkArgsParam::class.simpleName} parameter.\n" +
                            "parameter: $parameter\n" +
                            "expected type: ${expectedType}\n" +
                            "provided args: $args"
                )
            }
        }
    }

    private fun getLinkParam(params: Map<String, String>, linkParam: LinkParam): String {
        // A missing key throws rather than yielding null, because the parameter is always declared
        // as a non-null String.
        return params[linkParam.name]
            ?: throw LinkException(
                "@${LinkParam::class.java.simpleName} expects \"${linkParam.name}\" but param not available. available params: $params",
            )
    }

    override fun call(linkData: LinkData, params: Map<String, String>) {
        val args = kFunction.parameters.map { parameter ->
            when (parameter.kind) {
                // Only the dispatch receiver is supported; an extension receiver has another kind
                // and reaches the else branch.
                KParameter.Kind.INSTANCE -> receiver

                KParameter.Kind.VALUE -> {
                    val linkDataParam = parameter.getAnnotationOrNull<LinkDataParam>(LinkData::class)
                    val linkParam = parameter.getAnnotationOrNull<LinkParam>(String::class)
                    val linkArgsParam = parameter.getAnnotationOrNull<LinkArgsParam>()

                    // If a parameter carries more than one annotation, LinkDataParam wins over
                    // LinkParam, and LinkParam over LinkArgsParam.
                    when {
                        linkDataParam != null -> linkData
                        linkParam != null -> getLinkParam(params, linkParam)
                        linkArgsParam != null -> getLinkArgs(parameter, linkData)
                        else -> throw LinkException("All parameters of a @Link function need to have a param annotation: @${LinkDataParam::class.simpleName}, @${LinkParam::class.simpleName}, @${LinkArgsParam::class.simpleName}")
                    }
                }

                else -> {
                    throw LinkException(
                        "Unsupported parameter: $parameter"
                    )
                }
            }
        }
        // An InvocationTargetException is replaced by a LinkException that keeps its cause, so the
        // target's own exception stays in the chain; other exceptions propagate unchanged.
        try {
            kFunction.call(*args.toTypedArray())
        }
        catch (e: InvocationTargetException) {
            throw LinkException(
                "Error calling @${Link::class.java.simpleName} function: $kFunction",
                e.cause,
            )
        }
    }

    /**
     * Printing this object shows the function signature, which makes error messages that include
     * it readable.
     */
    override fun toString() = kFunction.toString()
}
