/*
 * Shows a licence agreement as a checkbox with linked HTML text, an agreement date and an alert. A
 * caller runs the suspend loadLicence. It reads the agreement state, the agree time and the
 * current licence on the IO dispatcher. It then fills the views on the calling context and returns
 * whether the licence was already agreed. Checking the box hides the alert and passes the new
 * state to onLicenceCheckChanged, and tapping a link in the text passes the licence document id to
 * onLicenceClicked.
 */
package cz.obrirel.mapy.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.TextView
import cz.obrirel.kommons.kexts.inflate
import cz.obrirel.kommons.kexts.invisible
import cz.obrirel.kommons.kexts.visible
import cz.obrirel.mapapp.userlicence.UserLicence
import cz.obrirel.mapapp.userlicence.UserLicenceManager
import cz.obrirel.mapy.R
import cz.obrirel.mapy.account.IAccount
import cz.obrirel.mapy.account.toNativeOrEmpty
import cz.obrirel.mapy.linkhandler.ILinkHandler
import cz.obrirel.mapy.utils.unit.IUnitFormats
import cz.obrirel.mapy.viewbinding.viewbindadapters.setHtmlText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Widget for displaying licence and its text.
 */
class LicenceCheckWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : FrameLayout(context, attrs, defStyle) {

    /** Called when licence detail should be displayed. */
    var onLicenceClicked: ((documentId: String) -> Unit)? = null
    /** Called when licence check state changes. */
    var onLicenceCheckChanged: ((isChecked: Boolean) -> Unit)? = null

    init {
        // The layout has to be inflated before the views below are looked up.
        inflate(R.layout.widget_licence_check)
    }

    /**
     * Kotlin runs property initializers and init blocks in source order, which is what places
     * these lookups after the inflation above.
     */
    private val licenceText = findViewById<TextView>(R.id.licenceText)
    private val licenceAgreeDate = findViewById<TextView>(R.id.licenceAgreeDate)
    private val licenceCheck = findViewById<CheckBox>(R.id.licenceCheckbox)
    private val licenceAgreeAlert = findViewById<TextView>(R.id.licenceAgreeAlert)

    val isChecked: Boolean
        get() = licenceCheck.isChecked

    var isAlertVisible: Boolean
        get() = licenceAgreeAlert.visible
        set(value) {
            licenceAgreeAlert.invisible = !value
        }

    init {
        licenceCheck.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // Only checking hides the alert; unchecking leaves it as it is, so showing it
                // again is left to the caller through isAlertVisible.
                isAlertVisible = false
            }
            onLicenceCheckChanged?.invoke(isChecked)
        }
    }

    suspend fun loadLicence(
        licenceManager: UserLicenceManager,
        account: IAccount?,
        licenceType: LicenceType,
        units: IUnitFormats
    ): Boolean {

        val nativeAccount = account.toNativeOrEmpty()

        var isAgreed = false
        var agreeTime = 0L
        var licence: UserLicence? = null

        // The locals are assigned inside the IO block and read after it, which works because
        // withContext suspends until the block has finished.
        withContext(Dispatchers.IO) {
            isAgreed = licenceManager.isLicenceAgreed(nativeAccount, licenceType.documentType)
            agreeTime = licenceManager.getLicenceAgreeTime(nativeAccount, licenceType.documentType)
            licence = licenceManager.getLicence(System.currentTimeMillis(), licenceType.documentType)
        }

        val handler = object : ILinkHandler {
            override fun onLinkClicked(link: String) {
                // The clicked link itself is ignored: any link in the text reports the licence
                // document id, or an empty id when no licence was returned.
                onLicenceClicked?.invoke(licence?.documentId ?: "")
            }
        }

        // With no licence the title argument is empty, so the message is formatted without a
        // title.
        licenceText.setHtmlText(context.getString(licenceType.messageRes, licence?.title ?: ""), handler)
        // If this changes the checkbox state, the listener from the init block fires, so
        // onLicenceCheckChanged also reports the loaded state and an agreed licence hides the
        // alert.
        licenceCheck.isChecked = isAgreed

        licenceAgreeDate.visible = isAgreed
        // The date text is filled even when the licence is not agreed, for example from an
        // agreeTime of 0, but the line above keeps it hidden in that case.
        licenceAgreeDate.text = context.getString(R.string.photo_licence_agree_date, units.formatDate(agreeTime))

        return isAgreed
    }

    /**
     * Supported licence types.
     */
    enum class LicenceType(val messageRes: Int, val documentType: Int) {
        /** Track upload licence. */
        Track(R.string.track_licence_agreement, 1)
    }

}
