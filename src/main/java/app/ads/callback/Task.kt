/*
 * Contract for a unit of work that runs when execute is called.
 */
package app.ads.callback

interface Task {
    public fun execute()
}
