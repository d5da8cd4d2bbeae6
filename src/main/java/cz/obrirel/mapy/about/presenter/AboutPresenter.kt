/*
 * Fills an About screen and handles its actions. onViewCreated stores the view and immediately
 * pushes the version text and licence arrays to it, while the other lifecycle callbacks do
 * nothing. The rating action starts an external viewer for a store URL. The licence, legend and
 * translation actions hand off to the flow controller. Every push to the view uses a safe call, so
 * nothing is shown before onViewCreated.
 */
package cz.obrirel.mapy.about.presenter

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle

import cz.obrirel.mapy.R
import cz.obrirel.mapy.about.view.IAboutView
import cz.obrirel.mapy.apitools.version
import cz.obrirel.mapy.flow.IUiFlowController
import cz.obrirel.mapy.mvp.IView
import cz.obrirel.mapy.systemreport.data.SystemReport
import cz.obrirel.mapy.utils.ContextUtils

/**
 * About Presenter
 *
 * @param context Context
 * @param flowController UI Flow controller
 */
class AboutPresenter(
        private val context: Context,
        private val flowController: IUiFlowController
) : IAboutPresenter {

    /**
     * Null until onViewCreated. Calls made on it while it is null are skipped.
     */
    private var view: IAboutView? = null

    override fun onViewCreated(view: IView) {
        // Throws ClassCastException if the view does not implement IAboutView.
        this.view = (view as IAboutView)
        showVersion()
        showLicences()
    }

    override fun onCreate(savedInstanceState: Bundle?, arguments: Bundle?) {
        // do nothing
    }

    override fun onResume() {
        // do nothing
    }

    override fun onPause() {
        // do nothing
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // do nothing
    }

    override fun onDestroyView() {
        // do nothing
    }

    /**
     * Show app version
     */
    private fun showVersion() {
        // get version string
        val versionString: String
        try {
            // get version name
            val packageInfo = context.packageManager.getPackageInfo(
                    context.packageName, 0)
            val version = packageInfo.versionName

            // get build number
            val build = packageInfo.version
            // For example, versionName "5.2" and build 1234 give "5.2 (1234)".
            versionString = "$version ($build)"

        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            // If the package lookup fails, the view still receives an empty string.
            versionString = ""
        }

        view?.showAppVersion(versionString)
    }


    /**
     * Show app licences
     */
    private fun showLicences() {
        val resources = context.resources
        val baseMapLicence = resources.getStringArray(R.array.map_base_licence)
        // Read even when it will not be shown, because only the with_photo_license flag below
        // decides whether it is displayed.
        val photoMapLicence = resources.getStringArray(R.array.map_photo_licence)
        view?.showBaseMapLicence(baseMapLicence)

        if (resources.getBoolean(R.bool.with_photo_license)) {
            view?.showPhotoMapLicence(photoMapLicence)
        }
    }

    override fun requestAppRating() {
        val url = context.getString(R.string.url_google_play)

        // prepare intent with url
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))

        // check intent for activity
        if (ContextUtils.checkActivityForIntent(context, intent)) {
            // Reached only when the check returns true. Otherwise the rating request does nothing.
            context.startActivity(intent)
        }
    }

    override fun requestAppLicence() {
        flowController.showLicenceAgreement(0, true)
    }

    override fun requestMapLegend() {
        flowController.openWebLink(R.string.url_map_legend)
    }

    override fun requestCommunityTranslationsReport() {
        // The report carries a fixed identifier, an empty second field and the localized request
        // message.
        flowController.showSystemReport(SystemReport(
                "CommunityTranslationsRequest", "",
                context.getString(R.string.community_translation_request_report_message)))
    }
}
