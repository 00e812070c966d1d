/*
 * Binds the dialog_env_switch layout. inflate inflates it and hands the root to bind, which
 * resolves a cancel text view, a save Button, a RadioGroup and a second text view by id, in that
 * order. The binding is built only once all four are found. The root is held as a LinearLayout and
 * returned by getRoot.
 */
package com.rallalor.debugtool.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.rallalor.debugtool.R;

import androidx.viewbinding.ViewBinding;

public final class DialogEnvSwitchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * 取消按钮
     */
    @NonNull
    public final AppCompatTextView btnCancel;

    /**
     * 保存按钮
     */
    @NonNull
    public final Button btnSave;

    @NonNull
    public final RadioGroup rgEnv;

    @NonNull
    public final AppCompatTextView tvEnv;

    private DialogEnvSwitchBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView btnCancel,
                                   @NonNull Button btnSave, @NonNull RadioGroup rgEnv, @NonNull AppCompatTextView tvEnv) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnSave = btnSave;
        this.rgEnv = rgEnv;
        this.tvEnv = tvEnv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogEnvSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogEnvSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params for that parent.
        // addView then attaches it only when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_env_switch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogEnvSwitchBinding bind(@NonNull View rootView) {
        // Each lookup first stores its id here, so a break leaves the id of the first missing
        // view. For example, a layout lacking rgEnv yields a message naming rgEnv's resource, and
        // tvEnv is never searched.
        int id;
        missingId:
        {
            id = R.id.btnCancel;
            AppCompatTextView btnCancel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnSave;
            // A view with this id but of another class fails with ClassCastException rather than
            // the missing-view exception.
            Button btnSave = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.rgEnv;
            RadioGroup rgEnv = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
            if (rgEnv == null) {
                break missingId;
            }

            id = R.id.tvEnv;
            AppCompatTextView tvEnv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvEnv == null) {
                break missingId;
            }

            // rootView must itself be a LinearLayout, or this cast throws.
            return new DialogEnvSwitchBinding((LinearLayout) rootView, btnCancel, btnSave, rgEnv, tvEnv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
