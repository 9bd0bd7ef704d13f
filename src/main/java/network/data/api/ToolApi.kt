/*
 * Declares a suspend call that returns the permission problems found.
 */
package network.data.api

import app.config.model.DataType

interface ToolApi {
    suspend fun getPermissionIssues(): MutableList<DataType>
}
