package com.gallafen.parent

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import com.gallafen.parent.activity.MainActivity
import com.gallafen.parent.activity.SplashActivity
import com.gallafen.parent.util.AppPreferences
import androidx.lifecycle.ViewModelProvider
import org.robolectric.RuntimeEnvironment
import com.gallafen.parent.util.RemoteConfigManager
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.HttpURLConnection
import java.net.ServerSocket
import java.net.URL
import java.time.Duration

/** The backend stand-in (stubs/backend), started fresh from its seed, on a free loopback port. */
class Backend : AutoCloseable {
    val url: String
    private val process: Process

    init {
        // AndroidViewModel's factory keeps the first Application it saw; each test has its own
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
            .apply { isAccessible = true }.set(null, null)
        val port = ServerSocket(0).use { it.localPort }
        process = ProcessBuilder("node", File("stubs/backend/server.js").absolutePath, port.toString())
            .redirectErrorStream(true).start()
        process.inputStream.bufferedReader().readLine() // "listening on ..."
        url = "http://127.0.0.1:$port"
    }

    /** Points the app at this backend the way a start does: the Remote Config fetch. */
    fun useForApp(): Backend {
        System.setProperty("remoteconfig.base_url", url)
        RemoteConfigManager.initialize(RuntimeEnvironment.getApplication())
        waitUntil { RemoteConfigManager.getBaseUrl(RuntimeEnvironment.getApplication()) == url }
        return this
    }

    fun call(method: String, path: String, body: String? = null, token: String? = null): String {
        val conn = URL(url + path).openConnection() as HttpURLConnection
        conn.requestMethod = method
        token?.let { conn.setRequestProperty("Authorization", "Bearer $it") }
        body?.let {
            conn.doOutput = true
            conn.outputStream.use { out -> out.write(it.toByteArray()) }
        }
        return (if (conn.responseCode < 400) conn.inputStream else conn.errorStream).bufferedReader().readText()
    }

    fun login(identifier: String = "asha@example.com", password: String = "secret123"): String =
        JSONObject(call("POST", "/auth/login", JSONObject().put("identifier", identifier).put("password", password).toString()))
            .getString("accessToken")

    /** Points the app here and stores a login, as a start after signing in has. */
    fun signIn(identifier: String = "asha@example.com", password: String = "secret123") {
        useForApp()
        AppPreferences(RuntimeEnvironment.getApplication()).putString("token", login(identifier, password))
    }

    override fun close() {
        System.clearProperty("remoteconfig.base_url")
        process.destroy()
    }
}

/**
 * Runs the paused main looper, its clock moving on 100 ms a turn, until the condition holds
 * (Volley answers and coroutine delays run there).
 */
fun waitUntil(timeoutMs: Long = 15000, condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + timeoutMs
    while (!condition()) {
        check(System.currentTimeMillis() < deadline) { "timed out" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(10)
    }
}

/** Waits for the screen that [from] starts and brings it up, as the system would. */
fun next(from: Activity, timeoutMs: Long = 15000): Activity {
    var intent: Intent? = null
    waitUntil(timeoutMs) {
        intent = shadowOf(from).nextStartedActivity
        intent != null
    }
    @Suppress("UNCHECKED_CAST")
    val type = Class.forName(intent!!.component!!.className) as Class<Activity>
    return Robolectric.buildActivity(type, intent).setup().get()
}

/** Signs in on the backend and goes through Splash, as a start with a stored login does. */
fun openMain(backend: Backend, identifier: String = "asha@example.com", password: String = "secret123"): MainActivity {
    backend.signIn(identifier, password)
    val main = next(Robolectric.buildActivity(SplashActivity::class.java).setup().get()) as MainActivity
    waitUntil { main.binding.progressLayout.visibility == View.GONE && main.binding.isLoading.visibility == View.GONE }
    return main
}

/** Picks a child in the spinner and waits for its record to show. */
fun MainActivity.pickChild(position: Int) {
    val name = binding.childSpinner.getItemAtPosition(position).toString()
    binding.childSpinner.setSelection(position)
    waitUntil { binding.childName.text.startsWith(name) && binding.isLoading.visibility == View.GONE }
}
