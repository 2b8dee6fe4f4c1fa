package app.lambdas

/**
 * The splash's remote config settings block: a one-hour minimum fetch interval (DispatchLambda
 * kind 10).
 */
object SettingsInitializer {

    @JvmField
    val DEFAULT: DispatchLambda = DispatchLambda.remoteConfigSettingsInitializer
}
