// Stand-in for the vendor ad layer's TokenConfig (com.ads.td wrapper): an Adjust app or event token, on once it has one.
package token

class TokenConfig(var token: String?) {
    var enabled: Boolean = !token.isNullOrEmpty()
}
