// Stand-in for Firebase's Component (firebase-components) as the app's R8 build named it (app.component.ProviderWrapper): a
// registered component with the factory that makes it.
package app.component

class ProviderWrapper(@JvmField val provider: ComponentProvider)
