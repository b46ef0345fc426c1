// The host's part, to try the plug-in code: annotates a file with a running language server's diagnostics, then
// shows a client example panel (in headless mode it prints the preview text).
package com.intellij.examples

import com.intellij.lang.annotation.AnnotationHolder
import com.intellij.microservices.client.generator.ClientExample
import com.intellij.microservices.client.generator.ClientGenerator
import com.intellij.microservices.client.generator.ClientGeneratorManager
import com.intellij.microservices.oas.OpenApiSpecification
import com.intellij.openapi.actionSystem.ActionManager
import com.intellij.openapi.actionSystem.DefaultActionGroup
import com.intellij.openapi.editor.EditorFactory
import com.intellij.openapi.project.Project
import com.intellij.platform.lsp.api.LspServerDescriptor
import com.intellij.platform.lsp.api.customization.LspDiagnosticsSupport
import com.intellij.platform.lsp.impl.LspServerManagerImpl
import com.intellij.platform.lsp.impl.highlighting.LspAnnotator
import com.intellij.psi.PsiManager
import com.intellij.testFramework.LightVirtualFile
import java.awt.EventQueue
import java.awt.GraphicsEnvironment
import javax.swing.JFrame
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import languageserver.TodoLanguageServer

/**
 * Runs two demos in turn: language server diagnostics printed as annotations, then the client
 * example generator.
 */
fun main() {
  val project = Project()
  val file = LightVirtualFile("notes", "txt", "TODO write the intro\nthe middle is done\nFIXME the link is broken\n")
  // The server is started and then sent the file, so the manager finds it among servers with this
  // file open.
  LspServerManagerImpl.getInstanceImpl(project).startServer(LspServerDescriptor(LspDiagnosticsSupport()) { TodoLanguageServer(it) })
    .sendDidOpen(file)
  // !! throws if the file has no PSI file.
  val psiFile = PsiManager.getInstance(project).findFile(file)!!
  val holder = AnnotationHolder()
  (psiFile.children + psiFile).forEach { LspAnnotator().annotate(it, holder) }
  holder.annotations.forEach(::println)

  ActionManager.getInstance().registerAction("MicroservicesExamplesToolbar", DefaultActionGroup())
  val generator = object : ClientGenerator {
    override val displayName = "Java HttpClient"

    // One method per path and method, named by the lowercased method plus the path with each run
    // of non-word characters turned into _: GET /pets gives get_pets, DELETE /pets/{id} gives
    // delete_pets_id_; all go inside class Client.
    override fun clientExampleFor(project: Project, openApiSpecification: OpenApiSpecification) = ClientExample(
      openApiSpecification.paths.flatMap { (path, methods) ->
        methods.map { "void ${it.lowercase()}${path.replace(Regex("\\W+"), "_")}() {\nsend(\"$it\", \"$path\");\n}" }
      }.joinToString("\n", "class Client {\n", "\n}"), "java")
  }
  // The manager's work runs in a Default dispatcher scope.
  val manager = ClientGeneratorManager(project, CoroutineScope(Dispatchers.Default), listOf(generator))
  manager.update(OpenApiSpecification(mapOf("/pets" to listOf("GET", "POST"), "/pets/{id}" to listOf("DELETE"))))
  // Polls every 10 ms until some editor exists, with no timeout.
  while (EditorFactory.getInstance().allEditors.isEmpty()) Thread.sleep(10)
  // single() throws unless exactly one editor exists.
  if (GraphicsEnvironment.isHeadless()) println(EditorFactory.getInstance().allEditors.single().document.text)
  else EventQueue.invokeLater {
    JFrame("Client example").apply {
      // Closing the window disposes it without exiting the process.
      defaultCloseOperation = JFrame.DISPOSE_ON_CLOSE
      add(manager.component)
      setSize(900, 500)
      isVisible = true
    }
  }
}
