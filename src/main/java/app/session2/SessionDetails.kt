/*
 * Wraps a session id, and equality and hashing compare only that id.
 */
package app.session2

data class SessionDetails(val sessionId: String)
