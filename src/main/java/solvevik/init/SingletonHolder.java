/*
 * Holds a single volatile static reference to an instance of this type.
 */
package solvevik.init;

public class SingletonHolder {

    public static volatile SingletonHolder instance;
}
