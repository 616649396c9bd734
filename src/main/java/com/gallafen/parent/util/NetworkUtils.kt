package com.gallafen.parent.util

import android.content.Context
import android.net.ConnectivityManager
import android.widget.Toast

object NetworkUtils {
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        return cm.activeNetworkInfo?.isConnected == true
    }

    fun showNetworkUnavailableToast(context: Context) {
        Toast.makeText(context, "No internet connection", Toast.LENGTH_SHORT).show()
    }
}
