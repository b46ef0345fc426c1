package com.intellij.platform.lsp.impl.highlighting

import com.intellij.openapi.util.Key
import com.intellij.openapi.util.TextRange
import com.intellij.platform.lsp.api.customization.LspDiagnosticsSupport
import org.eclipse.lsp4j.CodeAction
import org.eclipse.lsp4j.Diagnostic

/** The diagnostics of a file not annotated yet in the current annotation session, see [LspAnnotator]. */
val LSP_DIAGNOSTIC_INFOS: Key<List<DiagnosticInfo>> = Key.create("LSP_DIAGNOSTIC_INFOS")

class DiagnosticInfo(
  val diagnosticsSupport: LspDiagnosticsSupport,
  val diagnostic: Diagnostic,
  val textRange: TextRange,
  val quickFixes: List<CodeAction>
)
