/*
 * Builds an Options from defaults, then applies the caller's block to it before returning.
 */
@file:JvmName("OptionsKt")

package com.zenvitec.imageloader

fun imageLoaderOptions(block: Options.() -> Unit): Options {
    val options = Options()
    options.block()
    return options
}
