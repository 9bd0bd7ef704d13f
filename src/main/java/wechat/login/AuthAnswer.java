package wechat.login;

/** The fields of a WeChat auth answer (SendAuth.Resp) and its status: 1 authorised, 2 cancelled, 0 failed. */
public class AuthAnswer {
    public String code;
    public String state;
    public String url;
    public String lang;
    public String country;
    public int status;
}
