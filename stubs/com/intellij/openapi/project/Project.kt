// Stands in for the IDE platform's project: its message bus, and its services, each made on first request.
package com.intellij.openapi.project

import com.intellij.util.messages.MessageBus
import java.util.concurrent.ConcurrentHashMap

class Project {
  val messageBus = MessageBus()
  private val services = ConcurrentHashMap<Class<*>, Any>()

  fun <T : Any> getService(serviceClass: Class<T>): T =
    serviceClass.cast(services.computeIfAbsent(serviceClass) { it.getConstructor().newInstance() })
}
