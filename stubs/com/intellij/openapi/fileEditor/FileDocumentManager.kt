// Stands in for the IDE platform's FileDocumentManager: one document per file, made from its text.
package com.intellij.openapi.fileEditor

import com.intellij.openapi.editor.Document
import com.intellij.openapi.vfs.VirtualFile
import java.util.WeakHashMap

class FileDocumentManager {
  private val documents = WeakHashMap<VirtualFile, Document>()

  fun getDocument(file: VirtualFile): Document? = synchronized(documents) { documents.getOrPut(file) { Document(file.text) } }

  companion object {
    private val instance = FileDocumentManager()

    fun getInstance() = instance
  }
}
