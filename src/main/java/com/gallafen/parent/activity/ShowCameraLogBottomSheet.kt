package com.gallafen.parent.activity

import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.gallafen.parent.Model.CameraLog
import com.gallafen.parent.adapter.CameraLogsAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog

// ── Camera logs ──────────────────────────────────────────────────────────────

internal suspend fun MainActivity.showCameraLogBottomSheet(
    isLoading: View,
    layoutEmpty: View,
    cameraRecycler: RecyclerView,
    userId: String,
    childId: String,
    dialog: BottomSheetDialog,
) {
    // Spinner on and both outcomes hidden before the fetch, so content from an earlier open is not
    // seen while loading.
    isLoading.visibility = View.VISIBLE
    layoutEmpty.visibility = View.GONE
    cameraRecycler.visibility = View.GONE

    val logs = viewModel.getCameraLogsForDate(userId, childId)

    // Deleting a log asks for confirmation first and closes the sheet on success
    val cameraLogsListener = object : CameraLogsAdapter.OnCameraLogsClickListener {
        override fun onDeleteItem(item: CameraLog) {
            showDeleteConfirmationDialog {
                viewModel.deleteCameraLog(userId, childId, item) { success ->
                    if (success) {
                        // Success closes the whole sheet instead of removing the row, so the list
                        // is never refreshed in place.
                        dialog.dismiss()
                        Toast.makeText(this@showCameraLogBottomSheet, "Deleted", Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(this@showCameraLogBottomSheet, "Failed", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    // The adapter is built even for an empty list but only attached when there are logs.
    val cameraAdapter = CameraLogsAdapter(logs, cameraLogsListener)

    isLoading.visibility = View.GONE
    // Only one of the two views is shown; the other stays hidden from the reset above.
    if (logs.isEmpty()) {
        layoutEmpty.visibility = View.VISIBLE
    } else {
        cameraRecycler.visibility = View.VISIBLE
        cameraRecycler.adapter = cameraAdapter
    }
}
