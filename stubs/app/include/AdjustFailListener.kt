// Stand-in for R8-merged classes under the name the app's build gave them (app.include.AdjustFailListener), told apart by
// kind; kind 27 is Firebase's data encoder (firebase-encoders) built from an encoder config ([source], app.builder.ComponentBuilder).
package app.include

class AdjustFailListener(@JvmField val source: Any, @JvmField val kind: Int)
