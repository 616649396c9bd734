/*
 * Wraps the app's backend calls for the parent account: logging in, loading the profile and
 * assigned keys, looking up key info and key status, and creating a child. Each public method
 * follows the same path: check connectivity, build the URL from the remotely configured base URL,
 * log an equivalent curl command in debug builds, then queue a Volley request that carries a 30 s
 * timeout and one retry. Results reach the caller only through the callback, from either the parse
 * step or the error mapping. Login and profile loading also write account fields into
 * AppPreferences. The profile call overwrites the parent id, name and email that login stored.
 */
package com.gallafen.parent.network

import android.content.Context
import android.util.Log
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.gallafen.parent.BuildConfig
import com.gallafen.parent.Model.AssignedKey
import com.gallafen.parent.util.AppPreferences
import com.gallafen.parent.util.NetworkUtils
import com.gallafen.parent.util.RemoteConfigManager
import org.json.JSONObject
import java.net.URLEncoder

class Network {

    /**
     * Kept in the companion so that every Network instance shares one queue, however many times
     * the class is created.
     */
    companion object {
        private const val TAG = "API_LOG"
        /**
         * Created lazily by requestQueue; it stays null until the first request is queued.
         */
        private var queue: RequestQueue? = null

        // One queue for the app: each new queue starts dispatcher threads that never stop.
        fun requestQueue(context: Context): RequestQueue =
            queue ?: Volley.newRequestQueue(context.applicationContext).also { queue = it }
    }

    /**
     * Read again on every call, so a changed remote setting applies to the next request without
     * rebuilding anything.
     */
    private fun baseUrl(context: Context): String {
        return RemoteConfigManager.getBaseUrl(context)
    }

    /**
     * When this returns false, callers invoke their callback at once on the calling thread and
     * never create a request.
     */
    private fun ensureNetworkAvailable(context: Context): Boolean {
        return if (NetworkUtils.isNetworkAvailable(context)) {
            true
        } else {
            NetworkUtils.showNetworkUnavailableToast(context)
            false
        }
    }

    // Logs the request as an equivalent curl command (debug builds only)
    private fun logCurl(context: Context, method: String, url: String, headers: Map<String, String> = emptyMap(), body: String? = null) {
        // In non-debug builds nothing is built or logged, so the string work below costs nothing
        // in release.
        if (!BuildConfig.DEBUG) return
        val curl = buildString {
            append("curl -X $method '$url'")
            headers.forEach { (key, value) ->
                append(" -H '$key: ${value.replace("'", "'\\''")}'")
            }
            if (body != null) {
                append(" --data-raw '${body.replace("'", "'\\''")}'")
            }
        }
        Log.d(TAG, curl)
    }

    private fun logResponse(context: Context, endpoint: String, response: String) {
        if (!BuildConfig.DEBUG) return
        Log.d(TAG, "Response [$endpoint]: $response")
    }

    /**
     * Unlike the two helpers above, this one has no DEBUG check and logs in every build.
     */
    private fun logError(context: Context, endpoint: String, error: VolleyError) {
        // networkResponse is null when no HTTP reply arrived, as with a timeout or no connection,
        // so status and body print as null and n/a.
        val status = error.networkResponse?.statusCode
        val body = error.networkResponse?.data?.let { String(it, Charsets.UTF_8) }
        Log.e(TAG, "Error [$endpoint]: status=$status message=${error.message ?: "Unknown error"} body=${body ?: "n/a"}", error)
    }

    // Applies a single-retry policy with the given timeout
    fun <T> Request<T>.setTimeout(timeoutMillis: Int): Request<T> {
        // Arguments are the initial timeout, the maximum retries and the backoff multiplier. With
        // 30000 ms, the first attempt waits 30 s and the single retry waits 30000 + 30000 × 1 = 60
        // s.
        retryPolicy = DefaultRetryPolicy(timeoutMillis, 1, 1f)
        // Returns the same request so it can be passed straight to the queue's add.
        return this
    }

    /**
     * The callback status means 1 for success, 2 for HTTP 401 and 0 for every other failure,
     * including no network.
     */
    fun loginUser(
        context: Context,
        identifier: String,
        password: String,
        callback: (status: Int, message: String) -> Unit
    ) {
        if (!ensureNetworkAvailable(context)) {
            callback(0, "Network is not available")
            return
        }
        // The path is appended directly, so the base URL must not end with a slash or the request
        // gets a double slash.
        val url = baseUrl(context) + "/auth/login"
        val jsonBody = JSONObject().apply {
            put("identifier", identifier)
            put("password", password)
        }.toString()

        // Used only for the curl log. The header the server actually receives comes from
        // getBodyContentType below, so the two must be kept in step by hand.
        val headers = mapOf("Content-Type" to "application/json")
        logCurl(context, "POST", url, headers, jsonBody)

        val request = object : StringRequest(
            Request.Method.POST, url,
            Response.Listener { response ->
                logResponse(context, "loginUser", response)
                try {
                    // A reply that is not a JSON object throws here and ends in the catch with
                    // status 0.
                    val jsonObject = JSONObject(response)
                    val accessToken = jsonObject.optString("accessToken", "")
                    val userObj = jsonObject.optJSONObject("user")
                    // A missing user object leaves all four user fields as empty strings, and
                    // login still reports success with only the token saved.
                    val parentId = userObj?.optString("id") ?: ""
                    val parentName = userObj?.optString("name") ?: ""
                    val parentEmail = userObj?.optString("email") ?: ""
                    val role = userObj?.optString("role") ?: ""

                    AppPreferences.getInstance(context).apply {
                        putString("token", accessToken)
                        putString("parent_id", parentId)
                        putString("parent_name", parentName)
                        putString("parent_email", parentEmail)
                        putString("user_role", role)
                        // Stored as the string true, not a boolean, so readers of this flag must
                        // compare strings.
                        putString("is_login", "true")
                    }
                    callback(1, "Login successful")
                } catch (e: Exception) {
                    callback(0, "Failed to parse login response: ${e.localizedMessage}")
                }
            },
            Response.ErrorListener { error ->
                logError(context, "loginUser", error)
                val statusCode = error.networkResponse?.statusCode
                val message = error.message ?: "Unknown error"
                // Only 401 maps to status 2, letting callers tell bad credentials apart from 403,
                // 500 and transport errors, which all give 0.
                when (statusCode) {
                    401 -> callback(2, "Unauthorized (401)")
                    403 -> callback(0, "Forbidden (403)")
                    500 -> callback(0, "Server error (500)")
                    else -> callback(0, "Error: ${statusCode ?: "?"} $message")
                }
            }
        ) {
            // StringRequest sends no body of its own, so the JSON built above is supplied here as
            // UTF-8 bytes.
            override fun getBody(): ByteArray = jsonBody.toByteArray(Charsets.UTF_8)
            override fun getBodyContentType(): String = "application/json; charset=utf-8"
        }
        requestQueue(context).add(request.setTimeout(30000))
    }

    fun getParentProfile(
        context: Context,
        token: String,
        callback: (success: Boolean, assignedKeys: List<AssignedKey>?, message: String) -> Unit
    ) {
        if (!ensureNetworkAvailable(context)) {
            callback(false, null, "Network is not available")
            return
        }

        val url = baseUrl(context) + "/parent/profile"
        // Like the map in loginUser, this is only logged; getHeaders below builds the headers that
        // are actually sent.
        val headers = mapOf("Authorization" to "Bearer $token", "Content-Type" to "application/json")
        logCurl(context, "GET", url, headers)

        val request = object : StringRequest(
            Request.Method.GET, url,
            Response.Listener { response ->
                logResponse(context, "getParentProfile", response)
                try {
                    val json = JSONObject(response)
                    val profileId = json.optString("id", "")
                    val name = json.optString("name", "")
                    val email = json.optString("email", "")
                    val phone = json.optString("phone", "")
                    val status = json.optString("status", "")
                    val lastLogin = json.optString("lastLogin", "")
                    // When the array is absent, the callback still reports success with an empty
                    // list rather than null.
                    val assignedKeyArray = json.optJSONArray("assignedKey")
                    val assignedKeys = ArrayList<AssignedKey>()
                    if (assignedKeyArray != null) {
                        for (i in 0 until assignedKeyArray.length()) {
                            // Elements that are not objects are skipped. Missing fields inside an
                            // object become empty strings, and isAssigned becomes false.
                            val obj = assignedKeyArray.optJSONObject(i)
                            if (obj != null) {
                                assignedKeys.add(AssignedKey(
                                    id = obj.optString("_id"),
                                    key = obj.optString("key"),
                                    isAssigned = obj.optBoolean("isAssigned"),
                                    currentOwner = obj.optString("currentOwner"),
                                    validUntil = obj.optString("validUntil"),
                                    createdAt = obj.optString("createdAt"),
                                    assignedAt = obj.optString("assignedAt"),
                                    assignedTo = obj.optString("assignedTo")
                                ))
                            }
                        }
                    }

                    // Overwrites the id, name and email that loginUser stored with the profile's
                    // values, using empty strings for fields the reply omits.
                    AppPreferences.getInstance(context).apply {
                        putString("parent_id", profileId)
                        putString("parent_name", name)
                        putString("parent_email", email)
                        putString("parent_phone", phone)
                        putString("parent_status", status)
                        putString("last_login", lastLogin)
                    }

                    callback(true, assignedKeys, "Profile loaded")
                } catch (e: Exception) {
                    // The exception text is dropped here, unlike loginUser, which includes it in
                    // the message.
                    callback(false, null, "Failed to parse response")
                }
            },
            Response.ErrorListener { error ->
                logError(context, "getParentProfile", error)
                val status = error.networkResponse?.statusCode
                val message = error.message ?: "Unknown error"
                val errorMsg = when (status) {
                    401 -> "Unauthorized (401)"
                    403 -> "Forbidden (403)"
                    500 -> "Server error (500)"
                    else -> "Error: ${status ?: "?"} $message"
                }
                callback(false, null, errorMsg)
            }
        ) {
            override fun getHeaders(): MutableMap<String, String> {
                return mutableMapOf(
                    "Authorization" to "Bearer $token",
                    "Content-Type" to "application/json"
                )
            }
        }
        requestQueue(context).add(request.setTimeout(30000))
    }

    fun getKeyInfo(
        context: Context,
        key: String,
        parentId: String,
        token: String,
        callback: (success: Boolean, daysRemaining: String, validUntil: String, message: String) -> Unit
    ) {
        if (!ensureNetworkAvailable(context)) {
            callback(false, "", "", "Network is not available")
            return
        }

        // Both values are form-encoded, so for example a key of a b&c is sent as a+b%26c and
        // cannot break the query string.
        val url = baseUrl(context) + "/key/info?key=" + URLEncoder.encode(key, "UTF-8") +
            "&parentId=" + URLEncoder.encode(parentId, "UTF-8")
        val headers = mapOf("Authorization" to "Bearer $token")
        logCurl(context, "GET", url, headers)

        val request = object : StringRequest(
            Request.Method.GET, url,
            Response.Listener { response ->
                logResponse(context, "getKeyInfo", response)
                try {
                    val jsonObject = JSONObject(response)
                    val validUntil = jsonObject.optString("validUntil", "")
                    // A missing daysRemaining becomes 0, which reaches the callback as the string
                    // "0" together with a success flag of true.
                    val daysRemaining = jsonObject.optInt("daysRemaining", 0)
                    // daysRemaining is an integer in the JSON, but the callback expects a string.
                    callback(true, daysRemaining.toString(), validUntil, "Key info retrieved")
                } catch (e: Exception) {
                    callback(false, "", "", "Parsing error")
                }
            },
            Response.ErrorListener { error ->
                logError(context, "getKeyInfo", error)
                val status = error.networkResponse?.statusCode
                val message = error.message ?: "Unknown error"
                val errorMsg = when (status) {
                    401 -> "Unauthorized (401)"
                    403 -> "Forbidden (403)"
                    500 -> "Server error (500)"
                    else -> "Error: ${status ?: "?"} $message"
                }
                callback(false, "", "", errorMsg)
            }
        ) {
            override fun getHeaders(): MutableMap<String, String> =
                mutableMapOf("Authorization" to "Bearer $token")
        }
        requestQueue(context).add(request.setTimeout(30000))
    }

    fun getKeyStatus(
        context: Context,
        token: String,
        callback: (success: Boolean, keyValue: String?, message: String) -> Unit
    ) {
        if (!ensureNetworkAvailable(context)) {
            callback(false, "", "Network is not available")
            return
        }

        val url = baseUrl(context) + "/parent/key-status"
        val headers = mapOf("Authorization" to "Bearer $token")
        logCurl(context, "GET", url, headers)

        val request = object : StringRequest(
            Request.Method.GET, url,
            Response.Listener { response ->
                logResponse(context, "getKeyStatus", response)
                try {
                    val jsonObject = JSONObject(response)
                    val message = jsonObject.optString("message", "Key status retrieved")
                    val keysArray = jsonObject.optJSONArray("keys")
                    // A missing keys array counts as zero keys, the same as an empty one.
                    val availableCount = keysArray?.length() ?: 0
                    // Only the first key is returned. With three keys the callback gets the first
                    // object's key plus a message ending "(Available keys: 3)".
                    val keyValue =
                        if (availableCount > 0) keysArray?.optJSONObject(0)?.optString("key") else null
                    // A reply that parses but holds no keys reports false with a null key. The
                    // failure paths pass an empty string instead, so callers see null only in that
                    // case.
                    callback(
                        availableCount != 0,
                        keyValue,
                        "$message (Available keys: $availableCount)"
                    )
                } catch (e: Exception) {
                    callback(false, "", "Parsing error")
                }
            },
            Response.ErrorListener { error ->
                logError(context, "getKeyStatus", error)
                val status = error.networkResponse?.statusCode
                val message = error.message ?: "Unknown error"
                val errorMsg = when (status) {
                    401 -> "Unauthorized (401)"
                    403 -> "Forbidden (403)"
                    500 -> "Server error (500)"
                    else -> "Error: ${status ?: "?"} $message"
                }
                callback(false, "", errorMsg)
            }
        ) {
            override fun getHeaders(): MutableMap<String, String> =
                mutableMapOf("Authorization" to "Bearer $token")
        }
        requestQueue(context).add(request.setTimeout(30000))
    }

    fun createChild(context: Context, token: String, childName: String, childAge: Int, childKey: String,
                    callback: (Boolean, String) -> Unit) {
        if (!ensureNetworkAvailable(context)) {
            callback(false, "Network is not available")
            return
        }

        val url = baseUrl(context) + "/parent/child"
        // Kept as a JSONObject because JsonObjectRequest takes the object itself and serialises it
        // as the body.
        val jsonBody = JSONObject().apply {
            put("name", childName)
            put("age", childAge)
            put("key", childKey)
        }

        // The same token is sent both as the bearer header and as the refreshToken cookie.
        // getHeaders below repeats this map for the request that is actually sent.
        val headers = mapOf(
            "Authorization" to "Bearer $token",
            "Content-Type" to "application/json",
            "Cookie" to "refreshToken=$token"
        )
        logCurl(context, "POST", url, headers, jsonBody.toString())

        // JsonObjectRequest parses the reply on its own, so a body that is not a JSON object
        // arrives at the ErrorListener as a parse error and never reaches the catch below.
        val request = object : JsonObjectRequest(
            Request.Method.POST, url, jsonBody,
            Response.Listener { response ->
                logResponse(context, "createChild", response.toString())
                try {
                    // A missing id still counts as success, producing a message such as "Child
                    // created successfully (ID: )".
                    val childId = response.optString("id", "")
                    val message = response.optString("message", "Child created successfully")
                    callback(true, "$message (ID: $childId)")
                } catch (e: Exception) {
                    callback(false, "Parsing error: ${e.message}")
                }
            },
            Response.ErrorListener { error ->
                logError(context, "createChild", error)
                val status = error.networkResponse?.statusCode
                val message = error.message ?: "Unknown error"
                val errorMsg = when (status) {
                    // Only this endpoint maps 400 separately, since the request body it sends
                    // carries the values the caller supplied.
                    400 -> "Bad Request (400)"
                    401 -> "Unauthorized (401)"
                    403 -> "Forbidden (403)"
                    500 -> "Server error (500)"
                    else -> "Error: ${status ?: "?"} $message"
                }
                callback(false, errorMsg)
            }
        ) {
            override fun getHeaders(): MutableMap<String, String> =
                mutableMapOf(
                    "Authorization" to "Bearer $token",
                    "Content-Type" to "application/json",
                    "Cookie" to "refreshToken=$token"
                )
        }
        requestQueue(context).add(request.setTimeout(30000))
    }
}
