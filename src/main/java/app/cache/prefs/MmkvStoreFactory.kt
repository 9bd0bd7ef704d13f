/*
 * Supplies the constructor as the function that lazy() runs once for MmkvStore.
 */
package app.cache.prefs

internal object MmkvStoreFactory: () -> MmkvStore {
    override fun invoke(): MmkvStore = MmkvStore()
}
