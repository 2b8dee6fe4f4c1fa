// Stand-in for Firebase's LibraryVersionComponent.VersionExtractor (firebase-common) as the app's R8 build named it
// (app.libversion.ConfigNode): which value of the device or app a library version entry reports (its kinds: com.facebook.appevents.n_2).
package app.libversion

interface ConfigNode
