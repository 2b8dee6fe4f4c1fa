package app.session

/** Implementation of [FirebaseAppProvider] that holds the Firebase app instance.  */
internal class FirebaseAppHolder(val firebaseApp: i8.g_2) : FirebaseAppProvider
