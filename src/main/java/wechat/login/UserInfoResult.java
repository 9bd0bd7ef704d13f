/*
 * Carries the WeChat profile fields plus the access token, and flattens them into a string map
 * after the base retCode and reason entries.
 */
package wechat.login;

import java.util.HashMap;

import wechat.share.SocialResult;

public class UserInfoResult extends SocialResult {

    public String openId;
    public String nickname;
    public String province;
    public String city;
    public String country;
    public String headImgUrl;
    public String unionId;
    public int sex;
    public String accessToken;

    @Override
    public void toMap(HashMap<String, String> map) {
        super.toMap(map);
        map.put("openid", openId);
        map.put("nickname", nickname);
        map.put("province", province);
        map.put("city", city);
        map.put("country", country);
        map.put("headimgUrl", headImgUrl);
        map.put("unionid", unionId);
        // sex is written as its decimal string, so an unset value becomes "0"; null string fields
        // go into the HashMap as null values.
        map.put("sex", String.valueOf(sex));
        map.put("accesstoken", accessToken);
    }
}
