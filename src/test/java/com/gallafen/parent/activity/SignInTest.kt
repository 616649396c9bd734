/*
 * Signs in through LoginActivity under Robolectric with a Backend server, then follows each
 * started activity with next to see where each path lands. signIn fills the identifier and
 * password fields through the layout's binding, clicks the login button and returns both the
 * activity and the binding so tests can inspect the screen. A good sign-in passes through
 * SplashActivity to MainActivity with the parent's keys and stored profile. A wrong password
 * leaves the login screen, and a stored token is either accepted or refused by the splash.
 */
package com.gallafen.parent.activity

import android.view.View
import com.gallafen.parent.Backend
import com.gallafen.parent.Model.AssignedKey
import com.gallafen.parent.databinding.ActivityLoginBinding
import com.gallafen.parent.next
import com.gallafen.parent.util.AppPreferences
import com.gallafen.parent.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SignInTest {
    private val prefs = AppPreferences(RuntimeEnvironment.getApplication())

    private fun signIn(identifier: String, password: String): Pair<LoginActivity, ActivityLoginBinding> {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // Binds to the layout the activity already inflated, rooted at R.id.main, so the text and
        // click reach the activity's own views.
        val binding = ActivityLoginBinding.bind(login.findViewById(com.gallafen.parent.R.id.main))
        binding.userIdentifierEditText.setText(identifier)
        binding.userPasswordEditText.setText(password)
        binding.userLoginButton.performClick()
        return login to binding
    }

    @Test
    fun seededParentSignsInThroughSplashToMainWithTheirKeys() {
        Backend().use { backend ->
            backend.useForApp()
            val (login, _) = signIn("asha@example.com", "secret123")
            val splash = next(login)
            assertTrue(splash is SplashActivity)
            val main = next(splash)
            assertTrue(main is MainActivity)
            val keys = main.intent.getParcelableArrayListExtra<AssignedKey>("assigned_keys")!!
            assertEquals(listOf("GF-ALPHA-0001", "GF-ECHO-0005", "GF-CHARLIE-0003", "GF-DELTA-0004"), keys.map { it.key })
            // The token's value comes from the server, so only its presence is checked.
            assertTrue(prefs.getString("token", "")!!.isNotEmpty())
            assertEquals("p1001", prefs.getString("parent_id", ""))
            assertEquals("Asha Rao", prefs.getString("parent_name", ""))
            assertEquals("asha@example.com", prefs.getString("parent_email", ""))
        }
    }

    @Test
    fun wrongPasswordShowsInvalidAndBringsTheButtonBack() {
        Backend().use { backend ->
            backend.useForApp()
            val (_, binding) = signIn("asha@example.com", "wrong-password")
            waitUntil { ShadowToast.getTextOfLatestToast() != null }
            assertEquals("Invalid email or password", ShadowToast.getTextOfLatestToast())
            // After the failure the login button is visible again, so the user can retry.
            assertEquals(View.VISIBLE, binding.userLoginButton.visibility)
            assertEquals("", prefs.getString("token", ""))
        }
    }

    @Test
    fun acceptedTokenOpensMain_refusedTokenShowsTheErrorAndLogin() {
        Backend().use { backend ->
            backend.signIn()
            assertTrue(next(Robolectric.buildActivity(SplashActivity::class.java).setup().get()) is MainActivity)

            prefs.putString("token", "expired-token")
            // A token the backend refuses makes the splash show the 401 message and fall back to
            // LoginActivity.
            assertTrue(next(Robolectric.buildActivity(SplashActivity::class.java).setup().get()) is LoginActivity)
            assertEquals("Unauthorized (401)", ShadowToast.getTextOfLatestToast())
        }
    }
}
