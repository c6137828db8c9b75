/*
 * Runs the superclass's a and c under one private lock object, so concurrent callers never enter
 * either method at the same time; c passes its argument to j_2.e before taking the lock.
 */
package app.pool;

import J.d_2;

import g8.j_2;

public final class SynchronizedPool extends d_2 {
    public final Object lock;


    public SynchronizedPool(int maxPoolSize) {
        super(maxPoolSize);
        this.lock = new Object();
    }

    @Override
    public final Object a() {
        Object instance;
        synchronized (this.lock) {
            instance = super.a();
        }

        return instance;
    }

    @Override
    public final boolean c(Object instance) {
        j_2.e(instance, "instance");
        synchronized (this.lock) {
            return super.c(instance);
        }
    }
}
