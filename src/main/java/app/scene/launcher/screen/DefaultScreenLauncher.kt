package app.scene.launcher.screen

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.MediaStore
import app.codec.base64.Base64Decoder
import app.menu.dialog.ToolsFailureDialog
import common.text.TextCodec

/**
 * Fallback launcher used when no device-specific launcher applies;
 * shows [ToolsFailureDialog] whenever a screen cannot be started
 */
class DefaultScreenLauncher : ScreenLauncher {
    
    override fun openSingleTopScreen(context: Context): Boolean {
        return try {
            val intent = Intent(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 189))
            intent.addFlags(536870912)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            ToolsFailureDialog.showDialog(context)
            false
        }
    }
    
    override fun openComponentScreen(context: Context): Boolean {
        return try {
            val intent = Intent()
            intent.setComponent(ComponentName(
                Base64Decoder.decodeBase64WithKey(byteArrayOf(), 68),
                Base64Decoder.decodeBase64WithKey(byteArrayOf(), 62)
            ))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            ToolsFailureDialog.showDialog(context)
            false
        }
    }
    
    override fun openSdkDependentScreen(context: Context): Boolean {
        return try {
            val intent = Intent()
            
            // The action differs above and below Android P
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                intent.action = Base64Decoder.decodeBase64WithKey(byteArrayOf(), 127)
            } else {
                intent.action = TextCodec.weightedDigitWeightHash(byteArrayOf(), 187)
            }
            
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            ToolsFailureDialog.showDialog(context)
            false
        }
    }
    
    override fun showUnsupported(context: Context): Boolean {
        ToolsFailureDialog.showDialog(context)
        return false
    }
    
    override fun openNewTaskScreen(context: Context): Boolean {
        return try {
            val intent = Intent(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 169))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            ToolsFailureDialog.showDialog(context)
            false
        }
    }
    
    override fun openMediaStore(context: Context): Boolean {
        return try {
            val intent = Intent(
                TextCodec.weightedDigitWeightHash(byteArrayOf(), 59),
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            )
            intent.addFlags(536870912)
            intent.addFlags(524288)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            ToolsFailureDialog.showDialog(context)
            false
        }
    }
    
    override fun openOtherNewTaskScreen(context: Context): Boolean {
        return try {
            val intent = Intent(TextCodec.weightedDigitWeightHash(byteArrayOf(), 168))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            ToolsFailureDialog.showDialog(context)
            false
        }
    }
}
