/*
 * Keeps the servers started for a project; getServersWithThisFileOpen picks those that were sent
 * the file through sendDidOpen.
 */
package com.intellij.platform.lsp.impl

import com.intellij.openapi.project.Project
import com.intellij.openapi.vfs.VirtualFile
import com.intellij.platform.lsp.api.LspServerDescriptor
import java.util.concurrent.CopyOnWriteArrayList

/** The language servers running for a project. */
class LspServerManagerImpl {
  private val servers = CopyOnWriteArrayList<LspServerImpl>()

  fun startServer(descriptor: LspServerDescriptor): LspServerImpl = LspServerImpl(descriptor).also { servers += it }

  /**
   * Checks every server in start order; the copy-on-write list can be read while a server is being
   * added.
   */
  fun getServersWithThisFileOpen(file: VirtualFile): List<LspServerImpl> = servers.filter { it.isFileOpened(file) }

  companion object {
    fun getInstanceImpl(project: Project): LspServerManagerImpl = project.getService(LspServerManagerImpl::class.java)
  }
}
