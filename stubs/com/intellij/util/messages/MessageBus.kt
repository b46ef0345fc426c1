// Stands in for the IDE platform's message bus and topics: a sync publisher calls every subscriber of its topic.
package com.intellij.util.messages

import java.lang.reflect.Proxy
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class Topic<L : Any>(val listenerClass: Class<L>)

class MessageBus {
  private val subscribers = ConcurrentHashMap<Topic<*>, MutableList<Any>>()

  fun <L : Any> subscribe(topic: Topic<L>, handler: L) {
    subscribers.computeIfAbsent(topic) { CopyOnWriteArrayList() }.add(handler)
  }

  fun <L : Any> syncPublisher(topic: Topic<L>): L =
    topic.listenerClass.cast(Proxy.newProxyInstance(topic.listenerClass.classLoader, arrayOf(topic.listenerClass)) { _, method, args ->
      subscribers[topic]?.forEach { method.invoke(it, *args.orEmpty()) }
      null
    })
}
