/*
 * Declares what a tracker debugger view model offers: loading logged tracks from an attachment,
 * replaying one of them, and the observable state that reports how the replay is going.
 */
package cz.obrirel.mapy.tracker.debugger.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData

import cz.obrirel.kommons.mvvm.IViewModel
import cz.obrirel.libmapy.core.jni.utils.Point
import cz.obrirel.mapy.image.Attachment
import cz.obrirel.mapy.tracker.debugger.data.DebugTrack

interface ITrackerDebuggerViewModel : IViewModel {

	val empty : ObservableBoolean
	val running : ObservableBoolean
	val tracks : LiveData<List<DebugTrack>>
	val rawLine : LiveData<List<Point>>
	val currentTrackStart : LiveData<Point>
	val autopausePoints : LiveData<List<Pair<Point, Boolean>>>
	/**
	 * Pairs the replay speed factor with the drawable shown for it.
	 */
	val selectedSpeed : LiveData<Pair<Double, Int>>

	fun parseTrackerLog(attachment : Attachment?)
	fun startDebugger(track : DebugTrack)
	fun toggleSpeed()
}
