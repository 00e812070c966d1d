/*
 * Shows a bottom sheet where the user picks one of three gender options and reports the choice
 * through a callback. The incoming gender is turned into a display label, and a matching type code
 * is derived from that label. Each option click updates both values together and recolors the
 * labels. Save passes the pair (label, type) to the callback and then dismisses. Close dismisses
 * without calling back. Cancelling is turned off, so these two buttons are the dismissal paths set
 * up here.
 */
package com.rallalor.business.bcommon.dialog

import com.kongzue.dialogx.dialogs.BottomDialog
import android.content.Context
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.kongzue.dialogx.interfaces.OnBindView
import com.rallalor.base.extension.lastClickTime
import com.rallalor.business.bcommon.R

object GenderSelectDialog {

    /**
     * Type codes sent as the second element of the save callback's pair; "MAN" and "WOMAN" are
     * also accepted as input through currentGender.
     */
    const val GENDER_TYPE_MAN = "MAN"
    const val GENDER_TYPE_WOMAN = "WOMAN"
    const val GENDER_TYPE_SECRET = "SECRET"

    /**
     * currentGender may be null, a numeric code, a label or a type code; onClick receives (label,
     * type) only when save is pressed.
     */
    fun show(
        context: Context,
        currentGender: String? = null,
        onClick: ((result: Pair<String, String>) -> Unit)? = null,
    ) {

        BottomDialog.build().apply {
            setCustomView(object : OnBindView<BottomDialog>(
                R.layout.dialog_gender_select
            ) {
                override fun onBind(dialog: BottomDialog, view: View) {
                    val tvMan = view.findViewById<TextView>(R.id.genderMan)
                    val tvWoman = view.findViewById<TextView>(R.id.genderWoman)
                    val tvSecrecy = view.findViewById<TextView>(R.id.genderSecrecy)
                    val btnSave = view.findViewById<TextView>(R.id.btnSave)
                    val btnClose = view.findViewById<ImageView>(R.id.ivClose)

                    // Normalizes every accepted input to one of three labels, e.g. "1", "女" or
                    // "WOMAN" become "女", while null or an unknown value such as "2" falls back to
                    // "保密".
                    var current = when (currentGender) {
                        null -> "保密"
                        "0", "男", GENDER_TYPE_MAN -> "男"
                        "1", "女", GENDER_TYPE_WOMAN -> "女"
                        else -> "保密"
                    }

                    // The type is derived from the label, so the pair stays consistent from the
                    // start, e.g. "女" gives "WOMAN".
                    var currentType = when (current) {
                        "男" -> GENDER_TYPE_MAN
                        "女" -> GENDER_TYPE_WOMAN
                        else -> GENDER_TYPE_SECRET
                    }

                    val selectedColor = 0xFF45B77A.toInt()
                    val normalColor = 0xFF333333.toInt()

                    // Because current always holds one of the three labels, exactly one option
                    // gets the selected color and the other two get the normal color.
                    fun updateUI() {
                        tvMan.setTextColor(if (current == "男") selectedColor else normalColor)
                        tvWoman.setTextColor(if (current == "女") selectedColor else normalColor)
                        tvSecrecy.setTextColor(if (current == "保密") selectedColor else normalColor)
                    }

                    // Colors the preselected option before any click happens.
                    updateUI()

                    //男
                    tvMan.setOnClickListener {
                        // Each view keeps its own lastClickTime, so the 800 ms window applies per
                        // button, and clicks on different options are not throttled against each
                        // other.
                        val currentTimeMillis = System.currentTimeMillis()
                        // ignore repeated clicks within 800 ms
                        if (currentTimeMillis - tvMan.lastClickTime > 800L || tvMan is Checkable) {
                            tvMan.lastClickTime = currentTimeMillis
                            // The label and the type change together, so the pair reported on save
                            // always matches.
                            current = "男"
                            currentType = GENDER_TYPE_MAN
                            updateUI()
                        }
                    }
                    //女
                    tvWoman.setOnClickListener {
                        val currentTimeMillis = System.currentTimeMillis()
                        if (currentTimeMillis - tvWoman.lastClickTime > 800L || tvWoman is Checkable) {
                            tvWoman.lastClickTime = currentTimeMillis
                            current = "女"
                            currentType = GENDER_TYPE_WOMAN
                            updateUI()
                        }
                    }
                    //保密
                    tvSecrecy.setOnClickListener {
                        val currentTimeMillis = System.currentTimeMillis()
                        if (currentTimeMillis - tvSecrecy.lastClickTime > 800L || tvSecrecy is Checkable) {
                            tvSecrecy.lastClickTime = currentTimeMillis
                            current = "保密"
                            currentType = GENDER_TYPE_SECRET
                            updateUI()
                        }
                    }

                    btnSave.setOnClickListener {
                        val currentTimeMillis = System.currentTimeMillis()
                        if (currentTimeMillis - btnSave.lastClickTime > 800L || btnSave is Checkable) {
                            btnSave.lastClickTime = currentTimeMillis
                            // Reports the last selection even if it never changed, e.g. ("女",
                            // "WOMAN"). This runs before dialog.dismiss().
                            onClick?.invoke(Pair(current, currentType))
                            dialog.dismiss()
                        }
                    }

                    // Closing discards any selection made in the dialog because onClick is never
                    // called on this path.
                    btnClose.setOnClickListener {
                        val currentTimeMillis = System.currentTimeMillis()
                        if (currentTimeMillis - btnClose.lastClickTime > 800L || btnClose is Checkable) {
                            btnClose.lastClickTime = currentTimeMillis
                            dialog.dismiss()
                        }
                    }
                }
            })
        }.apply {
            refreshUI()
        }.apply {
            // Cancelling is disabled, so the dialog goes away only through save or close.
            setCancelable(false)
            setMaskColor(context.resources.getColor(R.color.default_mask))
            // show gets the context only when it is a FragmentActivity, and null otherwise.
            show(context as? FragmentActivity)
        }
    }
}
