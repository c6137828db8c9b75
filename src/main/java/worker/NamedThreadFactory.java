/*
 * Creates non-daemon threads in the caller's thread group, each with a fixed priority and a name
 * built from a prefix, a per-factory pool number and a per-thread counter.
 */
package worker;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import app.text.StringUtils;

public final class NamedThreadFactory implements ThreadFactory {

  /**
   * Shared by every factory, so each new factory takes the next pool number.
   */
  public static final AtomicInteger poolNumber = new AtomicInteger(1);

  public final ThreadGroup group;
  public final AtomicInteger threadNumber;
  public final String namePrefix;
  public final int priority;

  public NamedThreadFactory(final int priority, final String namePrefix) {
    threadNumber = new AtomicInteger(1);
    this.priority = priority;
    this.group = Thread.currentThread ().getThreadGroup ();
    // For "uil-pool-d-" built as the first factory, the prefix becomes "uil-pool-d-1-thread-",
    // giving threads "uil-pool-d-1-thread-1", "uil-pool-d-1-thread-2" and so on.
    this.namePrefix = StringUtils.builderOf(namePrefix).append (poolNumber.getAndIncrement ()).append ("-thread-").toString ();
  }

  @Override
  public final Thread newThread(final Runnable r) {
    final String threadName = namePrefix + threadNumber.getAndIncrement ();
    // A stack size of 0 lets the VM ignore the stack size hint.
    final Thread t = new Thread (group, r, threadName, 0);
    // A new thread inherits daemon status from its creator, so this clears it regardless of which
    // thread calls the factory.
    if (t.isDaemon ()) t.setDaemon (false);
    t.setPriority (priority);
    return t;
  }
}
