// Stand-in for Hilt's EntryPoints (dagger.hilt, not on the build's class path) as the app's R8 build named it
// (app.di.entrypoints.EntryPointAccess): a component seen through one of its entry points.
package app.di.entrypoints

object EntryPointAccess {
    @JvmStatic
    fun <T> get(entryPoint: Class<T>, component: Any): T = entryPoint.cast(component)!!
}
