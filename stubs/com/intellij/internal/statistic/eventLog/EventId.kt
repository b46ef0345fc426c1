// Stands in for the IDE platform's usage-statistics event. No statistics are collected here, so logging does nothing.
package com.intellij.internal.statistic.eventLog

import com.intellij.openapi.project.Project

class EventId(val eventId: String) {
  fun log(project: Project?) {}
}
