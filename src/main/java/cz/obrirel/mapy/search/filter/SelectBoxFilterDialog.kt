/*
 * Shows a card dialog for picking one option of a select-box filter: options become buttons of a
 * tab selection, the active option starts selected, and a tap passes that option to the callback
 * and dismisses the dialog.
 */
package cz.obrirel.mapy.search.filter

import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import cz.obrirel.mapy.CardDialog
import cz.obrirel.mapy.databinding.LayoutSearchFilterSelectboxBinding
import cz.obrirel.mapy.search.viewmodel.filter.SelectBoxFilterOption
import cz.obrirel.mapy.search.viewmodel.filter.SelectBoxFilterViewModel
import cz.obrirel.mapy.settings.IAppSettings

class SelectBoxFilterDialog(
        activity: AppCompatActivity,
        private val filter: SelectBoxFilterViewModel<*>,
        private val onOptionSelected: (SelectBoxFilterOption) -> Unit,
        appSettings: IAppSettings
): CardDialog(activity, appSettings) {

    init {
        minPercentHeight = 0f
    }

    override fun createContentView(): View {

        val binding = LayoutSearchFilterSelectboxBinding.inflate(LayoutInflater.from(context))

        binding.title.setText(filter.dialogTitle)

        val buttons = filter.options
            .map { it.getViewModel(context) }
        // Buttons keep option order, so a tab index maps straight back to filter.options; if no
        // option is active, indexOfFirst gives -1, which is raised to 0.
        binding.tabSelection.setButtons(buttons)

        // select default one
        binding.tabSelection.selectedIndex = filter.options
            .indexOfFirst { it.filter.isActive }
            .coerceAtLeast(0)

        // register listener
        binding.tabSelection.listener = {
            onOptionSelected(filter.options[it])
            dismiss()
        }

        return binding.root
    }

}
