/*
 * Records a value from o0o000O0.oo0o00Oo in DbManager, then sets another such value as
 * BgTypeManager's type name.
 */
package app.camera.fragment.tabs

import app.bgselect.BgTypeManager
import app.storage.local.db.DbManager
import o0oo0ooO.o0oOo0O0.o0o000O0

object ResetFaceTypeAction : () -> Unit {
    override fun invoke() {
        DbManager.record(o0o000O0.oo0o00Oo(byteArrayOf(), 200))
        BgTypeManager.setTypeName(o0o000O0.oo0o00Oo(byteArrayOf(), 204))
    }
}
