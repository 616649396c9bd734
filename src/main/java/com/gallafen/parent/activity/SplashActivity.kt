/*
 * Decides which screen follows launch: after short delays it sends the user to a no-network
 * screen, to login when no token is stored, or fetches the parent profile and opens the main
 * screen with the assigned keys it returns. The checks run in order inside one coroutine tied to
 * this activity's lifecycle. Each of the three branches calls finish(), so the splash leaves the
 * back stack once a target screen is started.
 */
package com.gallafen.parent.activity

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.lifecycleScope
import com.gallafen.parent.R
import com.gallafen.parent.network.Network
import com.gallafen.parent.util.AppPreferences
import com.gallafen.parent.util.NetworkUtils
import com.gallafen.parent.util.RemoteConfigManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds

class SplashActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Night mode is forced on before the layout is inflated, so this screen and every later
        // one use the dark theme whatever the system setting. It is set before super.onCreate so
        // that it doesn't recreate this screen, which would start the delayed check twice.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()
        setContentView(R.layout.activity_splash)
        RemoteConfigManager.initialize(this)

        // Delay Start
        lifecycleScope.launch {
            // Because the coroutine runs in lifecycleScope, leaving the screen during this or the
            // later wait cancels the rest of the chain.
            delay(200.milliseconds)

            // With no connection nothing after this runs, including the token read and the profile
            // request.
            if (!networkIsConnected()) {
                startActivity(Intent(this@SplashActivity, NetworkActivity::class.java))
                finish()
                return@launch
            }

            // A connected launch with a saved token therefore waits at least 600 ms in total
            // before the profile request starts.
            delay(400.milliseconds)

            val prefs = AppPreferences(this@SplashActivity)
            // A null from preferences becomes an empty string, so the blank check below treats a
            // missing token and an empty one the same way.
            val token = prefs.getString("token", "") ?: ""

            if (token.isBlank()) {
                startActivity(Intent(this@SplashActivity, LoginActivity::class.java))
                this@SplashActivity.finish()
                return@launch
            }

            // finish() runs inside the callback, so the splash stays on screen until the profile
            // request reports a result.
            Network().getParentProfile(this@SplashActivity, token) { success, assignedKeys, errorMsg ->
                if (success) {
                    val intent = Intent(this@SplashActivity, MainActivity::class.java).apply {
                        // The list is copied into an ArrayList because that is the type
                        // putParcelableArrayListExtra takes; it is stored under "assigned_keys".
                        putParcelableArrayListExtra("assigned_keys", ArrayList(assignedKeys))
                    }
                    startActivity(intent)
                } else {
                    // A null error message falls back to "Session expired" before the user is sent
                    // back to login.
                    Toast.makeText(this@SplashActivity, errorMsg ?: "Session expired", Toast.LENGTH_SHORT).show()
                    startActivity(Intent(this@SplashActivity, LoginActivity::class.java))
                }
                finish()
            }
        }
    }

    private fun networkIsConnected(): Boolean =
        NetworkUtils.isNetworkAvailable(this)
}
