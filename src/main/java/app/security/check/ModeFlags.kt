/*
 * Holds one process-wide atomic on/off switch, shared through this object.
 */
package app.security.check

import java.util.concurrent.atomic.AtomicBoolean

object ModeFlags {
    var enabled = AtomicBoolean()
}
