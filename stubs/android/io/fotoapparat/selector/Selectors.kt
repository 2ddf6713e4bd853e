/*
 * Part of the stand-in for the Fotoapparat camera library (see io.fotoapparat.Fotoapparat): the
 * selectors that choose a setting among those the camera offers. Not Fotoapparat's code.
 */
package io.fotoapparat.selector

import io.fotoapparat.parameter.Flash
import io.fotoapparat.parameter.FocusMode
import io.fotoapparat.parameter.LensPosition
import io.fotoapparat.parameter.Resolution

/** Chooses one of the offered values, or none. */
typealias Selector<T> = (Iterable<T>) -> T?

private fun <T> only(value: T): Selector<T> = { offered -> value.takeIf { it in offered } }

fun back(): Selector<LensPosition> = only(LensPosition.BACK)

fun autoFlash(): Selector<Flash> = only(Flash.AUTO)

fun torch(): Selector<Flash> = only(Flash.TORCH)

fun off(): Selector<Flash> = only(Flash.OFF)

fun edof(): Selector<FocusMode> = only(FocusMode.EDOF)

fun continuousFocusPicture(): Selector<FocusMode> = only(FocusMode.CONTINUOUS_PICTURE)

fun autoFocus(): Selector<FocusMode> = only(FocusMode.AUTO)

fun macro(): Selector<FocusMode> = only(FocusMode.MACRO)

fun fixed(): Selector<FocusMode> = only(FocusMode.FIXED)

/** The first of [selectors] that finds a value. */
fun <T> firstAvailable(vararg selectors: Selector<T>): Selector<T> =
    { offered -> selectors.firstNotNullOfOrNull { it(offered) } }

fun highestResolution(): Selector<Resolution> = { offered -> offered.maxByOrNull { it.width * it.height } }
