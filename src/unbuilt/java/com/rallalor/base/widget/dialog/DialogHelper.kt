/*
 * Configures DialogX dialogs: a bottom dialog, custom dialogs with a chosen width, alignment and
 * dim colour, and a menu placed under an anchor view. Each method starts from a static factory
 * call, stores the caller's h_2 binder in y and sets fields in a fixed order before its final
 * call.
 */
package com.rallalor.base.widget.dialog

import android.graphics.Color
import android.view.Gravity
import android.view.View

import androidx.lifecycle.d0_2

import com.kongzue.dialogx.interfaces.c_2
import com.kongzue.dialogx.interfaces.h_2
import com.rallalor.base.R
import com.rallalor.base.utils.UIUtils

import java.lang.ref.WeakReference

import z4.k_2
import z4.o_2

object DialogHelper {

    fun showBottomDialog(dialog: h_2<z4.i>) {
        z4.i.F().apply {
            y = dialog
            J()
            a()
            // When i() returns null, a view is built from one of two layout ids chosen by u() and
            // wrapped in z4.h_2; otherwise the existing i() result goes to c_2.C unchanged.
            if (i() == null) {
                u()
                val view = c(if (u()) 2131558696 else 2131558697)
                K = z4.h_2(this, view)
                view?.tag = J
                c_2.C(view)
            } else {
                c_2.C(i())
            }
        }
    }

    fun showCustomDialog(
        dialog: h_2<o_2>,
        width: Int = UIUtils.getScreenWidth() - d0_2.b(80, 1).toInt(),
        align: k_2 = k_2.CENTER
    ) {
        o_2.G().apply {
            y = dialog
            K()
            K = width
            K()
            D = align
            K()
            // ARGB colour: black at alpha 0x4d, about 30% opaque.
            E = Color.parseColor("#4d000000")
            K()
            this.Q()
        }
    }

    /**
     * Same steps as showCustomDialog, but the instance is returned to the caller.
     */
    fun showCustomDialogV2(
        dialog: h_2<o_2>,
        width: Int = UIUtils.getScreenWidth() - d0_2.b(80, 1).toInt(),
        align: k_2 = k_2.CENTER
    ): o_2 {
        return o_2.G().apply {
            y = dialog
            K()
            this.K = width
            K()
            this.D = align
            K()
            this.E = Color.parseColor("#4d000000")
            K()
            this.Q()
        }
    }

    fun showMenu(btnCustomDialogAlign: View, dialog: h_2<o_2>) {
        o_2.G().apply {
            h = true
            K()
            // The anchor is held weakly, so the dialog does not keep the view reachable.
            I = WeakReference<View>(btnCustomDialogAlign)
            J = Gravity.BOTTOM
            M = IntArray(4)
            // Writes the anchor's window x and y into M[0] and M[1]; M[2] and M[3] stay zero.
            btnCustomDialogAlign.getLocationInWindow(M)
            h = false
            K()
            //offset y
            N[1] = -d0_2.b(10, 1).toInt()
            K()
            B = R.anim.anim_menu_bottom_in
            C = R.anim.anim_menu_bottom_out
            y = dialog
            K()
            Q()
        }
    }
}
