package com.facebook.internal

import android.view.View
import app.ui.DebouncedClickListener

/**
 * The app's view helpers (this is not Facebook code): show, hide and a click listener that
 * ignores repeated taps. The same helpers exist as View extensions below.
 */
object ViewUtils {

    /**
     * When the last accepted kind-0 click ended (SystemClock.elapsedRealtime); DebouncedClickListener
     * keeps it.
     */
    @JvmField
    var lastClickTime: Long = 0L

    /**
     * When the last accepted click of any other kind ended.
     */
    @JvmField
    var lastOtherClickTime: Long = 0L

    /** Makes [view] VISIBLE. */
    @JvmStatic
    fun visible(view: View) {
        view.visibility = View.VISIBLE
    }

    /** Makes [view] GONE. */
    @JvmStatic
    fun gone(view: View) {
        view.visibility = View.GONE
    }

    /** Makes [view] INVISIBLE: hidden, but it keeps its space. */
    @JvmStatic
    fun invisible(view: View) {
        view.visibility = View.INVISIBLE
    }

    /**
     * Runs [action] on a click of [view], unless it comes within 300 ms of the last accepted one.
     */
    @JvmStatic
    fun setDebouncedClickListener(view: View, action: (View) -> Unit) {
        view.setOnClickListener(DebouncedClickListener(0, action))
    }
}

fun View.visible() = ViewUtils.visible(this)

fun View.gone() = ViewUtils.gone(this)

fun View.invisible() = ViewUtils.invisible(this)

fun View.setDebouncedClickListener(action: (View) -> Unit) = ViewUtils.setDebouncedClickListener(this, action)
