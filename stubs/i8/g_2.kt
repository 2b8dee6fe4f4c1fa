// Stand-in for firebase-common's FirebaseApp (R8-merged as i8.g_2): only held by the Firebase Sessions app provider.
package i8

class g_2
