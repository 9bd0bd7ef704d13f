/*
 * Builds one lazily created store that, on construction, reads a JSON object saved under the data
 * key in private preferences and caches each ad id's parsed ConfigEntry in an in-memory map;
 * nothing here writes back.
 */
package config;

import sdk.common.utils.json.JsonUtils;
import sdk.content.core.internal.feed.model.ConfigEntry;
import sdk.content.core.internal.base.storage.PrefsWrapper;
import app.group.api.GroupApiHelper;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

/**
 * 动态配置仓库
 * 负责从本地存储加载、解析配置，并缓存在内存中
 */
public class DynamicConfigStore {

    public static volatile DynamicConfigStore instance;
    public final Map<String, ConfigEntry> entries = new HashMap<>();
    public final PrefsWrapper prefs;

    public DynamicConfigStore() {
        prefs = PrefsWrapper.open("solvevik_dynamic", Context.MODE_PRIVATE);
        // Failures reading or parsing the stored JSON are swallowed, leaving the map empty or
        // partly filled.
        try {
            // 同步读取现有缓存
            String json = prefs.preferences.getString("data", "");
            if (!TextUtils.isEmpty(json)) {
                JSONObject root = JsonUtils.parseObject(json);
                if (root != null) {
                    Iterator<String> adIds = root.keys();
                    while (adIds.hasNext()) {
                        // Each key gets its own try, so one malformed entry is dropped without
                        // losing the rest.
                        try {
                            String adId = adIds.next();
                            JSONObject config = JsonUtils.getJsonObject(root, adId);
                            ConfigEntry setting = GroupApiHelper.parseAdConfig(config);
                            // Skips empty ids and entries the helper parses to null.
                            if (!TextUtils.isEmpty(adId) && setting != null) {
                                entries.put(adId, setting);
                            }
                        } catch (Throwable ignore) {
                        }
                    }
                }
            }

        } catch (Throwable ignore) {
        }
    }

    public static DynamicConfigStore getInstance() {
        if (instance == null) {
            synchronized (DynamicConfigStore.class) {
                if (instance == null) {
                    // The first caller pays for the synchronous preferences read and parse while
                    // holding the lock.
                    instance = new DynamicConfigStore();
                }
            }
        }
        return instance;
    }

}
