/*
 * Base result with retCode defaulting to 0 and reason to empty; toMap writes both as strings.
 */
package wechat.share;

import java.util.HashMap;

public class SocialResult {
    public int retCode = 0;
    public String reason = "";
    public SocialResult() { }
    public void toMap(HashMap<String, String> map) {
        map.put("retCode", String.valueOf(retCode));
        map.put("reason", reason);
    }
}
