package com.gallafen.parent.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.gallafen.parent.Model.AssignedKey
import com.gallafen.parent.Model.DateItem
import com.gallafen.parent.Model.GeoFenceItem
import com.gallafen.parent.R
import com.gallafen.parent.adapter.DateSliderAdapter
import com.gallafen.parent.adapter.GeoFenceAdapter
import com.gallafen.parent.databinding.ActivityMainBinding
import com.gallafen.parent.databinding.DialogAppUsagesBinding
import com.gallafen.parent.databinding.DialogCallLogsBinding
import com.gallafen.parent.databinding.DialogCameraPhotoBinding
import com.gallafen.parent.databinding.DialogGeofenceListBinding
import com.gallafen.parent.databinding.DialogLocationLogsBinding
import com.gallafen.parent.databinding.DialogLockMessageBinding
import com.gallafen.parent.databinding.DialogProfileBinding
import com.gallafen.parent.databinding.ItemAppLockRowBinding
import com.gallafen.parent.databinding.ItemDayTimeRowBinding
import com.gallafen.parent.network.Network
import com.gallafen.parent.util.AppPreferences
import com.gallafen.parent.view_model.ChildViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The home screen: the parent's key, the enrolled children, and the selected child's phone: its
 * status, its logs and the locks the parent sets on it.
 */
class MainActivity : AppCompatActivity() {
    lateinit var binding: ActivityMainBinding
    lateinit var viewModel: ChildViewModel
    private var assignedKeys: List<AssignedKey> = emptyList()
    private lateinit var prefs: AppPreferences
    private var userId = ""
    private var children: List<JSONObject> = emptyList()
    private var child: JSONObject? = null
    private var device = JSONObject()
    private var dayRows: List<ItemDayTimeRowBinding> = emptyList()

    /** Set while saved values are put on the lock controls, so that no listener saves them again. */
    private var showingSaved = false

    private val childId get() = child?.optString("key") ?: ""
    private val commands get() = child?.optJSONObject("commands") ?: JSONObject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this).get(ChildViewModel::class.java)
        assignedKeys = intent.getParcelableArrayListExtra<AssignedKey>("assigned_keys") ?: emptyList()
        prefs = AppPreferences(this)
        userId = prefs.getString("parent_id", "") ?: ""

        binding.menu.setOnClickListener { showProfile() }
        binding.refresh.setOnClickListener { load() }
        if (assignedKeys.isEmpty()) {
            binding.progressLayout.visibility = View.GONE
            binding.noKeyLayout.visibility = View.VISIBLE
            return
        }
        listOf(binding.addChild, binding.addChildE).forEach {
            it.setOnClickListener { startActivity(Intent(this, AddChild::class.java).putExtra("userId", userId)) }
        }
        binding.childSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                if (children[position].optString("key") != childId) select(children[position])
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }
        setUpSheets()
        setUpGeofences()
        setUpLocks()
        viewModel.children.observe(this, FunctionObserver { showChildren(it) })
        viewModel.device.observe(this, FunctionObserver { showDevice(it ?: JSONObject()) })
        load()
    }

    override fun onRestart() {
        super.onRestart()
        // back from AddChild or SelectLocationActivity: a new child or geofence shows
        if (assignedKeys.isNotEmpty()) load()
    }

    private fun load() {
        binding.progressLayout.visibility = View.VISIBLE
        viewModel.loadChildren(userId)
    }

    private fun showChildren(node: JSONObject) {
        binding.progressLayout.visibility = View.GONE
        binding.layoutChild.visibility = View.VISIBLE
        children = node.keys().asSequence().mapNotNull { node.optJSONObject(it) }.toList()
        binding.layoutEmpty.visibility = if (children.isEmpty()) View.VISIBLE else View.GONE
        binding.dataLayout.visibility = if (children.isEmpty()) View.GONE else View.VISIBLE
        if (children.isEmpty()) {
            binding.keyFrame.visibility = View.GONE
            return
        }
        val index = children.indexOfFirst { it.optString("key") == childId }.coerceAtLeast(0)
        binding.childSpinner.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item,
            children.map { it.optString("name") })
        binding.childSpinner.setSelection(index, false)
        select(children[index])
    }

    private fun select(selected: JSONObject) {
        child = selected
        binding.isLoading.visibility = View.VISIBLE
        viewModel.loadDevice(childId)
        showKeyInfo()
        showGeofences()
        showSavedLocks()
    }

    private fun showKeyInfo() {
        val key = childId
        Network().getKeyInfo(this, key, userId, prefs.getString("token", "") ?: "") { success, days, validUntil, message ->
            if (key != childId) return@getKeyInfo
            binding.keyFrame.visibility = View.VISIBLE
            binding.parentKeyRem.text = if (success) "$days days remaining" else message
            binding.parentKeyValidity.text = if (success) "Valid until ${validUntil.take(10)}" else key
        }
    }

    private fun showDevice(record: JSONObject) {
        device = record
        binding.isLoading.visibility = View.GONE
        val name = child?.optString("name") ?: ""
        val deviceName = record.optString("deviceName")
        binding.childName.text = if (deviceName.isEmpty()) name else "$name ($deviceName)"
        binding.childLastActive.text = if (record.has("lastActive")) {
            "Last active: " + SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.getDefault()).format(Date(record.optLong("lastActive")))
        } else {
            "Not connected yet"
        }
        binding.setupDoneIcon.isActivated = record.optBoolean("setupDone")
        binding.statusBattery.text = if (record.has("battery")) "${record.optInt("battery")}%" else "--%"
        binding.statusWifiData.isActivated = record.optBoolean("wifi")
        binding.statusMobileData.isActivated = record.optBoolean("mobileData")
        binding.statusLocationData.isActivated = record.optBoolean("location")
        binding.statusLockData.isActivated = record.optBoolean("locked")
        binding.simStatusText.text = record.optString("sim").ifEmpty { "Unknown" }
        val permissions = record.optJSONObject("permissions") ?: JSONObject()
        mapOf(
            binding.isAccessibilityEnable to "accessibility", binding.isAdminEnable to "admin",
            binding.isAppearOnTopEnable to "overlay", binding.isCameraGranted to "camera",
            binding.isLocationGranted to "location", binding.isPhoneLogsGranted to "phoneLogs",
            binding.isUsageAccessGranted to "usageAccess",
        ).forEach { (card, permission) ->
            card.visibility = if (permissions.optBoolean(permission)) View.GONE else View.VISIBLE
        }
        binding.cameraStatus.text = record.optString("camera").ifEmpty { "Camera status unknown" }
        binding.wallpaperStatus.text = if (record.optString("wallpaper").isEmpty()) "No wallpaper reported" else "Wallpaper"
        showAppLockRows()
    }

    /** Asks before a delete; onConfirm runs only on Delete. */
    fun showDeleteConfirmationDialog(onConfirm: () -> Unit) {
        AlertDialog.Builder(this)
            .setTitle("Delete")
            .setMessage("Delete this item?")
            .setPositiveButton("Delete") { _, _ -> onConfirm() }
            .setNegativeButton("Cancel", null)
            .show()
    }

    private fun showProfile() {
        val dialog = BottomSheetDialog(this)
        val profile = DialogProfileBinding.inflate(layoutInflater)
        profile.userFullName.text = prefs.getString("parent_name", "")
        profile.userEmailID.text = prefs.getString("parent_email", "")
        profile.childNameTextView.text = child?.optString("name") ?: ""
        profile.signOut.setOnClickListener {
            prefs.remove("token", "parent_id", "parent_name", "parent_email", "parent_phone", "parent_status",
                "last_login", "user_role", "is_login")
            dialog.dismiss()
            startActivity(Intent(this, LoginActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
            finish()
        }
        dialog.setContentView(profile.root)
        dialog.show()
    }

    // ── Bottom sheets ────────────────────────────────────────────────────────

    private fun setUpSheets() {
        binding.appUsagesOpen.setOnClickListener {
            val sheet = DialogAppUsagesBinding.inflate(layoutInflater)
            openDaySheet(sheet.root, "appUsage", sheet.isLoading, sheet.dateSlider, sheet.appUsageRecycler, sheet.layoutEmpty, loadUsageForDate)
        }
        binding.callLogsOpen.setOnClickListener {
            val sheet = DialogCallLogsBinding.inflate(layoutInflater)
            openDaySheet(sheet.root, "callLogs", sheet.isLoading, sheet.dateSlider, sheet.appUsageRecycler, sheet.layoutEmpty, loadCallsForDate)
        }
        listOf(binding.locationTrack, binding.viewLocationIcon).forEach {
            it.setOnClickListener {
                val sheet = DialogLocationLogsBinding.inflate(layoutInflater)
                openDaySheet(sheet.root, "locations", sheet.isLoading, sheet.dateSlider, sheet.locationRecycler, sheet.layoutEmpty, loadLocationsForDate)
            }
        }
        binding.capturePhotoOpen.setOnClickListener {
            val sheet = DialogCameraPhotoBinding.inflate(layoutInflater)
            val dialog = BottomSheetDialog(this)
            dialog.setContentView(sheet.root)
            dialog.show()
            lifecycleScope.launch {
                showCameraLogBottomSheet(sheet.isLoading, sheet.layoutEmpty, sheet.recyclerViewCameraLogs, userId, childId, dialog)
            }
        }
        binding.capturePhotoRefresh.setOnClickListener {
            viewModel.saveCommand(userId, childId, "capturePhoto", System.currentTimeMillis())
            Toast.makeText(this, "Photo requested", Toast.LENGTH_SHORT).show()
        }
        binding.wallpaperOpen.setOnClickListener {
            val url = device.optString("wallpaper")
            if (url.isEmpty()) {
                Toast.makeText(this, "No wallpaper reported", Toast.LENGTH_SHORT).show()
            } else {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
        }
    }

    /** A sheet of the last 7 days, today first; days with data can be picked, the first loads at once. */
    private fun openDaySheet(
        root: View, list: String, isLoading: View, dateSlider: RecyclerView, recycler: RecyclerView, layoutEmpty: View,
        loader: MainActivity.(View, RecyclerView, RecyclerView, View, String, String, String) -> Unit,
    ) {
        val dialog = BottomSheetDialog(this)
        dialog.setContentView(root)
        dialog.show()
        val calendar = Calendar.getInstance()
        val dates = (0 until 7).map {
            if (it > 0) calendar.add(Calendar.DAY_OF_YEAR, -1)
            DateItem(SimpleDateFormat("EEE d", Locale.getDefault()).format(calendar.time),
                SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time))
        }
        val id = childId
        lifecycleScope.launch {
            val available = viewModel.availableDays(userId, id, list)
            dateSlider.adapter = DateSliderAdapter(dates, available) { key ->
                isLoading.visibility = View.VISIBLE
                loader(isLoading, dateSlider, recycler, layoutEmpty, userId, id, key)
            }
            loader(isLoading, dateSlider, recycler, layoutEmpty, userId, id, dates[0].key)
        }
    }

    // ── Geofences ────────────────────────────────────────────────────────────

    /** The geofence code's entries with what each reads as; an entry is read from its end. */
    private fun geofences(): List<Pair<String, GeoFenceItem>> =
        (child?.optString("geoFence") ?: "").split(",").mapNotNull { entry ->
            Regex("^(.*?)-(-?[0-9.]+)-(-?[0-9.]+)-([0-9.]+f?)$").find(entry.trim())?.destructured
                ?.let { (name, lat, lng, radius) -> entry to GeoFenceItem(name, lat, lng, radius) }
        }

    private fun showGeofences() {
        binding.goeFenceLocation.text = geofences().joinToString(", ") { it.second.name }.ifEmpty { "No geofence set" }
    }

    private fun setUpGeofences() {
        binding.addGeofence.setOnClickListener {
            startActivity(Intent(this, SelectLocationActivity::class.java)
                .putExtra("childName", child?.optString("name"))
                .putExtra("userId", userId)
                .putExtra("childId", childId)
                .putExtra("current_geo_code", child?.optString("geoFence") ?: ""))
        }
        binding.mangeGeofence.setOnClickListener {
            val sheet = DialogGeofenceListBinding.inflate(layoutInflater)
            val dialog = BottomSheetDialog(this)
            dialog.setContentView(sheet.root)
            val entries = geofences()
            sheet.layoutEmpty.visibility = if (entries.isEmpty()) View.VISIBLE else View.GONE
            sheet.geoFenceRecycler.adapter = GeoFenceAdapter(entries.map { it.second }, object : GeoFenceAdapter.OnGeoFenceClickListener {
                override fun onGeoFenceClicked(item: GeoFenceItem) {
                    val uri = "geo:${item.latitude},${item.longitude}?q=${item.latitude},${item.longitude}(${item.name})"
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
                }

                override fun onGeoFenceDelete(item: GeoFenceItem) {
                    val code = entries.filter { it.second != item }.joinToString(",") { it.first }
                    child?.put("geoFence", code)
                    viewModel.updateGeoFenceCode(userId, childId, code)
                    showGeofences()
                    dialog.dismiss()
                }
            })
            dialog.show()
        }
    }

    // ── Locks ────────────────────────────────────────────────────────────────

    private fun setUpLocks() {
        binding.toggleDeviceLock.setOnCheckedChangeListener { _, checked ->
            if (showingSaved) return@setOnCheckedChangeListener
            if (checked) askLockMessage() else saveLock("deviceLock", JSONObject().put("enabled", false))
        }
        binding.toggleAppsLock.setOnCheckedChangeListener { _, checked ->
            binding.containerMainAppLock.visibility = if (checked) View.VISIBLE else View.GONE
            if (!showingSaved && !checked) saveLock("appLock", JSONObject().put("enabled", false))
        }
        binding.updateAppLockValue.setOnClickListener {
            val packages = JSONArray()
            for (i in 0 until binding.appLockContainer.childCount) {
                val row = ItemAppLockRowBinding.bind(binding.appLockContainer.getChildAt(i))
                if (row.lockCheckbox.isChecked) packages.put(row.appName.text.toString())
            }
            saveLock("appLock", JSONObject().put("enabled", true).put("packages", packages))
        }

        binding.toggleNightModeLock.setOnCheckedChangeListener { _, checked ->
            binding.containerMainNightMode.visibility = if (checked) View.VISIBLE else View.GONE
            if (!showingSaved && !checked) saveLock("nightMode", JSONObject().put("enabled", false))
        }
        listOf(binding.startTimeNightSpinner, binding.endTimeNightSpinner).forEach {
            it.setSelection(0, false)
            it.onItemSelectedListener = NightModeLockSelectionListener(this)
        }
        binding.updateNightModeLockValue.setOnClickListener {
            saveLock("nightMode", JSONObject().put("enabled", true)
                .put("start", binding.startTimeNightSpinner.selectedItem.toString())
                .put("end", binding.endTimeNightSpinner.selectedItem.toString()))
        }

        binding.toggleReminderLock.setOnCheckedChangeListener { _, checked ->
            binding.containerMainReminderLock.visibility = if (checked) View.VISIBLE else View.GONE
            if (!showingSaved && !checked) saveLock("reminderLock", JSONObject().put("enabled", false))
        }
        dayRows = DAYS.map { day ->
            ItemDayTimeRowBinding.inflate(layoutInflater, binding.timePickerContainer, true).also { row ->
                row.dayLabel.text = day
                listOf(row.startTimeSpinner, row.endTimeSpinner).forEach {
                    it.setSelection(0, false)
                    it.onItemSelectedListener = ReminderLockSelectionListener(this)
                }
            }
        }
        binding.updateReminderLockValue.setOnClickListener {
            val days = JSONObject()
            dayRows.forEach { row ->
                days.put(row.dayLabel.text.toString(), JSONObject()
                    .put("start", row.startTimeSpinner.selectedItem.toString())
                    .put("end", row.endTimeSpinner.selectedItem.toString()))
            }
            saveLock("reminderLock", JSONObject().put("enabled", true).put("days", days))
        }
    }

    private fun askLockMessage() {
        val form = DialogLockMessageBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(this).setView(form.root).setCancelable(false).create()
        form.lock.setOnClickListener {
            saveLock("deviceLock", JSONObject().put("enabled", true).put("message", form.lockMessageEditText.text.toString().trim()))
            dialog.dismiss()
        }
        form.cancel.setOnClickListener {
            showingSaved = true
            binding.toggleDeviceLock.isChecked = false
            showingSaved = false
            dialog.dismiss()
        }
        dialog.show()
    }

    /** Saves the lock under the child's commands and keeps it, so that it shows again on selection. */
    private fun saveLock(name: String, value: JSONObject) {
        val saved = commands.put(name, value)
        child?.put("commands", saved)
        viewModel.saveCommand(userId, childId, name, value)
        Toast.makeText(this, "Saved", Toast.LENGTH_SHORT).show()
    }

    /** One row per app the phone reported, checked for the apps that are locked. */
    private fun showAppLockRows() {
        val apps = device.optJSONArray("apps") ?: JSONArray()
        val locked = commands.optJSONObject("appLock")?.optJSONArray("packages")?.let { p -> (0 until p.length()).map { p.optString(it) } } ?: emptyList()
        binding.appLockContainer.removeAllViews()
        for (i in 0 until apps.length()) {
            val row = ItemAppLockRowBinding.inflate(layoutInflater, binding.appLockContainer, true)
            row.appName.text = apps.optString(i)
            row.lockCheckbox.isChecked = apps.optString(i) in locked
        }
    }

    /** Puts the saved locks of the selected child on the toggles (whose listeners show the containers) and spinners. */
    private fun showSavedLocks() {
        showingSaved = true
        val saved = commands
        fun enabled(name: String) = saved.optJSONObject(name)?.optBoolean("enabled") == true
        binding.toggleDeviceLock.isChecked = enabled("deviceLock")
        binding.toggleAppsLock.isChecked = enabled("appLock")
        binding.toggleNightModeLock.isChecked = enabled("nightMode")
        binding.toggleReminderLock.isChecked = enabled("reminderLock")
        val night = saved.optJSONObject("nightMode") ?: JSONObject()
        selectHour(binding.startTimeNightSpinner, night.optString("start"))
        selectHour(binding.endTimeNightSpinner, night.optString("end"))
        val days = saved.optJSONObject("reminderLock")?.optJSONObject("days") ?: JSONObject()
        dayRows.forEach { row ->
            val day = days.optJSONObject(row.dayLabel.text.toString()) ?: JSONObject()
            selectHour(row.startTimeSpinner, day.optString("start"))
            selectHour(row.endTimeSpinner, day.optString("end"))
        }
        binding.updateNightModeLockValue.visibility = View.GONE
        binding.updateReminderLockValue.visibility = View.GONE
        showingSaved = false
    }

    private fun selectHour(spinner: Spinner, hour: String) {
        spinner.setSelection(resources.getStringArray(R.array.hours).indexOf(hour).coerceAtLeast(0), false)
    }

    private companion object {
        val DAYS = listOf("Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun")
    }
}
