// Stand-in for the GDT (Tencent ad) SDK's marker com.qq.e.base.IOutApp: screens shown outside the app.
package com.qq.e.base;

public interface IOutApp {
}
