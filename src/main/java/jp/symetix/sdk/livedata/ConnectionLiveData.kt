/*
 * Reports connectivity while observed. onActive sets the current state and registers a
 * default-network callback, and onInactive unregisters it, so no callback is held while there are
 * no active observers.
 */
package jp.symetix.sdk.livedata

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.LiveData

/**
 * True while a network is connected.
 */
class ConnectionLiveData(context: Context) : LiveData<Boolean>() {

    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            // Uses postValue because the network callback runs off the main thread.
            postValue(true)
        }

        override fun onLost(network: Network) {
            // Rechecks instead of posting false, so a loss reads as false only when no active
            // network remains.
            postValue(isConnected())
        }
    }

    @Suppress("DEPRECATION")
    private fun isConnected(): Boolean = connectivityManager.activeNetworkInfo?.isConnected == true

    override fun onActive() {
        // Set synchronously, so observers get a value before the first callback arrives.
        value = isConnected()
        connectivityManager.registerDefaultNetworkCallback(callback)
    }

    override fun onInactive() {
        connectivityManager.unregisterNetworkCallback(callback)
    }
}
