/*
 * Each flag is set after the superclass call on entry and cleared before it on exit, so it is true
 * only while the activity is fully in that state.
 */
package cz.obrirel.mapy

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

/**
 * Base activity. Tracks whether it is in created and resumed state.
 */
abstract class BaseActivity : AppCompatActivity() {

    var isInResumedState: Boolean = false

    var isInCreatedState: Boolean = false

    override fun onResume() {
        super.onResume()
        isInResumedState = true
    }

    override fun onPause() {
        // Cleared before super.onPause, so code running during the superclass pause already sees
        // the activity as not resumed.
        isInResumedState = false
        super.onPause()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isInCreatedState = true
    }

    override fun onDestroy() {
        isInCreatedState = false
        super.onDestroy()
    }
}
