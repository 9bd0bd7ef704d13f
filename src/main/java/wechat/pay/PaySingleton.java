/*
 * Holds one shared instance in a public static field that callers create lazily.
 */
package wechat.pay;

public class PaySingleton {
    public static PaySingleton instance;
}
