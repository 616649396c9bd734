/*
 * Lets the parent pick a point on a map, size a radius with a slider and name the place. The place
 * is then appended as a geofence entry to the child's existing geofence string and saved through
 * ChildViewModel. The map arrives asynchronously in onMapReady; after that, map taps or the
 * my-location button move a single marker and circle. The slider only redraws the circle once a
 * point exists. The done button saves only when a point has been chosen, and its enabled state
 * follows the name length.
 */
package com.gallafen.parent.activity

import android.Manifest
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import com.gallafen.parent.R
import com.gallafen.parent.view_model.ChildViewModel
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.textfield.TextInputEditText

class SelectLocationActivity : AppCompatActivity(), OnMapReadyCallback {
    private lateinit var viewModel: ChildViewModel
    private lateinit var map: GoogleMap
    /**
     * Null until the first map tap or location fix; both done and updateCircle check it before
     * use.
     */
    private var selectedLatLng: LatLng? = null
    /**
     * Metres, kept equal to the slider progress.
     */
    private var selectedRadius = 500.0
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private var marker: Marker? = null
    private var circle: Circle? = null
    private lateinit var tvRadius: TextView
    private lateinit var done: MaterialButton
    private lateinit var locationName: TextInputEditText
    private lateinit var backBtn: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_location)
        viewModel = ViewModelProvider(this).get(ChildViewModel::class.java)
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

        val mapFragment = supportFragmentManager.findFragmentById(R.id.mapFragment) as SupportMapFragment
        mapFragment.getMapAsync(this)
        backBtn = findViewById(R.id.backBtn)
        backBtn.setOnClickListener {
            finish()
        }

        // Missing extras become empty strings; an empty current_geo_code makes the new entry the
        // whole list rather than an appended one.
        val childName = intent.getStringExtra("childName") ?: ""
        val userId = intent.getStringExtra("userId") ?: ""
        val childId = intent.getStringExtra("childId") ?: ""
        val current_geo_code = intent.getStringExtra("current_geo_code") ?: ""

        findViewById<TextView>(R.id.childName).text = childName
        tvRadius = findViewById(R.id.tvRadius)
        done = findViewById(R.id.done)
        locationName = findViewById(R.id.locationNameEditText)
        val seekBar = findViewById<SeekBar>(R.id.radiusSeekBar)
        // Progress is the radius in metres, so the slider covers 0 to 2000 m.
        seekBar.max = 2000
        // Progress is set before the listener is attached, so the label is filled by the explicit
        // call below rather than by onProgressChanged.
        seekBar.progress = selectedRadius.toInt()
        updateRadiusLabel()
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                selectedRadius = progress.toDouble()
                updateRadiusLabel()
                // Before any point is chosen updateCircle returns early, so dragging only changes
                // the label.
                updateCircle()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        findViewById<FloatingActionButton>(R.id.fabMyLocation).setOnClickListener {
            getCurrentLocation()
        }

        locationName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val length = s?.length ?: 0
                // Four or more characters, spaces included, enable the button; the text is trimmed
                // only when saving.
                done.isEnabled = length >= 4
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        done.setOnClickListener {
            val latLng = selectedLatLng
            if (latLng != null) {
                val radius = selectedRadius.toInt()
                val lat = latLng.latitude
                val lng = latLng.longitude
                // Inner spaces become underscores, so "Home Park" becomes "Home_Park"; a name that
                // trims to nothing becomes "unknown".
                val name = locationName.text.toString().trim().replace(" ", "_").ifEmpty { "unknown" }
                // Geofence entries are "name-lat-lng-radiusf", joined by commas
                val newLoc = "$name-$lat-$lng-${radius}f"
                // Earlier entries are kept: an existing string "A" becomes
                // "A,Home_Park-12.5-77.25-500f".
                val updatedLoc = if (current_geo_code.isNotEmpty()) "$current_geo_code,$newLoc" else newLoc
                // finish runs right after the update call, without waiting for any result.
                viewModel.updateGeoFenceCode(userId, childId, updatedLoc)
                finish()
            } else {
                Toast.makeText(this, "Please select a location", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        map.uiSettings.isZoomControlsEnabled = true
        map.setOnMapClickListener { latLng ->
            setMarkerAndCircle(latLng)
        }
    }

    private fun setMarkerAndCircle(latLng: LatLng) {
        selectedLatLng = latLng
        // Only one marker exists; later selections move it instead of adding another.
        if (marker == null) {
            marker = map.addMarker(MarkerOptions().position(latLng).title("Selected Location"))
        } else {
            marker?.position = latLng
        }
        updateCircle()
    }

    private fun updateCircle() {
        val latLng = selectedLatLng ?: return
        // The circle is created once, then its centre and radius are updated in place.
        if (circle == null) {
            circle = map.addCircle(
                CircleOptions()
                    .center(latLng)
                    .radius(selectedRadius)
                    .strokeColor(0xFF0000FF.toInt())
                    .fillColor(0x220000FF)
            )
        } else {
            circle?.center = latLng
            circle?.radius = selectedRadius
        }
    }

    private fun updateRadiusLabel() {
        // At 1500 the label reads "Radius: 1.5 km", at exactly 1000 it reads "Radius: 1.0 km", and
        // at 500 it reads "Radius: 500 m".
        val label = if (selectedRadius >= 1000) {
            String.format("Radius: %.1f km", selectedRadius / 1000)
        } else {
            String.format("Radius: %.0f m", selectedRadius)
        }
        tvRadius.text = label
    }


    private fun getCurrentLocation() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
            // Without permission the method asks and stops; request code 2001 is matched in
            // onRequestPermissionsResult, which calls back here once the permission is granted.
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 2001)
            return
        }

        fusedLocationClient.lastLocation.addOnSuccessListener { location ->
            // Until the map has loaded there is nothing to move, so the fix is dropped.
            if (!::map.isInitialized) return@addOnSuccessListener
            // lastLocation can yield null, for instance when no recent fix is cached, which leads
            // to the toast.
            if (location != null) {
                val latLng = LatLng(location.latitude, location.longitude)
                map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
                // The device's position becomes the selection, so done will save it just like a
                // tapped point.
                setMarkerAndCircle(latLng)
            } else {
                Toast.makeText(this, "Could not get location", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only a grant for this request code retries; a denial does nothing further.
        if (requestCode == 2001 && grantResults.isNotEmpty() && grantResults[0] == android.content.pm.PackageManager.PERMISSION_GRANTED) {
            getCurrentLocation()
        }
    }
}
