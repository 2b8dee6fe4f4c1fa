/*
 * Converts NetworkUserDetails to and from a JSON object with 32 snake_case keys through Moshi.
 * fromJson walks the object once and matches each name against the options table by position. It
 * reads each value into a local with one of five shared type adapters and clears a bit in mask0
 * for every optional key it sees. When the object ends, the mask decides whether to call the
 * constructor directly or to call the Kotlin defaults constructor reflectively, so optional keys
 * that are absent take their declared defaults. toJson writes every property back in the same key
 * order.
 */
package com.belvarex.doorlock.screenlock.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Resolves each adapter from the Moshi instance once, at construction, and reuses it on every
 * call; the cached reflective constructor is the only state that changes after that.
 */
@Suppress("unused", "DEPRECATION")
public class NetworkUserDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkUserDetails>() {
  /**
   * The index in this table is what selectName returns. For the 29 optional keys it is also the
   * bit position in mask0 and the argument position in both constructor calls. Reordering or
   * inserting a key therefore means updating the when branches, the hex masks, the 0x00028001
   * check and the getDeclaredConstructor type list together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("avatar_url", "bio", "blog",
      "company", "created_at", "email", "events_url", "followers", "followers_url", "following",
      "following_url", "gists_url", "gravatar_id", "hireable", "html_url", "id", "location",
      "login", "name", "node_id", "organizations_url", "public_gists", "public_repos",
      "received_events_url", "repos_url", "site_admin", "starred_url", "subscriptions_url",
      "twitter_username", "type", "updated_at", "url")

  /**
   * Serves both avatar_url and login; the third argument only labels Moshi's error messages, so
   * naming it after one key does not limit it to that key.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "avatarUrl")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "bio")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "followers")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hireable")

  /**
   * id is the only primitive property, which matches the Int.javaPrimitiveType entry at the same
   * position in the reflective constructor lookup.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "id")

  /**
   * Filled lazily on the first payload that lacks an optional key. Concurrent first calls may each
   * do the lookup, and whichever write lands last is kept.
   */
  @Volatile
  private var constructorRef: Constructor<NetworkUserDetails>? = null

  override fun toString(): String = "GeneratedJsonAdapter(NetworkUserDetails)"

  @Suppress("NAME_SHADOWING", "LocalVariableName", "DEPRECATION")
  override fun fromJson(reader: JsonReader): NetworkUserDetails {
    // Starts with all 32 bits set, where bit n set means argument n was not seen and should take
    // its default. The bits for the required avatarUrl (0), id (15) and login (17) are never
    // cleared.
    var mask0 = -1
    var avatarUrl: String? = null
    var bio: String? = null
    var blog: String? = null
    var company: String? = null
    var createdAt: String? = null
    var email: String? = null
    var eventsUrl: String? = null
    var followers: Int? = null
    var followersUrl: String? = null
    var following: Int? = null
    var followingUrl: String? = null
    var gistsUrl: String? = null
    var gravatarId: String? = null
    var hireable: Boolean? = null
    var htmlUrl: String? = null
    var id: Int? = null
    var location: String? = null
    var login: String? = null
    var name: String? = null
    var nodeId: String? = null
    var organizationsUrl: String? = null
    var publicGists: Int? = null
    var publicRepos: Int? = null
    var receivedEventsUrl: String? = null
    var reposUrl: String? = null
    var siteAdmin: Boolean? = null
    var starredUrl: String? = null
    var subscriptionsUrl: String? = null
    var twitterUsername: String? = null
    var type: String? = null
    var updatedAt: String? = null
    var url: String? = null
    // Fails if the next token is not an object, so a top-level array or null cannot reach the
    // loop.
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 when the name is not listed.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consumes a nested object or array whole, so an unknown key of any shape leaves the
          // reader at the next name.
          reader.skipValue()
        }
        0 -> {
          // A JSON null on a required key fails here, as soon as it is read. A key that never
          // appears fails later, at the missing-property checks after endObject.
          avatarUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avatarUrl",
              "avatar_url", reader)
        }
        1 -> {
          bio = nullableStringAdapter.fromJson(reader)
          // Clearing bit 1 records that bio was present. An explicit JSON null still clears it, so
          // the constructor receives null rather than bio's default.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          blog = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          company = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          createdAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          email = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          eventsUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          followers = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          followersUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          following = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          followingUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          gistsUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          gravatarId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          hireable = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          htmlUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          // Like avatar_url and login, id clears no bit, because it has no default to fall back
          // on.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        16 -> {
          location = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          login = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("login", "login",
              reader)
        }
        18 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          nodeId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          organizationsUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          publicGists = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          publicRepos = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          receivedEventsUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          reposUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          siteAdmin = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          starredUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        27 -> {
          subscriptionsUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xf7ffffff.toInt()
        }
        28 -> {
          twitterUsername = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xefffffff.toInt()
        }
        29 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xdfffffff.toInt()
        }
        30 -> {
          updatedAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xbfffffff.toInt()
        }
        31 -> {
          url = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x7fffffff.toInt()
        }
      }
    }
    reader.endObject()
    // Equality holds only when every optional bit has been cleared, which leaves just bits 0, 15
    // and 17 (1 + 0x8000 + 0x20000 = 0x00028001). For example, a payload that lacks only bio
    // leaves bit 1 set, gives 0x00028003, and takes the else branch, where bio gets its default.
    if (mask0 == 0x00028001) {
      // All parameters with defaults are set, invoke the constructor directly
      return NetworkUserDetails(
          avatarUrl = avatarUrl ?: throw Util.missingProperty("avatarUrl", "avatar_url", reader),
          bio = bio,
          blog = blog,
          company = company,
          createdAt = createdAt,
          email = email,
          eventsUrl = eventsUrl,
          followers = followers,
          followersUrl = followersUrl,
          following = following,
          followingUrl = followingUrl,
          gistsUrl = gistsUrl,
          gravatarId = gravatarId,
          hireable = hireable,
          htmlUrl = htmlUrl,
          id = id ?: throw Util.missingProperty("id", "id", reader),
          location = location,
          login = login ?: throw Util.missingProperty("login", "login", reader),
          name = name,
          nodeId = nodeId,
          organizationsUrl = organizationsUrl,
          publicGists = publicGists,
          publicRepos = publicRepos,
          receivedEventsUrl = receivedEventsUrl,
          reposUrl = reposUrl,
          siteAdmin = siteAdmin,
          starredUrl = starredUrl,
          subscriptionsUrl = subscriptionsUrl,
          twitterUsername = twitterUsername,
          type = type,
          updatedAt = updatedAt,
          url = url
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<NetworkUserDetails> = this.constructorRef ?:
          NetworkUserDetails::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, Integer::class.java, String::class.java,
              Integer::class.java, String::class.java, String::class.java, String::class.java,
              Boolean::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, Integer::class.java, Integer::class.java, String::class.java,
              String::class.java, Boolean::class.javaObjectType, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Caching the constructor skips the declared-constructor search on later calls. The type
        // list must mirror the primary constructor exactly, followed by the int mask and the
        // marker type.
        this.constructorRef = it
      }
      // Arguments follow the declared parameter order. mask0 then tells the defaults constructor
      // which arguments to replace with defaults, and the trailing null fills the marker slot. A
      // missing required key still throws before the call.
      return localConstructor.newInstance(
          avatarUrl ?: throw Util.missingProperty("avatarUrl", "avatar_url", reader),
          bio,
          blog,
          company,
          createdAt,
          email,
          eventsUrl,
          followers,
          followersUrl,
          following,
          followingUrl,
          gistsUrl,
          gravatarId,
          hireable,
          htmlUrl,
          id ?: throw Util.missingProperty("id", "id", reader),
          location,
          login ?: throw Util.missingProperty("login", "login", reader),
          name,
          nodeId,
          organizationsUrl,
          publicGists,
          publicRepos,
          receivedEventsUrl,
          reposUrl,
          siteAdmin,
          starredUrl,
          subscriptionsUrl,
          twitterUsername,
          type,
          updatedAt,
          url,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: NetworkUserDetails?) {
    // Only a non-null value can be written; callers that need to write null must wrap the adapter
    // with nullSafe.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes all 32 keys in options order on every call. Null optional properties go through the
    // nullable adapters, so whether they appear in the output depends on the writer's
    // null-serialization setting.
    writer.beginObject()
    writer.name("avatar_url")
    stringAdapter.toJson(writer, value.avatarUrl)
    writer.name("bio")
    nullableStringAdapter.toJson(writer, value.bio)
    writer.name("blog")
    nullableStringAdapter.toJson(writer, value.blog)
    writer.name("company")
    nullableStringAdapter.toJson(writer, value.company)
    writer.name("created_at")
    nullableStringAdapter.toJson(writer, value.createdAt)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value.email)
    writer.name("events_url")
    nullableStringAdapter.toJson(writer, value.eventsUrl)
    writer.name("followers")
    nullableIntAdapter.toJson(writer, value.followers)
    writer.name("followers_url")
    nullableStringAdapter.toJson(writer, value.followersUrl)
    writer.name("following")
    nullableIntAdapter.toJson(writer, value.following)
    writer.name("following_url")
    nullableStringAdapter.toJson(writer, value.followingUrl)
    writer.name("gists_url")
    nullableStringAdapter.toJson(writer, value.gistsUrl)
    writer.name("gravatar_id")
    nullableStringAdapter.toJson(writer, value.gravatarId)
    writer.name("hireable")
    nullableBooleanAdapter.toJson(writer, value.hireable)
    writer.name("html_url")
    nullableStringAdapter.toJson(writer, value.htmlUrl)
    writer.name("id")
    // Always written as a number, because id cannot be null.
    intAdapter.toJson(writer, value.id)
    writer.name("location")
    nullableStringAdapter.toJson(writer, value.location)
    writer.name("login")
    stringAdapter.toJson(writer, value.login)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("node_id")
    nullableStringAdapter.toJson(writer, value.nodeId)
    writer.name("organizations_url")
    nullableStringAdapter.toJson(writer, value.organizationsUrl)
    writer.name("public_gists")
    nullableIntAdapter.toJson(writer, value.publicGists)
    writer.name("public_repos")
    nullableIntAdapter.toJson(writer, value.publicRepos)
    writer.name("received_events_url")
    nullableStringAdapter.toJson(writer, value.receivedEventsUrl)
    writer.name("repos_url")
    nullableStringAdapter.toJson(writer, value.reposUrl)
    writer.name("site_admin")
    nullableBooleanAdapter.toJson(writer, value.siteAdmin)
    writer.name("starred_url")
    nullableStringAdapter.toJson(writer, value.starredUrl)
    writer.name("subscriptions_url")
    nullableStringAdapter.toJson(writer, value.subscriptionsUrl)
    writer.name("twitter_username")
    nullableStringAdapter.toJson(writer, value.twitterUsername)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("updated_at")
    nullableStringAdapter.toJson(writer, value.updatedAt)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value.url)
    writer.endObject()
  }
}
