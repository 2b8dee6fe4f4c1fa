// Stand-in for androidx.core's EdgeEffectCompat.Api21Impl / Api31Impl (private there; R8 merged EdgeEffectCompat into the app's AdUtils): the platform EdgeEffect calls of each API level.
package edge

import android.widget.EdgeEffect
import androidx.annotation.RequiresApi

object EdgeEffectApi21 {
    @JvmStatic
    fun onPull(effect: EdgeEffect, deltaDistance: Float, displacement: Float) = effect.onPull(deltaDistance, displacement)
}

@RequiresApi(31)
object EdgeEffectApi31 {
    @JvmStatic
    fun onPullDistance(effect: EdgeEffect, deltaDistance: Float, displacement: Float): Float =
        effect.onPullDistance(deltaDistance, displacement)

    @JvmStatic
    fun getDistance(effect: EdgeEffect): Float = effect.distance
}
