/*
 * Keeps an in-memory, newest-first log of captured request records and reads request and response
 * bodies as UTF-8 text for it. The body readers return an exception message string in place of the
 * body when reading fails.
 */
package com.rallalor.network

import com.rallalor.network.model.NetworkInfoBean
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer
import java.io.IOException
import java.nio.charset.Charset

object NetworkInfoUtils {
    /**
     * A shared ArrayList with no synchronization; getList hands out this live list itself, not a
     * copy.
     */
    var networkInfoList: MutableList<NetworkInfoBean> = ArrayList()
    const val maxSize = 88
    fun getList(): List<NetworkInfoBean> {
        return networkInfoList;
    }

    fun clear() {
        networkInfoList.clear()
    }

    /**
     * Any exception from the list is printed and swallowed, so a failed add drops the record
     * silently.
     */
    fun add(infoBean: NetworkInfoBean) {
        try {
            // Newest first: the oldest entry is dropped before adding, so the list holds at most
            // maxSize + 1 = 89 entries.
            if (networkInfoList.size > maxSize) networkInfoList.removeAt(networkInfoList.size - 1)
            networkInfoList.add(0, infoBean)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A null body gives an empty string. Otherwise writeTo copies the body into a local Buffer,
     * which is decoded as UTF-8 whatever the content type; only an IOException is turned into its
     * message.
     */
    fun getRequestBodyStr(request: RequestBody?): String? {
        return if (request == null) "" else {
            try {
                val sink = Buffer()
                request.writeTo(sink)
                sink.readUtf8()
            } catch (e: IOException) {
                e.localizedMessage
            }
        }
    }

    fun getResponseBodyStr(response: Response): String? {
        try {
            val responseBody = response.body
            val source = responseBody?.source()
            // Asking for Long.MAX_VALUE bytes buffers the whole body. Reading a clone of that
            // buffer leaves the original unread, so the response can still be consumed downstream.
            source?.request(Long.MAX_VALUE)
            val bufObj = source?.buffer?.clone()
            return bufObj?.readString(Charset.forName("UTF-8"))
        } catch (e: Exception) {
            return e.localizedMessage
        }
    }
}
