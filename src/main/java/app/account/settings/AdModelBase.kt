/*
 * Abstract type that adds no members to AdWebListener.
 */
package app.account.settings

abstract class AdModelBase : AdWebListener()
