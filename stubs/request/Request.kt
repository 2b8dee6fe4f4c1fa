// Stand-in for an unidentified library request type that R8 merged into the app's AdUtils (only a parameter type of AdUtils.fetchAdsAsync; nothing builds one).
package request

class Request
