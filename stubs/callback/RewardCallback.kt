// Stand-in for the vendor ad layer's RewardCallback (com.ads.td wrapper): the app's handle on a rewarded-ad show.
package callback

interface RewardCallback
