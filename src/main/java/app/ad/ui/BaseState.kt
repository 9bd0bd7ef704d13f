/*
 * Abstract base that adds no members of its own beyond implementing AdHostBinder.
 */
package app.ad.ui

abstract class BaseState : AdHostBinder
