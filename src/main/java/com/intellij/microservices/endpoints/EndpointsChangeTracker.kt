package com.intellij.microservices.endpoints

import com.intellij.util.messages.Topic

/** Subscribers report endpoint changes in the project's files only while tracking is on. */
interface EndpointsChangeTracker {
  fun setTrackingChanges(tracking: Boolean)

  companion object {
    val TOPIC: Topic<EndpointsChangeTracker> = Topic(EndpointsChangeTracker::class.java)
  }
}
