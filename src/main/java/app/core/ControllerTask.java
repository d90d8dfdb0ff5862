/*
 * Defers one of two static calls on a held controller until the Runnable runs. Kind 0 calls af.h,
 * and any other kind calls af.e, each passed the stored controller.
 */
package app.core;

public final class ControllerTask implements Runnable {
    public final int kind;
    public final com.ironsource.af manager;

    public ControllerTask(com.ironsource.af controller, int i) {
        this.kind = i;
        this.manager = controller;
    }

    @Override
    public final void run() {
        int i = this.kind;
        com.ironsource.af manager = this.manager;
        switch (i) {
            case 0:
                com.ironsource.af.h(manager);
                return;
            default:
                com.ironsource.af.e(manager);
                return;
        }
    }
}
