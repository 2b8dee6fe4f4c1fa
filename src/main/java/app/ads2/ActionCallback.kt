/*
 * Bundles a shared boolean flag with the action to run next.
 */
package app.ads2

import callback.RewardCallback
import kotlin.jvm.internal.Ref

class ActionCallback(
    val flag: Ref.BooleanRef,
    val onNextAction: () -> Unit
) : RewardCallback
