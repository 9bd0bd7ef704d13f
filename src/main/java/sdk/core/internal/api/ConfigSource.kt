/*
 * Supplies four numeric limits: size, batch size, retry count and timeout.
 */
package sdk.core.internal.api

interface ConfigSource {
    val maxSize: Int
    val batchSize: Int
    val retryCount: Int
    val timeoutMs: Int
}
