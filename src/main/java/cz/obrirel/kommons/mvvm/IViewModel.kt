package cz.obrirel.kommons.mvvm

/**
 * View model side of the MVVM pair; told when a view starts and stops observing it.
 */
interface IViewModel {
    fun onBind() {}

    fun onUnbind() {}
}
