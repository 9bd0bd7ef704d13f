/*
 * Supplies the home screen's item lists and their icons. Each fetch runs on the IO dispatcher.
 * fetchAll and fetchTopItems build fixed id lists. fetchCachedOrDefault and fetchLegacyItems
 * decode a JSON list from KvStore and fall back to defaults or an empty list when nothing usable
 * is stored. hasSelected and removeSelected serialize the given items with Gson and write them to
 * KvStore. isAllowedId sets allowRoaming on every item this class builds.
 */
package app.home.data

import app.util2.LogUtil
import app.cache.model2.ItemStore
import app.cache.store2.KvStore
import app.main.home.ui.R
import app.config.model.DefaultSegment
import app.config.model.LegacyUpdateInfo
import app.config.model.UpdateInfo
import app.menu.model.TypedItem
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeDataImpl : ItemStore {
    
    // 首次加载时填充，命中的 id 使用 TypedItem
    private val cachedIds = mutableListOf<Int>()
    
    override suspend fun fetchAll(): List<UpdateInfo> = withContext(Dispatchers.IO) {
        val allIds = listOf(12, 6, 1)
        
        // The list is filled only while it is empty, so repeated calls on one instance add no
        // duplicates.
        if (cachedIds.isEmpty()) {
            cachedIds.add(511)
            cachedIds.add(111)
            cachedIds.add(311)
            cachedIds.add(211)
            cachedIds.add(811)
            cachedIds.add(711)
            cachedIds.add(611)
            cachedIds.add(411)
        }
        
        // 统一返回 UpdateInfo，运行时类型由 cachedIds 决定
        allIds.map { id ->
            val isSelected = cachedIds.contains(id)
            // None of 12, 6 or 1 is in cachedIds, so all three come back as plain UpdateInfo, and
            // isAllowedId returns false for each of them.
            if (isSelected) {
                TypedItem(id, allowRoaming = isAllowedId(this@HomeDataImpl, id))
            } else {
                UpdateInfo(id, allowRoaming = isAllowedId(this@HomeDataImpl, id))
            }
        }
    }

    override suspend fun fetchTopItems(): List<DefaultSegment> = withContext(Dispatchers.IO) {
        // 17, 22 and 2 are all in isAllowedId's list, so every top item gets allowRoaming = false.
        listOf(17, 22, 2).map { id -> DefaultSegment(id, allowRoaming = isAllowedId(this@HomeDataImpl, id)) }
    }

    override suspend fun fetchCachedOrDefault(): List<DefaultSegment> = withContext(Dispatchers.IO) {
        val json: String = KvStore.instance.mmkv.decodeString(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 67), "")
        LogUtil.log(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 221), o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 56) + json)
        // A missing key decodes to an empty string, which skips parsing. If the JSON is malformed,
        // the stack trace is printed and the result is null, the same as having no cache.
        val cachedItems = if (json.isNotEmpty()) {
            val type: Type = object : TypeToken<List<DefaultSegment>>() {}.type
            try { Gson().fromJson<List<DefaultSegment>>(json, type) } catch (e: Exception) { e.printStackTrace(); null }
        } else null
        // The defaults are used when nothing parsed or the stored list was empty. For example, id
        // 4 gets allowRoaming = true, while 25, 18 and 21 get false.
        if (cachedItems.isNullOrEmpty()) {
            listOf(4, 24, 26, 25, 19, 18, 8, 21, 20, 16, 23)
                .map { id -> DefaultSegment(id, allowRoaming = isAllowedId(this@HomeDataImpl, id)) }
        } else {
            cachedItems
        }
    }

    override suspend fun fetchLegacyItems(): List<LegacyUpdateInfo> = withContext(Dispatchers.IO) {
        val json: String = KvStore.instance.mmkv.decodeString(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 193), "")
        LogUtil.log(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 81), o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 146) + json)
        val cachedItems = if (json.isNotEmpty()) {
            val type: Type = object : TypeToken<List<LegacyUpdateInfo>>() {}.type
            try { Gson().fromJson<List<LegacyUpdateInfo>>(json, type) } catch (e: Exception) { e.printStackTrace(); null }
        } else null
        // Unlike fetchCachedOrDefault, this has no default ids. A missing, empty or unparseable
        // value gives a new empty list.
        if (cachedItems.isNullOrEmpty()) {
            ArrayList<LegacyUpdateInfo>()
        } else {
            cachedItems
        }
    }

    /**
     * Always returns null.
     */
    override suspend fun fetchNone(): List<UpdateInfo>? = null

    /**
     * Any id without a case, such as 111, gets the residual clean icon. Ids 811 and 18 share the
     * album icon.
     */
    override fun getIconRes(id: Int): Int {
        return when (id) {
            1 -> R.drawable.ic_func_phone_speed
            2 -> R.drawable.ic_func_cool_down
            4 -> R.drawable.ic_func_network_speed
            6 -> R.drawable.ic_func_camera_check
            8 -> R.drawable.ic_func_esidual_clean
            12 -> R.drawable.ic_func_network_test
            811 -> R.drawable.ic_func_album
            16 -> R.drawable.ic_func_caton_opt
            17 -> R.drawable.ic_func_tools
            18 -> R.drawable.ic_func_album
            19 -> R.drawable.ic_func_envelope_test
            20 -> R.drawable.ic_func_app_manager
            21 -> R.drawable.ic_func_wechat
            22 -> R.drawable.ic_func_power_save
            23 -> R.drawable.ic_func_moblie_antivirus
            24 -> R.drawable.ic_func_shortvideo
            25 -> R.drawable.ic_func_qq
            26 -> R.drawable.ic_func_signal_opt
            else -> R.drawable.ic_func_esidual_clean
        }
    }

    override suspend fun hasSelected(items: List<UpdateInfo>): Boolean = withContext(Dispatchers.IO) {
        // If serialization throws, an empty string is stored, and the fetch methods read an empty
        // string back as no cached data.
        val json = try { Gson().toJson(items) } catch (e: Exception) { e.printStackTrace(); null } ?: ""
        KvStore.instance.mmkv.encode(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 250), json)
        // Returns true whether or not serialization succeeded.
        return@withContext true
    }
    override suspend fun removeSelected(items: List<UpdateInfo>): Boolean = withContext(Dispatchers.IO) {
        // The item count is logged before the items are serialized and stored.
        LogUtil.printer.print(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 12) + " " + o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 37) + items.size)
        val json = try { Gson().toJson(items) } catch (e: Exception) { e.printStackTrace(); null } ?: ""
        LogUtil.log(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 77), o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 53) + json)
        KvStore.instance.mmkv.encode(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 208), json)
        return@withContext true
    }

    companion object{
        /**
         * Returns true only for ids outside this list. For example, 4 gives true and 25 gives
         * false. The list is rebuilt on every call.
         */
        @JvmStatic
        fun isAllowedId(impl: HomeDataImpl, id: Int): Boolean =
            id !in listOf(
                211,
                711,
                111,
                311,
                411,
                511,
                611,
                811,
                1,
                2,
                21,
                22,
                6,
                25,
                12,
                17,
                18
        )
    }


}
