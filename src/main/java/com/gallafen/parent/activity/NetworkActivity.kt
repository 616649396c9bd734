/*
 * Shown while offline, this screen moves on to the splash screen as soon as a network appears. A
 * default-network callback is registered in onCreate, removed in onStop and registered again in
 * onRestart, so it listens only while the activity is not stopped. The retry button does a manual
 * check through NetworkUtils. Both paths start SplashActivity and finish this activity.
 */
package com.gallafen.parent.activity

import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.gallafen.parent.databinding.ActivityNetworkBinding
import com.gallafen.parent.util.NetworkUtils

class NetworkActivity : AppCompatActivity() {
    private lateinit var binding: ActivityNetworkBinding
    private var cm: ConnectivityManager? = null
    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNetworkBinding.inflate(layoutInflater)
        setContentView(binding.root)
        checkNetworkStatus()
        binding.buttonRetryN.setOnClickListener {
            onRetry()
        }
    }

    private fun checkNetworkStatus() {
        // With no ConnectivityManager the method returns before cm or the callback is set, so
        // nothing listens, onRestart registers nothing and only the retry button can leave.
        cm = getSystemService(CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return
        networkCallback = object : ConnectivityManager.NetworkCallback() {

            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                // Network callbacks arrive off the main thread, so starting the next screen is
                // posted to the UI thread.
                runOnUiThread {
                    startActivity(Intent(this@NetworkActivity, SplashActivity::class.java))
                    finish()
                }
            }

            override fun onLost(network: Network) {
                super.onLost(network)
            }
        }
        // If a default network already exists, onAvailable fires soon after this call and the
        // screen closes at once.
        cm!!.registerDefaultNetworkCallback(networkCallback!!)
    }

    override fun onStop() {
        super.onStop()
        // unregisterNetworkCallback throws if the callback is not registered; the exception is
        // only logged, so stopping never crashes here.
        try {
            cm?.unregisterNetworkCallback(networkCallback ?: return)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onRestart() {
        super.onRestart()
        // onStop unregistered the callback, so coming back registers it again.
        networkCallback?.let { cm?.registerDefaultNetworkCallback(it) }
    }



    private fun onRetry() {
        // Retry is a one-time check and does not depend on the callback.
        if (networkIsConnected()) {
            startActivity(Intent(this, SplashActivity::class.java))
            finish()
        } else {
            NetworkUtils.showNetworkUnavailableToast(this)
        }
    }
    private fun networkIsConnected() : Boolean{
        return NetworkUtils.isNetworkAvailable(this)
    }
}
