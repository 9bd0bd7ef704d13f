package app.config.delegate

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.browser.RouteNavigator
import app.codec.ByteStrings

// Forwards every call to the SdkClient registered with RouteNavigator, if there is one.
public object ServiceDelegate : SdkClient {
	public fun getDelegate(): SdkClient? = (RouteNavigator.getService(ByteStrings.StringDecoder.ByteStringDecoder.decode(byteArrayOf(), 101)) as SdkClient?)

	public override fun attach(context: Context?) {
		getDelegate()?.attach(context)
	}

	public override fun getName(): String = getDelegate()?.getName() ?: ""

	public override fun getVersion(): String = getDelegate()?.getVersion() ?: ""

	public override fun isReady(): Boolean = getDelegate()?.isReady() ?: false

	public override fun getExtras(): SdkExtras = getDelegate()?.getExtras() ?: SdkExtras.empty

	public override fun addListener(listener: SdkListener) {
		getDelegate()?.addListener(listener)
	}

	public override fun removeListener(listener: SdkListener?) {
		getDelegate()?.removeListener(listener)
	}

	public override fun start() {
		getDelegate()?.start()
	}

	// Without a delegate the activity is started here; outside an Activity it needs a new task.
	public override fun handleIntent(context: Context, intent: Intent): Unit = getDelegate()?.handleIntent(context, intent) ?: run {
		if (context !is Activity) intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
		context.startActivity(intent)
	}

	public override fun dispatchIntent(context: Context, intent: Intent): Unit = getDelegate()?.dispatchIntent(context, intent) ?: run {
		if (context !is Activity) intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
		context.startActivity(intent)
	}

	public override fun release() {
		getDelegate()?.release()
	}

	/** The delegate itself, in the form that launchers call it. */
	public val instance: ServiceDelegate get() = this
}
