// Stands in for the IDE platform's virtual file: a named file with text, addressed by its URL.
package com.intellij.openapi.vfs

abstract class VirtualFile(val name: String, internal val text: CharSequence) {
  val url: String get() = "mock:///$name"
}
