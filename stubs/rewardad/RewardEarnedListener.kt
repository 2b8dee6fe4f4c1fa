// Stand-in for the vendor ad layer's reward-earned listener (com.ads.td wrapper), which the callers built as AdService(manager, callback, 7): no rewarded ad is ever shown here, so the SDK never calls it.
package rewardad

import android.util.Log
import callback.RewardCallback
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem

class RewardEarnedListener(
    private val manager: AppConfigManager,
    private val callback: RewardCallback,
    private val kind: Int
) : OnUserEarnedRewardListener {
    override fun onUserEarnedReward(rewardItem: RewardItem) {
        Log.d("AppConfigManager", "reward reported for ${manager.adUnitId}: ${rewardItem.amount} ${rewardItem.type}")
    }
}
