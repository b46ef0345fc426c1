package com.intellij.platform.lsp.api

import com.intellij.platform.lsp.api.customization.LspDiagnosticsSupport
import org.eclipse.lsp4j.services.LanguageClient
import org.eclipse.lsp4j.services.TextDocumentService

/**
 * Describes a language server: how to start it, connected to the given client, and how its diagnostics are shown
 * (null shows none).
 */
class LspServerDescriptor(val lspDiagnosticsSupport: LspDiagnosticsSupport?, val startServer: (LanguageClient) -> TextDocumentService)
