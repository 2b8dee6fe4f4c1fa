/*
 * Converts CategoryModel to and from JSON. fromJson reads the fields in any order into local
 * variables and uses a bit mask to track which defaulted properties were present. It then builds
 * the object directly when all of them appeared, and otherwise through the default-argument
 * constructor found by reflection. toJson writes the eight properties in a fixed order.
 */
package com.belvarex.doorlock.screenlock.ui.component.wallpaper.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CategoryModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CategoryModel>() {
  /**
   * selectName returns the position of a name in this list, so the cases 0 to 7 below must match
   * this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "created_at", "id", "name",
      "preview", "sort", "updated_at", "isCheck")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "createdAt")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "id")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "sort")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isCheck")

  @Volatile
  private var constructorRef: Constructor<CategoryModel>? = null

  override fun toString(): String = "GeneratedJsonAdapter(CategoryModel)"

  override fun fromJson(reader: JsonReader): CategoryModel {
    var code: String? = ""
    var createdAt: String? = null
    var id: Int? = null
    var name: String? = null
    var preview: String? = null
    var sort: Int? = null
    var updatedAt: String? = null
    var isCheck: Boolean? = false
    // Starts with all bits set. Each case clears the bit at its parameter position (code 0,
    // createdAt 1, name 3, through isCheck 7), so a bit left set means that property was absent.
    // id has no bit because it has no default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // code is non-null, so an explicit JSON null here throws instead of falling back to the
          // default.
          code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          createdAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        // id is required: a JSON null throws here, and a missing id throws after the loop.
        2 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        3 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          preview = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          sort = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          updatedAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          isCheck = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The two values are equal only when bits 0, 1 and 3 to 7 are all cleared, meaning every
    // defaulted property was present. Example: JSON with only code and id leaves bits 1 and 3 to 7
    // set, so the else branch runs.
    if (mask0 == 0xffffff04.toInt()) {
      return CategoryModel(
        code = code!!,
        createdAt = createdAt,
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name,
        preview = preview,
        sort = sort,
        updatedAt = updatedAt,
        isCheck = isCheck
      )
    } else {
      // The extra Int and the marker are the mask and marker that Kotlin's default-argument
      // constructor takes. Each set bit in the mask tells it to use that parameter's default.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CategoryModel> = this.constructorRef ?:
          CategoryModel::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, String::class.java, String::class.java, Int::class.javaObjectType,
          String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Properties that were absent are passed as their local initial values, but the constructor
      // replaces them with defaults wherever the mask bit is set.
      return localConstructor.newInstance(
          code,
          createdAt,
          id ?: throw Util.missingProperty("id", "id", reader),
          name,
          preview,
          sort,
          updatedAt,
          isCheck,
          mask0,
          null
      )
    }
  }

  /**
   * Writes the properties in a fixed order. Whether a null value keeps its key depends on the
   * writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: CategoryModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("created_at")
    nullableStringAdapter.toJson(writer, value_.createdAt)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("preview")
    nullableStringAdapter.toJson(writer, value_.preview)
    writer.name("sort")
    nullableIntAdapter.toJson(writer, value_.sort)
    writer.name("updated_at")
    nullableStringAdapter.toJson(writer, value_.updatedAt)
    writer.name("isCheck")
    nullableBooleanAdapter.toJson(writer, value_.isCheck)
    writer.endObject()
  }
}
