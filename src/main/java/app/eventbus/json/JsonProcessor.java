/*
 * Single-method contract that maps one JSON object to a resulting JSON object.
 */
package app.eventbus.json;

import org.json.JSONObject;

public interface JsonProcessor {

    JSONObject process(JSONObject json);

}
