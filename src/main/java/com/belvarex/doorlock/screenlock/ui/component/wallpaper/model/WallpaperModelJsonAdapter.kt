/*
 * Reads and writes a WallpaperModel as a JSON object with thirteen keys. Construction fetches the
 * per-type adapters from Moshi once, and both directions reuse them. fromJson accepts keys in any
 * order, dispatches each one by index into a local variable, then checks the two required fields
 * and builds the model. toJson writes every key in one fixed order. The two list adapters hand
 * element parsing to whatever adapters Moshi resolves for PhotoModel and Link.
 */
package com.belvarex.doorlock.screenlock.ui.component.wallpaper.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import com.squareup.moshi.Types

@Suppress("unused")
class WallpaperModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WallpaperModel>() {
  /**
   * Each name's position is the index fromJson matches, e.g. "total" is 12, so inserting or
   * reordering a name means shifting every branch number after it.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of(
          "current_page",
          "data",
          "first_page_url",
          "from",
          "last_page",
          "last_page_url",
          "links",
          "next_page_url",
          "path",
          "per_page",
          "prev_page_url",
          "to",
          "total"
      )

  /**
   * One instance is shared by all six nullable Int fields, not only currentPage.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "currentPage")

  private val listOfPhotoModelAdapter: JsonAdapter<List<PhotoModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PhotoModel::class.java),
          emptySet(), "listPhotoModel")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "firstPageUrl")

  /**
   * This is the non-null counterpart used for last_page_url; a null result from it becomes an
   * error in fromJson rather than a stored value.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "lastPageUrl")

  private val nullableListOfLinkAdapter: JsonAdapter<List<Link>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Link::class.java),
          emptySet(), "links")

  override fun toString(): String = "GeneratedJsonAdapter(" + "WallpaperModel" + ")"

  /**
   * Every local starts as null, so a key never seen stays null until the required-field checks at
   * the end.
   */
  override fun fromJson(reader: JsonReader): WallpaperModel {
    var currentPage: Int? = null
    var listPhotoModel: List<PhotoModel>? = null
    var firstPageUrl: String? = null
    var from: Int? = null
    var lastPage: Int? = null
    var lastPageUrl: String? = null
    var links: List<Link>? = null
    var nextPageUrl: String? = null
    var path: String? = null
    var perPage: Int? = null
    var prevPageUrl: String? = null
    var to: Int? = null
    var total: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> currentPage = nullableIntAdapter.fromJson(reader)
        // An explicit JSON null for data fails here at once, while an absent data key only fails
        // in the constructor call below.
        1 -> listPhotoModel = listOfPhotoModelAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("listPhotoModel", "data", reader)
        2 -> firstPageUrl = nullableStringAdapter.fromJson(reader)
        3 -> from = nullableIntAdapter.fromJson(reader)
        4 -> lastPage = nullableIntAdapter.fromJson(reader)
        // The same rule holds for last_page_url: a literal null throws unexpectedNull here.
        5 -> lastPageUrl = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("lastPageUrl", "last_page_url", reader)
        6 -> links = nullableListOfLinkAdapter.fromJson(reader)
        7 -> nextPageUrl = nullableStringAdapter.fromJson(reader)
        8 -> path = nullableStringAdapter.fromJson(reader)
        9 -> perPage = nullableIntAdapter.fromJson(reader)
        10 -> prevPageUrl = nullableStringAdapter.fromJson(reader)
        11 -> to = nullableIntAdapter.fromJson(reader)
        12 -> total = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked only after endObject. For example, {"data": []} with no
    // last_page_url parses fully and then throws missingProperty for lastPageUrl.
    return WallpaperModel(
        currentPage = currentPage,
        listPhotoModel = listPhotoModel ?: throw Util.missingProperty("listPhotoModel", "data", reader),
        firstPageUrl = firstPageUrl,
        from = from,
        lastPage = lastPage,
        lastPageUrl = lastPageUrl ?: throw Util.missingProperty("lastPageUrl", "last_page_url", reader),
        links = links,
        nextPageUrl = nextPageUrl,
        path = path,
        perPage = perPage,
        prevPageUrl = prevPageUrl,
        to = to,
        total = total
    )
  }

  override fun toJson(writer: JsonWriter, value_: WallpaperModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in declaration order whatever order they were read in, so a round trip can
    // reorder an object's keys.
    writer.beginObject()
    writer.name("current_page")
    nullableIntAdapter.toJson(writer, value_.currentPage)
    writer.name("data")
    listOfPhotoModelAdapter.toJson(writer, value_.listPhotoModel)
    writer.name("first_page_url")
    nullableStringAdapter.toJson(writer, value_.firstPageUrl)
    writer.name("from")
    nullableIntAdapter.toJson(writer, value_.from)
    writer.name("last_page")
    nullableIntAdapter.toJson(writer, value_.lastPage)
    writer.name("last_page_url")
    // lastPageUrl is non-null in the model, so the non-null string adapter always receives a value
    // here.
    stringAdapter.toJson(writer, value_.lastPageUrl)
    writer.name("links")
    nullableListOfLinkAdapter.toJson(writer, value_.links)
    writer.name("next_page_url")
    nullableStringAdapter.toJson(writer, value_.nextPageUrl)
    writer.name("path")
    nullableStringAdapter.toJson(writer, value_.path)
    writer.name("per_page")
    nullableIntAdapter.toJson(writer, value_.perPage)
    writer.name("prev_page_url")
    nullableStringAdapter.toJson(writer, value_.prevPageUrl)
    writer.name("to")
    nullableIntAdapter.toJson(writer, value_.to)
    writer.name("total")
    nullableIntAdapter.toJson(writer, value_.total)
    writer.endObject()
  }
}
