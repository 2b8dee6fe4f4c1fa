// Stand-in for androidx.core's ComplexColorCompat (its constructor is private; R8 merged its attribute reader into the app's AdUtils): a gradient shader, or a colour state list with its default colour, or a plain colour.
package graphics

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Shader
import androidx.core.content.res.ColorStateListInflaterCompat
import androidx.core.content.res.ComplexColorCompat

/** [variant] is the tag of R8's merged constructor; every caller passes 0. */
class ComplexColor(val shader: Shader?, val colorStateList: ColorStateList?, var color: Int, variant: Int) {
    companion object {
        /** Inflates a `<gradient>` or a `<selector>` from [resId]; null when core cannot inflate it. */
        @JvmStatic
        fun inflate(resources: Resources, resId: Int, theme: Resources.Theme?): ComplexColor? {
            val inflated = ComplexColorCompat.inflate(resources, resId, theme) ?: return null
            if (inflated.isGradient) {
                return ComplexColor(inflated.shader, null, 0, 0)
            }
            val states = ColorStateListInflaterCompat.inflate(resources, resId, theme) ?: return null
            return ComplexColor(null, states, states.defaultColor, 0)
        }
    }
}
