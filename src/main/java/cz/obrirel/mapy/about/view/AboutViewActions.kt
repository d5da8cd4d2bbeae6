/*
 * Carries out the about screen's user actions. Back navigation, the licence agreement, the map
 * legend link and the translation report all go through the UI flow controller. Rating the app
 * instead builds a view intent for a store URL, chosen by which package installed the app, and
 * starts it only when ContextUtils.checkActivityForIntent accepts it.
 */
package cz.obrirel.mapy.about.view

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build

import cz.obrirel.mapy.R
import cz.obrirel.mapy.flow.IUiFlowController
import cz.obrirel.mapy.systemreport.data.ReportSource
import cz.obrirel.mapy.systemreport.data.SystemReport
import cz.obrirel.mapy.utils.ContextUtils

import javax.inject.Inject

class AboutViewActions @Inject constructor(
    private val context: Activity,
    private val flowController: IUiFlowController
) : IAboutViewActions {

    override fun onBackClicked() {
        flowController.onBackPressed()
    }

    override fun onShowLicenseClicked() {
        flowController.showLicenceAgreement()
    }

    /**
     * When checkActivityForIntent returns false, no activity is started and the tap has no visible
     * effect.
     */
    override fun onRateAppClicked() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(resolveStoreUrl()))
        if (ContextUtils.checkActivityForIntent(context, intent)) {
            context.startActivity(intent)
        }
    }

    override fun onMapLegendClicked() {
        flowController.openWebLink(R.string.url_map_legend)
    }

    override fun onCommunityTranslationsClicked() {
        // Builds a report tagged with the about translations source, an empty second argument and
        // the localized translation request message. The flow controller then shows it.
        val report = SystemReport(
            ReportSource.AboutTranslations, "", context.getString(
                R.string.community_translation_request_report_message
            )
        )
        flowController.showSystemReport(report)
    }

    private fun resolveStoreUrl(): String {
        val packageInstallerName = getPackageInstallerName()

        // Any installer other than the Huawei market falls back to the Google Play URL, including
        // an unknown installer reported as an empty string.
        return if (packageInstallerName == HUAWEI_INSTALLER) {
            context.getString(R.string.url_huawei_app_gallery)
        } else {
            context.getString(R.string.url_google_play)
        }
    }

    /**
     * Below API 30 the installer comes from getInstallerPackageName; from API 30 it is the
     * initiating package of getInstallSourceInfo. A null from either call becomes an empty string,
     * so the caller never handles null.
     */
    private fun getPackageInstallerName(): String = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
        context.packageManager.getInstallerPackageName(context.packageName)
    } else {
        context.packageManager.getInstallSourceInfo(context.packageName).initiatingPackageName
    } ?: ""

    companion object {
        const val HUAWEI_INSTALLER = "com.huawei.appmarket"
    }
}
