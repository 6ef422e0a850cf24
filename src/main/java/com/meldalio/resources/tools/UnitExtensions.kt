package com.meldalio.resources.tools

val Number.dp: Dp
    get() = Dp(toFloat())

val Number.sp: Sp
    get() = Sp(toFloat())

val Number.px: Px
    get() = Px(toFloat())

// Function forms of the properties above, for callers that read them as getters.
@JvmName("dpOf")
fun Number.getDp(): Dp = dp

@JvmName("spOf")
fun Number.getSp(): Sp = sp

@JvmName("pxOf")
fun Number.getPx(): Px = px
