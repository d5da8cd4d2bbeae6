/*
 * Turns a tracker debug log, with one timestamped line per event, into a list of recorded tracks,
 * each split into parts at pauses. parse wraps an inner LogParser in a Single, so nothing is read
 * until a subscriber arrives. subscribe then reads the attachment line by line. parseLine turns
 * each line into a state, activity or location event through the companion regexes, and
 * addTrackerEvent folds those events into nested lists driven by the current state. At the end any
 * open track is closed, and every track is labelled with its start and end time of day before a
 * single emission.
 */
package cz.obrirel.mapy.tracker.debugger.data

import android.content.Context
import android.location.Location
import android.text.format.DateFormat

import cz.obrirel.libmapy.location.AnuLocation
import cz.obrirel.mapapp.tracker.NMotionActivityVector
import cz.obrirel.mapy.image.Attachment
import cz.obrirel.mapy.tracker.debugger.util.TrackerDebugLogUtils

import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.Date

class TrackerLogParser {

    /**
     * Any exception from reading or parsing, such as a malformed line, reaches subscribers as the
     * Single's error because Single.create routes it there.
     */
    fun parse(context: Context, file: Attachment): Single<List<DebugTrack>> {
        return Single.create(LogParser(context, file))
    }

    private inner class LogParser(private val context: Context, private val file: Attachment) : SingleOnSubscribe<List<DebugTrack>> {

        /**
         * Last accepted state. It starts at STOPPED so the first STARTED opens a track, and it
         * never holds AUTOPAUSED because addStateEvent rewrites that first.
         */
        private var currentState: TrackerStateEvent.State = TrackerStateEvent.State.STOPPED
        /**
         * Parts of the track being recorded; moved into tracks and replaced on each STOPPED.
         */
        private var currentTrack = arrayListOf<ArrayList<TrackerEvent>>()
        /**
         * Finished tracks: each is a list of parts, and each part is a list of events.
         */
        private val tracks = arrayListOf<ArrayList<ArrayList<TrackerEvent>>>()

        /**
         * Part being filled; null before the first STARTED and after each STOPPED.
         */
        private var currentTrackPart: ArrayList<TrackerEvent>? = null

        private var emitter: SingleEmitter<List<DebugTrack>>? = null

        override fun subscribe(emitter: SingleEmitter<List<DebugTrack>>) {
            this.emitter = emitter

            parseFile()
        }

        private fun parseFile() {
            val istream = file.open(context)
            BufferedReader(InputStreamReader(istream)).forEachLine {

                // parseLine returns null for battery saver and comment lines, which are skipped.
                val event = parseLine(it)
                if (event != null) {
                    addTrackerEvent(event)
                }
            }

            // Close a track that is still open at the end of the log.
			val currentTrackPartLocal = currentTrackPart
            if (currentTrackPartLocal != null && !currentTrackPartLocal.isEmpty()) {
                // A part is never empty once opened, since STARTED adds itself. The synthetic
                // STOPPED is stamped one past the last event so the track ends after its final
                // event.
                val state = currentTrackPartLocal.last().timestamp + 1
                addTrackerEvent(TrackerStateEvent(TrackerStateEvent.State.STOPPED, state))
            }

            // Time-of-day format following the device locale and 12/24-hour setting, so labels
            // show no date.
            val format = DateFormat.getTimeFormat(context)
            // A track with no events, which a PAUSED from the stopped state followed by STOPPED
            // produces, gets 0 for both start and end.
            val localTracks: List<DebugTrack> = tracks.map { track ->
                val start = format.format(Date(track.getStart()))
                val end = format.format(Date(track.getEnd()))

                DebugTrack(start, end, track)
            }

			val emitterLocal = emitter
			// Nothing is emitted once the subscriber has disposed.
			if (emitterLocal != null && !emitterLocal.isDisposed)
                emitterLocal.onSuccess(localTracks)
        }

        /**
         * First event of the first part, or 0 when the track has no events.
         */
        private fun ArrayList<ArrayList<TrackerEvent>>.getStart(): Long {
            return (this.firstOrNull()?.firstOrNull()?.timestamp) ?: 0
        }

        /**
         * Last event of the last part, normally the closing STOPPED event.
         */
        private fun ArrayList<ArrayList<TrackerEvent>>.getEnd(): Long {
            return (this.lastOrNull()?.lastOrNull()?.timestamp) ?: 0
        }

        private fun addStateEvent(event: TrackerStateEvent) {
            // Autopause counts as still recording, so it never splits a part, and a later STARTED
            // is then a duplicate.
            if (event.state == TrackerStateEvent.State.AUTOPAUSED) {
                event.state = TrackerStateEvent.State.STARTED
            }

            // Repeated states, such as two STARTED in a row, change nothing.
            if (currentState == event.state)
                return

            when (event.state) {
                TrackerStateEvent.State.STARTED -> {
                    // Resuming after a pause closes the paused part and opens a new one. For
                    // example, started 10, loc 11, paused 12, started 20, stopped 30 gives one
                    // track with parts [10, 11, 12] and [20, 30].
                    if (currentTrackPart != null) {
                        currentTrack.add(currentTrackPart!!)
                    }

                    currentTrackPart = arrayListOf()
                    currentTrackPart!!.add(event)
                }
                // The part stays open until the next STARTED or STOPPED closes it.
                TrackerStateEvent.State.PAUSED -> {
                    currentTrackPart?.add(event)
                }
                TrackerStateEvent.State.STOPPED -> {
                    // STOPPED is kept as the last event of the final part.
                    currentTrackPart?.add(event)
                    if (currentTrackPart != null) {
                        currentTrack.add(currentTrackPart!!)
                    }

                    currentTrackPart = null

                    // The track is added even when it has no parts.
                    tracks.add(currentTrack)
                    currentTrack = arrayListOf()
                }
                else -> {}
            }

            currentState = event.state
        }

        fun addTrackerEvent(event: TrackerEvent) {
            // Activity and location events are kept only while STARTED, so anything logged while
            // paused or stopped is dropped.
            if (event.isStateEvent) {
                addStateEvent(event as TrackerStateEvent)
            } else {
                if (currentState != TrackerStateEvent.State.STARTED) {
                    return
                }

                currentTrackPart?.add(event)
            }
        }

        fun parseLine(line: String): TrackerEvent? {
            // A line must be a bracketed clock time followed by the message, for example
            // [12:30:05][state][100]started; anything else aborts the whole parse.
            if (!basicFormat.matches(line)) {
                throw IllegalArgumentException("Wrong log line format: $line")
            }

            val message = basicFormat.find(line)!!.groupValues[1]

            return when {
                isStateMessage(message) -> parseStateMessage(message)
                isActivitiesMessage(message) -> parseActivitiesMessage(message)
                isLocationMessage(message) -> parseLocationMessage(message)
                // Battery saver and comment lines are recognised but produce no event, while any
                // unrecognised message aborts the parse.
                isBatterySaverMessage(message) || isCommentMessage(message) -> null
                else -> throw IllegalArgumentException("Unknown log format: $message")
            }
        }

    }

    companion object {
        /**
         * Group 1 is everything after the clock prefix.
         */
        private val basicFormat = "\\[\\d+:\\d+:\\d+](.+)".toRegex()

        private val commentFormat = "\\[com](.+)".toRegex()

        /**
         * Group 1 is the timestamp, and group 2 is the state word.
         */
        private val stateFormat = "\\[state]\\[(\\d+)](started|stopped|paused|autopaused)".toRegex()
        private val batterySaverFormat = "\\[bs]\\[(\\d+)]([01])".toRegex()

        /**
         * Group 1 is the event timestamp, group 2 the previous timestamp, and group 3 the
         * semicolon-separated letter:number pairs passed on whole, for example s:0,5;w:1.
         */
        private val activitiesFormat = "\\[act](\\d+);(\\d+);(([suvwcr]:\\d+[\\.,]*\\d*)(;[suvwcr]:\\d+[\\.,]*\\d*)*)".toRegex()

        /**
         * Thirteen semicolon-separated fields followed by the provider name, which takes the rest
         * of the message. Only latitude, longitude and accuracy may be negative.
         */
        private val locationFormat = "\\[loc](\\d+);(\\d+);(\\d+);(\\d+);(-*\\d+\\.*\\d*);(-*\\d+\\.*\\d*);(-*\\d+\\.*\\d*);([01]);(\\d+\\.*\\d*);([01]);(\\d+\\.*\\d*);([01]);(\\d+\\.*\\d*);(.+)".toRegex()
    }

    private fun isStateMessage(message: String): Boolean {
        return stateFormat.matches(message)
    }

    private fun isBatterySaverMessage(message: String): Boolean {
        return batterySaverFormat.matches(message)
    }

    private fun isActivitiesMessage(message: String): Boolean {
        return activitiesFormat.matches(message)
    }

    private fun isLocationMessage(message: String): Boolean {
        return locationFormat.matches(message)
    }

    private fun isCommentMessage(message: String): Boolean {
        return commentFormat.matches(message)
    }

    private fun parseStateMessage(message: String): TrackerStateEvent {
        if (!stateFormat.matches(message)) {
            throw IllegalArgumentException("Message ($message) is not a state message.")
        }

        val match = stateFormat.find(message)?.groupValues ?: throw IllegalArgumentException("Message ($message) is not a state message.")

        val timestamp = match[1].toLong()
        val state = TrackerStateEvent.State.parse(match[2])

        return TrackerStateEvent(state, timestamp)
    }

    private fun parseActivitiesMessage(message: String): TrackerActivitiesEvent {
        if (!activitiesFormat.matches(message)) {
            throw IllegalArgumentException("Message ($message) is not a activities message.")
        }

        val match = activitiesFormat.find(message)?.groupValues ?: throw IllegalArgumentException("Message ($message) is not a activities message.")

        // The log writes the event timestamp before the previous one, while the event constructor
        // takes the previous one first.
        val previousTimestamp = match[2].toLong()
        val timestamp = match[1].toLong()
        val activitiesString = match[3]
        val activities = TrackerDebugLogUtils.mapLogToNativeVector(activitiesString)

        return TrackerActivitiesEvent(activities, previousTimestamp, timestamp)
    }

    private fun parseLocationMessage(message: String): TrackerLocationEvent {
        if (!locationFormat.matches(message)) {
            throw IllegalArgumentException("Message ($message) is not a location message.")
        }
        val match = locationFormat.find(message)?.groupValues ?: throw IllegalArgumentException("Message ($message) is not a location message.")

        val previousTimestamp = match[2].toLong()
        val timestamp = match[1].toLong()
        // The offset stays on the event, and only the time goes into the Location.
        val locationTime = match[3].toLong()
        val locationTimeOffset = match[4].toLong()
        val latitude = match[5].toDouble()
        val longitude = match[6].toDouble()
        val horizontalAccuracy = match[7].toFloat()
        val hasSpeed = match[8].toInt().toBoolean()
        val speed = match[9].toFloat()
        val hasAltitude = match[10].toInt().toBoolean()
        val altitude = match[11].toDouble()
        val hasBearing = match[12].toInt().toBoolean()
        val bearing = match[13].toFloat()
        val provider = match[14]

        val location = Location(provider)
        location.time = locationTime
        location.latitude = latitude
        location.longitude = longitude
        location.accuracy = horizontalAccuracy

        // Speed, altitude and bearing are always present in the line but applied only when their
        // flag is 1, because setting one on a Location also marks it as present.
        if (hasSpeed) {
            location.speed = speed
        }
        if (hasAltitude) {
            location.altitude = altitude
        }
        if (hasBearing) {
            location.bearing = bearing
        }

        val anuLocation = AnuLocation(location)

        return TrackerLocationEvent(anuLocation, previousTimestamp, locationTimeOffset, timestamp)
    }

    /**
     * Reads the location flags; 0 is false and any other value is true.
     */
    private fun Int.toBoolean(): Boolean {
        return this != 0
    }

}
