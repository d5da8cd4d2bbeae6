package cz.obrirel.mapy.mvp

/** Marker interface for views driven by an [IPresenter]. */
interface IView
