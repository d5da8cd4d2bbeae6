package cz.obrirel.stats.wastatsclient

import cz.obrirel.stats.SznBaseEvent
import cz.obrirel.stats.utils.Data
import org.json.JSONArray
import org.json.JSONObject

class WAData : HashMap<String, Any?>() {

    companion object {

        /**
         * A null map gives an empty result. Null values stay as null entries, so every key
         * survives while all other values become strings.
         */
        fun convertData(data: Data?): WAData {
            val WAData = WAData()

            if (data == null) return WAData

            val set = data.entries
            for ((key, value1) in set) {
                var value: String? = null

                if (value1 != null) {
                    value = value1.toString()
                }
                WAData[key] = value
            }

            return WAData
        }

        private fun getJsonData(data: Data?, allowJsonObjectParams: Boolean): JSONObject {
            val jsonObject = JSONObject()
            var type: String
            if (data != null) {

                val set = data.entries
                var value: Any?
                for ((key, value1) in set) {
                    value = value1
                    // Nested JSONObjects pass through only when the event allows it. Every other
                    // value becomes its toString form, and null becomes the text "null", not JSON
                    // null.
                    if (allowJsonObjectParams && value is JSONObject) {
                        jsonObject.put(key, value)
                    } else {
                        type = "null"
                        if (value != null) {
                            type = value.toString() ?: "null"
                        }
                        jsonObject.put(key, type)
                    }
                }
            }

            return jsonObject
        }

        internal fun getJsonData(action: SznBaseEvent): JSONObject {
            val data = action.params

            // Typed output keeps numbers, booleans and lists as JSON types. The untyped path
            // stringifies everything.
            return if (action.isTypedJsonOutput) {
                getTypedJsonData(data)
            } else {
                getJsonData(data, action.allowJSONObjectParams)
            }
        }

        private fun getTypedJsonData(data: Data): JSONObject {
            val jsonObject = JSONObject()

            for (key in data.entries) {
                val jsonKey = key.key
                val value = key.value
                val type = value

                // Arrays
                if (type is Collection<*>) {
                    val jsonArray = JSONArray()
                    for (theValue in type) {
                        jsonArray.put(theValue)
                    }

                    jsonObject.put(jsonKey, jsonArray)

                } else if (type is Array<*>) {
                    val jsonArray = JSONArray()
                    for (theValue in type) {
                        jsonArray.put(theValue)
                    }

                    jsonObject.put(jsonKey, jsonArray)

                    // NULLs
                } else if (type == null) {
                    // JSONObject.NULL keeps the key. Putting a plain null would remove it.
                    jsonObject.put(jsonKey, JSONObject.NULL)
                } else {
                    jsonObject.put(jsonKey, type)
                }
            }

            return jsonObject
        }
    }
}
