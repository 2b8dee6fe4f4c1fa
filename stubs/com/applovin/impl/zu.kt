// Stand-in for the R8 null-check helper merged into AppLovin's zu: throws NullPointerException on null.
package com.applovin.impl

import java.util.Objects

object zu {
    @JvmStatic
    fun p(value: Any?) {
        Objects.requireNonNull(value)
    }
}
