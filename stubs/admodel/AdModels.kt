// Stand-in for the vendor ad layer's loaded-ad holders (com.ads.td wrapper): a native ad (BannerAd) and an interstitial; never filled here.
package admodel

class BannerAd(val adUnitId: String)

class InterstitialAd(val adUnitId: String)
