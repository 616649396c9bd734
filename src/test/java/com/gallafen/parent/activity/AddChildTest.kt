/*
 * Tests the pairing screen, AddChild, against a backend process started fresh for each test. Each
 * test signs a seeded parent in, builds the activity with that parent's id as the "userId" extra,
 * and waits for the loading overlay to clear before checking which layout shows. The first test
 * walks the form's validation and decodes the shown QR code with ZXing. It then acts as the
 * child's phone by writing the device record over HTTP, and checks that the pairing is stored and
 * the key used up. The second test uses a parent that has no free key.
 */
package com.gallafen.parent.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import com.gallafen.parent.Backend
import com.gallafen.parent.databinding.ActivityAddChildBinding
import com.gallafen.parent.util.AppPreferences
import com.gallafen.parent.waitUntil
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AddChildTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Signing in first stores a token and points the app at this backend, so the screen's requests
     * reach it. The binding is taken from the root view with id main, and the method returns only
     * once progressLayout is GONE, that is, once the screen has finished its key lookup.
     */
    private fun open(backend: Backend, identifier: String, password: String, userId: String): ActivityAddChildBinding {
        backend.signIn(identifier, password)
        val activity = Robolectric.buildActivity(AddChild::class.java,
            Intent(app, AddChild::class.java).putExtra("userId", userId)).setup().get()
        val binding = ActivityAddChildBinding.bind(activity.findViewById(com.gallafen.parent.R.id.main))
        waitUntil { binding.progressLayout.visibility == View.GONE }
        return binding
    }

    /**
     * Copies every pixel into an ARGB array row by row (the stride equals the width) and lets
     * ZXing binarize and decode it. If no QR code is found, ZXing throws and the test fails.
     */
    private fun decode(bitmap: Bitmap): String {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text
    }

    @Test
    fun formChecksThenQrCodeThenPairingOnceThePhoneSyncs() {
        Backend().use { backend ->
            val b = open(backend, "asha@example.com", "secret123", "p1001")
            assertEquals(View.VISIBLE, b.inputLayout.visibility)

            // The fields are checked in form order. While the current field is empty, a click on
            // next must keep the input layout and set an error on that field. The field is then
            // filled, so the following click moves on to the next field.
            val fields = listOf(
                b.childNameEditText to "Nina", b.childPhoneNoEditText to "5550111", b.childDeviceEditText to "Nina's phone")
            for ((field, value) in fields) {
                b.next.performClick()
                assertEquals(View.VISIBLE, b.inputLayout.visibility)
                assertFalse(field.error.isNullOrEmpty())
                field.setText(value)
            }
            // Email is optional: a malformed address blocks the form with its own message, while
            // an empty one lets the form through to the QR step.
            b.childEmailEditText.setText("nina@")
            b.next.performClick()
            assertEquals("Enter a valid email", b.childEmailEditText.error.toString())
            b.childEmailEditText.setText("")
            b.next.performClick()
            assertEquals(View.VISIBLE, b.qrLayout.visibility)
            // The QR text is the parent id and the key joined by a colon. The key is the free one
            // the backend hands to this parent.
            assertEquals("p1001:GF-CHARLIE-0003", decode((b.qrImage.drawable as BitmapDrawable).bitmap))

            // the child's phone scans the code and writes its record
            backend.call("PUT", "/sync/devices/GF-CHARLIE-0003", """{"deviceName":"Nina's phone"}""")
            // finalLayout appears only after the screen sees the device record written above. The
            // checks after it confirm that the child record now exists under the parent, carrying
            // the name and key, and that the key has left the parent's free-key list.
            waitUntil { b.finalLayout.visibility == View.VISIBLE }
            waitUntil { backend.call("GET", "/sync/parents/p1001/children/GF-CHARLIE-0003") != "null" }
            val child = JSONObject(backend.call("GET", "/sync/parents/p1001/children/GF-CHARLIE-0003"))
            assertEquals("Nina", child.getString("name"))
            assertEquals("GF-CHARLIE-0003", child.getString("key"))
            val free = backend.call("GET", "/parent/key-status", token = AppPreferences(app).getString("token", ""))
            assertFalse(free.contains("GF-CHARLIE-0003"))
        }
    }

    @Test
    fun parentWithNoFreeKeySeesKeyNotFound() {
        Backend().use { backend ->
            val b = open(backend, "chen@example.com", "nokeys123", "p1003")
            // The backend has no free key for p1003, so the screen shows keyNotFound and never the
            // form.
            assertEquals(View.VISIBLE, b.keyNotFound.visibility)
            assertEquals(View.GONE, b.inputLayout.visibility)
        }
    }
}
