/*
 * Models one user entry of a list response as 18 required properties, each mapped from its
 * snake_case JSON key, and Moshi's code generator builds its adapter from these annotations.
 */
package com.belvarex.doorlock.screenlock.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is non-null and has no default, so the generated adapter throws when any of these
 * keys is missing or JSON null, and skips keys it does not list.
 */
@JsonClass(generateAdapter = true)
data class NetworkUserListItem(
    @Json(name = "avatar_url") val avatarUrl: String,
    @Json(name = "events_url") val eventsUrl: String,
    @Json(name = "followers_url") val followersUrl: String,
    @Json(name = "following_url") val followingUrl: String,
    @Json(name = "gists_url") val gistsUrl: String,
    @Json(name = "gravatar_id") val gravatarId: String,
    @Json(name = "html_url") val htmlUrl: String,
    @Json(name = "id") val id: Int,
    @Json(name = "login") val login: String,
    @Json(name = "node_id") val nodeId: String,
    @Json(name = "organizations_url") val organizationsUrl: String,
    @Json(name = "received_events_url") val receivedEventsUrl: String,
    @Json(name = "repos_url") val reposUrl: String,
    @Json(name = "site_admin") val siteAdmin: Boolean,
    @Json(name = "starred_url") val starredUrl: String,
    @Json(name = "subscriptions_url") val subscriptionsUrl: String,
    @Json(name = "type") val type: String,
    @Json(name = "url") val url: String
)
