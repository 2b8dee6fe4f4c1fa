// The name under which Hilt's generated code in the app's R8 build used javax.inject's Provider (on the class path), with no
// type argument (app.inject.Provider).
package app.inject

typealias Provider = javax.inject.Provider<*>
