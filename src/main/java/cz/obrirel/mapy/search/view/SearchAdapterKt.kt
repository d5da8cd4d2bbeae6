package cz.obrirel.mapy.search.view
