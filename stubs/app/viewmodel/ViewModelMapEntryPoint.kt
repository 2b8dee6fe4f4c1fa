// Stand-in for Hilt's HiltViewModelFactory.ViewModelFactoriesEntryPoint (hilt-android is not on the build's class path) as
// the app's R8 build named it (app.viewmodel.ViewModelMapEntryPoint): the entry point of a view model component.
package app.viewmodel

interface ViewModelMapEntryPoint
