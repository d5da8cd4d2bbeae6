package cz.obrirel.mapy.tracker.overview.view
