/*
 * Hosts the photo detail pager and keeps it in step with the view model. onViewCreated builds the
 * adapter and pager, and onBind then fills in the photos, follows the selected index and shows the
 * view model's snackbar messages. Page swipes go back to the view model as the selected position.
 * Like clicks go to the view actions and run a scale animation on the button.
 */
package cz.obrirel.mapy.gallery.view

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.google.android.material.snackbar.Snackbar
import cz.obrirel.kommons.kexts.animateScale
import cz.obrirel.kommons.kexts.setAnimator
import cz.obrirel.kommons.kexts.setScale
import cz.obrirel.kommons.mvvm.DataBindingView
import cz.obrirel.mapy.R
import cz.obrirel.mapy.databinding.FragmentPhotodetailBinding
import cz.obrirel.mapy.databinding.ListPhotodetailBinding
import cz.obrirel.mapy.gallery.viewmodel.GalleryItemViewModel
import cz.obrirel.mapy.gallery.viewmodel.IPhotoDetailAction
import cz.obrirel.mapy.gallery.viewmodel.IPhotoDetailViewModel
import cz.obrirel.mapy.gallery.viewmodel.ShowSnackBarAction
import cz.obrirel.mapy.widget.CustomImageView
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PhotoDetailView : DataBindingView<IPhotoDetailViewModel, FragmentPhotodetailBinding, IPhotoDetailViewActions>(
    R.layout.fragment_photodetail
) {

    /**
     * Created in onViewCreated. The call in onBind has no effect if that has not run yet.
     */
    private var adapter: PhotoDetailAdapter? = null

    override fun onViewCreated(
        viewBinding: FragmentPhotodetailBinding,
        viewLifecycleOwner: LifecycleOwner,
        savedInstanceState: Bundle?
    ) {
        val c = viewBinding.root.context
        adapter = PhotoDetailAdapter(c, viewLifecycleOwner, ::onPhotoLikeButtonClicked).apply {
            setOnPhotoTouchListener(OnPhotoTouchListener())
            setImageScalingEnabled(true)
            setScaleImageToFit(true)
        }

        with(viewBinding.photoDetailPager) {
            adapter = this@PhotoDetailView.adapter
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // Reports the page the user settled on, so the view model's selection follows
                    // swipes.
                    viewModel?.setSelectedPhoto(position)
                }
            })
            setPageTransformer(true, ::transformPage)
        }
    }

    override fun onBind(
        viewModel: IPhotoDetailViewModel,
        actions: IPhotoDetailViewActions,
        lifecycleOwner: LifecycleOwner
    ) {
        adapter?.setPhotos(viewModel.photos)

        viewModel.selectedPhoto.observeNonNullBy {
            // Jumps straight to the page with no smooth scroll. The null-safe calls skip the jump
            // once the view binding is gone.
            viewBinding?.photoDetailPager?.setCurrentItem(it, false)
        }

        // Collected in the owner's lifecycleScope, so collection ends when that scope is
        // cancelled.
        viewModel.actions.onEach(::handleViewAction)
            .launchIn(lifecycleOwner.lifecycleScope)
    }

    private fun handleViewAction(action: IPhotoDetailAction) {
        when (action) {
            is ShowSnackBarAction -> viewBinding?.root?.let {
                Snackbar.make(
                    it,
                    action.message,
                    Snackbar.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun onPhotoLikeButtonClicked(binding: ListPhotodetailBinding, model: GalleryItemViewModel) {
        // Read before the toggle, so it holds the state from before the click: true means the
        // photo was liked and is now being unliked.
        val enabled = model.like.value?.isVoted == true
        viewActions?.togglePhotoLike(model)

        if (enabled) {
            // Unliking plays only the plain scale animation that starts from 1.
            binding.likeButtonImage.animateScale(fromValue = 1f).start()
        } else {
            // Liking plays two pulses, each 1 → 1.5 → 1.3 → 1.5 → 1, with a held 1 between them,
            // spread over 2000 ms.
            ValueAnimator.ofFloat(1f, 1.5f, 1.3f, 1.5f, 1f, 1f, 1.5f, 1.3f, 1.5f, 1f).apply {
                duration = 2000
                addUpdateListener {
                    binding.likeButtonImage.setScale(it.animatedValue as Float)
                }
                binding.likeButtonImage.setAnimator(this)
                start()
            }
        }
    }

    private fun transformPage(page: View, position: Float) {
        // Pages to the right of the current one shrink and fade out while sliding under it.
        if (position > 0 && position < 1) {
            // For example, at position 0.25 the page is scaled to 0.875, shifted left by a quarter
            // of its width and shown at alpha 0.75.
            val scaleFactor = 1 - position * 0.5f
            page.scaleX = scaleFactor
            page.scaleY = scaleFactor
            page.translationX = -page.width * position
            page.alpha = 1 - position
        } else if (position == 0f) {
            page.translationX = 0f
            page.scaleX = 1f
            page.scaleY = 1f
            page.alpha = 1f
        }
    }

    /**
     * Wraps each image touch action in cancelTouches(true) at its start and cancelTouches(false)
     * at its end. Moves alone do nothing.
     */
    private inner class OnPhotoTouchListener : CustomImageView.OnImageViewTouchActionListener {
        override fun onTouchActionStart() {
            viewBinding?.photoDetailPager?.cancelTouches(true)
        }

        override fun onTouchActionEnd() {
            viewBinding?.photoDetailPager?.cancelTouches(false)
        }

        override fun onMoveStart() {
            // NOP
        }
    }
}
