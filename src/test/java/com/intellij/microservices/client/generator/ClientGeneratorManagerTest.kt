/*
 * Checks ClientGeneratorManager, which turns an OpenAPI specification into a read-only editor
 * preview of the example from the generator chosen in its combo box. Generation runs on the test's
 * coroutine scope, so checks poll the editor list on the event dispatch thread until it matches.
 * The stub generators record each call. Those records show that an example is generated once per
 * generator, and again only for a new specification or a refresh emitted through the flow stored
 * on the preview. Updating with null and disposing both release the editor.
 */
package com.intellij.microservices.client.generator

import com.intellij.microservices.client.generator.settings.CLIENT_GENERATOR_SHARED_FLOW
import com.intellij.microservices.endpoints.EndpointsChangeTracker
import com.intellij.microservices.oas.OpenApiSpecification
import com.intellij.openapi.actionSystem.ActionManager
import com.intellij.openapi.actionSystem.DefaultActionGroup
import com.intellij.openapi.editor.Editor
import com.intellij.openapi.editor.EditorFactory
import com.intellij.openapi.project.Project
import java.awt.BorderLayout
import java.awt.Component
import java.awt.Container
import java.awt.EventQueue
import java.util.concurrent.CopyOnWriteArrayList
import javax.swing.JComboBox
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Assertions.fail
import org.junit.jupiter.api.Test

class ClientGeneratorManagerTest {
  private val project = Project()
  private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
  /**
   * Appended to by the generators and read by the assertions, possibly from different threads.
   */
  private val generated = CopyOnWriteArrayList<String>()
  private val first = generator("First")
  private val second = generator("Second")
  private val manager = run {
    // The toolbar action group is registered before the manager is constructed, in the same
    // initializer.
    ActionManager.getInstance().registerAction("MicroservicesExamplesToolbar", DefaultActionGroup())
    ClientGeneratorManager(project, scope, listOf(first, second))
  }
  private val pets = OpenApiSpecification(mapOf("/pets" to listOf("GET")))

  /**
   * Each stub records its name and returns a Java class with one unindented get call per path. The
   * previews expect four-space indentation, so the manager reformats the text.
   */
  private fun generator(name: String) = object : ClientGenerator {
    override val displayName = name

    override fun clientExampleFor(project: Project, openApiSpecification: OpenApiSpecification): ClientExample {
      generated += name
      return ClientExample("class $name {\n${openApiSpecification.paths.keys.joinToString("\n") { "get(\"$it\");" }}\n}", "java")
    }
  }

  /**
   * Blocks until the action has run on the event dispatch thread; result is null until then, hence
   * the unchecked cast.
   */
  private fun <T> onEdt(action: () -> T): T {
    var result: T? = null
    EventQueue.invokeAndWait { result = action() }
    @Suppress("UNCHECKED_CAST")
    return result as T
  }

  /**
   * Polls up to 500 times at 10 ms, about five seconds, then fails listing every open editor's
   * text.
   */
  private fun awaitEditor(condition: (List<Editor>) -> Boolean) {
    repeat(500) {
      if (onEdt { condition(EditorFactory.getInstance().allEditors) }) return
      Thread.sleep(10)
    }
    fail<Unit>("timed out; editors: " + EditorFactory.getInstance().allEditors.map { it.document.text })
  }

  /**
   * single() throws unless exactly one editor is open.
   */
  private fun preview() = EditorFactory.getInstance().allEditors.single()

  private fun awaitPreview(text: String) = awaitEditor { it.singleOrNull()?.document?.text == text }

  private fun select(generator: ClientGenerator) = onEdt { comboBox(manager.component)!!.selectedItem = generator }

  /**
   * Depth-first search for the first combo box in the component tree.
   */
  private fun comboBox(component: Component): JComboBox<*>? =
    component as? JComboBox<*> ?: (component as? Container)?.components?.firstNotNullOfOrNull(::comboBox)

  @AfterEach
  fun tearDown() {
    scope.cancel()
    onEdt { manager.dispose() }
  }

  @Test
  fun showsReformattedExampleOfSelectedGenerator() {
    val trackingChanges = CopyOnWriteArrayList<Boolean>()
    project.messageBus.subscribe(EndpointsChangeTracker.TOPIC, object : EndpointsChangeTracker {
      override fun setTrackingChanges(tracking: Boolean) {
        trackingChanges += tracking
      }
    })

    manager.update(pets)
    awaitPreview("class First {\n    get(\"/pets\");\n}")
    assertTrue(preview().isViewer)
    // An update switches endpoint change tracking off and then back on.
    assertEquals(listOf(false, true), trackingChanges)
    val layout = manager.component.layout as BorderLayout
    // The preview fills the center, and the combo box, defaulting to the first generator, sits
    // north.
    onEdt {
      assertSame(preview().component, layout.getLayoutComponent(BorderLayout.CENTER))
      assertSame(first, comboBox(layout.getLayoutComponent(BorderLayout.NORTH))!!.selectedItem)
    }

    select(second)
    awaitPreview("class Second {\n    get(\"/pets\");\n}")
  }

  @Test
  fun generatesOncePerGeneratorUntilNewSpecOrRefresh() {
    manager.update(pets)
    awaitPreview("class First {\n    get(\"/pets\");\n}")
    select(second)
    awaitPreview("class Second {\n    get(\"/pets\");\n}")
    select(first)
    awaitPreview("class First {\n    get(\"/pets\");\n}")
    // Switching back to First reuses its example, so each generator ran once.
    assertEquals(listOf("First", "Second"), generated)

    // Emitting on the preview's shared flow regenerates First while keeping one editor.
    preview().getUserData(CLIENT_GENERATOR_SHARED_FLOW)!!.tryEmit(Unit)
    awaitEditor { generated.size == 3 && it.size == 1 }
    manager.update(OpenApiSpecification(mapOf("/owners" to listOf("GET"))))
    awaitPreview("class First {\n    get(\"/owners\");\n}")
    // The new specification regenerates only First.
    assertEquals(listOf("First", "Second", "First", "First"), generated)
    // the new spec's collector replaces the old one, so a refresh regenerates once
    val refresh = preview().getUserData(CLIENT_GENERATOR_SHARED_FLOW)!!
    awaitEditor { refresh.subscriptionCount.value == 1 }
  }

  @Test
  fun releasesEditorOnNullSpecAndDispose() {
    manager.update(pets)
    awaitEditor { it.size == 1 }
    manager.update(null)
    awaitEditor { it.isEmpty() }

    manager.update(pets)
    awaitEditor { it.size == 1 }
    // dispose releases the editor at once, without polling.
    onEdt { manager.dispose() }
    assertEquals(emptyList<Editor>(), EditorFactory.getInstance().allEditors)
  }
}
