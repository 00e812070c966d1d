/*
 * A two-argument callback that carries an owner and a target and forwards an Integer position plus
 * a second value to one of three handlers. Types 0 and 1 report year or month selections from a
 * WheelPickerView to YearMouthDayPickerDialog. Any other type reports a keyboard visibility change
 * to CommentInputDialog.
 */
package com.rallalor.business.bcommon.dialog;

import com.rallalor.business.bcommon.widget.view.WheelPickerView;

import kotlin.jvm.functions.Function2;

public final class PickerValueCallback implements Function2 {

    public final int type;

    public final Object owner;

    public final Object target;

    public PickerValueCallback(int type, Object owner, Object target) {
        this.type = type;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final Object invoke(Object position, Object value) {
        int currentType = this.type;
        // The position is unboxed before the switch, so a null position fails for every type.
        int index = ((Integer) position).intValue();
        Object targetObject = this.target;
        Object ownerObject = this.owner;
        // The second value's type depends on the branch: a String for 0 and 1, and a Boolean,
        // unboxed, for the default. In the default branch the owner and target must be a
        // CommentInputDialog and its KeyboardAdjustmentHandler.
        switch (currentType) {
            case 0:
                return YearMouthDayPickerDialog.onYearSelected((YearMouthDayPickerDialog) ownerObject, (WheelPickerView) targetObject, index, (String) value);
            case 1:
                return YearMouthDayPickerDialog.onMonthSelected((YearMouthDayPickerDialog) ownerObject, (WheelPickerView) targetObject, index, (String) value);
            default:
                return CommentInputDialog$show$bindView$1.onKeyboardVisibilityChanged((CommentInputDialog) ownerObject, (CommentInputDialog.KeyboardAdjustmentHandler) targetObject, index, ((Boolean) value).booleanValue());
        }
    }
}
