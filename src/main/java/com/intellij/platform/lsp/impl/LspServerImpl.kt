/*
 * Starts a language server through its descriptor and serves as the LanguageClient that the server
 * talks back to. sendDidOpen records a file as open and sends its whole text. Diagnostics the
 * server publishes are stored per document URI and read back by getDiagnosticsAndQuickFixes. Open
 * files and diagnostics sit in concurrent collections.
 */
package com.intellij.platform.lsp.impl

import com.intellij.openapi.fileEditor.FileDocumentManager
import com.intellij.openapi.vfs.VirtualFile
import com.intellij.platform.lsp.api.LspServerDescriptor
import org.eclipse.lsp4j.CodeAction
import org.eclipse.lsp4j.DidOpenTextDocumentParams
import org.eclipse.lsp4j.Diagnostic
import org.eclipse.lsp4j.MessageActionItem
import org.eclipse.lsp4j.MessageParams
import org.eclipse.lsp4j.PublishDiagnosticsParams
import org.eclipse.lsp4j.ShowMessageRequestParams
import org.eclipse.lsp4j.TextDocumentItem
import org.eclipse.lsp4j.services.LanguageClient
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ConcurrentHashMap

class DiagnosticAndQuickFixes(val diagnostic: Diagnostic, val quickFixes: List<CodeAction>)

/** A running language server, and the client side of its connection, which keeps the diagnostics it publishes. */
class LspServerImpl(val descriptor: LspServerDescriptor) : LanguageClient {
  private val openedFiles = ConcurrentHashMap.newKeySet<VirtualFile>()
  private val diagnostics = ConcurrentHashMap<String, List<DiagnosticAndQuickFixes>>()
  /**
   * Kotlin initializes properties in order, so both collections exist before the server starts and
   * can publish to this client.
   */
  private val server = descriptor.startServer(this)

  fun sendDidOpen(file: VirtualFile) {
    // A file with no document is neither recorded as open nor sent.
    val document = FileDocumentManager.getInstance().getDocument(file) ?: return
    openedFiles += file
    // Sent as version 0 with language id plaintext and the document's current text.
    server.didOpen(DidOpenTextDocumentParams(TextDocumentItem(file.url, "plaintext", 0, document.text)))
  }

  fun isFileOpened(file: VirtualFile) = file in openedFiles

  /**
   * Keyed by the file URL that was sent as the document URI; a file with no published diagnostics
   * gives an empty list.
   */
  fun getDiagnosticsAndQuickFixes(file: VirtualFile): List<DiagnosticAndQuickFixes> = diagnostics[file.url].orEmpty()

  // Quick fixes are code actions the client asks for separately; the servers here offer none.
  override fun publishDiagnostics(params: PublishDiagnosticsParams) {
    // Each publish replaces the file's earlier list.
    diagnostics[params.uri] = params.diagnostics.map { DiagnosticAndQuickFixes(it, emptyList()) }
  }

  override fun telemetryEvent(`object`: Any?) {}

  override fun showMessage(params: MessageParams?) {}

  /**
   * Every request is answered at once with no chosen action.
   */
  override fun showMessageRequest(params: ShowMessageRequestParams?): CompletableFuture<MessageActionItem> = CompletableFuture.completedFuture(null)

  override fun logMessage(params: MessageParams?) {}
}
