/*
 * Pairs a coroutine mutex with an optional subscriber that starts as null.
 */
package app.session2

import kotlinx.coroutines.sync.Mutex

import subscribers.Subscriber

data class Dependency(
        val mutex: Mutex,
        var subscriber: Subscriber? = null)
