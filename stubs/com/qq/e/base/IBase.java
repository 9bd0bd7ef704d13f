// Stand-in for the GDT (Tencent ad) SDK's marker com.qq.e.base.IBase: screens of the app's own that ads may use.
package com.qq.e.base;

public interface IBase {
}
