/*
 * Builds a question screen. initData fills typeSpinner with five question types from string
 * resources and records the chosen index in selectedPosition. setupViews puts up the banner area,
 * wires back and Done to QuestionAction, and watches inputText with AnswerTextWatcher.
 */
package com.belvarex.doorlock.screenlock.ui.component.qa

import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AnswerTextWatcher
import app.ads2.RemoteFlags
import adloader.AdService
import app.wallpaper.adapter.BaseActivity
import com.facebook.internal.ViewUtils
import com.belvarex.doorlock.screenlock.R
import app.databinding.EditBindingBase
import network.NetworkUtils
import questionactions.QuestionAction

class QuestionActivity : BaseActivity<EditBindingBase>(), AdapterView.OnItemSelectedListener {
    /**
     * Index into the typeQuestions order; it starts at 0, the first entry, and changes only
     * through onItemSelected.
     */
    var selectedPosition = 0
    override fun getLayoutId(): Int = R.layout.activity_question

    override fun initData() {
        val typeQuestions = arrayOf(
            resources.getString(R.string.qa_job),
            resources.getString(R.string.qa_born),
            resources.getString(R.string.qa_married),
            resources.getString(R.string.qa_food),
            resources.getString(R.string.qa_movie)
        )

        binding.typeSpinner.onItemSelectedListener = this
        val adapter = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_item,
            typeQuestions
        )

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.typeSpinner.adapter = adapter
    }

    override fun setupViews() {
        // ADJUST_RESIZE shrinks the layout when the soft keyboard opens, so the input and Done
        // stay reachable.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // Emptying the frame first keeps a repeated setupViews from stacking banner layouts. The
        // banner only loads with a network and the remote flag; otherwise the inflated layout is
        // removed again.
        binding.frBanner.removeAllViews()
        val adLayout = LayoutInflater.from(this)
            .inflate(R.layout.layout_banner_control, binding.frBanner, false)
        binding.frBanner.addView(adLayout)
        val bannerEnabled = RemoteFlags.isBannerAllEnabled()
        if (NetworkUtils.isNetworkAvailable(this) && bannerEnabled) {
            AdService.getInstance().loadBanner(this, "YOUR_BANNER_AD_UNIT_ID")
        } else {
            binding.frBanner.removeAllViews()
        }
        // One action class serves both buttons; the second argument, 0 for back and 1 for Done,
        // tells them apart.
        ViewUtils.setDebouncedClickListener(binding.icBack, QuestionAction(this, 0))
        ViewUtils.setDebouncedClickListener(binding.tvDone, QuestionAction(this, 1))
        binding.inputText.addTextChangedListener(AnswerTextWatcher(this))
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Choosing the third entry, qa_married, stores 2.
        selectedPosition = position
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}
