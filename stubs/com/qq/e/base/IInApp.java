// Stand-in for the GDT (Tencent ad) SDK's marker com.qq.e.base.IInApp: screens that show in-app banners.
package com.qq.e.base;

public interface IInApp {
}
