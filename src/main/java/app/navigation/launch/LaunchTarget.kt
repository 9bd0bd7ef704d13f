/*
 * Declares LaunchTarget, a class with no members or state.
 */
package app.navigation.launch

class LaunchTarget
