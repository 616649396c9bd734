/*
 * Checks LoginActivity's local password validation with no backend running. A blank password and a
 * too-short one each set their own error on the field, and the screen must stay idle and start
 * nothing.
 */
package com.gallafen.parent.activity

import android.os.Looper
import android.view.View
import com.gallafen.parent.databinding.ActivityLoginBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginFormTest {
    @Test
    fun shortOrEmptyPasswordSetsTheErrorAndSendsNothing() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val binding = ActivityLoginBinding.bind(login.findViewById(com.gallafen.parent.R.id.main))
        binding.userIdentifierEditText.setText("asha@example.com")

        // The second password is eight characters long counting its spaces, yet it gets the
        // minimum-length error, so the surrounding spaces are not counted.
        for ((password, error) in listOf(
            "" to "Password Required",
            "  abcd  " to "Min password length should be 6 characters",
        )) {
            binding.userPasswordEditText.setText(password)
            binding.userLoginButton.performClick()
            // Idling the main looper runs whatever the click posted before the asserts, so a late
            // request, spinner or navigation would show up.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(error, binding.userPasswordEditText.error.toString())
            assertEquals(View.VISIBLE, binding.userLoginButton.visibility)
            assertEquals(View.GONE, binding.progressBar.visibility)
            assertNull(shadowOf(login).nextStartedActivity)
        }
    }
}
