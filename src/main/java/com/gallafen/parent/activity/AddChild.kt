/*
 * Pairs a new child device with the parent account. On create it shows only a progress view, asks
 * the server for a key, and draws a QR code holding "userId:key". Setting the key in a LiveData
 * starts a coroutine that checks every three seconds for a device synced under that key. When one
 * appears it creates the child on the server and, on success, calls ParentSync.enroll. The Next
 * button checks the form and swaps it for the QR code, and the child name is read only when a
 * device is found.
 */
package com.gallafen.parent.activity

import android.os.Bundle
import android.util.Patterns
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.gallafen.parent.R
import com.gallafen.parent.databinding.ActivityAddChildBinding
import com.gallafen.parent.network.Network
import com.gallafen.parent.network.ParentSync
import com.gallafen.parent.util.AppPreferences
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import com.journeyapps.barcodescanner.BarcodeEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AddChild : AppCompatActivity() {
    lateinit var binding: ActivityAddChildBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityAddChildBinding.inflate(layoutInflater)
        setContentView(binding.root)

        enableEdgeToEdge()
        // Pads the root view by the system bar insets so content under the edge-to-edge layout is
        // not drawn behind the status or navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // The scale animation starts, but finish() runs straight away, so the screen may close
        // before it plays out.
        binding.backBtn.setOnClickListener {
            val scaleAnimation = AnimationUtils.loadAnimation(this, R.anim.scale)
            it.startAnimation(scaleAnimation)
            finish()
        }

        val userId = intent.getStringExtra("userId")

        // Only the progress view shows at first. The key callback and the buttons later switch
        // between the other four layouts.
        binding.progressLayout.visibility = View.VISIBLE
        binding.keyNotFound.visibility = View.GONE
        binding.inputLayout.visibility = View.GONE
        binding.qrLayout.visibility = View.GONE
        binding.finalLayout.visibility = View.GONE

        // Held in LiveData so that setting its value from the key callback fires the observer
        // below on the main thread.
        val key = MutableLiveData<String>()

        // Records the key a child was already created for, so a later poll cannot create the same
        // child twice.
        var activeKey: String? = null
        val sharedPreferences = AppPreferences(this)
        // With no stored token, token is "" and is still sent to the server.
        val token = sharedPreferences.getString("token", "") ?: ""

        // Step 1: fetch the key and show it as a QR code
        Network().getKeyStatus(this, token){ available, newKey, _ ->
            binding.progressLayout.visibility = View.GONE
            // Whether the key is available decides between the input form and the not-found
            // message. The QR code is encoded in both cases.
            if (available){
                binding.inputLayout.visibility = View.VISIBLE
            }
            else{
                binding.keyNotFound.visibility = View.VISIBLE
            }
            // A null key becomes "", which the observer treats as empty, so no polling starts.
            key.value = newKey ?: ""
            try {
                val barcodeEncoder = BarcodeEncoder()
                // A 500 by 500 pixel QR code; for example, user "u1" and key "abc" encode as
                // "u1:abc".
                val bitmap = barcodeEncoder.encodeBitmap(
                    "${userId}:${key.value}", BarcodeFormat.QR_CODE, 500, 500
                )
                binding.qrImage.setImageBitmap(bitmap)
            } catch (e: WriterException) {
                e.printStackTrace()
            }
        }

        // Step 2: once the key is known, wait for the child device and register it
        key.observe(this){
            if (it.isNullOrEmpty()){
                Toast.makeText(this, "Key is empty!", Toast.LENGTH_SHORT).show()
            }else{
                // poll until a device has synced under this key
                lifecycleScope.launch{
                    // Runs until lifecycleScope is cancelled, which happens when the activity is
                    // destroyed.
                    while (isActive) {
                        // The lookup runs on the IO dispatcher. A null result means no device has
                        // synced under this key yet.
                        val device = withContext(Dispatchers.IO) { ParentSync.getChild(this@AddChild, it) }
                        if (device != null && activeKey != it) {
                            activeKey = it
                            // The name field is read when the device is found, so if it is still
                            // blank then, the child is created as "unknown name".
                            val childName = binding.childNameEditText.text.toString().ifEmpty { "unknown name" }
                            Network().createChild(this@AddChild, token,
                                childName, 0, it){
                                    success, message ->
                                if (success){
                                    binding.inputLayout.visibility = View.GONE
                                    binding.qrLayout.visibility = View.GONE
                                    binding.finalLayout.visibility = View.VISIBLE
                                    lifecycleScope.launch(Dispatchers.IO) {
                                        // A missing userId extra is sent as "".
                                        ParentSync.enroll(this@AddChild, userId ?: "", it, childName)
                                    }

                                }else{
                                    Toast.makeText(this@AddChild, "Something went wrong!", Toast.LENGTH_SHORT).show()
                                }
                            }
                            // Polling ends after the first device is found, whatever createChild
                            // reports. On failure only the toast shows, and there is no retry.
                            return@launch
                        }
                        delay(3000)
                    }
                }
            }
        }

        // Fields are checked in order, and only the first failing one gets an error and focus.
        // Email may be left blank, but a non-blank email must match the pattern.
        binding.next.setOnClickListener {
            val name = binding.childNameEditText.text.toString().trim()
            val phoneNo = binding.childPhoneNoEditText.text.toString().trim()
            val device = binding.childDeviceEditText.text.toString().trim()
            val email = binding.childEmailEditText.text.toString().trim()

            if (name.isEmpty()) {
                binding.childNameEditText.error = "Enter child name"
                binding.childNameEditText.requestFocus()
                return@setOnClickListener
            }
            if (phoneNo.isEmpty()) {
                binding.childPhoneNoEditText.error = "Enter phone number"
                binding.childPhoneNoEditText.requestFocus()
                return@setOnClickListener
            }
            if (device.isEmpty()) {
                binding.childDeviceEditText.error = "Enter device name"
                binding.childDeviceEditText.requestFocus()
                return@setOnClickListener
            }
            // Email is optional, so only validate it if the user actually entered something.
            if (email.isNotEmpty() && !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                binding.childEmailEditText.error = "Enter a valid email"
                binding.childEmailEditText.requestFocus()
                return@setOnClickListener
            }

            // Once every check passes, the form is replaced by the QR code for the child device to
            // scan.
            binding.inputLayout.visibility = View.GONE
            binding.qrLayout.visibility = View.VISIBLE
        }

        binding.done.setOnClickListener {
            finish()
        }
    }

}
