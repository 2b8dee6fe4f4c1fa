// Stand-in for Firebase Sessions' internal FirebaseApp provider type: only implemented, never called.
package app.session

interface FirebaseAppProvider
