/*
 * Covers SplashActivity's start-up routing without a backend. With no stored login it opens
 * LoginActivity, and with no active network it opens NetworkActivity. That screen's retry button
 * is checked offline and online by setting the shadow ConnectivityManager's active network to null
 * and then back.
 */
package com.gallafen.parent.activity

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.gallafen.parent.next
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val cm = RuntimeEnvironment.getApplication()
        .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    @Test
    fun splashWithNoStoredLoginOpensLogin() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertTrue(next(splash) is LoginActivity)
    }

    @Test
    fun offlineSplashOpensNetworkScreenAndRetryWaitsForTheNetwork() {
        // Saved so the original connection can be restored. If there is none, a connected Wi-Fi
        // one is built instead.
        val online = cm.activeNetworkInfo
        shadowOf(cm).setActiveNetworkInfo(null)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val network = next(splash)
        assertTrue(network is NetworkActivity)

        val retry = (network as NetworkActivity).findViewById<android.view.View>(com.gallafen.parent.R.id.buttonRetryN)
        retry.performClick()
        // Advances the main looper 200 ms so work the retry posts with a delay up to that long
        // runs before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast())
        // While offline, retry only shows the toast and starts nothing.
        assertNull(shadowOf(network).nextStartedActivity)

        shadowOf(cm).setActiveNetworkInfo(online ?: ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        retry.performClick()
        assertTrue(next(network) is SplashActivity)
    }
}
