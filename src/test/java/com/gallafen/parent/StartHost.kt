package com.gallafen.parent

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.EditText
import com.gallafen.parent.activity.LoginActivity
import com.gallafen.parent.activity.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start (README): runs the launcher activity under Robolectric, the host, follows each screen
 * it opens, prints it, and saves a PNG of the screen it ends on (-Dstart.png, default
 * target/start-screen.png). With -Dstart.identifier and -Dstart.password it signs in on Login.
 * Run only when named: bash start.sh
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
class StartHost {
    @Test
    fun start() {
        var screen: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        while (true) {
            println("screen: ${screen.javaClass.simpleName}")
            val identifier = System.getProperty("start.identifier")
            if (screen is LoginActivity && identifier != null) {
                screen.findViewById<EditText>(R.id.userIdentifierEditText).setText(identifier)
                screen.findViewById<EditText>(R.id.userPasswordEditText).setText(System.getProperty("start.password", ""))
                screen.findViewById<android.view.View>(R.id.userLoginButton).performClick()
            }
            screen = try {
                next(screen, 8000)
            } catch (e: IllegalStateException) {
                break
            }
        }
        runCatching { waitUntil(2000) { false } } // let the last screen's requests answer
        val view = screen.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File(System.getProperty("start.png", "target/start-screen.png"))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved: ${file.absolutePath}")
    }
}
