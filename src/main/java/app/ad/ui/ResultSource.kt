/*
 * Declares ResultSource as a ResultHolder of CountdownHost<T>, adding no members.
 */
package app.ad.ui

class ResultSource<T> : ResultHolder<CountdownHost<T>>()
