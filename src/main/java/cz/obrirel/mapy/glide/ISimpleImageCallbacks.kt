/*
 * Narrows Glide's drawable callbacks to one-argument hooks: the full overrides forward only the
 * exception or drawable and return false, so Glide still updates the target itself.
 */
package cz.obrirel.mapy.glide

import android.graphics.drawable.Drawable

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.target.Target

/**
 *  Zjednodušený listener načítání obrázku. Výchozí implementace předají výsledek
 *  do jednodušších metod a vrací false.
 */
interface ISimpleImageCallbacks : IImageCallbacks<Drawable>{

	/**
	 * Gets only the exception, which may be null; the model and target are dropped.
	 */
	fun onLoadFailed(e: GlideException?)
	fun onResourceReady(drawable: Drawable?)

	override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, unused: Boolean): Boolean {
		onLoadFailed(e)
		return false
	}

	override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, unused: Boolean): Boolean {
		onResourceReady(resource)
		return false
	}
}
