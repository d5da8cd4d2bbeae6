/*
 * Registers a lambda as a TableOpenerListener that reacts to only one event. The listener object
 * isn't returned, so only clearListeners removes it.
 */
@file:JvmName("WeatherViewOpenerKt")

package cz.obrirel.mapy.poidetail.view

fun WeatherViewOpener.onOpened(onOpened: () -> Unit) =
        addListener(object : WeatherViewOpener.TableOpenerListener {
            override fun onTableOpened() = onOpened.invoke()
            override fun onTableClosed() {}
        })

fun WeatherViewOpener.onClosed(onClosed: () -> Unit) =
        addListener(object : WeatherViewOpener.TableOpenerListener {
            override fun onTableOpened() {}
            override fun onTableClosed() = onClosed.invoke()
        })
