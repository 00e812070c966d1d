/*
 * Click listener that holds a button config, a callback and a kind, all fixed at construction. On
 * each click it passes all three, with the clicked view, to one static ComBaseDialog method.
 */
package com.rallalor.business.bcommon.dialog.base;

import android.view.View;

import com.kongzue.dialogx.interfaces.c_2;

/**
 * 按钮点击监听器，按 kind 分派到 ComBaseDialog 的对应处理方法
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final ButtonConfig config;
    public final c_2 callback;

    public ButtonClickListener(ButtonConfig config, c_2 callback, int kind) {
        this.kind = kind;
        this.config = config;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        // Kind 0 goes to runClickAndDismiss and 1 goes to runCancelClick. Every other value,
        // including negatives, goes to runOtherClick.
        switch (kind) {
            case 0:
                ComBaseDialog.runClickAndDismiss(config, callback, v);
                return;
            case 1:
                ComBaseDialog.runCancelClick(config, callback, v);
                return;
            default:
                ComBaseDialog.runOtherClick(config, callback, v);
                return;
        }
    }
}
