// Stands in for a language server process: on textDocument/didOpen it finds the TODO (a warning) and FIXME (an
// error) markers in the file's text and publishes them to the client as textDocument/publishDiagnostics.
package languageserver

import org.eclipse.lsp4j.DidChangeTextDocumentParams
import org.eclipse.lsp4j.DidCloseTextDocumentParams
import org.eclipse.lsp4j.DidOpenTextDocumentParams
import org.eclipse.lsp4j.DidSaveTextDocumentParams
import org.eclipse.lsp4j.Diagnostic
import org.eclipse.lsp4j.DiagnosticSeverity
import org.eclipse.lsp4j.Position
import org.eclipse.lsp4j.PublishDiagnosticsParams
import org.eclipse.lsp4j.Range
import org.eclipse.lsp4j.services.LanguageClient
import org.eclipse.lsp4j.services.TextDocumentService

class TodoLanguageServer(private val client: LanguageClient) : TextDocumentService {
  override fun didOpen(params: DidOpenTextDocumentParams) {
    val diagnostics = params.textDocument.text.lines().flatMapIndexed { line, text ->
      MARKER.findAll(text).map {
        val range = Range(Position(line, it.range.first), Position(line, it.range.last + 1))
        Diagnostic(range, "${it.value} left in the text", if (it.value == "FIXME") DiagnosticSeverity.Error else DiagnosticSeverity.Warning, "todo")
      }.toList()
    }
    client.publishDiagnostics(PublishDiagnosticsParams(params.textDocument.uri, diagnostics))
  }

  override fun didChange(params: DidChangeTextDocumentParams) {}

  override fun didClose(params: DidCloseTextDocumentParams) {}

  override fun didSave(params: DidSaveTextDocumentParams) {}

  private companion object {
    val MARKER = Regex("\\b(TODO|FIXME)\\b")
  }
}
