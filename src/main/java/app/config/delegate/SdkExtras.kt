/*
 * A member-less interface; the nested holder keeps one shared EmptyExtras, and the outer
 * companion's empty forwards to it.
 */
package app.config.delegate

/** 扩展接口；[ExtrasHolder.empty] 为空实现。 */
interface SdkExtras {
  class ExtrasHolder {
    class EmptyExtras : SdkExtras

    companion object {
      val none = ExtrasHolder()
      val empty: SdkExtras = EmptyExtras()
    }
  }

  companion object {
    val emptyHolder: ExtrasHolder = ExtrasHolder.none

    /** The empty extras. */
    val empty: SdkExtras
      get() = ExtrasHolder.empty
  }
}
