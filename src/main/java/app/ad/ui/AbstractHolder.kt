/*
 * Abstract base type that adds no members beyond the AdHostBinder interface.
 */
package app.ad.ui

abstract class AbstractHolder : AdHostBinder
