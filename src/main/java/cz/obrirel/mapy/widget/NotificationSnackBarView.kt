/*
 * Shows one notification at a time as a bar that slides in from below and slides back out when
 * dismissed. Notifications arrive through showNotification or through EventBus show and hide
 * events. A new notification replaces the current one only if its priority is at least as high,
 * and an optional Rx timer dismisses it on the main thread. Every animation frame posts the
 * visible height, and layout passes post height changes, so other views can follow the bar.
 * EventBus registration follows attach, detach and the events-enabled flag.
 */
package cz.obrirel.mapy.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.view.OneShotPreDrawListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner

import cz.obrirel.kommons.kexts.animTranslationY
import cz.obrirel.kommons.rx.Rx
import cz.obrirel.kommons.rx.safeSubscribe
import cz.obrirel.mapy.R
import cz.obrirel.mapy.snackbar.OnHideNotificationEvent
import cz.obrirel.mapy.snackbar.OnNotificationHeightChangedEvent
import cz.obrirel.mapy.snackbar.OnShowNotificationEvent
import cz.obrirel.mapy.snackbar.SnackbarAnimationEvent
import cz.obrirel.mapy.widget.event.HideNotificationEvent
import cz.obrirel.mapy.widget.event.ShowNotificationEvent

import de.greenrobot.event.EventBus

import io.reactivex.Flowable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

class NotificationSnackBarView : FrameLayout {

    companion object {
        /**
         * Duration in milliseconds for both the slide-in and the slide-out.
         */
        const val SNACKBAR_ANIMATION_DURATION = 150L
    }

    private lateinit var messageView: TextView
    private lateinit var actionButton: Button

    /**
     * Null means nothing is shown. dismiss clears it before hiding, so after that the button
     * handler and tag-matched hide events do nothing.
     */
    private var currentNotification: Notification? = null

    /**
     * Pending auto-hide subscription. It is disposed when a newer notification replaces the
     * current one, so the old timer cannot dismiss the new one.
     */
    private var hideTimer: Disposable? = null
    /**
     * Starts at 0, so the first layout with a non-zero height posts an event.
     */
    private var lastHeight: Int = 0

    /**
     * The show or hide animation that is running, if any. The listener clears it when the
     * animation ends. It is cancelled before every new show, hide or notification.
     */
    var snackBarAnimator: Animator? = null
    private var notificationEventsEnabled = true

    /**
     * Posts only on a real change. For example, going from 0 to 120 posts once, and later layouts
     * at 120 post nothing.
     */
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        if (height != lastHeight) {
            lastHeight = height
            EventBus.getDefault().post(OnNotificationHeightChangedEvent(lastHeight))
        }
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.NotificationSnackBarView, defStyleAttr, 0)
        // Index 0: floating layout variant, index 1: whether to receive notification events.
        val floating = a.getBoolean(0, false)
        val layoutId = if (floating) R.layout.widget_notification_snackbar_floating else R.layout.widget_notification_snackbar
        LayoutInflater.from(context).inflate(layoutId, this)
        notificationEventsEnabled = a.getBoolean(1, true)
        messageView = findViewById(R.id.NotificationSnackbarMessage)
        actionButton = findViewById(R.id.NotificationSnackbarButton)

        // Skipped in the layout editor. A click acts only when the view tree's lifecycle owner is
        // at least RESUMED, and with no owner it does nothing. It posts buttonAction as an event,
        // runs action, then dismisses without running dismissAction.
        if (!isInEditMode) {
            actionButton.setOnClickListener {
                val owner = findViewTreeLifecycleOwner()
                if (owner?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED) == true) {
                    currentNotification?.buttonAction?.let { EventBus.getDefault().post(it) }
                    currentNotification?.action?.invoke()
                    dismiss()
                }
            }
        }
        // Registers from construction so that events arrive before attach. Detach unregisters and
        // attach registers again.
        registerReceiver()
        a.recycle()
    }

    val notificationTag: String?
        get() = currentNotification?.tag

    val isVisible: Boolean
        get() = visibility == View.VISIBLE

    /**
     * Does nothing while the view is disabled, and setEnabled(true) calls it again later. If the
     * bar is already visible, only the running animation is cancelled and the new text shows in
     * place. Otherwise the slide-in waits for the next pre-draw, when the height is known, and
     * runs from a translation equal to the height down to 0.
     */
    private fun show() {
        if (!isEnabled) {
            return
        }
        // Cancelling an Animator also calls onAnimationEnd. A cancelled hide therefore sets the
        // view to GONE first, so the visibility check below starts a fresh slide-in.
        cancel()
        if (visibility != View.VISIBLE) {
            OneShotPreDrawListener.add(this) {
                EventBus.getDefault().post(OnShowNotificationEvent())
                val height = height.toFloat()
                val listener = SnackBarAnimatorListener(height, true)
                val animator = this@NotificationSnackBarView.animTranslationY(height, 0f).apply {
                    duration = SNACKBAR_ANIMATION_DURATION
                    addListener(listener)
                    addUpdateListener(listener)
                    start()
                }
                snackBarAnimator = animator
            }
            visibility = View.VISIBLE
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        registerReceiver()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * The isRegistered guard lets both the constructor and onAttachedToWindow call this while
     * registering only once.
     */
    private fun registerReceiver() {
        if (notificationEventsEnabled && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * The same flag also gates the SnackbarAnimationEvent posts made by the animation listener.
     */
    fun setNotificationEventsEnabled(eventsEnabled: Boolean) {
        notificationEventsEnabled = eventsEnabled
        if (eventsEnabled) {
            registerReceiver()
        } else {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this)
            }
        }
    }

    fun onEventMainThread(notification: ShowNotificationEvent) {
        showNotification(notification.notification)
    }

    fun onEventMainThread(event: HideNotificationEvent) {
        // A null tag matches a current notification that has no tag. When nothing is shown,
        // dismiss returns at once.
        if (event.tag == notificationTag) {
            dismiss()
        }
    }

    fun showNotification(notification: Notification): Boolean {
        // Only a strictly higher current priority blocks the new notification. For example, with
        // current priority 5, a new 5 replaces it and a new 4 returns false. With nothing shown
        // the comparison uses -1, so any priority of -1 or more is accepted.
        if ((currentNotification?.priority ?: -1) > notification.priority) {
            return false
        }
        cancel()
        hideTimer?.dispose()
        currentNotification = notification
        messageView.text = notification.message
        if (!notification.buttonLabel.isNullOrEmpty()) {
            actionButton.text = notification.buttonLabel
            actionButton.visibility = View.VISIBLE
        } else {
            actionButton.visibility = View.GONE
        }

        show()
        // autoHide is in milliseconds, and 0 or less keeps the notification until it is dismissed.
        // The timer fires once on the main thread and calls dismiss(true), which runs
        // dismissAction.
        if (notification.autoHide > 0) {
            hideTimer = Flowable.timer(notification.autoHide.toLong(), TimeUnit.MILLISECONDS)
                    .subscribeOn(Rx.schedulers.computation())
                    .onBackpressureLatest()
                    .observeOn(Rx.schedulers.mainThread())
                    .safeSubscribe(
                            onNext = {
                                dismiss(true)
                                hideTimer = null
                            },
                            onError = {},
                            onComplete = {})

        }
        return true
    }

    /**
     * Returns early when nothing is current. Within this class, only the auto-hide timer passes
     * true; the button and hide events use the default false.
     */
    fun dismiss(runDismissAction: Boolean = false) {
        val notification = currentNotification ?: return
        if (runDismissAction) {
            notification.dismissAction?.invoke()
        }
        currentNotification = null
        hide()
    }

    /**
     * Cancels first, then returns if the view is already not visible. OnHideNotificationEvent is
     * posted as soon as the slide-out starts, not when it finishes. The view becomes GONE in the
     * listener's onAnimationEnd.
     */
    private fun hide() {
        cancel()
        if (!isVisible) {
            return
        }
        val height = height.toFloat()
        val listener = SnackBarAnimatorListener(height, false)
        val animator = animTranslationY(to = height).apply {
            duration = SNACKBAR_ANIMATION_DURATION
            addListener(listener)
            addUpdateListener(listener)
            start()
        }
        snackBarAnimator = animator
        EventBus.getDefault().post(OnHideNotificationEvent())
    }

    fun cancel() {
        snackBarAnimator?.cancel()
    }

    /**
     * Disabling hides the bar but keeps currentNotification, so enabling the view again shows the
     * same notification.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        if (!enabled) {
            hide()
        } else {
            if (currentNotification != null) {
                show()
            }
        }
    }

    /**
     * Reports the visible height as the bar's height minus its current translation. For example,
     * with a height of 120 and a translation of 30, it posts 90.
     */
    inner class SnackBarAnimatorListener(private val snackBarHeight: Float, private val show: Boolean) : ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {

        override fun onAnimationStart(animation: Animator) { }

        override fun onAnimationUpdate(animation: ValueAnimator) {
            // The animated Float is truncated to an Int before the subtraction.
            onVisibleHeightChanged(snackBarHeight - (animation.animatedValue as Float).toInt())
        }

        /**
         * This also runs after cancel(). The final report is the full height after a show and 0
         * after a hide.
         */
        override fun onAnimationEnd(animation: Animator) {
            snackBarAnimator = null
            if (show) {
                this@NotificationSnackBarView.translationY = 0f
                onVisibleHeightChanged(snackBarHeight)
            } else {
                this@NotificationSnackBarView.visibility = View.GONE
                onVisibleHeightChanged(0f)
            }
        }

        private fun onVisibleHeightChanged(currentHeight: Float) {
            if (notificationEventsEnabled) {
                EventBus.getDefault().post(SnackbarAnimationEvent(currentHeight))
            }
        }

        override fun onAnimationCancel(animation: Animator) { }

        override fun onAnimationRepeat(animation: Animator) { }
    }


    /**
     * Builder-style holder. Each setter returns the same instance for chaining, and dismissAction
     * is assigned directly because it has no setter.
     */
    class Notification {

        var message: String? = null
            private set

        var buttonLabel: String? = null
            private set

        var tag: String? = null
            private set

        var priority: Int = 0
            private set

        var category: String? = null
            private set

        var buttonAction: Any? = null
            private set

        var autoHide = 0
            private set

        var action: (() -> Unit)? = null
            private set

        var dismissAction: (() -> Unit)? = null

        fun setMessage(message: String): Notification {
            this.message = message
            return this
        }

        fun setButtonLabel(buttonLabel: String): Notification {
            this.buttonLabel = buttonLabel
            return this
        }

        fun setTag(tag: String): Notification {
            this.tag = tag
            return this
        }

        fun setPriority(priority: Int): Notification {
            this.priority = priority
            return this
        }

        fun setCategory(category: String): Notification {
            this.category = category
            return this
        }

        fun setButtonAction(buttonAction: Any): Notification {
            this.buttonAction = buttonAction
            return this
        }

        fun setAutoHide(autoHide: Int): Notification {
            this.autoHide = autoHide
            return this
        }

        fun setAction(action: () -> Unit): Notification {
            this.action = action
            return this
        }
    }
}
