/*
 * Checks that RemoteConfigManager fetches base_url through the stubbed Remote Config, which reads
 * remoteconfig.* system properties, and stores it without the surrounding spaces and trailing
 * slashes. A Network call then reaches the backend at that address. Clearing the property makes
 * the fetch fail, and the stored URL returns to the default.
 */
package com.gallafen.parent.util

import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.gallafen.parent.Backend
import com.gallafen.parent.network.Network
import com.gallafen.parent.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RemoteConfigManagerTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun fetchedBaseUrlIsStoredCleanAndUsedByNetwork_failedFetchGivesTheDefault() {
        Backend().use { backend ->
            System.setProperty("remoteconfig.base_url", "  ${backend.url}//  ")
            RemoteConfigManager.initialize(context)
            waitUntil { RemoteConfigManager.getBaseUrl(context) == backend.url }

            var message: String? = null
            Network().getKeyInfo(context, "GF-ALPHA-0001", "p1001", "no-such-token") { _, _, _, m -> message = m }
            waitUntil { message != null }
            assertEquals("Unauthorized (401)", message) // the backend answered

            System.clearProperty("remoteconfig.base_url")
            RemoteConfigManager.initialize(context)
            waitUntil { RemoteConfigManager.getBaseUrl(context) == "https://backend.example" }
        }
    }
}
