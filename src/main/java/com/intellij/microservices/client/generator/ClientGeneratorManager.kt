/*
 * Shows a read-only preview of client code generated from an OpenAPI specification, with a
 * generator combo box and a toolbar above the editor. update() stores the spec, clears the
 * per-generator example cache and starts a coroutine that rebuilds the preview whenever something
 * emits on the refresh flow. Each rebuild generates or reuses the example under a read action,
 * wraps it in an in-memory file, reformats it in a write command with endpoint change tracking
 * off, then swaps in a new preview editor on the EDT. The spec, the flow and the generator are
 * attached to that editor as user data for code that holds the editor.
 */
package com.intellij.microservices.client.generator

import com.intellij.microservices.MicroservicesBundle
import com.intellij.microservices.client.generator.settings.CLIENT_GENERATOR
import com.intellij.microservices.client.generator.settings.CLIENT_GENERATOR_SHARED_FLOW
import com.intellij.microservices.client.generator.settings.OAS_SPECIFICATION_FOR_CLIENT_GENERATOR
import com.intellij.microservices.endpoints.EndpointsChangeTracker
import com.intellij.microservices.oas.OpenApiSpecification
import com.intellij.microservices.utils.MicroservicesUsageCollector
import com.intellij.openapi.Disposable
import com.intellij.openapi.actionSystem.ActionManager
import com.intellij.openapi.actionSystem.ActionToolbar
import com.intellij.openapi.actionSystem.DefaultActionGroup
import com.intellij.openapi.application.EDT
import com.intellij.openapi.application.readAction
import com.intellij.openapi.command.WriteCommandAction
import com.intellij.openapi.editor.Document
import com.intellij.openapi.editor.Editor
import com.intellij.openapi.editor.EditorFactory
import com.intellij.openapi.editor.EditorKind
import com.intellij.openapi.editor.ex.EditorEx
import com.intellij.openapi.project.Project
import com.intellij.openapi.ui.ComboBox
import com.intellij.openapi.vfs.VirtualFile
import com.intellij.psi.PsiDocumentManager
import com.intellij.psi.PsiManager
import com.intellij.psi.SmartPointerManager
import com.intellij.psi.codeStyle.CodeStyleManager
import com.intellij.testFramework.LightVirtualFile
import com.intellij.ui.SimpleListCellRenderer
import com.intellij.ui.components.JBLabel
import com.intellij.ui.components.JBPanelWithEmptyText
import com.intellij.util.ui.JBUI
import com.intellij.util.ui.components.BorderLayoutPanel
import java.awt.BorderLayout
import java.awt.FlowLayout
import javax.swing.JComponent
import javax.swing.JPanel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

class ClientGeneratorManager(val project: Project, val coroutineScope: CoroutineScope, clientGenerators: List<ClientGenerator>) : Disposable {

  /**
   * No replay and one buffered slot with DROP_OLDEST: emitting never suspends, and a burst of
   * requests collapses into one pending request.
   */
  private val refreshRequests = MutableSharedFlow<Unit>(0, 1, BufferOverflow.DROP_OLDEST)

  /**
   * Null when the list is empty, and then every rebuild stops after clearing the editor.
   */
  private var selectedGenerator: ClientGenerator? = clientGenerators.firstOrNull()

  private val toolbar: ActionToolbar =
    ActionManager.getInstance().run {
      createActionToolbar("MicroservicesClientGenerator",
                          getAction("MicroservicesExamplesToolbar") as DefaultActionGroup,
                          true)
    }
  private val top = BorderLayoutPanel()

  /**
   * clearEditor removes every child here, including top, so the preview code re-adds top each time
   * it installs an editor.
   */
  val component: JComponent = JBPanelWithEmptyText().apply {
    withEmptyText(MicroservicesBundle.message("client.generator.unavailable"))
    layout = BorderLayout()
    add(top, BorderLayout.NORTH)
  }

  private var editor: Editor? = null
  /**
   * Examples for the current spec, keyed by generator. Switching back to a generator reuses its
   * text until a new spec or a refresh request clears the map.
   */
  private val cachedExamples = mutableMapOf<ClientGenerator, ClientExample>()

  private var oas: OpenApiSpecification? = null
  /**
   * Coroutine collecting refreshRequests; replaced on each non-null update.
   */
  private var collector: Job? = null

  init {
    val generatorComboBox = ComboBox(clientGenerators.toTypedArray()).apply {
      renderer = SimpleListCellRenderer.create("") { clientGenerator -> clientGenerator?.displayName ?: "" }
      selectedItem = selectedGenerator
      addActionListener {
        // The combo model holds only the generators passed in, so this cast matches the items it
        // can show.
        selectedGenerator = selectedItem as ClientGenerator
        updateTab()
      }
    }
    val panel = JPanel(FlowLayout(FlowLayout.LEFT, 5, 1)).apply {
      add(JBLabel(MicroservicesBundle.message("client.generator.combobox.label")))
      add(generatorComboBox)
    }

    toolbar.targetComponent = top
    top.addToLeft(panel)
    top.addToRight(toolbar.component)
  }

  override fun dispose() {
    clearEditor()
  }

  /**
   * Does nothing when no editor exists. Otherwise it releases the editor and empties component,
   * which also removes top.
   */
  private fun clearEditor() {
    editor?.let {
      EditorFactory.getInstance().releaseEditor(it)
      component.removeAll()
      editor = null
    }
  }

  /**
   * A null spec only removes the editor. oas, the cache and the running collector are kept, so a
   * later refresh request rebuilds from the previous spec.
   */
  fun update(openApiSpecification: OpenApiSpecification?) {
    if (openApiSpecification != null) {
      registerCollector()
      cachedExamples.clear()
      oas = openApiSpecification
      updateTab()
    }
    else {
      coroutineScope.launch(Dispatchers.EDT) {
        clearEditor()
      }
    }
  }

  private fun registerCollector() {
    // One collector at a time: the one from an earlier spec is cancelled.
    collector?.cancel()
    // Each emitted Unit drops every cached example, so the next rebuild regenerates from the spec.
    collector = coroutineScope.launch {
      refreshRequests.collect {
        cachedExamples.clear()
        updateTab()
      }
    }
  }

  private fun updateTab() {
    // Each call launches its own rebuild, and oas is read when that coroutine runs, not when the
    // call is made.
    coroutineScope.launch {
      oas?.let {
        MicroservicesUsageCollector.ENDPOINTS_EXAMPLES_ACTIVATED_EVENT.log(project)
        showClientPreviewEditor(project, it)
      }
    }
  }

  private suspend fun showClientPreviewEditor(project: Project, openApiSpecification: OpenApiSpecification) {
    // The old editor is released first, so the panel stays empty while the example is generated
    // and after any early return below.
    withContext(Dispatchers.EDT) {
      clearEditor()
    }

    selectedGenerator?.let { clientGenerator ->
      // Reuse the example already generated for this generator, if any
      val content = readAction {
        cachedExamples[clientGenerator]
        ?: clientGenerator.clientExampleFor(project, openApiSpecification)?.also { cachedExamples[clientGenerator] = it }
      } ?: return

      val (text, ext) = content

      // In-memory file; its PSI supplies the document the preview editor shows.
      val virtualFile = LightVirtualFile("client-generator", ext, text)
      // A smart pointer lets the PSI be re-resolved after the reformat below changes it.
      val psiFilePointer = readAction {
        PsiManager.getInstance(project).findFile(virtualFile)?.let { SmartPointerManager.createPointer(it) }
      } ?: return

      WriteCommandAction.runWriteCommandAction(project, MicroservicesBundle.message("command.export.client.example"), null,
                                               Runnable {
                                                 // Tracking is switched off while this temporary file
                                                 // is reformatted. The finally block turns it back on
                                                 // even if reformat throws.
                                                 val tracker = project.messageBus.syncPublisher(EndpointsChangeTracker.TOPIC)
                                                 tracker.setTrackingChanges(false)
                                                 try {
                                                   psiFilePointer.element?.let { psi ->
                                                     CodeStyleManager.getInstance(project).reformat(psi)
                                                   }
                                                 }
                                                 finally {
                                                   tracker.setTrackingChanges(true)
                                                 }
                                               })
      val tempPsiFile = psiFilePointer.element ?: return
      val document = PsiDocumentManager.getInstance(project).getDocument(tempPsiFile) ?: return

      withContext(Dispatchers.EDT) {
        // Another rebuild launched concurrently may have installed an editor since clearEditor
        // ran, so it is released here before being replaced.
        editor?.let {
          EditorFactory.getInstance().releaseEditor(it)
        }

        val editor = createPreviewEditor(project, document, virtualFile)
        component.removeAll()
        component.add(top, BorderLayout.NORTH)
        component.add(editor.component, BorderLayout.CENTER)

        this@ClientGeneratorManager.editor = editor
      }
    }
  }

  private fun createPreviewEditor(project: Project, document: Document, virtualFile: VirtualFile): EditorEx {
    // The fourth argument creates the editor as a viewer, so the preview is read-only.
    return (EditorFactory.getInstance().createEditor(document, project, virtualFile, true, EditorKind.PREVIEW) as EditorEx).apply {
      setFile(virtualFile)
      settings.apply {
        isLineNumbersShown = true
        isFoldingOutlineShown = false
        isAutoCodeFoldingEnabled = true
        isLineMarkerAreaShown = true
        additionalLinesCount = 0
        additionalColumnsCount = 0
        isLeadingWhitespaceShown = true
        isGutterIconsShown = false
      }

      scrollPane.border = JBUI.Borders.empty()
      component.border = JBUI.Borders.empty()
      // These values are captured when the editor is created. A later spec, or a generator switch,
      // is seen only through the next editor built.
      putUserData(OAS_SPECIFICATION_FOR_CLIENT_GENERATOR, oas)
      putUserData(CLIENT_GENERATOR_SHARED_FLOW, refreshRequests)
      putUserData(CLIENT_GENERATOR, selectedGenerator)
    }
  }
}
