// Stand-in for Firebase's encoder config builder (firebase-encoders, JsonDataEncoderBuilder) as the app's R8 build named it
// (app.builder.ComponentBuilder): which encoder writes which type.
package app.builder

class ComponentBuilder {
    private val encoders = HashMap<Class<*>, Any>()

    /** Registers [encoder] for values of [type]; a later one for the same type replaces it. */
    fun register(type: Class<*>, encoder: Any): ComponentBuilder {
        encoders[type] = encoder
        return this
    }
}
