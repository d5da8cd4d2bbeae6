/*
 * Gives activities a layout inflater that inflates through a context wrapped in the night style
 * when app settings report the dark theme. Otherwise it returns the activity's own inflater.
 */
package cz.obrirel.mapy.kexts

import android.view.ContextThemeWrapper
import android.view.LayoutInflater

import androidx.appcompat.app.AppCompatActivity

import cz.obrirel.mapy.MapAndroidApplication
import cz.obrirel.mapy.R

fun AppCompatActivity.getThemedLayoutInflater(): LayoutInflater {
    return if ((application as MapAndroidApplication).appSettings.isDarkThemeActive()){
        layoutInflater
            .cloneInContext(ContextThemeWrapper(this, R.style.MapAppTheme_Night))
    } else {
        layoutInflater
    }
}
