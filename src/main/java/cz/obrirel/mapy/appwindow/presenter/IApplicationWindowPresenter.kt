/*
 * Presenter contract that adds an observable compass azimuth to the location presenter's members.
 */
package cz.obrirel.mapy.appwindow.presenter

import androidx.lifecycle.LiveData
import cz.obrirel.mapy.location.presenter.ILocationPresenter

interface IApplicationWindowPresenter : ILocationPresenter {
	/**
	 * Observable compass azimuth.
	 */
	val compassAzimuth: LiveData<Double>
}
