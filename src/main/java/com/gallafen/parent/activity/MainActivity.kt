package com.gallafen.parent.activity

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.gallafen.parent.Model.AssignedKey
import com.gallafen.parent.databinding.ActivityMainBinding
import com.gallafen.parent.view_model.ChildViewModel

class MainActivity : AppCompatActivity() {
    lateinit var binding: ActivityMainBinding
    lateinit var viewModel: ChildViewModel
    private var assignedKeys: List<AssignedKey> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this).get(ChildViewModel::class.java)
        assignedKeys = intent.getParcelableArrayListExtra<AssignedKey>("assigned_keys")
            ?: emptyList()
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
}
