/*
 * Keeps a shared list of ids for objects still pending, guarded by locking on the list itself.
 * genId issues ids, add and remove change the list, and waitingForSaving polls has every 500 ms
 * until the id is gone.
 */
package com.example.test.Model.core;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;

public class PendingObjectManager {
    private static final PendingObjectManager INSTANCE = new PendingObjectManager();
    private final AtomicLong CURRENT_ID = new AtomicLong(0);
    private ArrayList<Long> mPendingObjectList = new ArrayList<>();

    private PendingObjectManager() {
    }

    public static PendingObjectManager get() {
        return INSTANCE;
    }

    // Blocks until the object with the given id is no longer pending, or the thread is interrupted.
    public static void waitingForSaving(long id) {
        while (get().has(id)) {
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                break;
            }
        }
    }

    public void add(long id) {
        synchronized (mPendingObjectList){
            mPendingObjectList.add(id);
        }
    }

    /**
     * The counter starts at 0 and is incremented before it is read, so the first id is 1.
     */
    public long genId() {
        return CURRENT_ID.incrementAndGet();
    }

    public boolean has(long id) {
        synchronized (mPendingObjectList){
            return mPendingObjectList.contains(id);
        }
    }

    public void remove(long id) {
        synchronized (mPendingObjectList){
            // Boxing picks remove(Object), so the id is removed by value rather than used as an
            // index; each call removes one occurrence.
            mPendingObjectList.remove(Long.valueOf(id));
        }

    }
}
