/*
 * Posts delayed Runnables through a Handler that holds only WeakRunnable wrappers. The map keeps
 * each original Runnable's wrapper so removeCallbacks can find it again. wrap reuses one wrapper
 * per Runnable, so posting the same Runnable twice queues one wrapper twice, and removeCallbacks
 * drops both.
 */
package com.raldarel.kds.utils;

import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * 不会泄漏Activity的Handler：消息队列里只放弱引用的包装，
 * Runnable的强引用保存在本对象中，随持有者（Activity）一起释放。
 */
public class WeakHandler {
    /**
     * The no-argument Handler binds to the Looper of the thread that creates this object.
     */
    private final Handler handler = new Handler();
    /**
     * Keys are held strongly, which keeps each posted Runnable alive while this object lives.
     */
    private final Map<Runnable, WeakRunnable> runnables = new HashMap<>();

    public boolean postDelayed(Runnable r, long delayMillis) {
        return handler.postDelayed(wrap(r), delayMillis);
    }

    public void removeCallbacks(Runnable r) {
        WeakRunnable weak;
        synchronized (runnables) {
            // The wrapper is taken out of the map under its lock, then removed from the queue
            // outside the lock.
            weak = runnables.remove(r);
        }
        if (weak != null) {
            handler.removeCallbacks(weak);
        }
    }

    /**
     * token为null时移除全部回调和消息
     */
    public void removeCallbacksAndMessages(Object token) {
        handler.removeCallbacksAndMessages(token);
        // With a specific token only matching messages go, and map entries stay.
        if (token == null) {
            synchronized (runnables) {
                runnables.clear();
            }
        }
    }

    private WeakRunnable wrap(Runnable r) {
        synchronized (runnables) {
            // Reusing the existing wrapper lets removeCallbacks match what was queued.
            WeakRunnable weak = runnables.get(r);
            if (weak == null) {
                weak = new WeakRunnable(r);
                runnables.put(r, weak);
            }
            return weak;
        }
    }

    private static class WeakRunnable implements Runnable {
        private final WeakReference<Runnable> delegate;

        WeakRunnable(Runnable delegate) {
            this.delegate = new WeakReference<>(delegate);
        }

        @Override
        public void run() {
            // If the original Runnable has been collected, the post does nothing.
            Runnable r = delegate.get();
            if (r != null) {
                r.run();
            }
        }
    }
}
