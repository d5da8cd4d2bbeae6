/*
 * Hosts the about screen in a Hilt-injected fragment. The view and its actions are injected as
 * lazy providers and resolved only on first access, the view model comes from the fragment's
 * viewModels delegate, and the enter and exit animators slide the root view horizontally.
 */
package cz.obrirel.mapy.about

import android.animation.Animator
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator

import androidx.fragment.app.viewModels

import cz.obrirel.kommons.kexts.animTranslationX
import cz.obrirel.kommons.mvvm.IBindableView
import cz.obrirel.mapy.about.view.IAboutView
import cz.obrirel.mapy.about.view.IAboutViewActions
import cz.obrirel.mapy.about.viewmodel.IAboutViewModel
import cz.obrirel.mapy.about.viewmodel.NativeAboutViewModel

import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class AboutFragment : Hilt_AboutFragment() {

    override fun isTabletLayoutSupported() = true

    /**
     * Lazy defers building the view until bindableView is first read, so injection alone does not
     * construct it.
     */
    @Inject
    lateinit var _bindableView: Lazy<IAboutView>

    override val bindableView: IBindableView<IAboutViewModel, IAboutViewActions>
        get() = _bindableView.get()

    @Inject
    lateinit var _viewActions: Lazy<IAboutViewActions>

    override val viewActions: IAboutViewActions
        get() = _viewActions.get()

    /**
     * The view model is created through the viewModels delegate as NativeAboutViewModel but
     * exposed only as IAboutViewModel.
     */
    override val viewModel: IAboutViewModel by viewModels<NativeAboutViewModel>()

    /**
     * Slides the view back to translation 0 over 200 ms, decelerating so it settles softly into
     * place.
     */
    override fun onCreateEnterTransition(view: View): Animator = view.animTranslationX(to = 0f).apply {
        duration = 200L
        interpolator = DecelerateInterpolator()
    }

    /**
     * Slides the view out by its own width over 200 ms. For example, a 1080 px wide view moves to
     * an x offset of 1080, just off the right edge, and speeds up as it leaves.
     */
    override fun onCreateExitTransition(view: View): Animator = view.animTranslationX(to = view.width.toFloat()).apply {
        duration = 200L
        interpolator = AccelerateInterpolator()
    }
}
