// Stand-in for the ByteDance content (DP) SDK's config-file reader com.bytedance.sdk.dp.proguard.ag.b (its
// shipped, obfuscated name; SDK not served): reads the JSON settings file of that name from the app's assets and,
// when it parses, makes it the SDK's settings entry (solvevik.init.SdkConfig.configEntry, as InitHelperBase reads it).
package com.bytedance.sdk.dp.proguard.ag;

import android.content.Context;

import org.json.JSONObject;

import app.group.api.GroupApiHelper;
import solvevik.init.SdkConfig;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class b {
    private b() {
    }

    /** The file's JSON, or null when the asset is missing or no JSON object. */
    public static JSONObject a(Context context, String fileName) {
        if (context == null || fileName == null || fileName.isEmpty()) return null;
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            JSONObject json = new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
            SdkConfig.configEntry = GroupApiHelper.parseAdConfig(json);
            return json;
        } catch (Exception e) {
            return null;
        }
    }
}
