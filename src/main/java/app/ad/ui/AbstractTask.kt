/*
 * Declares an abstract class with no members, supertypes or constructor parameters.
 */
package app.ad.ui

abstract class AbstractTask
