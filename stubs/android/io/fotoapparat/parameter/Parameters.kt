/*
 * Part of the stand-in for the Fotoapparat camera library (see io.fotoapparat.Fotoapparat): the
 * camera's settings that its selectors choose from. Not Fotoapparat's code.
 */
package io.fotoapparat.parameter

data class Resolution(val width: Int, val height: Int)

enum class LensPosition { BACK, FRONT }

enum class Flash { OFF, AUTO, TORCH }

enum class FocusMode { FIXED, AUTO, MACRO, EDOF, CONTINUOUS_PICTURE }
