/*
 * Keeps one integer in the default MMKV store, reading and writing it under the same decoded key.
 * One shared instance is created lazily on first access, and getInstance, instance() and the
 * instance property all return it.
 */
package app.config.store

import app.util.lang.extensions.delegates.lazyinit.createLazy
import com.tencent.mmkv.MMKV
import app.codec.ByteStrings

public class PreferenceStore() {
	@JvmField
	public val mmkv: MMKV

	init {
		this.mmkv = MMKV.defaultMMKV()
	}

	public fun readInt(): Int {
		// Returns 0 when nothing has been stored under the key yet.
		return this.mmkv.decodeInt(ByteStrings.StringDecoder.ByteStringDecoder.decode(byteArrayOf(), 36), 0)
	}

	/** Stores the value that [readInt] reads. */
	public fun writeInt(value: Int) {
		this.mmkv.encode(ByteStrings.StringDecoder.ByteStringDecoder.decode(byteArrayOf(), 36), value)
	}

	public companion object {
		@JvmField
		public val lazyInstance: Lazy<PreferenceStore> = createLazy { PreferenceStore() }
		/** [getInstance] as a property, for Kotlin callers that name it `instance`. */
		@get:JvmName("instanceValue")
		public val instance: PreferenceStore
			get() = lazyInstance.value

		public fun getInstance(): PreferenceStore {
			return lazyInstance.value
		}

		/**
		 * Returns the same object as getInstance, for callers that use a function call.
		 */
		public fun instance(): PreferenceStore = getInstance()
	}
}
