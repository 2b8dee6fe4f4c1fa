/*
 * Pairs a row's binding with the BindingListAdapter that inflated it, so that binding hooks run on
 * that adapter.
 */
package app.wallpaper.adapter

import androidx.databinding.ViewDataBinding

class BindingViewHolder(val adapter: BindingListAdapter<*>, val binding: ViewDataBinding):
    BaseBindingViewHolder(binding)
