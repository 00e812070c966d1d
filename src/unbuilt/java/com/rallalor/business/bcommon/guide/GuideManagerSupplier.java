/*
 * Holds a GuideManager and a kind. invoke calls initOverlayView for 0, initGuideDialog for 1 and
 * initStepList for any other value, and returns the result untyped.
 */
package com.rallalor.business.bcommon.guide;

/**
 * No-arg factory bound to a {@link GuideManager}, selected by kind.
 */
public final class GuideManagerSupplier implements B6.a_2 {
    public final int kind;
    public final GuideManager manager;

    public GuideManagerSupplier(GuideManager manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return GuideManager.initOverlayView(manager);
            case 1:
                return GuideManager.initGuideDialog(manager);
            default:
                return GuideManager.initStepList(manager);
        }
    }
}
