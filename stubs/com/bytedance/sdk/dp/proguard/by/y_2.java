// Stand-in for the ByteDance content (DP) SDK's reflection helper com.bytedance.sdk.dp.proguard.by.y_2 (its
// shipped, obfuscated names; SDK not served): looks up a class, then a method to call or a field to read on the
// receiver held in oO0oO0oO (null for static members).
package com.bytedance.sdk.dp.proguard.by;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class y_2 {
    private final Class<?> clazz;
    private Method method;
    private Field field;
    /** The object that calls and reads go to; null for static members. */
    public Object oO0oO0oO;

    private y_2(Class<?> clazz) {
        this.clazz = clazz;
    }

    /** A helper for the named class; throws ClassNotFoundException when there is none. */
    public static y_2 oO0oO0oO(String className) throws ClassNotFoundException {
        return new y_2(Class.forName(className));
    }

    /** Picks the declared method with this name and these parameter types. */
    public y_2 o0ooOO00(String name, Class<?>... parameterTypes) throws NoSuchMethodException {
        method = clazz.getDeclaredMethod(name, parameterTypes);
        method.setAccessible(true);
        return this;
    }

    /** Calls the picked method on receiver with args. */
    public Object ooOOoo0O(Object receiver, Object... args) throws Exception {
        if (method == null) throw new IllegalStateException("no method picked on " + clazz.getName());
        return method.invoke(receiver, args);
    }

    /** Picks the declared field with this name. */
    public y_2 o0OOoO0(String name) throws NoSuchFieldException {
        field = clazz.getDeclaredField(name);
        field.setAccessible(true);
        return this;
    }

    /** Reads the picked field of oO0oO0oO. */
    public Object ooO0oo0O() throws IllegalAccessException {
        if (field == null) throw new IllegalStateException("no field picked on " + clazz.getName());
        return field.get(oO0oO0oO);
    }
}
