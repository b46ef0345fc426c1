/*
 * Holds one WeakHashMap, returned directly by getMap and getCache, so its entries can vanish once
 * their keys are no longer strongly referenced.
 */
package app.layout.ports;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Holds a weak map.
 */
class WeakRegistry {

  private WeakHashMap cache;

  private WeakRegistry() {
    this.cache = new WeakHashMap();
  }

  public Map getMap() {
    return cache;
  }

  static WeakHashMap getCache(WeakRegistry registry) {
    return registry.cache;
  }

  /**
   * The marker is ignored.
   */
  WeakRegistry(RegistryMarker marker) {
    this();
  }
}
