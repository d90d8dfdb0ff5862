package app.core;

public final class DeferredTask implements Runnable {
    /**
     * Fixed at construction; run does nothing for 0 and calls out otherwise.
     */
    public final int kind;

    public DeferredTask(int i) {
        this.kind = i;
    }

    @Override
    public final void run() {
        // Kind 0 does nothing; any other kind triggers the ironSource call.
        switch (this.kind) {
            case 0:
                return;
            default:
                com.ironsource.on.f();
                return;
        }
    }
}
