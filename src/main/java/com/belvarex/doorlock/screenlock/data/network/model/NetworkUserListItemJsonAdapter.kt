/*
 * Converts a user list item between its snake_case JSON object and NetworkUserListItem using
 * Moshi. fromJson streams the object's fields, maps each key to an index through the options
 * table, and decodes the value with one of three primitive adapters shared across fields. It
 * builds the model only once all eighteen keys have been seen with non-null values. toJson writes
 * the same eighteen keys back in the table's order. The options order, the index branches in
 * fromJson, the constructor call and toJson must all change together when a key is added, renamed
 * or moved.
 */
package com.belvarex.doorlock.screenlock.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class NetworkUserListItemJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkUserListItem>() {

    /**
     * selectName returns a key's position in this list, so "id" gives 7, "login" gives 8 and
     * "site_admin" gives 13; any key not listed gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "avatar_url", "events_url", "followers_url", "following_url", "gists_url",
        "gravatar_id", "html_url", "id", "login", "node_id", "organizations_url",
        "received_events_url", "repos_url", "site_admin", "starred_url",
        "subscriptions_url", "type", "url",
    )

    /**
     * One String adapter serves all sixteen string properties, so the "avatarUrl" label is only
     * the name handed to Moshi with the lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "avatarUrl")
    /**
     * javaPrimitiveType asks Moshi for the primitive int adapter rather than the boxed Integer
     * one; the same holds for the boolean adapter below.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "siteAdmin")

    /**
     * Reads one JSON object, accepting keys in any order, and returns the model or throws on null
     * or missing values.
     */
    override fun fromJson(reader: JsonReader): NetworkUserListItem {
        reader.beginObject()
        // Null here means the key has not been seen yet; if a key appears twice, the later value
        // overwrites the earlier.
        var avatarUrl: String? = null
        var eventsUrl: String? = null
        var followersUrl: String? = null
        var followingUrl: String? = null
        var gistsUrl: String? = null
        var gravatarId: String? = null
        var htmlUrl: String? = null
        var id: Int? = null
        var login: String? = null
        var nodeId: String? = null
        var organizationsUrl: String? = null
        var receivedEventsUrl: String? = null
        var reposUrl: String? = null
        var siteAdmin: Boolean? = null
        var starredUrl: String? = null
        var subscriptionsUrl: String? = null
        var type: String? = null
        var url: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a known key fails at once with an error naming both
                // the Kotlin property and the JSON key, instead of being treated as absent.
                0 -> avatarUrl = (stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avatarUrl", "avatar_url", reader))
                1 -> eventsUrl = (stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventsUrl", "events_url", reader))
                2 -> followersUrl = (stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("followersUrl", "followers_url", reader))
                3 -> followingUrl = (stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("followingUrl", "following_url", reader))
                4 -> gistsUrl = (stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gistsUrl", "gists_url", reader))
                5 -> gravatarId = (stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gravatarId", "gravatar_id", reader))
                6 -> htmlUrl = (stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("htmlUrl", "html_url", reader))
                // The int adapter rejects values that are not integers, so an id of 1.5 fails here
                // rather than being truncated.
                7 -> id = (intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader))
                8 -> login = (stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("login", "login", reader))
                9 -> nodeId = (stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nodeId", "node_id", reader))
                10 -> organizationsUrl = (stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("organizationsUrl", "organizations_url", reader))
                11 -> receivedEventsUrl = (stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("receivedEventsUrl", "received_events_url", reader))
                12 -> reposUrl = (stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reposUrl", "repos_url", reader))
                13 -> siteAdmin = (booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("siteAdmin", "site_admin", reader))
                14 -> starredUrl = (stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("starredUrl", "starred_url", reader))
                15 -> subscriptionsUrl = (stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subscriptionsUrl", "subscriptions_url", reader))
                16 -> type = (stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader))
                17 -> url = (stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader))
                -1 -> {
                    // Unknown keys are dropped together with their whole value, nested objects
                    // included, so extra fields in the response do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, so the reader is positioned after this object when the next
        // item in a list is read.
        reader.endObject()
        // Any key never seen is still null and throws here. For example, an object without
        // "gravatar_id" fails even though every other field parsed. Checks run in argument order,
        // so the first absent key in that order is the one reported.
        return NetworkUserListItem(
            avatarUrl = avatarUrl ?: throw Util.missingProperty("avatarUrl", "avatar_url", reader),
            eventsUrl = eventsUrl ?: throw Util.missingProperty("eventsUrl", "events_url", reader),
            followersUrl = followersUrl ?: throw Util.missingProperty("followersUrl", "followers_url", reader),
            followingUrl = followingUrl ?: throw Util.missingProperty("followingUrl", "following_url", reader),
            gistsUrl = gistsUrl ?: throw Util.missingProperty("gistsUrl", "gists_url", reader),
            gravatarId = gravatarId ?: throw Util.missingProperty("gravatarId", "gravatar_id", reader),
            htmlUrl = htmlUrl ?: throw Util.missingProperty("htmlUrl", "html_url", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            login = login ?: throw Util.missingProperty("login", "login", reader),
            nodeId = nodeId ?: throw Util.missingProperty("nodeId", "node_id", reader),
            organizationsUrl = organizationsUrl ?: throw Util.missingProperty("organizationsUrl", "organizations_url", reader),
            receivedEventsUrl = receivedEventsUrl ?: throw Util.missingProperty("receivedEventsUrl", "received_events_url", reader),
            reposUrl = reposUrl ?: throw Util.missingProperty("reposUrl", "repos_url", reader),
            siteAdmin = siteAdmin ?: throw Util.missingProperty("siteAdmin", "site_admin", reader),
            starredUrl = starredUrl ?: throw Util.missingProperty("starredUrl", "starred_url", reader),
            subscriptionsUrl = subscriptionsUrl ?: throw Util.missingProperty("subscriptionsUrl", "subscriptions_url", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader),
        )
    }

    /**
     * Writes every property under its JSON key, never skipping one, because all eighteen are
     * non-null in the model.
     */
    override fun toJson(writer: JsonWriter, value_: NetworkUserListItem?) {
        // A null value is rejected rather than written as JSON null; callers that need null output
        // must wrap this adapter with nullSafe().
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Keys are written in the same order as the options table, which keeps the output's field
        // order stable across runs.
        writer.name("avatar_url"); stringAdapter.toJson(writer, value_.avatarUrl)
        writer.name("events_url"); stringAdapter.toJson(writer, value_.eventsUrl)
        writer.name("followers_url"); stringAdapter.toJson(writer, value_.followersUrl)
        writer.name("following_url"); stringAdapter.toJson(writer, value_.followingUrl)
        writer.name("gists_url"); stringAdapter.toJson(writer, value_.gistsUrl)
        writer.name("gravatar_id"); stringAdapter.toJson(writer, value_.gravatarId)
        writer.name("html_url"); stringAdapter.toJson(writer, value_.htmlUrl)
        // id goes through the int adapter, so it is written as a JSON number and not a string,
        // which matches what fromJson expects back.
        writer.name("id"); intAdapter.toJson(writer, value_.id)
        writer.name("login"); stringAdapter.toJson(writer, value_.login)
        writer.name("node_id"); stringAdapter.toJson(writer, value_.nodeId)
        writer.name("organizations_url"); stringAdapter.toJson(writer, value_.organizationsUrl)
        writer.name("received_events_url"); stringAdapter.toJson(writer, value_.receivedEventsUrl)
        writer.name("repos_url"); stringAdapter.toJson(writer, value_.reposUrl)
        writer.name("site_admin"); booleanAdapter.toJson(writer, value_.siteAdmin)
        writer.name("starred_url"); stringAdapter.toJson(writer, value_.starredUrl)
        writer.name("subscriptions_url"); stringAdapter.toJson(writer, value_.subscriptionsUrl)
        writer.name("type"); stringAdapter.toJson(writer, value_.type)
        writer.name("url"); stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    /**
     * Fixed label returned when the adapter itself is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(NetworkUserListItem)"
}
