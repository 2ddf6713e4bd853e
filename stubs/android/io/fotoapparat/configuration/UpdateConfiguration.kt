/*
 * Part of the stand-in for the Fotoapparat camera library (see io.fotoapparat.Fotoapparat): the
 * settings changed on a running camera. Not Fotoapparat's code.
 */
package io.fotoapparat.configuration

import io.fotoapparat.parameter.Flash
import io.fotoapparat.selector.Selector

class UpdateConfiguration private constructor(val flash: Selector<Flash>?) {

    class Builder {
        private var flash: Selector<Flash>? = null

        fun flash(selector: Selector<Flash>) = apply { flash = selector }

        fun build() = UpdateConfiguration(flash)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
