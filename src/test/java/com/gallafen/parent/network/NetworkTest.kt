/*
 * Calls Network.getKeyInfo against a Backend server and turns its callback into a list of success
 * flag, days remaining, expiry and message, polling until the callback fires. The test checks a
 * key with a future expiry, an expired key that gives zero days, and another parent's key that
 * gives a 404 error. It also counts Volley NetworkDispatcher threads to confirm that later calls
 * add none, so one request queue is reused.
 */
package com.gallafen.parent.network

import com.android.volley.NetworkDispatcher
import com.gallafen.parent.Backend
import com.gallafen.parent.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit

@RunWith(RobolectricTestRunner::class)
class NetworkTest {
    private fun keyInfo(key: String, token: String): List<Any> {
        var result: List<Any>? = null
        Network().getKeyInfo(RuntimeEnvironment.getApplication(), key, "p1001", token) { ok, days, until, message ->
            result = listOf(ok, days, until, message)
        }
        waitUntil { result != null }
        return result!!
    }

    private fun volleyThreads() = Thread.getAllStackTraces().keys.count { it is NetworkDispatcher }

    @Test
    fun keyInfoGivesDaysRemainingFromTheServer_zeroWhenExpired_errorForAnUnknownKey_onOneRequestQueue() {
        Backend().use { backend ->
            backend.useForApp()
            val token = backend.login()
            // Counted in UTC from today, so the expected value matches on whatever day the test
            // runs.
            val days = ChronoUnit.DAYS.between(LocalDate.now(ZoneOffset.UTC), LocalDate.of(2030, 12, 31))
            assertEquals(listOf(true, days.toString(), "2030-12-31T00:00:00.000Z"), keyInfo("GF-ALPHA-0001", token).take(3))
            val threads = volleyThreads()
            assertEquals(listOf(true, "0"), keyInfo("GF-ECHO-0005", token).take(2))
            val unknown = keyInfo("GF-FOXTROT-0006", token) // another parent's key
            assertFalse(unknown[0] as Boolean)
            assertTrue((unknown[3] as String).startsWith("Error: 404"))
            assertEquals(threads, volleyThreads())
        }
    }
}
