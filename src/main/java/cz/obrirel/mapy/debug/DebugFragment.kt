/*
 * Hosts the debug screen. Hilt injects the logger, unit formats and account notifier into fields.
 * The lazily built view model receives those fields through a hand-written factory. The view and
 * its actions are also created lazily, from members the base class supplies.
 */
package cz.obrirel.mapy.debug

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import cz.obrirel.kommons.mvvm.IBindableView
import cz.obrirel.mapy.account.notifier.IAccountNotifier
import cz.obrirel.mapy.debug.logger.DebugEventLogger
import cz.obrirel.mapy.debug.view.DebugView
import cz.obrirel.mapy.debug.view.DebugViewActions
import cz.obrirel.mapy.debug.viewmodel.DebugViewModel
import cz.obrirel.mapy.utils.unit.IUnitFormats
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DebugFragment : Hilt_DebugFragment() {

    @Inject
    lateinit var accountNotifier: IAccountNotifier

    @Inject
    lateinit var debugEventLogger: DebugEventLogger

    @Inject
    lateinit var unitFormats: IUnitFormats

    /**
     * The factory ignores modelClass and always builds DebugViewModel. It reads the injected
     * fields when the view model is first requested, so that must happen after Hilt injection has
     * run.
     */
    override val viewModel: DebugViewModel by lazy {
        ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = DebugViewModel(
                    debugEventLogger,
                    unitFormats,
                    accountNotifier
                ) as T
            }
        ).get(DebugViewModel::class.java)
    }

    override val bindableView: IBindableView<DebugViewModel, DebugViewActions> by lazy {
        DebugView(appUiConstants)
    }

    override val viewActions: DebugViewActions by lazy {
        DebugViewActions(this, appSettings, flowController)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This is set after super.onCreate, so this value overrides anything the base class
        // assigned there.
        stopMapOnResume = false
    }

}
