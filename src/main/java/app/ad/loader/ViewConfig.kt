package app.ad.loader

import ad.view.model.AdRecord
import ad.view.model.AdTag
import app.ad.pool.AdEntryList
import app.ad.pool.AdSlot
import app.ad.pool.AdTarget
import app.sdk.core.common.Checks
import app.cache.model.ResultCallback
import app.cache.model.StatusResult
import androidx.lifecycle.MutableLiveData

class ViewConfig {
	val observers = MutableLiveData<StatusResult<AdEntryList>>()
	val viewObservers = MutableLiveData<StatusResult<AdTag>>()
	val tags = mutableListOf<String>()
	val labels = mutableListOf<String>()
	val buttonLabels = mutableListOf<String>()
	val durations = mutableMapOf<String, Long>()

	/** The ad SDK's position config as the SDK's config listener fetches it (`AdConfigFetchCoroutine`). */
	val adConfigResult = MutableLiveData<StatusResult<List<AdTag>>>()

	/** The SDK's start-up config result (`SplashPresenter`): the one [viewObservers] hold. */
	val remoteConfigResult get() = viewObservers

	/** Whether a start-up config result has come yet (null until one did), as the SDK's config listener reads it. */
	val configCome get() = remoteConfigResult

	/** Whether a position config result has come yet (null until one did), as the SDK's config listener reads it. */
	val viewConfigCome get() = adConfigResult

	var items = mutableListOf<ResultCallback<AdRecord<AdSlot>>>()
	var handlers = mutableListOf<Checks<AdTarget, Boolean>>()
	var dismissable = false
	var autoDismiss = false


	companion object Holder {
		private val lazyInstance = lazy { ViewConfig() }
		fun get() = lazyInstance.value

		/** Callers reach the config as `ViewConfig.getInstance()` too. */
		fun getInstance() = get()

		/** And as `ViewConfig.instance()` (the H5 ad overlay). */
		fun instance() = get()
	}

	fun addListener(listener: Checks<AdTarget, Boolean>): ViewConfig {
		handlers.add(listener)
		return this
	}

	/** [findItem] as the pop-up ad manager names it. */
	fun findConfig(name: String): AdTarget? = findItem(name)

	fun findItem(name: String): AdTarget? {
		return getCurrentItem()?.findEntry(name, 0)
	}

	fun getCurrentItem(): AdEntryList? {
		return observers.getValue()?.value
	}

	/** [getCurrentItem] as the pop-up scene page reads it (`AdConfigStore.get().config()`). */
	fun config(): AdEntryList? = getCurrentItem()

	fun putDuration(name: String, duration: Long): ViewConfig {
		durations.put(name, duration)
		return this
	}
}
