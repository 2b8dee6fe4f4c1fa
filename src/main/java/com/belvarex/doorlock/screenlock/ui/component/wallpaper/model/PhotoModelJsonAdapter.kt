/*
 * Converts PhotoModel to and from JSON objects with snake_case keys through Moshi. fromJson
 * matches each key against the options table, decodes its value with one of three delegate
 * adapters, then builds the model either through the plain constructor or reflectively through a
 * constructor that also takes a bitmask of defaulted parameters, cached in constructorRef. toJson
 * writes every property under the same names in a fixed order.
 */
package com.belvarex.doorlock.screenlock.ui.component.wallpaper.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class PhotoModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PhotoModel>() {
  @Volatile
  private var constructorRef: Constructor<PhotoModel>? = null

  /**
   * selectName returns a name's position in this list, so the order must match the when branches
   * in fromJson exactly; for example, "ratio" yields 8, and reordering would send values to the
   * wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("category_id", "created_at",
      "description", "filename", "filesize", "id", "path", "premium", "ratio", "resolution",
      "sort", "status", "tags", "thumbnail", "trending", "type", "updated_at", "view")

  /**
   * Used for every Int property and for every Int in toJson; a JSON null read through it is turned
   * into an unexpectedNull exception in fromJson.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "categoryId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "createdAt")

  /**
   * Used only for ratio, the one property that accepts JSON null and is not required.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "ratio")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("PhotoModel").append(')') }

  /**
   * Each local stays null until its key is read, so after the loop a null means the key was
   * absent; a later duplicate key overwrites the earlier value.
   */
  override fun fromJson(reader: JsonReader): PhotoModel {
    var categoryId: Int? = null
    var createdAt: String? = null
    var description: String? = null
    var filename: String? = null
    var filesize: Int? = null
    var id: Int? = null
    var path: String? = null
    var premium: Int? = null
    var ratio: String? = null
    // Starts with all bits set, meaning every parameter with a default should take it; reading
    // ratio clears its bit.
    var mask0 = -1
    var resolution: String? = null
    var sort: Int? = null
    var status: String? = null
    var tags: String? = null
    var thumbnail: String? = null
    var trending: Int? = null
    var type: String? = null
    var updatedAt: String? = null
    var view: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A present key with a JSON null value fails here with unexpectedNull, naming both the
        // Kotlin property and the JSON key.
        0 -> categoryId = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("categoryId", "category_id", reader)
        1 -> createdAt = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("createdAt", "created_at", reader)
        2 -> description = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("description", "description", reader)
        3 -> filename = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("filename", "filename", reader)
        4 -> filesize = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("filesize", "filesize", reader)
        5 -> id = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("id", "id", reader)
        6 -> path = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("path", "path", reader)
        7 -> premium = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("premium", "premium", reader)
        8 -> {
          ratio = nullableStringAdapter.fromJson(reader)
          // ratio has a default value; clear its bit so the default is not applied
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> resolution = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("resolution", "resolution", reader)
        10 -> sort = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("sort", "sort", reader)
        11 -> status = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("status", "status", reader)
        12 -> tags = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("tags", "tags", reader)
        13 -> thumbnail = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("thumbnail", "thumbnail", reader)
        14 -> trending = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("trending", "trending", reader)
        15 -> type = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("type", "type", reader)
        16 -> updatedAt = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("updatedAt", "updated_at", reader)
        17 -> view = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("view", "view", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Required properties are checked only after the whole object is consumed, so a missing one is
    // reported with the reader positioned after the object.
    reader.endObject()
    // Example: if the JSON has "ratio": null, the bit is still cleared, mask0 equals this value
    // and ratio is passed as null; if "ratio" is absent, mask0 stays -1 and the reflective path
    // lets PhotoModel apply its own default.
    if (mask0 == 0xfffffeff.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PhotoModel(
          categoryId = categoryId ?: throw Util.missingProperty("categoryId", "category_id", reader),
          createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
          description = description ?: throw Util.missingProperty("description", "description",
              reader),
          filename = filename ?: throw Util.missingProperty("filename", "filename", reader),
          filesize = filesize ?: throw Util.missingProperty("filesize", "filesize", reader),
          id = id ?: throw Util.missingProperty("id", "id", reader),
          path = path ?: throw Util.missingProperty("path", "path", reader),
          premium = premium ?: throw Util.missingProperty("premium", "premium", reader),
          ratio = ratio,
          resolution = resolution ?: throw Util.missingProperty("resolution", "resolution",
              reader),
          sort = sort ?: throw Util.missingProperty("sort", "sort", reader),
          status = status ?: throw Util.missingProperty("status", "status", reader),
          tags = tags ?: throw Util.missingProperty("tags", "tags", reader),
          thumbnail = thumbnail ?: throw Util.missingProperty("thumbnail", "thumbnail", reader),
          trending = trending ?: throw Util.missingProperty("trending", "trending", reader),
          type = type ?: throw Util.missingProperty("type", "type", reader),
          updatedAt = updatedAt ?: throw Util.missingProperty("updatedAt", "updated_at", reader),
          view = view ?: throw Util.missingProperty("view", "view", reader)
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    val localConstructor: Constructor<PhotoModel> = this.constructorRef ?:
        PhotoModel::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
        String::class.java, String::class.java, Int::class.javaPrimitiveType, String::class.java,
        String::class.java, String::class.java, Int::class.javaPrimitiveType, String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Missing required properties still throw missingProperty here; ratio is passed as null when
    // absent and mask0 tells the constructor to replace it with the default.
    return localConstructor.newInstance(
        categoryId ?: throw Util.missingProperty("categoryId", "category_id", reader),
        createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
        description ?: throw Util.missingProperty("description", "description", reader),
        filename ?: throw Util.missingProperty("filename", "filename", reader),
        filesize ?: throw Util.missingProperty("filesize", "filesize", reader),
        id ?: throw Util.missingProperty("id", "id", reader),
        path ?: throw Util.missingProperty("path", "path", reader),
        premium ?: throw Util.missingProperty("premium", "premium", reader),
        ratio,
        resolution ?: throw Util.missingProperty("resolution", "resolution", reader),
        sort ?: throw Util.missingProperty("sort", "sort", reader),
        status ?: throw Util.missingProperty("status", "status", reader),
        tags ?: throw Util.missingProperty("tags", "tags", reader),
        thumbnail ?: throw Util.missingProperty("thumbnail", "thumbnail", reader),
        trending ?: throw Util.missingProperty("trending", "trending", reader),
        type ?: throw Util.missingProperty("type", "type", reader),
        updatedAt ?: throw Util.missingProperty("updatedAt", "updated_at", reader),
        view ?: throw Util.missingProperty("view", "view", reader),
        mask0,
        /* DefaultConstructorMarker */ null
    )
  }

  /**
   * Every property is always written, so a read of this output never needs ratio's default.
   */
  override fun toJson(writer: JsonWriter, value_: PhotoModel?) {
    if (value_ == null) {
      // This adapter never writes JSON null for the whole object; nullSafe() wraps it to do so.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("category_id")
    intAdapter.toJson(writer, value_.categoryId)
    writer.name("created_at")
    stringAdapter.toJson(writer, value_.createdAt)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("filename")
    stringAdapter.toJson(writer, value_.filename)
    writer.name("filesize")
    intAdapter.toJson(writer, value_.filesize)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("path")
    stringAdapter.toJson(writer, value_.path)
    writer.name("premium")
    intAdapter.toJson(writer, value_.premium)
    // Whether a null ratio appears in the output as "ratio": null or is left out is decided by the
    // writer's serializeNulls setting.
    writer.name("ratio")
    nullableStringAdapter.toJson(writer, value_.ratio)
    writer.name("resolution")
    stringAdapter.toJson(writer, value_.resolution)
    writer.name("sort")
    intAdapter.toJson(writer, value_.sort)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("tags")
    stringAdapter.toJson(writer, value_.tags)
    writer.name("thumbnail")
    stringAdapter.toJson(writer, value_.thumbnail)
    writer.name("trending")
    intAdapter.toJson(writer, value_.trending)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("updated_at")
    stringAdapter.toJson(writer, value_.updatedAt)
    writer.name("view")
    intAdapter.toJson(writer, value_.view)
    writer.endObject()
  }
}
