// Stands in for the IDE platform's EditorEx: the editor's settings, scroll pane and file.
package com.intellij.openapi.editor.ex

import com.intellij.openapi.editor.Editor
import com.intellij.openapi.editor.EditorSettings
import com.intellij.openapi.vfs.VirtualFile
import javax.swing.JScrollPane

interface EditorEx : Editor {
  val settings: EditorSettings
  val scrollPane: JScrollPane

  fun setFile(file: VirtualFile)
}
