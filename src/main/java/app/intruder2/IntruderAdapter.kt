/*
 * Builds a sectioned photo list for a RecyclerView: submitList walks the photos in the given
 * order, derives a day label for each, and inserts a header row whenever the label changes, then
 * redraws everything. View types follow the row class, and onCreateViewHolder records the parent's
 * context, which item binding needs before it formats the timestamp and loads a rounded thumbnail
 * through Glide. A release on an item row reports the photo and its layout position to
 * onClickItem.
 */
package app.intruder2

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView.Adapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import app.databinding.IntruderItemBase
import app.databinding.HeaderTitleBaseBinding
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.Glide
import app.media.PhotoModel
import com.google.android.flexbox.FlexboxLayoutManager

import com.bumptech.glide.TouchHelper
import com.belvarex.doorlock.screenlock.R

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * Shows photos grouped under date headers. rows holds String headers and PhotoModel items in
 * display order, while items keeps only the photos.
 */
class IntruderAdapter(val onClickItem: (photo: PhotoModel,position:Int)->Unit):
  Adapter<ViewHolder>() {
  /**
   * Stays null until the first view holder is created; item binding skips its work while it is
   * null.
   */
  var context:Context? = null
  val rows = ArrayList<Any>()
  val items = ArrayList<PhotoModel>()
 
  companion object {
    private const val HEADER = 0
    private const val ITEM = 1
  }
 
  fun submitList(list: List<PhotoModel>) {
    items.clear()
    items.addAll(list)
    rows.clear()
    // A header is only added when the label differs from the previous one, so photos should arrive
    // grouped by day or a label will appear more than once.
    if (list.isEmpty()) rows.clear()
    else {
      var lastHeader = ""
      val timePhoto = Calendar.getInstance()
      for (item in list) {
        // A ten-digit value is read as seconds and scaled by 1000; a value of any other length is
        // taken as milliseconds.
        timePhoto.timeInMillis = if (item.date.toString().length == 10) item.date * 1000 else item.date
        // Today and yesterday are recomputed for every photo, relative to the device clock and
        // default time zone.
        val nowCalendar = Calendar.getInstance()
        val yesterdayCalendar = Calendar.getInstance()
        yesterdayCalendar.add(Calendar.DAY_OF_YEAR, -1)
        
        val headerDate = when {
          nowCalendar.get(Calendar.YEAR) == timePhoto.get(Calendar.YEAR) &&
            nowCalendar.get(Calendar.DAY_OF_YEAR) == timePhoto.get(
            Calendar.DAY_OF_YEAR) -> "Today"
          
          yesterdayCalendar.get(Calendar.YEAR) == timePhoto.get(Calendar.YEAR) &&
            yesterdayCalendar.get(Calendar.DAY_OF_YEAR) ==
            timePhoto.get(Calendar.DAY_OF_YEAR) -> "Yesterday"
          
          else -> {
            val simpleDateFormat = SimpleDateFormat("MM/dd/yyyy")
            simpleDateFormat.timeZone = TimeZone.getDefault()
            val date = Date()
            date.time = timePhoto.timeInMillis
            simpleDateFormat.format(date)
          }
        }
        if (!TextUtils.equals(headerDate,lastHeader)) {
          lastHeader = headerDate
          rows.add(lastHeader)
        }
        rows.add(item)
      }
    }
    // The whole list is redrawn because rows can shift when headers are added or removed.
    notifyDataSetChanged()
  }
  
  override fun getItemCount() = rows.size
  override fun getItemViewType(position: Int): Int {
    return when(rows[position]) {
      is String -> HEADER
      is PhotoModel -> ITEM
      else -> -1
    }
  }
  
  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    when(val row = rows[position]) {
      is String -> (holder as IntruderHeaderHolder).bind(row)
      is PhotoModel -> (holder as IntruderItemHolder).bind(row)
    }
  }
  
  override fun onCreateViewHolder(parent: ViewGroup, type: Int): ViewHolder {
    context = parent.context
    // Any type other than HEADER, including -1, is inflated as an item row.
    return when(type) {
      HEADER -> {
        val binding =
          DataBindingUtil.inflate<HeaderTitleBaseBinding>(LayoutInflater.from(parent.context),
            R.layout.item_intruder_header,parent,false)
        IntruderHeaderHolder(binding)
      }
      else -> {
        val binding = DataBindingUtil.inflate<IntruderItemBase>(LayoutInflater.from(parent.context),
          R.layout.item_intruder,parent,false)
        val params = binding.root.layoutParams
        // Inside a flexbox layout the item uses its own size as basis, may shrink and never grows.
        if (params is FlexboxLayoutManager.LayoutParams) {
          params.flexGrow = 0f
          params.flexShrink = 1f
          params.flexBasisPercent = -1f
        }
        IntruderItemHolder(this, binding)
      }
    }
  }
  
  private fun IntruderHeaderHolder.bind(title:String) {
    val binding = this.binding
    binding.tvHeader.text = title
  }
  
  private fun IntruderItemHolder.bind(photo: PhotoModel) = with(binding) {
    // A new press listener is set on each bind so the click carries the photo currently bound.
    TouchHelper.setPressListener(root, IntruderItemClickListener(adapter,photo,this@bind))
    adapter.context?.let {
      val simpleDateFormat = SimpleDateFormat("MM/dd/yyyy hh:mm")
      simpleDateFormat.timeZone = TimeZone.getDefault()
      val date = Date()
      if (photo.date.toString().length == 10) date.time = photo.date*1000
      else date.time = photo.date
      timeText.text = simpleDateFormat.format(date)
      // 16dp converted to pixels
      val sizeThumb = (it.resources.displayMetrics.densityDpi.toFloat() / 160 * 16f).toInt()
      // The 16dp value serves as the corner radius; at 480 dpi it is 480 / 160 * 16 = 48 pixels.
      setImageThumb(ivIntruder,it,photo.pathPhoto,sizeThumb)
    }
  }
  
  /**
   * Glide caches both source and transformed images on disk and center-crops the image to fill the
   * view before rounding its corners.
   */
  private fun setImageThumb(imageView: ImageView, context: Context, path : String,sizeThumb:Int) {
    val options = RequestOptions()
      .diskCacheStrategy(DiskCacheStrategy.ALL)
      .fitCenter()
      .apply(RequestOptions().transform(MultiTransformation(CenterCrop(),RoundedCorners(sizeThumb))))

    val requestManager = Glide.with(context)
    requestManager.asDrawable()
      .load(path)
      .apply(options)
      .into(imageView)
  }
}
