// Stand-in for the Vungle SDK's AdConfig (vungle-ads): the options of one ad load; none is set here.
package com.vungle.ads

class AdConfig
