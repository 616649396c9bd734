package com.gallafen.parent.view_model

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gallafen.parent.Model.AppUsageItem
import com.gallafen.parent.Model.CallLogItem
import com.gallafen.parent.Model.CameraLog
import com.gallafen.parent.Model.IntervalLocationItem
import com.gallafen.parent.Model.LocationLogItem
import com.gallafen.parent.network.ParentSync
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.util.Calendar

/**
 * Reads and writes one child's data in the sync tree under parents/<userId>/children/<childId>.
 */
class ChildViewModel(application: Application) : AndroidViewModel(application) {

    /** The parent's enrolled children: key -> {name, key, geoFence, commands, ...}. */
    val children = MutableLiveData<JSONObject>()

    /** The selected child's device record (devices/<key>), null until the phone has written it. */
    val device = MutableLiveData<JSONObject?>()

    private fun childPath(userId: String, childId: String) = "parents/$userId/children/$childId"

    private suspend fun read(path: String): Any? =
        withContext(Dispatchers.IO) { ParentSync.get(getApplication(), path) }

    private suspend fun readDay(userId: String, childId: String, list: String, dateKey: String): List<JSONObject> {
        val array = read("${childPath(userId, childId)}/$list/$dateKey") as? JSONArray ?: return emptyList()
        return (0 until array.length()).mapNotNull { array.optJSONObject(it) }
    }

    fun loadChildren(userId: String) {
        viewModelScope.launch { children.value = read("parents/$userId/children") as? JSONObject ?: JSONObject() }
    }

    fun loadDevice(childId: String) {
        viewModelScope.launch { device.value = withContext(Dispatchers.IO) { ParentSync.getChild(getApplication(), childId) } }
    }

    /** The days (yyyy-MM-dd) for which the phone has written the list (appUsage, callLogs, locations). */
    suspend fun availableDays(userId: String, childId: String, list: String): List<String> =
        (read("${childPath(userId, childId)}/$list") as? JSONObject)?.keys()?.asSequence()?.toList() ?: emptyList()

    suspend fun fetchAppUsageData(userId: String, childId: String, dateKey: String): List<AppUsageItem> =
        readDay(userId, childId, "appUsage", dateKey).map {
            AppUsageItem(it.optString("packageName"), it.optLong("totalTimeInForeground"))
        }

    suspend fun fetchCallLogData(userId: String, childId: String, dateKey: String): List<CallLogItem> =
        readDay(userId, childId, "callLogs", dateKey).map {
            CallLogItem(it.optString("number"), it.optString("type"), it.optLong("timestamp"), it.optLong("duration"))
        }

    /** The day's locations grouped by hour, in time order: one item an hour that has any. */
    suspend fun fetchLocationIntervals(userId: String, childId: String, dateKey: String): List<IntervalLocationItem> {
        val calendar = Calendar.getInstance()
        return readDay(userId, childId, "locations", dateKey)
            .map {
                LocationLogItem(
                    if (it.isNull("latitude")) null else it.optDouble("latitude"),
                    if (it.isNull("longitude")) null else it.optDouble("longitude"),
                    it.optLong("timestamp"),
                    if (it.isNull("mess")) null else it.optDouble("mess")
                )
            }
            .sortedBy { it.timestamp }
            .groupBy { calendar.apply { timeInMillis = it.timestamp }.get(Calendar.HOUR_OF_DAY) }
            .map { IntervalLocationItem(it.value) }
    }

    /** All of the child's camera logs, newest first. */
    suspend fun getCameraLogsForDate(userId: String, childId: String): List<CameraLog> {
        val logs = read("${childPath(userId, childId)}/cameraLogs") as? JSONObject ?: return emptyList()
        return logs.keys().asSequence().mapNotNull { id ->
            logs.optJSONObject(id)?.let {
                CameraLog(id, it.optString("front"), it.optString("rear"), it.optLong("timestamp"))
            }
        }.sortedByDescending { it.timestamp }.toList()
    }

    /** Removes the log on the server; the callback runs on the main thread. */
    fun deleteCameraLog(userId: String, childId: String, item: CameraLog, callback: (Boolean) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val success = runCatching {
                ParentSync.delete(getApplication(), "${childPath(userId, childId)}/cameraLogs/${item.id}")
            }.isSuccess
            withContext(Dispatchers.Main) { callback(success) }
        }
    }

    /** Stores the geofence code; the write outlives the screen that asked for it. */
    fun updateGeoFenceCode(userId: String, childId: String, code: String) = write(userId, childId, "geoFence", code)

    /** Stores what the parent asks of the phone under commands/<name>. */
    fun saveCommand(userId: String, childId: String, name: String, value: Any) =
        write(userId, childId, "commands/$name", value)

    private fun write(userId: String, childId: String, path: String, value: Any) {
        CoroutineScope(Dispatchers.IO).launch {
            runCatching { ParentSync.put(getApplication(), "${childPath(userId, childId)}/$path", value) }
        }
    }
}
