/*
 * Turns diagnostics from language servers that have the file open into editor annotations, one PSI
 * element at a time. On the first call of an annotation session it collects every server's
 * diagnostics for the file, converts their ranges to document offsets, sorts them by start offset
 * and caches the mutable list in the session. Later calls in that session search this shared list
 * and remove each diagnostic they annotate, so a diagnostic is annotated at most once per session.
 */
package com.intellij.platform.lsp.impl.highlighting

import com.intellij.injected.editor.VirtualFileWindow
import com.intellij.lang.annotation.AnnotationHolder
import com.intellij.lang.annotation.Annotator
import com.intellij.openapi.fileEditor.FileDocumentManager
import com.intellij.openapi.progress.ProgressManager
import com.intellij.openapi.util.TextRange
import com.intellij.platform.lsp.impl.LspServerManagerImpl
import com.intellij.platform.lsp.util.getRangeInDocument
import com.intellij.psi.PsiElement
import kotlin.math.max

class LspAnnotator : Annotator {
  override fun annotate(element: PsiElement, holder: AnnotationHolder) {
    val virtualFile = element.containingFile.virtualFile
    // Injected fragments and elements without a backing virtual file get no diagnostics.
    if (virtualFile == null || virtualFile is VirtualFileWindow) return

    val document = FileDocumentManager.getInstance().getDocument(virtualFile) ?: return

    @Suppress("UNCHECKED_CAST")
    var diagnosticInfos = holder.currentAnnotationSession.getUserData(LSP_DIAGNOSTIC_INFOS) as MutableList<DiagnosticInfo>?
    if (diagnosticInfos == null) {
      diagnosticInfos = LspServerManagerImpl.getInstanceImpl(element.project).getServersWithThisFileOpen(virtualFile)
        .flatMap { server ->
          val diagnosticsSupport = server.descriptor.lspDiagnosticsSupport ?: return@flatMap emptyList()
          server.getDiagnosticsAndQuickFixes(virtualFile).mapNotNull { diagnosticAndQuickFixes ->
            val textRange = document.getRangeInDocument(diagnosticAndQuickFixes.diagnostic.range) ?: return@mapNotNull null
            DiagnosticInfo(diagnosticsSupport, diagnosticAndQuickFixes.diagnostic, textRange, diagnosticAndQuickFixes.quickFixes)
          }
        }
        .sortedBy { it.textRange.startOffset }
        .toMutableList()
      holder.currentAnnotationSession.putUserData(LSP_DIAGNOSTIC_INFOS, diagnosticInfos)
    }

    val elementRange = element.textRange
    processDiagnosticsInRange(diagnosticInfos, elementRange, holder)
  }

  private fun processDiagnosticsInRange(
    diagnosticInfos: MutableList<DiagnosticInfo>,
    elementRange: TextRange,
    holder: AnnotationHolder
  ) {
    if (diagnosticInfos.isEmpty()) return

    // Find the first diagnostic that may lie within the current element.
    // We iterate over `diagnosticInfos` here rather than using `filter()` because `filter()` would iterate over all elements, and for big files there are lots of them.
    var index = max(0, -diagnosticInfos.binarySearch { if (it.textRange.startOffset < elementRange.startOffset) -1 else 1 } - 1)
    if (index >= diagnosticInfos.size) return

    var diagnosticInfo = diagnosticInfos.getOrNull(index)
    // Sorting by start offset means no later diagnostic can start inside the element once this one
    // starts at or past its end.
    while (diagnosticInfo != null && diagnosticInfo.textRange.startOffset < elementRange.endOffset) {
      ProgressManager.checkCanceled()

      // A diagnostic that extends beyond this element stays in the list, where an enclosing
      // element can claim it.
      if (elementRange.contains(diagnosticInfo.textRange)) {
        // The index is not advanced because removal shifts the next diagnostic into this slot.
        diagnosticInfos.removeAt(index)
        diagnosticInfo.diagnosticsSupport.createAnnotation(holder, diagnosticInfo.diagnostic, diagnosticInfo.textRange, diagnosticInfo.quickFixes)
      }
      else {
        index++
      }

      diagnosticInfo = diagnosticInfos.getOrNull(index)
    }
  }
}
