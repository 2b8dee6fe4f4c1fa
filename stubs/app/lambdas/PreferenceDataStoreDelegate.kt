// Stand-in for androidx DataStore's PreferenceDataStoreSingletonDelegate (datastore-preferences, internal): the store's name, from which its file is named.
package app.lambdas

class PreferenceDataStoreDelegate(val name: String)
