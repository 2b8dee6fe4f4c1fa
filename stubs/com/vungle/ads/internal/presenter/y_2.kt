// Stand-in for the Vungle SDK's ad-presenter dialog click (vungle-ads, R8-merged): no ad is ever shown, so the dialog is only closed.
package com.vungle.ads.internal.presenter

import android.content.DialogInterface

class y_2 {
    companion object {
        @JvmStatic
        fun a(presenter: y_2, dialog: DialogInterface?, which: Int) {
            dialog?.dismiss()
        }
    }
}
