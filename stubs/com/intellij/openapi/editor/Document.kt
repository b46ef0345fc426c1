// Stands in for the IDE platform's document: the text of a file, kept in a Swing document so editors show it live.
package com.intellij.openapi.editor

import javax.swing.text.PlainDocument

class Document(text: CharSequence) {
  internal val swingDocument = PlainDocument().apply { insertString(0, text.toString(), null) }

  val text: String get() = swingDocument.getText(0, swingDocument.length)
  val textLength: Int get() = swingDocument.length
  val lineCount: Int get() = swingDocument.defaultRootElement.elementCount

  fun getLineStartOffset(line: Int) = swingDocument.defaultRootElement.getElement(line).startOffset

  // A Swing line element ends after its line break (after an extra one for the last line).
  fun getLineEndOffset(line: Int) = swingDocument.defaultRootElement.getElement(line).endOffset - 1

  fun setText(text: CharSequence) = swingDocument.replace(0, swingDocument.length, text.toString(), null)
}
