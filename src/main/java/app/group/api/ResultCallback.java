package app.group.api;

/**
 * 结果回调接口
 */
public interface ResultCallback<T> {
    /**
     * 成功回调
     * @param result 结果数据
     */
    void onSuccess(T result);

    /**
     * 失败回调
     * @param err  错误码
     * @param msg  错误信息
     * @param result 结果数据
     */
    void onFailure(int err, String msg, T result);
}
