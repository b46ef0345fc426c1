/*
 * Turns a language server diagnostic into an editor annotation over the given text range, choosing
 * the highlight severity from the diagnostic's severity.
 */
package com.intellij.platform.lsp.api.customization

import com.intellij.lang.annotation.AnnotationHolder
import com.intellij.lang.annotation.HighlightSeverity
import com.intellij.openapi.util.TextRange
import org.eclipse.lsp4j.CodeAction
import org.eclipse.lsp4j.Diagnostic
import org.eclipse.lsp4j.DiagnosticSeverity

class LspDiagnosticsSupport {
  fun createAnnotation(holder: AnnotationHolder, diagnostic: Diagnostic, textRange: TextRange, quickFixes: List<CodeAction>) {
    // Warning becomes WARNING, Information and Hint become WEAK_WARNING, and Error or a missing
    // (null) severity falls to ERROR.
    val severity = when (diagnostic.severity) {
      DiagnosticSeverity.Warning -> HighlightSeverity.WARNING
      DiagnosticSeverity.Information, DiagnosticSeverity.Hint -> HighlightSeverity.WEAK_WARNING
      else -> HighlightSeverity.ERROR
    }
    holder.newAnnotation(severity, diagnostic.message).range(textRange).create()
  }
}
