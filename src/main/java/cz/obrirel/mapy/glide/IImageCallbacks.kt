/*
 * Glide request listener whose two callbacks are redeclared without defaults, so every implementer
 * must handle both failure and success.
 */
package cz.obrirel.mapy.glide

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 *  Listener výsledku načítání obrázku.
 */
interface IImageCallbacks<T> : RequestListener<T>{

	/**
	 * Per Glide, returning true marks the event as handled and stops Glide from updating the
	 * target; false lets Glide continue normally.
	 */
	override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<T>?, unused: Boolean): Boolean
	override fun onResourceReady(resource: T?, model: Any?, target: Target<T>?, dataSource: DataSource?, unused: Boolean): Boolean
}
