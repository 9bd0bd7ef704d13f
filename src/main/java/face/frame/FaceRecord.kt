/*
 * Immutable record pairing a FaceType with an index, label and note.
 */
package face.frame

import com.mc.cpyr.lib_camera.FaceType

data class FaceRecord(val type: FaceType, val index: Int, val label: String, val note: String)
