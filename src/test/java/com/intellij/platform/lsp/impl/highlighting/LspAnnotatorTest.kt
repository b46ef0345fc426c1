/*
 * Checks which annotations LspAnnotator makes from the diagnostics a language server publishes for
 * a file. Each test opens a file with a shared server and runs annotate. annotate passes every
 * child element and then the whole file to a fresh annotator, all into one holder. The test then
 * compares the holder's annotations, in order, with the expected list.
 */
package com.intellij.platform.lsp.impl.highlighting

import com.intellij.injected.editor.VirtualFileWindow
import com.intellij.lang.annotation.Annotation
import com.intellij.lang.annotation.AnnotationHolder
import com.intellij.lang.annotation.HighlightSeverity
import com.intellij.openapi.project.Project
import com.intellij.openapi.util.TextRange
import com.intellij.openapi.vfs.VirtualFile
import com.intellij.platform.lsp.api.LspServerDescriptor
import com.intellij.platform.lsp.api.customization.LspDiagnosticsSupport
import com.intellij.platform.lsp.impl.LspServerManagerImpl
import com.intellij.psi.PsiManager
import com.intellij.testFramework.LightVirtualFile
import languageserver.TodoLanguageServer
import org.eclipse.lsp4j.Diagnostic
import org.eclipse.lsp4j.Position
import org.eclipse.lsp4j.PublishDiagnosticsParams
import org.eclipse.lsp4j.Range
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class LspAnnotatorTest {
  private val project = Project()
  /**
   * JUnit makes a new instance for each test method, so each test starts its own server from this
   * descriptor.
   */
  private val server = LspServerManagerImpl.getInstanceImpl(project)
    .startServer(LspServerDescriptor(LspDiagnosticsSupport()) { TodoLanguageServer(it) })

  // As the IDE does: every line, then the whole file, in one annotation session.
  private fun annotate(file: VirtualFile): List<Annotation> {
    val psiFile = PsiManager.getInstance(project).findFile(file)!!
    val holder = AnnotationHolder()
    (psiFile.children + psiFile).forEach { LspAnnotator().annotate(it, holder) }
    return holder.annotations
  }

  @Test
  fun annotatesEachDiagnosticOnceInOrder() {
    val file = LightVirtualFile("a", "txt", "TODO one\ntwo FIXME\n")
    server.sendDidOpen(file)

    assertEquals(listOf(Annotation(HighlightSeverity.WARNING, "TODO left in the text", TextRange(0, 4)),
                        Annotation(HighlightSeverity.ERROR, "FIXME left in the text", TextRange(13, 18))), annotate(file))
  }

  @Test
  fun dropsDiagnosticsOutsideTheDocument() {
    val file = LightVirtualFile("b", "txt", "one\ntwo")
    server.sendDidOpen(file)
    server.publishDiagnostics(PublishDiagnosticsParams(file.url, listOf(
      Diagnostic(Range(Position(1, 0), Position(1, 3)), "second line"),
      Diagnostic(Range(Position(5, 0), Position(5, 2)), "stale"),
      Diagnostic(Range(Position(0, 1), Position(1, 9)), "spans both lines"),
      Diagnostic(Range(Position(0, 0), Position(0, 1)), "first line"))))

    // Each one goes to the first element holding all of it, whatever order the server sent them in.
    assertEquals(listOf(Annotation(HighlightSeverity.ERROR, "first line", TextRange(0, 1)),
                        Annotation(HighlightSeverity.ERROR, "second line", TextRange(4, 7)),
                        Annotation(HighlightSeverity.ERROR, "spans both lines", TextRange(1, 7))), annotate(file))
  }

  @Test
  fun injectedFileGetsNothing() {
    // The file also implements VirtualFileWindow, which marks it as injected, so no annotations
    // are expected.
    val file = object : LightVirtualFile("c", "txt", "TODO"), VirtualFileWindow {}
    server.sendDidOpen(file)

    assertEquals(emptyList<Annotation>(), annotate(file))
  }
}
