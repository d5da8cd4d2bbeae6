package cz.obrirel.mapy.search.history.view
