/*
 * Signs a user in from a screen with identifier and password fields, swapping the login button for
 * a progress bar while a request runs. The button calls login(), which checks the password locally
 * and then checks connectivity. It then passes the trimmed values to Network().loginUser and
 * branches on the numeric status its callback returns. Status 1 opens SplashActivity and closes
 * this screen; any other status restores the button and shows a toast. onCreate also paints a
 * title text with a three-color horizontal gradient.
 */
package com.gallafen.parent.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.gallafen.parent.databinding.ActivityLoginBinding
import com.gallafen.parent.network.Network
import com.gallafen.parent.util.NetworkUtils
import com.google.android.material.textview.MaterialTextView

class LoginActivity : AppCompatActivity() {
    private lateinit var binding: ActivityLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        applyGradientToMaterialText(binding.gradientText)

        binding.userLoginButton.setOnClickListener {
            login()
        }

        // Starts with the button visible and the progress bar hidden, whatever the layout
        // declares.
        progressLayout(false)
    }

    private fun progressLayout(isProcessing:Boolean){
        binding.progressBar.visibility= if(isProcessing)View.VISIBLE else View.GONE
        binding.userLoginButton.visibility= if(isProcessing)View.GONE else View.VISIBLE
    }

    private fun login() {
        val identifier = binding.userIdentifierEditText.text.toString().trim()
        val password = binding.userPasswordEditText.text.toString().trim()

        // Checks run after trimming and in order, so "   " reports the required error and "abc"
        // the length error.
        if (password.isEmpty()) {
            binding.userPasswordEditText.error = "Password Required"
            binding.userPasswordEditText.requestFocus()
        } else if (password.length < 6) {
            binding.userPasswordEditText.error = "Min password length should be 6 characters"
            binding.userPasswordEditText.requestFocus()
        } else {
            if (!NetworkUtils.isNetworkAvailable(this)) {
                NetworkUtils.showNetworkUnavailableToast(this)
                return
            }

            // Hiding the button keeps it from being tapped again while the request is pending.
            progressLayout(true)
            Network().loginUser(this,identifier, password) { status, message ->
                when (status) {
                    1 -> { // Success
                        // The progress bar is left showing because this activity finishes.
                        navigateToMain()
                    }
                    2 -> { // Invalid credentials
                        progressLayout(false)
                        Toast.makeText(this, "Invalid email or password", Toast.LENGTH_SHORT).show()
                    }
                    else -> { // Other errors
                        progressLayout(false)
                        // Uses a generic text when the callback passes a null message.
                        Toast.makeText(this, message ?: "Login failed", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    fun applyGradientToMaterialText(textView: MaterialTextView) {
        val colors = listOf("#E9866E", "#959189", "#4A9CA5")
        val colorInts = colors.map { Color.parseColor(it) }.toIntArray()

        val paint = textView.paint
        // For text measuring 200px, the colors sit at x=0, 102 and 200, and CLAMP extends the last
        // color past that width.
        val width = paint.measureText(textView.text.toString())
        val shader = LinearGradient(
            0f, 0f, width, 0f, // x0, y0, x1, y1
            colorInts,
            floatArrayOf(0f, 0.51f, 1f), // relative positions of the colors
            Shader.TileMode.CLAMP
        )
        paint.shader = shader
        textView.invalidate()
    }

    private fun navigateToMain() {
        // finish() drops this screen from the back stack, so Back does not return to the login
        // form.
        startActivity(Intent(this, SplashActivity::class.java))
        finish()
    }
}
