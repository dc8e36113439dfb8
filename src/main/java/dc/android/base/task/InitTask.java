/*
 * A lifecycle contract: implementations decide what each phase does, and callers keep the order.
 */
package dc.android.base.task;

/**
 * A start-up step: configure first, then init; release on shutdown.
 */
public interface InitTask {
    void configure();

    void init();

    void release();
}
