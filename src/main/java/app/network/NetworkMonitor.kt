/*
 * Tracks connectivity changes and passes them to registered listeners. The Context constructor
 * registers a NetworkCallback for cellular, Wi-Fi and ethernet when a ConnectivityManager is
 * available, and otherwise a broadcast receiver for the connectivity action. dispatchChange,
 * removeListener and unregister all take the same lock, so a listener cannot be removed or cleared
 * while the set is being iterated. The no-argument constructor sets up only the signature table
 * used by addMethodSignature. hasInternet probes a URL over HTTP when one is set and otherwise
 * defers to NetworkUtils.
 */
package app.network

import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import app.actions.NetworkChangeListener
import q2.NetworkStateCallback
import compat.ReceiverCompat
import network.NetworkUtils
import app.include.MultiReceiver
import java.lang.reflect.Method
import java.net.HttpURLConnection
import java.net.URL

class NetworkMonitor {
    lateinit var context: Context
    val connectivityManager: ConnectivityManager?
    lateinit var listeners: MutableSet<NetworkChangeListener>
    val probeUrl: String?
    lateinit var receiver: MultiReceiver
    /**
     * Set only when a ConnectivityManager exists; unregister checks its type before passing it
     * back.
     */
    var networkCallback: Any? = null
    val lock: Any
    /**
     * Becomes true only after broadcast receiver registration returns normally, and stays false on
     * the NetworkCallback path.
     */
    var registered = false

    // Used by the no-argument form, which records method signatures.
    lateinit var methods: ArrayList<Any?>
    lateinit var methodsByKey: HashMap<Any?, Any?>
    lateinit var methodSignatures: HashMap<String, Class<*>>
    lateinit var signatureBuilder: StringBuilder

    constructor(context: Context) {
        this.probeUrl = null
        this.context = context
        this.lock = Any()
        this.listeners = HashSet<NetworkChangeListener>()

        // Watch connectivity changes.
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE)
        // The safe cast gives null when the service is missing or of another type, and that null
        // selects the broadcast receiver fallback below.
        this.connectivityManager = cm as? ConnectivityManager
        val receiver = MultiReceiver(this, 10)
        this.receiver = receiver

        if (this.connectivityManager != null) {
            val request =
                NetworkRequest.Builder()
                    .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                    .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                    .addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
                    .build()
            // Kept in a field so unregister can hand the same instance to
            // unregisterNetworkCallback.
            this.networkCallback = NetworkStateCallback(this, 3)
            this.connectivityManager.registerNetworkCallback(
                request,
                this.networkCallback as ConnectivityManager.NetworkCallback
            )
        } else {
            try {
                // The API level decides whether registration goes through ReceiverCompat or the
                // plain Context call.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    ReceiverCompat.register(
                        context,
                        receiver,
                        IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
                    )
                } else {
                    context.registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
                }
                // Set only after registration succeeds, so a thrown exception leaves it false and
                // unregister skips unregisterReceiver.
                this.registered = true
            } catch (_: Exception) {
            }
        }
    }

    constructor() {
        this.methods = ArrayList()
        this.methodsByKey = HashMap()
        this.methodSignatures = HashMap()
        this.signatureBuilder = StringBuilder(128)
        this.probeUrl = null
        this.connectivityManager = null
        this.lock = Any()
    }

    /**
     * Records the class declaring [method] under its name and [type].
     * Returns false when a class already recorded for that signature is not a superclass of it.
     */
    fun addMethodSignature(type: Class<*>, method: Method): Boolean {
        val builder = this.signatureBuilder
        // The builder is reused across calls, so it is emptied first to keep the previous key from
        // prefixing the new one.
        builder.setLength(0)
        // For example, a method named onEvent with type com.x.Event gives the key
        // "onEvent>com.x.Event".
        val signature = builder.append(method.name).append('>').append(type.name).toString()
        val declaringClass = method.declaringClass
        val previous = this.methodSignatures.put(signature, declaringClass)
        // The new class stays only when the earlier one is the same class or a superclass of it.
        // If Base was recorded and Child extends Base, Child wins and the result is true. If Child
        // was recorded and Base arrives, Child.isAssignableFrom(Base) is false, so Child is put
        // back and the result is false.
        if (previous != null && !previous.isAssignableFrom(declaringClass)) {
            // Keep the class recorded before.
            this.methodSignatures.put(signature, previous)
            return false
        }
        return true
    }

    fun hasInternet(): Boolean {
        // If a URL has been specified, check it by opening a connection to it.
        val url = this.probeUrl
        if (url != null) {
            try {
                val connection = URL(url).openConnection() as HttpURLConnection
                // Timeouts are in milliseconds: 15 s to connect and 20 s to read.
                connection.setConnectTimeout(15000)
                connection.setReadTimeout(20000)
                connection.setInstanceFollowRedirects(true)
                connection.setUseCaches(false)
                connection.setDefaultUseCaches(false)
                connection.connect()
                // getResponseCode gives -1 only when the reply is not valid HTTP, so any status,
                // even 404 or 500, counts as reachable.
                return connection.getResponseCode() != -1
            } catch (ignored: Exception) {
            }

            // Reached when any step throws, such as a malformed URL, a timeout or an I/O error.
            return false
        }

        return NetworkUtils.isNetworkAvailable(this.context)
    }

    /**
     * Unregister from the network manager.
     */
    fun unregister() {
        // Shares the lock with removeListener and dispatchChange, so clearing cannot interleave
        // with listener iteration.
        synchronized(this.lock) {
            this.listeners.clear()

            // Unregister the broadcast receiver.
            if (this.registered) {
                try {
                    // unregisterReceiver throws IllegalArgumentException for a receiver that is
                    // not registered; that and any other exception are ignored.
                    this.context.unregisterReceiver(this.receiver)
                } catch (_: Exception) {
                }
            }

            val cm = this.connectivityManager
            if (cm != null) {
                val callback = this.networkCallback
                // The type check also skips the null left when no callback was registered.
                if (callback is ConnectivityManager.NetworkCallback) {
                    cm.unregisterNetworkCallback(callback)
                }
            }
        }
    }

    /**
     * Remove network change listener from this monitor.
     *
     * @param networkChangeListener The network listener.
     */
    fun removeListener(networkChangeListener: NetworkChangeListener) {
        synchronized(this.lock) {
            this.listeners.remove(networkChangeListener)
        }
    }

    companion object {
        @JvmStatic
        fun dispatchChange(monitor: NetworkMonitor) {
            // Iterating under the lock makes removeListener and unregister on other threads wait
            // until every listener has been called.
            synchronized(monitor.lock) {
                for (listener in monitor.listeners) {
                    listener.onNetworkChanged()
                }
            }
        }
    }
}
