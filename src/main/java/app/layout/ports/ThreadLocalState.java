package app.layout.ports;

/**
 * Thread local holding one state object per thread.
 */
class ThreadLocalState extends ThreadLocal {

  /**
   * Each thread gets its own LocalState, created lazily on its first get.
   */
  public Object initialValue() {
    return new LocalState();
  }
}
