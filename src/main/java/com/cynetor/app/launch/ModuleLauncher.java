/*
 * Starts a fixed array of InitTask objects in two passes, so that every task's configure() has
 * finished before any task's init() begins.
 */
package com.cynetor.app.launch;

import dc.android.base.task.InitTask;

/**
 * Runs configure() of every task, then init() of every task, in list order.
 */
public class ModuleLauncher {
    private final InitTask[] tasks;

    public ModuleLauncher(InitTask[] tasks) {
        // The array is kept as given, not copied, and its order is the order of both passes; a
        // null array makes launch throw.
        this.tasks = tasks;
    }

    public void launch() {
        for (InitTask task : tasks) {
            task.configure();
        }
        for (InitTask task : tasks) {
            task.init();
        }
    }
}
