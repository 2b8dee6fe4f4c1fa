// Stand-in for an unidentified library interface that R8 merged into the app's AdUtils (AdUtils declares all the members it has; nothing calls them).
package drag

interface DragCallback
