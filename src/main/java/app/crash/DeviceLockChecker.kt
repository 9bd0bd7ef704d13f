/*
 * Reports whether the keyguard is locked, returning false when the service is missing or is not a
 * KeyguardManager.
 */
package app.crash

import android.app.KeyguardManager
import android.content.Context
import app.codec.ByteStrings

object DeviceLockChecker {
    fun isDeviceLocked(context:Context):Boolean{
        val keyguardManager =
            context.getSystemService(ByteStrings.decode(byteArrayOf(), 253)) as?KeyguardManager
        return keyguardManager?.isKeyguardLocked == true
    }

}
