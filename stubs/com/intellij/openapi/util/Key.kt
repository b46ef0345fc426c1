// Stands in for the IDE platform's Key, UserDataHolderBase and TextRange.
package com.intellij.openapi.util

import java.util.concurrent.ConcurrentHashMap

class Key<T>(private val name: String) {
  override fun toString() = name

  companion object {
    fun <T> create(name: String) = Key<T>(name)
  }
}

open class UserDataHolderBase {
  private val userData = ConcurrentHashMap<Key<*>, Any>()

  @Suppress("UNCHECKED_CAST")
  fun <T> getUserData(key: Key<T>): T? = userData[key] as T?

  fun <T> putUserData(key: Key<T>, value: T?) {
    if (value == null) userData.remove(key) else userData[key] = value
  }
}

/**
 * Accepts reversed or negative offsets, unlike the platform's TextRange, which throws.
 */
data class TextRange(val startOffset: Int, val endOffset: Int) {
  fun contains(range: TextRange) = startOffset <= range.startOffset && range.endOffset <= endOffset
}
