/*
 * Collects clipper paths that mark screen regions and pushes them to registered observers on
 * demand. Callers clear and add paths, then call apply, which notifies observers in registration
 * order. Adding or clearing paths alone notifies no one.
 */
package cz.obrirel.mapy.appwindow.view

import cz.obrirel.clipper.clipper.Path
import cz.obrirel.clipper.clipper.Paths

import java.util.LinkedList

/**
 * View area class, contains open paths where are placed map UI elements
 */
class ViewArea(private val tag: String) {

    val paths = Paths()
    private val observers = LinkedList<IViewAreaObserver>()

    fun addPath(path: Path) {
        paths.add(path)
    }

    fun clearPaths() {
        paths.clear()
    }

    fun addObserver(observer: IViewAreaObserver) {
        observers.add(observer)
    }

    fun removeObserver(observer: IViewAreaObserver) {
        observers.remove(observer)
    }

    fun apply() {
        observers.forEach {
            it.onViewAreaChanged(this)
        }
    }

    interface IViewAreaObserver {

        fun onViewAreaChanged(viewArea: ViewArea)

    }
}
