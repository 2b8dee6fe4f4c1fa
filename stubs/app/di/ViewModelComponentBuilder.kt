// Stand-in for Hilt's ViewModelComponentBuilder (hilt-android is not on the build's class path) as the app's R8 build named
// it (app.di.ViewModelComponentBuilder); the app's builder is app.common.ViewModelComponentBuilderImpl.
package app.di

interface ViewModelComponentBuilder
