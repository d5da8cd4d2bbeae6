/*
 * Turns event parameter maps into a string map or a JSONObject. convertData stringifies each value
 * into a WAData map. getJsonData(action) chooses one of two forms. The typed form keeps value
 * types, expands collections and arrays into JSON arrays and writes null as JSONObject.NULL. The
 * string form stringifies values, writes null as the text "null" and can pass JSONObject values
 * through.
 */
package cz.obrirel.stats.wastatsclient

import cz.obrirel.stats.SznBaseEvent
import cz.obrirel.stats.utils.Data
import org.json.JSONArray
import org.json.JSONObject

class WAData : HashMap<String, Any?>() {

    companion object {

        fun convertData(data: Data?): WAData {
            val waData = WAData()

            // A null Data gives an empty map, not null.
            if (data == null) return waData

            val set = data.entries
            for ((key, rawValue) in set) {
                var value: String? = null

                if (rawValue != null) {
                    value = rawValue.toString()
                }
                // Null values stay as null entries, so the key is still present.
                waData[key] = value
            }

            return waData
        }

        private fun getJsonData(data: Data?, allowJsonObjectParams: Boolean): JSONObject {
            val jsonObject = JSONObject()
            var text: String
            if (data != null) {

                val set = data.entries
                var value: Any?
                for ((key, entryValue) in set) {
                    value = entryValue
                    // A JSONObject value nests as an object only when allowed. Otherwise its text
                    // is stored, so {"a":1} becomes the string "{\"a\":1}".
                    if (allowJsonObjectParams && value is JSONObject) {
                        jsonObject.put(key, value)
                    } else {
                        text = "null"
                        if (value != null) {
                            text = value.toString() ?: "null"
                        }
                        jsonObject.put(key, text)
                    }
                }
            }

            return jsonObject
        }

        internal fun getJsonData(action: SznBaseEvent): JSONObject {
            val data = action.params

            return if (action.isTypedJsonOutput) {
                getTypedJsonData(data)
            } else {
                getJsonData(data, action.allowJSONObjectParams)
            }
        }

        private fun getTypedJsonData(data: Data): JSONObject {
            val jsonObject = JSONObject()

            for (entry in data.entries) {
                val jsonKey = entry.key
                val value = entry.value

                // Arrays
                if (value is Collection<*>) {
                    val jsonArray = JSONArray()
                    for (theValue in value) {
                        // Elements are added without conversion, so nested values keep their own
                        // types.
                        jsonArray.put(theValue)
                    }

                    jsonObject.put(jsonKey, jsonArray)

                } else if (value is Array<*>) {
                    val jsonArray = JSONArray()
                    for (theValue in value) {
                        jsonArray.put(theValue)
                    }

                    jsonObject.put(jsonKey, jsonArray)

                    // NULLs
                } else if (value == null) {
                    // JSONObject.NULL keeps the key with a JSON null, while putting plain null
                    // would remove the key.
                    jsonObject.put(jsonKey, JSONObject.NULL)
                } else {
                    jsonObject.put(jsonKey, value)
                }
            }

            return jsonObject
        }
    }
}
