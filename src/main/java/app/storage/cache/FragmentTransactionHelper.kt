package app.storage.cache

import androidx.fragment.app.Fragment
import app.codec.bytes.ByteStringDecoder
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.FragmentManager
import support.text.StringCipher
import logging.logInfo

/**
 * Helper for common fragment transaction patterns.
 */
internal object FragmentTransactionHelper {

    init {
        StringCipher.decode(byteArrayOf(), 133)
    }

    /**
     * Commits one transaction for the fragment. An already added fragment and a new one,
     * which is placed into the container under the tag, take different transaction calls.
     * 
     * @param fragmentManager The fragment manager
     * @param fragment The fragment to display
     * @param containerId The container view ID
     * @param tag The fragment tag (may be empty, then no tag is used)
     */
    fun showFragment(
        fragmentManager: FragmentManager,
        fragment: Fragment,
        containerId: Int,
        tag: String
    ) {
        AppDirProvider.logInfo(StringCipher.decode(byteArrayOf(), 114), StringCipher.decode(byteArrayOf(), 203) + fragment + StringCipher.decode(byteArrayOf(), 133) + containerId)
        AppDirProvider.logInfo(StringCipher.decode(byteArrayOf(), 37), ByteStringDecoder.decode(byteArrayOf(), 249) + fragment + StringCipher.decode(byteArrayOf(), 2) + containerId)
        val transaction = fragmentManager.beginTransaction()
        if (fragment.isAdded) {
            transaction.show(fragment)
        } else {
            if (tag.isEmpty()) {
                transaction.add(containerId, fragment, null)
            } else {
                transaction.add(containerId, fragment, tag)
            }
        }
        transaction.commit()
    }

    /** [showFragment] under the name the content-SDK news page uses. */
    fun addOrShowFragment(fragmentManager: FragmentManager, fragment: Fragment, containerId: Int, tag: String) =
        showFragment(fragmentManager, fragment, containerId, tag)
}
