package com.facebook.internal

import android.view.View
import app.ui.DebouncedClickListener

/**
 * The app's view helpers (the name is the recovered one; this is not Facebook code): show, hide
 * and a click listener that ignores repeated taps. The same helpers exist as View extensions below.
 */
object i_2 {

    /**
     * When the last accepted kind-0 click ended (SystemClock.elapsedRealtime); DebouncedClickListener
     * keeps it.
     */
    @JvmField
    var b: Long = 0L

    /**
     * When the last accepted click of any other kind ended.
     */
    @JvmField
    var c: Long = 0L

    /** Makes [view] VISIBLE. */
    @JvmStatic
    fun l(view: View) {
        view.visibility = View.VISIBLE
    }

    /** Makes [view] GONE. */
    @JvmStatic
    fun g(view: View) {
        view.visibility = View.GONE
    }

    /** Makes [view] INVISIBLE: hidden, but it keeps its space. */
    @JvmStatic
    fun h(view: View) {
        view.visibility = View.INVISIBLE
    }

    /**
     * Runs [action] on a click of [view], unless it comes within 300 ms of the last accepted one.
     */
    @JvmStatic
    fun b(view: View, action: (View) -> Unit) {
        view.setOnClickListener(DebouncedClickListener(0, action))
    }
}

fun View.l() = i_2.l(this)

fun View.g() = i_2.g(this)

fun View.h() = i_2.h(this)

fun View.b(action: (View) -> Unit) = i_2.b(this, action)
