/*
 * Runs tasks on a thread pool that is built on the first execute and rebuilt whenever the current
 * one is shut down or terminating. execute calls ensurePoolCreated itself before handing the task
 * to the pool.
 */
package com.welnevia.motorcycle.executor;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPoolHelper {
  private int corePoolSize;
  private int maxPoolSize;
  private long keepAliveTime;

  volatile ThreadPoolExecutor executor ;

  public ThreadPoolHelper(int corePoolSize, int maxPoolSize, long keepAliveTime) {
    this.maxPoolSize = maxPoolSize;
    this.corePoolSize = corePoolSize;
    this.keepAliveTime = keepAliveTime;
  }

  /**
   * Double-checked creation: the volatile field is tested once without the lock, then again under
   * a lock on the class, which all instances share.
   */
  private void ensurePoolCreated() {
    if (executor == null
            || executor.isShutdown()
            || executor.isTerminating()) {
      // keepAliveTime is taken as milliseconds.
      TimeUnit unit = TimeUnit.MILLISECONDS;
      // The queue is unbounded and never fills, so the pool does not grow toward maxPoolSize, and
      // the discard handler only drops tasks submitted after shutdown.
      BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<Runnable>();
      ThreadFactory threadFactory = Executors.defaultThreadFactory();
      RejectedExecutionHandler handler = new ThreadPoolExecutor.DiscardPolicy();

      // check again while holding the lock
      synchronized(ThreadPoolHelper.class){
        if(executor == null
                || executor.isShutdown()
                || executor.isTerminating()) {
          executor = new ThreadPoolExecutor(
                  corePoolSize,
                  maxPoolSize,
                  keepAliveTime,
                  unit,
                  workQueue,
                  threadFactory,
                  handler);
        }
      }
    }
  }

  public void execute(Runnable command) {
    ensurePoolCreated();
    executor.execute(command);
  }

}
