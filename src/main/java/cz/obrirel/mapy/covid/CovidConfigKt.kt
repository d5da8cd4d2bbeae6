package cz.obrirel.mapy.covid
