/*
 * Declares a memberless class that the adapter hands to its non-enabled binders.
 */
package app.ad.ui

class SelectFragment
