// Stand-in for an unidentified library callback that R8 merged into the app's AdUtils (a kind-switched merged class; AdUtils keeps one instance of kind 2 and never uses it).
package callbacks

class Callback(val kind: Int)
