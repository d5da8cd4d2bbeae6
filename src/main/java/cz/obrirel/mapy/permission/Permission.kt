package cz.obrirel.mapy.permission

import android.Manifest
import android.os.Build

/**
 * On devices whose SDK_INT is below minApiVersion, PermissionController treats the permission as
 * granted and never prompts for it.
 */
enum class Permission(val id: String, val requestId: Int, val minApiVersion: Int) {

    /**
     * Fine location permission.
     */
    Location(Manifest.permission.ACCESS_FINE_LOCATION, 10, Build.VERSION_CODES.KITKAT),

    /**
     * Activity recognition permission, requested since API level 29.
     */
    ActivityRecognition(Manifest.permission.ACTIVITY_RECOGNITION, 11, Build.VERSION_CODES.Q),

    /**
     * Accounts permission.
     */
    Accounts(Manifest.permission.GET_ACCOUNTS, 12, Build.VERSION_CODES.KITKAT),

    /**
     * Storage permission. Only {@link Manifest.permission#WRITE_EXTERNAL_STORAGE} is used.
     */
    Storage(Manifest.permission.WRITE_EXTERNAL_STORAGE, 13, Build.VERSION_CODES.KITKAT)
}
