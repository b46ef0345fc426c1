// Stands in for the IDE platform's editors: a Swing text area over the document, made and released by EditorFactory.
package com.intellij.openapi.editor

import com.intellij.openapi.editor.ex.EditorEx
import com.intellij.openapi.project.Project
import com.intellij.openapi.util.Key
import com.intellij.openapi.util.UserDataHolderBase
import com.intellij.openapi.vfs.VirtualFile
import java.awt.BorderLayout
import java.awt.Font
import java.util.concurrent.CopyOnWriteArrayList
import javax.swing.JComponent
import javax.swing.JPanel
import javax.swing.JScrollPane
import javax.swing.JTextArea

interface Editor {
  val document: Document
  val isViewer: Boolean
  val component: JComponent

  fun <T> getUserData(key: Key<T>): T?

  fun <T> putUserData(key: Key<T>, value: T?)
}

enum class EditorKind { PREVIEW }

// Kept for the IDE's editor; this plain text area shows no gutter or folding.
class EditorSettings {
  var isLineNumbersShown = false
  var isFoldingOutlineShown = false
  var isAutoCodeFoldingEnabled = false
  var isLineMarkerAreaShown = false
  var additionalLinesCount = 0
  var additionalColumnsCount = 0
  var isLeadingWhitespaceShown = false
  var isGutterIconsShown = false
}

class EditorFactory {
  private val editors = CopyOnWriteArrayList<Editor>()

  val allEditors: List<Editor> get() = editors.toList()

  fun createEditor(document: Document, project: Project?, file: VirtualFile, isViewer: Boolean, kind: EditorKind): Editor =
    EditorImpl(document, isViewer).also { editors += it }

  fun releaseEditor(editor: Editor) {
    check(editors.remove(editor)) { "Editor is already released" }
  }

  companion object {
    private val instance = EditorFactory()

    fun getInstance() = instance
  }
}

private class EditorImpl(override val document: Document, override val isViewer: Boolean) : UserDataHolderBase(), EditorEx {
  override val settings = EditorSettings()
  override val scrollPane = JScrollPane(JTextArea(document.swingDocument).apply {
    isEditable = !isViewer
    font = Font(Font.MONOSPACED, Font.PLAIN, 13)
  })
  override val component: JComponent = object : JPanel(BorderLayout()) {
    // Lays the new editor out as soon as it is added to a shown panel.
    override fun addNotify() {
      super.addNotify()
      revalidate()
    }
  }.apply { add(scrollPane) }

  // The file picks the highlighting in the IDE; plain text needs none.
  override fun setFile(file: VirtualFile) {}
}
