/*
 * Holds the statistics event id endpoints.examples.activated for endpoint examples.
 */
package com.intellij.microservices.utils

import com.intellij.internal.statistic.eventLog.EventId

object MicroservicesUsageCollector {
  val ENDPOINTS_EXAMPLES_ACTIVATED_EVENT = EventId("endpoints.examples.activated")
}
