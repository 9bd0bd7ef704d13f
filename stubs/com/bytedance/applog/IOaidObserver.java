// Stand-in for the ByteDance AppLog SDK's OAID observer type (com.bytedance.applog, not served). The stand-in
// finds no OAID (that needs the device's OAID service), so it never calls an observer; none of its calls are used.
package com.bytedance.applog;

public interface IOaidObserver {
}
