package com.dalsavia.fastjetpack.network.gson

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/**
 * The Gson of the request layer: a number field that the backend sends as "" reads as 0 instead
 * of failing the whole answer (null stays null).
 */
object GsonUtils {

    fun fixGson(): Gson = GsonBuilder()
        .registerTypeAdapter(Int::class.java, lenient { it.toDouble().toInt() })
        .registerTypeAdapter(Int::class.javaObjectType, lenient { it.toDouble().toInt() })
        .registerTypeAdapter(Long::class.java, lenient { it.toLongOrNull() ?: it.toDouble().toLong() })
        .registerTypeAdapter(Long::class.javaObjectType, lenient { it.toLongOrNull() ?: it.toDouble().toLong() })
        .registerTypeAdapter(Double::class.java, lenient { it.toDouble() })
        .registerTypeAdapter(Double::class.javaObjectType, lenient { it.toDouble() })
        .create()

    private fun <N : Number> lenient(convert: (String) -> N) = object : TypeAdapter<N>() {
        override fun write(out: JsonWriter, value: N?) {
            out.value(value)
        }

        override fun read(reader: JsonReader): N {
            val text = reader.nextString()
            return convert(text.ifEmpty { "0" })
        }
    }.nullSafe()
}
