/*
 * Declares an abstract class that implements Source and adds no members of its own.
 */
package app.ad.ui

abstract class AbstractSource : Source
