// Stand-in for the maker's extra-info library: fetches a project's extra rows from the backend and shows them.
package com.ralterix.android.extrainfo

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.Properties
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

class ExtraInfoHelper(val layout: ExtraInfoLayout) {

    /**
     * POST {host}/extraInfo/list, JSON body {"projectId":..,"appClient":..}, host from assets/host.properties; the reply is
     * {"code":200,"msg":"..","data":[{"title":"..","content":"..","link":".." (null or empty: none)}]}. A failed request gives no rows.
     */
    suspend fun load(projectId: String, appClient: String): List<ExtraInfoLayout.ExtraInfo> = withContext(Dispatchers.IO) {
        try {
            val properties = Properties()
            layout.context.assets.open("host.properties").use { properties.load(it) }
            val host = properties.getProperty(HOST_KEY, "").trimEnd('/')
            val connection = URL("$host/extraInfo/list").openConnection() as HttpURLConnection
            try {
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                val request = JSONObject().put("projectId", projectId).put("appClient", appClient)
                connection.outputStream.use { it.write(request.toString().toByteArray()) }
                val body = connection.inputStream.bufferedReader().use { it.readText() }
                val json = JSONObject(body)
                val rows = ArrayList<ExtraInfoLayout.ExtraInfo>()
                if (json.optInt("code") == 200) {
                    val data = json.getJSONArray("data")
                    for (i in 0 until data.length()) {
                        val item = data.getJSONObject(i)
                        val link = if (item.isNull("link")) null else item.getString("link").ifEmpty { null }
                        rows.add(ExtraInfoLayout.ExtraInfo(item.optString("title"), item.optString("content"), link))
                    }
                }
                rows
            } finally {
                connection.disconnect()
            }
        } catch (e: IOException) {
            emptyList()
        } catch (e: JSONException) {
            emptyList()
        }
    }

    fun show(items: List<ExtraInfoLayout.ExtraInfo>, listener: (ExtraInfoLayout.ExtraInfo) -> Unit) {
        layout.setItems(items, listener)
    }

    companion object {
        const val HOST_KEY = "host"
    }
}
