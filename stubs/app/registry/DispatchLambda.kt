// Stand-in for a Firebase object encoder (firebase-encoders) under the name the app's R8 build gave it
// (app.registry.DispatchLambda): the one instance app.registry.ComponentRegistry registers.
package app.registry

class DispatchLambda private constructor() {
    companion object {
        @JvmField
        val instance = DispatchLambda()
    }
}
