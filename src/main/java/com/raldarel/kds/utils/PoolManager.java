/*
 * Lazily created singleton that wraps one fixed thread pool and runs the tasks given to addTask on
 * it.
 */
package com.raldarel.kds.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PoolManager {
    private static ExecutorService service = null;  //任务单列
    private static PoolManager instance = null;  //管理类单列

    private PoolManager() {
        //1.计算逻辑处理器的数量
        int num = Runtime.getRuntime().availableProcessors();
        //2.创建线程池
        service = Executors.newFixedThreadPool(num * 2);
    }

    //实例化单例创建类
    public static synchronized PoolManager create() {
        // create is synchronized, so concurrent first calls still build only one instance and one
        // pool.
        if (instance == null) {
            instance = new PoolManager();
        }
        return instance;
    }

    //添加任务
    public void addTask(Runnable run) {
        // The pool has 2 × availableProcessors threads, for example 8 on a 4-core device; tasks
        // beyond that wait in the pool's unbounded queue.
        service.execute(run);
    }
}
