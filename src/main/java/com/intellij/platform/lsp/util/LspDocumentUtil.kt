package com.intellij.platform.lsp.util

import com.intellij.openapi.editor.Document
import com.intellij.openapi.util.TextRange
import org.eclipse.lsp4j.Position
import org.eclipse.lsp4j.Range
import kotlin.math.min

/** The offsets of an LSP range in this document, or null when a line of it is not in the document. */
fun Document.getRangeInDocument(range: Range): TextRange? {
  val start = getOffsetInDocument(range.start) ?: return null
  val end = getOffsetInDocument(range.end) ?: return null
  return TextRange(start, end)
}

// As the protocol says, a character past the end of its line means the line end.
private fun Document.getOffsetInDocument(position: Position): Int? =
  if (position.line in 0 until lineCount) min(getLineStartOffset(position.line) + position.character, getLineEndOffset(position.line))
  else null
