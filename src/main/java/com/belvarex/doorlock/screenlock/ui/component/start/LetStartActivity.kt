/*
 * Shows the layout_let_start screen and passes each tap on its start text to a MultiClickListener.
 */
package com.belvarex.doorlock.screenlock.ui.component.start

import app.wallpaper.adapter.BaseActivity
import com.belvarex.doorlock.screenlock.R
import app.databinding.IntroTextBaseBinding
import app.ui.click.MultiClickListener

class LetStartActivity: BaseActivity<IntroTextBaseBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.layout_let_start
    }

    override fun setupListeners() {
        getBinding().startText.setOnClickListener {
            // A new listener is built on every tap rather than reused.
            MultiClickListener(this, 14).onClick(it)
        }
    }
}
