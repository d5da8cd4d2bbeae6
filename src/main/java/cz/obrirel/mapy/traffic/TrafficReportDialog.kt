/*
 * Dialog in which the user reports a traffic POI as incorrect and must add a comment. onCreate
 * inflates the binding, wires the listeners and stores the binding for checkInput and dismiss. The
 * send button first validates that the message is not blank. It then enqueues the feedback through
 * TrafficFeedbackReporter with isCorrect false, shows a confirmation snackbar and closes the
 * dialog.
 */
package cz.obrirel.mapy.traffic

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import cz.obrirel.kommons.kexts.closeKeyboard
import cz.obrirel.kommons.kexts.openKeyboard
import cz.obrirel.mapy.BaseDialog
import cz.obrirel.mapy.R
import cz.obrirel.mapy.account.IAccount
import cz.obrirel.mapy.databinding.DialogTrafficReportBinding
import cz.obrirel.mapy.flow.IUiFlowController
import cz.obrirel.mapy.poi.SinglePoiId
import cz.obrirel.mapy.settings.IAppSettings
import cz.obrirel.mapy.viewbinding.viewbindadapters.setOnNavigationIconClick
import cz.obrirel.mapy.widget.NotificationSnackBarView

class TrafficReportDialog(
    activity: Activity,
    private val appSettings: IAppSettings,
    private val poiId: SinglePoiId,
    private val user: IAccount,
    private val flowController: IUiFlowController,
    private val trafficFeedback: TrafficFeedbackReporter
) : BaseDialog(activity, appSettings) {

    /**
     * Null until onCreate runs. While it is null, checkInput returns false and dismiss skips
     * closing the keyboard.
     */
    private var viewBinding: DialogTrafficReportBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DialogTrafficReportBinding.inflate(layoutInflater).also {
            it.sendButton.setOnClickListener { _ ->
                if (checkInput())
                    sendReport(it.messageInput.text.toString())
            }

            it.messageInput.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {

                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                // Any edit clears the empty-message error set by checkInput.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    @Suppress("SENSELESS_COMPARISON")
                    s?.toString().orEmpty()
                    it.messageInputLayout.error = null
                }
            })

            it.toolbar.setOnNavigationIconClick {
                dismiss()
            }

            // Focus and the keyboard are requested 200 ms after setup rather than immediately.
            it.root.postDelayed({
                it.messageInput.requestFocus()
                it.messageInput.openKeyboard()
            }, 200)
        }

        setContentView(binding.root)
        this.viewBinding = binding
    }

    private fun checkInput(): Boolean {
        val binding = viewBinding ?: return false

        // A message of only whitespace counts as empty and blocks sending.
        return if (binding.messageInput.text.isNullOrBlank()) {
            binding.messageInputLayout.error = context.getString(R.string.traffic_poi_report_empty)
            false
        } else {
            true
        }
    }

    private fun sendReport(message: String) {
        // The dialog always reports the POI id as incorrect, together with the user's message.
        trafficFeedback.sendTrafficInfoValid(user, poiId, false, message)
        // The confirmation hides itself after 5000.
        flowController.showNotification(NotificationSnackBarView.Notification().setMessage(context.getString(R.string.traffic_poi_report_sent))
            .setAutoHide(5000))
        dismiss()
    }

    override fun dismiss() {
        super.dismiss()
        // The keyboard is closed through the stored binding after the base dismissal.
        viewBinding?.messageInput?.closeKeyboard()
    }
}
