package cz.obrirel.mapy.trip.view
