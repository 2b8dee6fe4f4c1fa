package app.ads2

/**
 * The screen that waits for the remote config fetch (the splash); RemoteFlags keeps it as the
 * listener that the fetch's completion reaches.
 */
interface SplashHost
